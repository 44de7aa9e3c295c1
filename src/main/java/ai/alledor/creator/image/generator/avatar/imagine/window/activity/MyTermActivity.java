/*
 * Shows the text of the asset file myterms.txt under a toolbar whose navigation button closes the
 * screen.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.TermsBinding;
import app.util.JsonUtils;
import app.util.ThemeUtils;

import base.BaseActivity;

public class MyTermActivity extends BaseActivity {

    /**
     * Made in createBinding, so it is set before initData and initView use it.
     */
    public TermsBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTermActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        // Returns 0; the screen's views come from the TermsBinding made in createBinding.
        return 0;
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        binding = TermsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The whole asset is read on the calling thread and set into readTv in one step.
        String readText = JsonUtils.readAssetText(this, "myterms.txt");
        binding.readTv.setText(readText);
    }

    @Override
    public void initView() {
        ThemeUtils.applyImmersionBarWithTitleBar(this, R.id.toolbar, false, false);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.setTitle(R.string.terms);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }
}
