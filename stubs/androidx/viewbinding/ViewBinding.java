package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (not served here): the type every generated binding implements.
 */
public interface ViewBinding {

    View getRoot();
}
