/*
 * Combines SubMenu with the divider-aware contract of DividerMenu.
 */
package app.menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DividerSubMenu extends DividerMenu, SubMenu {

}
