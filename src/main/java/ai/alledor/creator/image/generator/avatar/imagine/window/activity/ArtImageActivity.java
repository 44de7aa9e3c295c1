/*
 * Displays one image full-screen from a URL passed in the launch intent. start puts the URL under
 * the "showUrl" extra, initData reads it back and loads it into the binding's image view, and the
 * back button simply finishes. An empty or absent URL leaves the view blank.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.ActivityImageBinding;

import art.mj.base.glide.GlideUtil;

import com.gyf.immersionbar.ImmersionBar;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class ArtImageActivity extends BaseActivity {

    public static String TAG = "ArtImageActivity";
    public ActivityImageBinding binding;

    @Override
    public ViewBinding createBinding() {
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {
        String showUrl = getStringArg("showUrl");
        // Any exception from the image loader is swallowed, so a URL that fails to load leaves the
        // screen blank instead of ending it.
        try {
            if (!TextUtils.isEmpty(showUrl)) {
                GlideUtil.loadImage(showUrl, binding.icon);
            }
        }catch (Exception e){

        }
    }


    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.windowBackground).init();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * The extra key must stay "showUrl" to match the getStringArg lookup in initData.
     */
    public static void start(Context context, String showUrl) {
        Intent intent = new Intent(context, ArtImageActivity.class);
        intent.putExtra("showUrl", showUrl);
        context.startActivity(intent);
    }
}
