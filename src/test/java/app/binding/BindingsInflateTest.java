/*
 * Finds every ViewBinding class in app.binding by listing the directory that holds
 * WelcomeBinding.class. It inflates each one under the app theme and collects failures, so one run
 * reports every broken layout at once. A custom inflater factory swaps each fragment tag for a
 * plain FrameLayout that keeps the tag's id. The count check catches a scan that finds few or no
 * classes.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.R;

/** Every binding of app.binding inflates its layout: each view that its bind() requires is there. */
@RunWith(AppTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme lets layouts resolve their theme attributes during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A <fragment> tag (the nav host) needs a hosting activity: a plain view with its id stands in.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                // The four-argument form delegates, so both inflater entry points handle fragment
                // tags the same way.
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                // Returning null lets the inflater create every other tag as usual.
                if (!name.equals("fragment")) return null;
                View stand = new FrameLayout(c);
                // Keeps the declared android:id, or NO_ID when there is none, so bind() finds the
                // view under the id it expects.
                stand.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return stand;
            }
        });
        // Lists compiled classes on disk, so this works only when test classes are loaded from a
        // directory; a jar URI cannot become a File.
        File dir = new File(WelcomeBinding.class.getResource("WelcomeBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Names ending in Binding2 are included too; every other class is skipped.
            if (!file.endsWith("Binding.class") && !file.endsWith("Binding2.class")) continue;
            Class<?> type = Class.forName("app.binding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            count++;
            try {
                ViewBinding binding = inflate(type, inflater, new FrameLayout(context));
                assertNotNull(type.getSimpleName(), binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // A wrong directory would find nothing and pass the loop above; this threshold catches
        // that.
        assertTrue("bindings found: " + count, count > 70);
    }

    /**
     * Tries the (inflater, parent, attachToParent) factory first with attach false, then any
     * two-argument inflate such as a merge-rooted layout has, and finally inflate(inflater) alone.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().startsWith("inflate") && p.length == 3 && p[2] == boolean.class) {
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("inflate") && m.getParameterCount() == 2) {
                return (ViewBinding) m.invoke(null, inflater, parent);
            }
        }
        return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }
}
