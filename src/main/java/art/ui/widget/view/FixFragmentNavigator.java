/*
 * A Navigation navigator that switches screens by hiding every fragment in the FragmentManager and
 * showing the target, rather than replacing it. It keeps one fragment per class, tagged with the
 * class name. It reads the parent FragmentNavigator's private back-stack deque through reflection
 * and keeps it in step with the FragmentManager back-stack entries named by composeKey. navigate
 * does nothing once state is saved.
 */
package art.ui.widget.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import logging.Logger;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

/**
 * 用 hide/show 切换 Fragment 的导航器，已按类名添加过的 Fragment 会被复用.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {

    public final String tag = "ReLoadFragmentNavictor";

    public final Context mContext;

    public final FragmentManager mFragmentManager;

    public final int mContainerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.mContext = context;
        this.mFragmentManager = manager;
        this.mContainerId = containerId;
    }

    @NonNull
    public final String composeKey(int backStackIndex, int destId) {
        // Example: index 3 and destination 7 give "3-7".
        return backStackIndex + "-" + destId;
    }

    /**
     * 重写父类的导航：隐藏其它 Fragment 并显示目标 Fragment，而不是替换
     */
    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras) {
        // After state is saved, commit throws and setArguments on an added fragment is refused, so
        // the call is dropped with a warning.
        if (mFragmentManager.isStateSaved()) {
            Logger.warn(tag, "Ignoring navigate() call: " + "FragmentManager has already saved its state");
            return null;
        }
        String className = destination.getClassName();
        // A leading dot marks a name relative to the app package; ".HomeFragment" becomes the
        // package name followed by ".HomeFragment".
        if (className.charAt(0) == '.') {
            className = mContext.getPackageName() + className;
        }

        //  复用已按类名添加过的 fragment
        Fragment frag = mFragmentManager.findFragmentByTag(className);
        //  没有的情况下才重新生成
        if (frag == null) {
            // Only when no fragment has that tag; otherwise the existing instance is reused, with
            // its view state.
            frag = instantiateFragment(mContext, mFragmentManager, className, args);
        }


        //  添加argument
        frag.setArguments(args);
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        // -1 means unset. If any animation is set, the unset ones become 0 (none), so an enter
        // animation A alone yields (A, 0, 0, 0).
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // An already-added target is hidden here too; the show below undoes that in the same
        // transaction.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            ft.hide(fragment);
        }
        if (!frag.isAdded()) {
            // Tagging with the class name is what lets the lookup above find this fragment next
            // time.
            ft.add(mContainerId, frag, className);
        }
        ft.show(frag);

        ft.setPrimaryNavigationFragment(frag);

        final int destId = destination.getId();

        //  通过反射拿到父类的 mBackStack
        ArrayDeque<Integer> deque = null;
        try {
            Field declaredField = FragmentNavigator.class.getDeclaredField("mBackStack");
            declaredField.setAccessible(true);
            // If the field can't be read, null is returned and the transaction is never committed,
            // so the screen stays as it was.
            deque = (ArrayDeque<Integer>) declaredField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        boolean initialNavigation = deque.isEmpty();
        // True only when the options ask for single top and the deque's top is already destId.
        boolean isSingleTopReplacement = navOptions != null && !initialNavigation && navOptions.shouldLaunchSingleTop() && deque.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (deque.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                mFragmentManager.popBackStack(composeKey(deque.size(), deque.peekLast()), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Swaps the top entry for one with the same index for destId, so the deque keeps
                // its size and top. With one entry there is no back-stack entry to swap.
                ft.addToBackStack(composeKey(deque.size(), destId));
            }
            isAdded = false;
        } else {
            // Example: deque [1, 5] and destId 9 push entry "3-9", and the deque becomes [1, 5,
            // 9].
            ft.addToBackStack(composeKey(deque.size() + 1, destId));
            isAdded = true;
        }

        ft.setReorderingAllowed(true);
        // commit is asynchronous, so the deque is updated before the transaction actually runs.
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            deque.add(destId);
            return destination;
        } else {
            return null;
        }
    }
}
