/*
 * Holds no members, and being final it cannot be subclassed.
 */
package art.ui.widget.view;

public final class ViewConstants {
}
