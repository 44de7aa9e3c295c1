/*
 * Gives every screen a fixed start-up order: onCreate runs the hooks in turn and subclasses
 * override only the ones they need, while ActivityStack gets the activity on create and loses it
 * on destroy. Delayed actions go through one main-thread Handler that is cleared on destroy, and
 * the argument helpers read the launching Intent's extras.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.ArrayList;

import stack.ActivityStack;

/**
 * Base of the app's screens. onCreate runs the template: beforeCreate, the content (the binding's
 * root from createBinding, else the layout getLayoutRes), initToolbar, initView, initData,
 * initListener, afterInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that window flags such as FLAG_FULLSCREEN are set before
        // the window is set up and content is added.
        beforeCreate();
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().register(this);
        // An activity already finishing here skips the layout and every init hook, yet stays
        // registered until onDestroy unregisters it.
        if (isFinishing()) {
            return;
        }
        initLayout();
        initToolbar();
        initView();
        initData();
        initListener();
        afterInit();
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending callbacks keeps actions queued by postDelayed from running against
        // a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        ActivityStack.getInstance().unregister(this);
        super.onDestroy();
    }

    /** The layout, when createBinding gives none. */
    public int getLayoutRes() {
        return 0;
    }

    public ViewBinding createBinding() {
        return null;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void beforeCreate() {
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void initLayout() {
        ViewBinding binding = createBinding();
        // A binding takes precedence over getLayoutRes; when both give nothing, no content view is
        // set at all.
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
    }

    public void initToolbar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void afterInit() {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public String getStringArg(String name) {
        return getIntent().getStringExtra(name);
    }

    public boolean getBooleanArg(String name) {
        // A missing extra reads as false here and as 0 in getIntParam, while the string,
        // Serializable and list getters return null.
        return getIntent().getBooleanExtra(name, false);
    }

    public Serializable getSerializableArg(String name) {
        return getIntent().getSerializableExtra(name);
    }

    public int getIntParam(String name) {
        return getIntent().getIntExtra(name, 0);
    }

    public ArrayList<String> getStringListParam(String name) {
        return getIntent().getStringArrayListExtra(name);
    }

    /** Runs the action on the main thread after the delay, unless the screen is destroyed first. */
    public void postDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }
}
