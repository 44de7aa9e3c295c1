package permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (not served here): the answer to a
 * {@link PermissionRequest}.
 */
public interface PermissionCallback {

    /** The granted permissions; all is true when every requested one is granted. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** The refused permissions; never is true when the system will not ask again for any of them. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
