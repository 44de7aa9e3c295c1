/*
 * Hosts an ArtItemFragment2 in "txt2img" mode for the MaterialItemEntity passed in the launch
 * intent, under a toolbar with back navigation and a VIP banner. The banner opens
 * BuyGoodsActivity, and each time the screen resumes it is hidden if the user is already VIP.
 * pickImages lets a caller request one image: it stores an ImagePicker in a field and asks for
 * image-read permission, and onActivityResult hands picker results back to that stored instance.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ActivityHisBinding;

import app.fragment.ArtItemFragment2;

import com.gyf.immersionbar.ImmersionBar;
import com.yc.imagepicker.ImagePicker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

import permission.PermissionCallback;
import permission.PermissionRequest;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class ArtItemActivity extends BaseActivity {

    public ActivityHisBinding binding;
    public MaterialItemEntity entity;
    public ImagePicker imagePicker;
    @Override
    public ViewBinding createBinding() {
        binding = ActivityHisBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        ImmersionBar.with(this).navigationBarColor(R.color.bottom_menu_bgdark).init();
        binding.toolbar.setTitle(R.string.tab2);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // throttleFirst drops repeat taps within one second, so a double tap opens the purchase
        // screen only once.
        ViewClicks.clicks(binding.viewVip).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onVipClick(o));
        // The entity must be read before the fragment is built because it is passed into
        // newInstance; start stores it under the same "entity" key.
        entity = (MaterialItemEntity) getIntent().getSerializableExtra("entity");
        this.getSupportFragmentManager().beginTransaction().replace(R.id.his_fragment, ArtItemFragment2.newInstance("txt2img",entity)).commit();
    }

    private void onVipClick(Object v) throws Exception{
        BuyGoodsActivity.start(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so coming back from a completed purchase hides
        // the banner.
        binding.viewVip.setVisibility(ArtApp.isVipUser() ? View.GONE : View.VISIBLE);
    }


    /**
     * The picker opens for a single image once READ_MEDIA_IMAGES is granted. It is kept so that
     * onActivityResult can forward results to it.
     */
    public void pickImages(ImagePicker.ResultCallback callback) {
        // The picker is stored before permission is asked so that onActivityResult can reach it
        // even while the permission dialog is showing.
        imagePicker = new ImagePicker(getActivity());
        imagePicker.setCallback(callback);
        PermissionRequest.with(getActivity()).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // If only some permissions were granted, the picker never opens and the callback
                // is never called.
                if (!all) return;
                imagePicker.setMaxCount(1).openPicker();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is null until pickImages runs, so until then results reach only the base
        // class.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void start(Context context, MaterialItemEntity entity) {
        Intent intent = new Intent(context, ArtItemActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }
}
