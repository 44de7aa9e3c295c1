package clicks;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/**
 * Clicks on a view as an RxJava stream, for throttling.
 */
public final class ViewClicks {

    private ViewClicks() {
    }

    public static Observable<Unit> clicks(View view) {
        return RxView.clicks(view);
    }
}
