package callback;

import java.io.File;

/**
 * Stand-in for EasyHttp's download listener (not served here). On the main thread: onStart, then
 * onProgress (percent) while bytes arrive, then onComplete or onFail, then onEnd.
 */
public interface DownloadListener {

    void onStart(File file);

    void onProgress(File file, int progress);

    void onComplete(File file);

    void onFail(File file, Exception e);

    void onEnd(File file);
}
