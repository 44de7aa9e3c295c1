/*
 * Static helpers that start Glide loads into an ImageView, a Bitmap callback or a GIF. Each one
 * merges the shared option builders (buildOptions, transformOptions, defaultOptions) with one
 * placeholder, error and fallback drawable. Several ImageView loaders first return silently when
 * the view's Context is null or a finishing Activity; the rounded, cropped and GIF loaders skip
 * that check. The cache helpers split work by thread, because Glide clears memory only on the main
 * thread and disk only off it.
 */
package art.mj.base.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import res.R;

/**
 * Glide图片加载工具类
 * 
 * 加载前会检查 ImageView 的 Context 是否可用（部分方法），
 * 并统一设置占位图、错误图和缓存策略。
 */
public class GlideUtil extends AppGlideModule {

    /**
     * 图片加载状态回调接口
     */
    public interface BitmapCallback {
        /**
         * 图片加载成功回调
         * 
         * @param bitmap 加载完成的Bitmap
         */
        void onBitmapReady(Bitmap bitmap);
    }
    
    /**
     * 加载图片
     * 不带监听、不指定目标尺寸
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadSimple(Object url, ImageView imageView) {
        // Target size 0 makes buildOptions apply no transform, and the null listener attaches no
        // callback.
        loadWithListener(url, imageView, 0, null);
    }
    
    /**
     * 使用指定签名加载图片
     * 签名不变时可直接命中内存或磁盘缓存
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param listener 加载监听器
     * @param signatureKey 签名标识
     */
    public static void loadWithListenerAndSignature(Object url, ImageView imageView, RequestListener<Drawable> listener, String signatureKey) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        // Glide.with rejects a destroyed Activity, so loads for a closing screen are not started.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Options set later replace earlier ones for the same setting, so the drawables set here
        // win over defaultOptions. The signature is part of the cache key, so a new signatureKey
        // forces a fresh fetch for the same url.
        Glide.with(imageView.getContext())
            .load(url)
            .listener(listener)
            .apply(defaultOptions())
            .skipMemoryCache(shouldSkipCache())
            .signature(new ObjectKey(signatureKey))
            .error(getPlaceholderResId())
            .fallback(getPlaceholderResId())
            .placeholder(getErrorResId())
            .into(imageView);
    }
    
    /**
     * 加载图片
     * 使用默认配置加载图片到ImageView
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param thumbnail 未使用
     */
    public static void loadImage(Object url, ImageView imageView, float thumbnail) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // No placeholder is set here, so the app-wide default from GlideConfig shows while
        // loading.
        Glide.with(imageView.getContext())
            .load(url)
            .skipMemoryCache(shouldSkipCache())
            .apply(defaultOptions())
            .into(imageView);
    }
    
    /** Same as loadSimple. */
    public static void loadImage(Object url, ImageView imageView) {
        loadSimple(url, imageView);
    }

    /** A drawable id loaded like loadImage. */
    public static void loadResource(@DrawableRes int resId, ImageView imageView, float thumbnail) {
        // The int id itself is the model, so Glide decodes the drawable resource with loadImage's
        // options.
        loadImage(resId, imageView, thumbnail);
    }

    /**
     * 加载URL图片
     * 带有占位图和错误图
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadUrl(String url, ImageView imageView) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // disallowHardwareConfig keeps the bitmap in a software config, so its pixels can be read
        // or drawn on a software Canvas.
        Glide.with(imageView.getContext())
            .load(url)
            .apply(defaultOptions())
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .placeholder(getErrorResId())
            .fallback(getPlaceholderResId())
            .disallowHardwareConfig()
            .into(imageView);
    }

    /**
     * 加载圆角图片（带 0.2 倍缩略图）
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radius 圆角半径（像素）
     */
    public static void loadRounded(Object url, ImageView imageView, int radius) {
        // thumbnail(0.2f) first shows the image at 20% of the target size, for example 40x40 for a
        // 200x200 view. transformOptions also turns off disk caching for this load.
        Glide.with(imageView.getContext())
            .load(url)
            .thumbnail(0.2f)
            .skipMemoryCache(shouldSkipCache())
            .placeholder(R.drawable.shape_defalut)
            .fallback(R.drawable.shape_defalut)
            .error(R.drawable.shape_defalut)
            .apply(transformOptions(new RoundedCornersTransformation(radius, 0)))
            .into(imageView);
    }
    
    /**
     * 加载圆角图片
     * 将图片处理为圆角显示，并指定缓存签名
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radius 圆角半径（像素）
     * @param signatureKey 缓存签名标识
     */
    public static void loadRoundedWithSignature(Object url, ImageView imageView, int radius, String signatureKey) {
        Glide.with(imageView.getContext())
            .load(url)
                .thumbnail(0.2f)
                .skipMemoryCache(shouldSkipCache())
            .placeholder(R.drawable.shape_defalut)
            .fallback(R.drawable.shape_defalut)
            .error(R.drawable.shape_defalut)
            .signature(new ObjectKey(signatureKey))
                .apply(transformOptions(new RoundedCornersTransformation(radius, 0)))
                .into(imageView);
    }

    /**
     * 加载圆角图片（带默认占位图和错误图）
     * 将图片处理为圆角显示，同时显示默认占位图和错误图
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radius 圆角半径（像素）
     */
    public static void loadRoundedWithPlaceholder(Object url, ImageView imageView, int radius) {
        // Unlike loadRounded, no 0.2 thumbnail is requested.
        Glide.with(imageView.getContext())
            .load(url)
                .skipMemoryCache(shouldSkipCache())
            .fallback(getPlaceholderResId())
            .placeholder(getErrorResId())
            .error(getPlaceholderResId())
            .apply(transformOptions(new RoundedCornersTransformation(radius, 0)))
                .into(imageView);
    }


    /**
     * 暂停所有图片请求
     * 
     * @param context 上下文
     */
    public static void pauseRequests(Context context) {
        // Glide.with throws for a destroyed Activity; the catch logs that case instead of
        // crashing.
        if (context != null) {
            try {
                Glide.with(context).pauseRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 恢复所有图片请求
     * 
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        if (context != null) {
            try {
                Glide.with(context).resumeRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    

    
    /**
     * 创建默认的 RequestOptions
     * 
     * @return 默认的 RequestOptions 实例
     */
    public static RequestOptions defaultOptions() {
        // Radius 0 means buildOptions returns options without a transform.
        return buildOptions(0);
    }

    /**
     * 创建一个空的 RequestOptions，参数不使用
     */
    public static RequestOptions newOptions(CenterCrop ignored) {
        return new RequestOptions();
    }

    /**
     * 构建 RequestOptions
     * @param targetSize 大于0时按该尺寸构造变换，否则调用 P0
     * @return 配置好的 RequestOptions
     */
    public static RequestOptions buildOptions(int targetSize) {
        // Example: buildOptions(16) gives RESOURCE disk caching plus 16 px rounded corners.
        // buildOptions(0), or a negative value, gives the same caching with dontTransform.
        // RESOURCE stores the transformed result, not the source bytes.
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions()
                .skipMemoryCache(shouldSkipCache())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        
        if (targetSize > 0) {
            // transform returns the RequestOptions it was called on, so the cast holds.
            return (RequestOptions) baseOptions.transform(new RoundedCorners(targetSize));
        } else {
            return (RequestOptions) baseOptions.dontTransform();
        }
    }

    /**
     * Applies the given transformation with DiskCacheStrategy.NONE, so neither source nor result
     * is written to disk and a load not in memory fetches again.
     */
    public static RequestOptions transformOptions(BitmapTransformation transform) {
        return new RequestOptions()
            .transform(transform)
            .skipMemoryCache(shouldSkipCache())
            .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Like buildOptions, but downsampled to fit within 240 px width; the height Integer.MIN_VALUE
     * equals Glide's SIZE_ORIGINAL.
     */
    public static RequestOptions thumbnailOptions(int targetSize) {
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions()
            .skipMemoryCache(shouldSkipCache())
            .downsample(DownsampleStrategy.AT_MOST)
            .override(240, Integer.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        
        if (targetSize > 0) {
            return (RequestOptions) baseOptions.transform(new RoundedCorners(targetSize));
        } else {
            return (RequestOptions) baseOptions.dontTransform();
        }
    }
    
    /**
     * Every loader here passes this to skipMemoryCache, so returning false keeps memory caching on
     * everywhere.
     */
    public static boolean shouldSkipCache() {
        return false;
    }
    
    /**
     * 获取占位图资源ID
     */
    @DrawableRes
    public static int getPlaceholderResId() {
        // The same drawable serves as placeholder, error and fallback in each loader here that
        // sets them.
        return R.drawable.shape_defalut;
    }

    /**
     * 获取错误图资源ID，与占位图相同
     */
    @DrawableRes
    public static int getErrorResId() {
        return R.drawable.shape_defalut;
    }
    
    /**
     * 清除Glide缓存（内存 + 磁盘）
     * 
     * @param context Glide上下文
     */
    public static void clearCache(Context context) {
        // From the main thread, memory clears at once and disk clears on a new thread. From a
        // worker thread, memory is left as is and disk clears on that thread.
        clearMemory(context);
        clearDiskCache(context);
    }
    /**
     * 清除磁盘缓存
     * 在主线程调用时另起线程执行
     * 
     * @param context Glide上下文
     */
    public static void clearDiskCache(Context context) {
        try {
            // Glide's disk clear must run off the main thread. A main-thread caller gets a
            // separate thread and returns before clearing ends.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程中在子线程中执行清除操作
                new Thread(() -> clearDiskCacheDirect(context)).start();
            } else {
                clearDiskCacheDirect(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 清除内存缓存
     * 只在主线程上执行，不清除磁盘缓存
     * 
     * @param context Glide上下文
     */
    public static void clearMemory(Context context) {
        try {
            // Glide.clearMemory must run on the main thread; from any other thread this method
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在当前线程直接清除磁盘缓存
     * @param context Glide上下文
     */
    public static void clearDiskCacheDirect(Context context) {
        // Blocks until the disk cache is empty; Glide throws if this runs on the main thread.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 先加载缩略图，再加载原图
     */
    public static void loadWithThumbnail(Object url, Object thumbnailUrl, ImageView imageView, int targetSize, RequestListener<Drawable> listener) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The thumbnail request has no listener, so the listener reports only on the main image.
        RequestBuilder<Drawable> thumb = Glide.with(context)
            .applyDefaultRequestOptions(defaultOptions())
            .load(thumbnailUrl);


        // Both loads start together, and the thumbnail shows until the full image arrives; if the
        // full image finishes first, the thumbnail is not shown.
        Glide.with(imageView.getContext())
            .load(url)
            .thumbnail(thumb)
            .listener(listener)
            .apply(buildOptions(targetSize))
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .fallback(getPlaceholderResId())
            .placeholder(getErrorResId())
            .into(imageView);
    }

    /** Same as loadWithThumbnail. */
    public static void loadWithThumb(Object url, Object thumbnailUrl, ImageView imageView, int targetSize, RequestListener<Drawable> listener) {
        loadWithThumbnail(url, thumbnailUrl, imageView, targetSize, listener);
    }

    /**
     * 带加载监听加载图片
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param targetSize 目标尺寸，为0时不使用
     * @param listener 加载监听器
     */
    public static void loadWithListener(Object url, ImageView imageView, int targetSize, RequestListener<Drawable> listener) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Example: targetSize 12 rounds the corners by 12 px through buildOptions. loadSimple,
        // loadRoundedImage, loadRoundImage and loadWithListenerDefault all end here.
        Glide.with(imageView.getContext())
            .load(url)
            .listener(listener)
            .apply(buildOptions(targetSize))
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .fallback(getPlaceholderResId())
            .placeholder(getErrorResId())
            .into(imageView);
    }
    
    /** Rounded corners of the given radius (px), through loadWithListener. */
    public static void loadRoundedImage(Object url, ImageView imageView, int radius, RequestListener<Drawable> listener) {
        loadWithListener(url, imageView, radius, listener);
    }

    /**
     * Identical to loadRoundedImage.
     */
    public static void loadRoundImage(Object url, ImageView imageView, int radius, RequestListener<Drawable> listener) {
        loadWithListener(url, imageView, radius, listener);
    }

    /**
     * 加载图片回调
     * 异步加载图片并通过回调返回 Bitmap
     * 
     * @param url 图片URL
     * @param context 上下文
     * @param targetSize 目标尺寸，为0时不使用
     * @param callback 加载成功后的回调
     */
    public static void loadBitmap(Object url, Context context, int targetSize, BitmapCallback callback) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // asBitmap decodes to a Bitmap. The placeholder and error drawables are never shown,
        // because the target's load-start and failure hooks do nothing.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(buildOptions(targetSize))
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .fallback(getPlaceholderResId())
            .placeholder(getErrorResId())
            .into(new CustomTarget<Bitmap>() {
                // Runs on the main thread. A failed load never reaches the callback, because
                // onLoadFailed is not overridden.
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onBitmapReady(resource);
                }

                // After this call Glide may reuse the bitmap, so a callback should not keep
                // drawing it past this point.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
    }

    /**
     * 带监听、不指定目标尺寸加载图片
     */
    public static void loadWithListenerDefault(Object url, ImageView imageView, RequestListener<Drawable> listener) {
        loadWithListener(url, imageView, 0, listener);
    }

    /**
     * Crops to a box of size by targetSize pixels (width, height). Because it is built on
     * transformOptions, the result is not disk cached.
     */
    public static void loadCropped(Context context, String url, ImageView imageView, int size, int targetSize) {
        // Equivalent to loadCroppedWithType with CropTransformation.CropType.CENTER.
        Glide.with(context)
            .load(url)
            .apply(transformOptions(new CropTransformation(size, targetSize, CropTransformation.CropType.CENTER)))
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .placeholder(getErrorResId())
            .fallback(getPlaceholderResId())
            .disallowHardwareConfig()
            .into(imageView);
    }

    /**
     * 加载时指定裁剪方式
     */
    public static void loadCroppedWithType(Context context, String url, ImageView imageView, int size, int targetSize, CropTransformation.CropType cropType) {
        // cropType picks which part of the scaled image is kept: TOP, CENTER or BOTTOM.
        Glide.with(context)
            .load(url)
            .apply(transformOptions(new CropTransformation(size, targetSize, cropType)))
            .skipMemoryCache(shouldSkipCache())
            .error(getPlaceholderResId())
            .placeholder(getErrorResId())
            .fallback(getPlaceholderResId())
            .disallowHardwareConfig()
            .into(imageView);
    }


    /**
     * asGif decodes only GIF data, so a url that is not a GIF fails and shows the error drawable.
     */
    public static void loadGif(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
            .asGif()
            .apply(defaultOptions())
            .skipMemoryCache(shouldSkipCache())
            .load(url)
            .error(getPlaceholderResId())
            .placeholder(getErrorResId())
            .fallback(getPlaceholderResId())
            .disallowHardwareConfig()
            .into(imageView);
    }
}
