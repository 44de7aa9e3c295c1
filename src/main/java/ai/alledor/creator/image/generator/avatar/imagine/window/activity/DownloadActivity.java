/*
 * Screen with a toolbar titled by R.string.menu2, whose navigation button closes the screen;
 * initView adds nothing to the inflated layout.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.binding.ActivityHisBinding;
import app.util.ThemeUtils;

public class DownloadActivity extends BaseActivity {

    public ActivityHisBinding binding;
    public int progress = 0;
    public int total = 0;
    public int status = 4;

    /**
     * Opens the screen with no extras, so nothing is passed in from the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadActivity.class);
        context.startActivity(starter);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public ViewBinding createBinding() {
        binding = ActivityHisBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initToolbar() {
        // Applies the immersive bar with R.id.toolbar as the title bar before the title and back
        // action are set.
        ThemeUtils.applyImmersionBarWithTitleBar(this, R.id.toolbar, false, false);

        binding.toolbar.setTitle(R.string.menu2);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }


}
