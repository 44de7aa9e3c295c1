/*
 * Shows a preview of an image with its prompt and, for some entities, a try button that closes the
 * screen and broadcasts the entity over EventBus. The three static starters fill different extras:
 * start and startWithLocalFlag pass an entity plus an isLocal flag, and startWithUrl passes only
 * an image URL. initData picks the image source from whichever extras exist, and the same entity
 * decides whether the try button shows.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.PreviewActivityBinding;

import event.EventBus;
import event.EventMessage;

import app.util.ScreenUtils;

import art.mj.base.glide.GlideUtil;

import com.gyf.immersionbar.ImmersionBar;

import base.AppContext;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class ArtPreviewActivity extends BaseActivity {

    public static String TAG = "ArtPreviewActivity";
    public PreviewActivityBinding binding;
    public MaterialItemEntity entity;
    public boolean isLocal;

    @Override
    public ViewBinding createBinding() {
        binding = PreviewActivityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {
        entity = (MaterialItemEntity) getSerializableArg("itemEntity");
        isLocal = getBooleanArg("isLocal");
        String showUrl = getStringArg("showUrl");
        try {
            if (!TextUtils.isEmpty(showUrl)) {
                GlideUtil.loadRoundedImage(showUrl, binding.icon, ScreenUtils.dpToPx(8), null);
            } else {
                if (TextUtils.equals(entity.type1, "txt2img") && !TextUtils.isEmpty(entity.localurl)) {
                    GlideUtil.loadRoundedImage(entity.localurl, binding.icon, ScreenUtils.dpToPx(8), null);
                } else {
                    if (!TextUtils.isEmpty(entity.accessUrl)) {
                        if ((entity.from != 1) && !isLocal) {
                            // A type4 of 0 treats getImgsrc as a loadable path or URL; any other
                            // value treats it as the name of a drawable in this package.
                            if (entity.type4 == 0) {
                                GlideUtil.loadRoundedImage(entity.getImgsrc(), binding.icon, ScreenUtils.dpToPx(8), null);
                            } else {
                                int id2 = AppContext.context.getResources().getIdentifier(entity.getImgsrc(), "drawable", AppContext.context.getPackageName());
                                // getIdentifier returns 0 when no drawable has that name, and then
                                // nothing is loaded.
                                if (id2 > 0) {
                                    GlideUtil.loadRoundedImage(id2, binding.icon, ScreenUtils.dpToPx(8), null);
                                }
                            }
                        } else {

                            GlideUtil.loadRoundedImage(entity.accessUrl, binding.icon, ScreenUtils.dpToPx(8), null);
                        }
                    } else {
                        GlideUtil.loadRoundedImage(entity.localurl, binding.icon, ScreenUtils.dpToPx(8), null);
                    }
                }
            }
            // On a URL-only launch entity is null, so this line throws and the catch leaves the
            // prompt text unset.
            binding.tvTheme.setText(entity.prompt);
        } catch (Exception e) {

        }
        // The try button is hidden when there is no entity (a plain image URL), or the entity has a
        // local file or any type1.
        if (entity == null || !TextUtils.isEmpty(entity.localurl) || !TextUtils.isEmpty(entity.type1))
            binding.btnTry.setVisibility(View.GONE);
        binding.btnTry.setOnClickListener(v -> onSaveClick(v));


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

    private void onSaveClick(View view) {
        try {
            // Because finish runs first, the preview is closing by the time subscribers handle the
            // event; the entity field is still readable because finish does not clear it.
            finish();
            EventMessage<MaterialItemEntity> eventObj = new EventMessage<>();
            // Subscribers must match this exact code. The button is visible only for a non-null
            // entity with empty localurl and type1, so data is never null here.
            eventObj.code = 1048577;
            eventObj.data = entity;
            EventBus.post(eventObj);
        } catch (Exception e) {

        }
    }


    public static void start(Context context, MaterialItemEntity entity) {
        // This is startWithLocalFlag with isLocal false, so an entity with an accessUrl and a from
        // other than 1 shows getImgsrc rather than accessUrl.
        ArtPreviewActivity.startWithLocalFlag(context, entity, false);
    }

    public static void startWithLocalFlag(Context context, MaterialItemEntity entity, boolean isLocal) {
        Intent intent = new Intent(context, ArtPreviewActivity.class);
        intent.putExtra("itemEntity", entity);
        intent.putExtra("isLocal", isLocal);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, String showUrl) {
        Intent intent = new Intent(context, ArtPreviewActivity.class);
        intent.putExtra("showUrl", showUrl);
        context.startActivity(intent);
    }
}
