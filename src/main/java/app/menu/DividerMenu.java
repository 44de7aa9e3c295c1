/*
 * Extends Menu for group dividers within the library group; the constants repeat Menu's values so
 * they can be reached through this interface.
 */
package app.menu;

import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DividerMenu extends Menu {

    int USER_MASK = Menu.USER_MASK;
    int USER_SHIFT = Menu.USER_SHIFT;
    int CATEGORY_MASK = Menu.CATEGORY_MASK;
    int CATEGORY_SHIFT = Menu.CATEGORY_SHIFT;
    int SUPPORTED_MODIFIERS_MASK = Menu.SUPPORTED_MODIFIERS_MASK;
    int FLAG_PERFORM_NO_CLOSE = Menu.FLAG_PERFORM_NO_CLOSE;

    /**
     * Redeclared without a body, so implementations must supply it instead of inheriting Menu's
     * default.
     */
    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
