package markers;

import java.lang.annotation.Documented;

/**
 * Marks a static field that is a setting: code may change it while the app runs.
 */
@Documented
public @interface Setting {
}
