package art.mj.base.glide;

import af.h_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f7.l0_2;
import f7.r_2;

import glide.GlideApp;
import glide.GlideRequest;

import n7.i_2;

import p7.f_2;

import res.R;

import v.t_2;

import x6.j_2;

/**
 * Glide图片加载工具类
 * 
 * 加载前会检查 ImageView 的 Context 是否可用（部分方法），
 * 并统一设置占位图、错误图和缓存策略。
 */
public class GlideUtil extends l7.a_2 {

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
        // A targetSize of 0 takes the else branch of buildOptions, and no listener is attached.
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
    public static void loadWithListenerAndSignature(Object url, ImageView imageView, n7.h_2<Drawable> listener, String signatureKey) {
        Context context = imageView.getContext();
        // Skips the load for a missing context or a finishing Activity rather than starting a
        // request tied to it.
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A new signatureKey for the same url bypasses entries cached under the previous key.
        GlideApp.with(imageView.getContext())
            .j(url)
            .p1(listener)
            .c(defaultOptions())
            .H0(shouldSkipCache())
            .F0(new q7.e_2(signatureKey))
            .x(getPlaceholderResId())
            .z(getPlaceholderResId())
            .w0(getErrorResId())
            .n1(imageView);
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
        GlideApp.with(imageView.getContext())
            .j(url)
            .H0(shouldSkipCache())
            .c(defaultOptions())
            .n1(imageView);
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
        GlideApp.with(imageView.getContext())
            .q(url)
            .c(defaultOptions())
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .w0(getErrorResId())
            .z(getPlaceholderResId())
            .m()
            .n1(imageView);
    }

    /**
     * 加载圆角图片（带 0.2 倍缩略图）
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radius 圆角半径（像素）
     */
    public static void loadRounded(Object url, ImageView imageView, int radius) {
        // Unlike loadImage and loadUrl, this loader checks neither a null context nor a finishing
        // Activity. The same holds for the other rounded, cropped and GIF loaders.
        GlideApp.with(imageView.getContext())
            .j(url)
            .G1(0.2f)
            .H0(shouldSkipCache())
            .w0(R.drawable.shape_defalut)
            .z(R.drawable.shape_defalut)
            .x(R.drawable.shape_defalut)
            .c(transformOptions(new af.b_2(radius)))
            .n1(imageView);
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
        GlideApp.with(imageView.getContext())
            .j(url)
                .G1(0.2f)
                .H0(shouldSkipCache())
            .w0(R.drawable.shape_defalut)
            .z(R.drawable.shape_defalut)
            .x(R.drawable.shape_defalut)
            .F0(new q7.e_2(signatureKey))
                .c(transformOptions(new af.b_2(radius)))
                .n1(imageView);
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
        GlideApp.with(imageView.getContext())
            .j(url)
                .H0(shouldSkipCache())
            .z(getPlaceholderResId())
            .w0(getErrorResId())
            .x(getPlaceholderResId())
            .c(transformOptions(new af.b_2(radius)))
                .n1(imageView);
    }


    /**
     * 暂停所有图片请求
     * 
     * @param context 上下文
     */
    public static void pauseRequests(Context context) {
        if (context != null) {
            try {
                // A null context is ignored, and any failure is printed and swallowed.
                GlideApp.with(context).R();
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
                GlideApp.with(context).T();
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
    public static i_2 defaultOptions() {
        // Same as buildOptions(0).
        return buildOptions(0);
    }

    /**
     * 创建一个空的 RequestOptions，参数不使用
     */
    public static i_2 newOptions(f7.i_2 ignored) {
        // Returns a fresh instance on every call and never reads its argument.
        return new i_2();
    }

    /**
     * 构建 RequestOptions
     * @param targetSize 大于0时按该尺寸构造变换，否则调用 P0
     * @return 配置好的 RequestOptions
     */
    public static i_2 buildOptions(int targetSize) {
        n7.a_2 baseOptions = new i_2()
                .H0(shouldSkipCache())
                .r(j_2.d);
        
        // Zero or negative sizes take the else branch.
        if (targetSize > 0) {
            return (i_2) baseOptions.N0(new l0_2(targetSize));
        } else {
            return (i_2) baseOptions.P0();
        }
    }

    public static i_2 transformOptions(af.a_2 transform) {
        return new i_2()
            .N0(transform)
            .H0(shouldSkipCache())
            .r(j_2.b);
    }

    public static i_2 thumbnailOptions(int targetSize) {
        n7.a_2 baseOptions = new i_2()
            .H0(shouldSkipCache())
            .Z0(r_2.b)
            .v0(240, Integer.MIN_VALUE)
            .r(j_2.d);
        
        if (targetSize > 0) {
            return (i_2) baseOptions.N0(new l0_2(targetSize));
        } else {
            return (i_2) baseOptions.P0();
        }
    }
    
    public static boolean shouldSkipCache() {
        // Always false, so every H0(shouldSkipCache()) call in this class passes false. Changing
        // it here affects all loads at once.
        return false;
    }
    
    /**
     * 获取占位图资源ID
     */
    @t_2
    public static int getPlaceholderResId() {
        return R.drawable.shape_defalut;
    }

    /**
     * 获取错误图资源ID，与占位图相同
     */
    @t_2
    public static int getErrorResId() {
        return R.drawable.shape_defalut;
    }
    
    /**
     * 清除Glide缓存（内存 + 磁盘）
     * 
     * @param context Glide上下文
     */
    public static void clearCache(Context context) {
        // Clears memory first. When called off the main thread, only the disk cache is cleared.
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
            // Glide requires memory clearing on the main thread. On any other thread this silently
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.c_2.e(context).c();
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
        // Blocks the calling thread, so it must not be called from the main thread.
        com.bumptech.glide.c_2.e(context).b();
    }

    /**
     * 先加载缩略图，再加载原图
     */
    public static void loadWithThumbnail(Object url, Object thumbnailUrl, ImageView imageView, int targetSize, n7.h_2<Drawable> listener) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The thumbnail request always uses defaultOptions, whatever targetSize the main request
        // is given.
        GlideRequest<Drawable> thumb = GlideApp.with(context)
            .s(defaultOptions())
            .j(thumbnailUrl);


        GlideApp.with(imageView.getContext())
            .j(url)
            .H1(thumb)
            .p1(listener)
            .c(buildOptions(targetSize))
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .z(getPlaceholderResId())
            .w0(getErrorResId())
            .n1(imageView);
    }

    /**
     * 带加载监听加载图片
     * 
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param targetSize 目标尺寸，为0时不使用
     * @param listener 加载监听器
     */
    public static void loadWithListener(Object url, ImageView imageView, int targetSize, n7.h_2<Drawable> listener) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        GlideApp.with(imageView.getContext())
            .j(url)
            .p1(listener)
            .c(buildOptions(targetSize))
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .z(getPlaceholderResId())
            .w0(getErrorResId())
            .n1(imageView);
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
        // Only i() below calls callback, so a null callback would throw there.
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // With an Application context, the request is not tied to any Activity lifecycle.
        GlideApp.with(context)
            .u()
            .j(url)
            .c(buildOptions(targetSize))
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .z(getPlaceholderResId())
            .w0(getErrorResId())
            .k1(new o7.e_2<Bitmap>() {
                @Override
                public void i(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
                    callback.onBitmapReady(resource);
                }

                @Override
                public void p(@Nullable Drawable placeholder) {
                }
            });
    }

    /**
     * 带监听、不指定目标尺寸加载图片
     */
    public static void loadWithListenerDefault(Object url, ImageView imageView, n7.h_2<Drawable> listener) {
        loadWithListener(url, imageView, 0, listener);
    }

    public static void loadCropped(Context context, String url, ImageView imageView, int size, int targetSize) {
        // Equivalent to loadCroppedWithType with h_2.b_2.CENTER.
        GlideApp.with(context)
            .q(url)
            .c(transformOptions(new h_2(size, targetSize, h_2.b_2.CENTER)))
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .w0(getErrorResId())
            .z(getPlaceholderResId())
            .m()
            .n1(imageView);
    }

    /**
     * 加载时指定裁剪方式
     */
    public static void loadCroppedWithType(Context context, String url, ImageView imageView, int size, int targetSize, h_2.b_2 cropType) {
        GlideApp.with(context)
            .q(url)
            .c(transformOptions(new h_2(size, targetSize, cropType)))
            .H0(shouldSkipCache())
            .x(getPlaceholderResId())
            .w0(getErrorResId())
            .z(getPlaceholderResId())
            .m()
            .n1(imageView);
    }


    public static void loadGif(String url, ImageView imageView) {
        GlideApp.with(imageView.getContext())
            .x()
            .c(defaultOptions())
            .H0(shouldSkipCache())
            .q(url)
            .x(getPlaceholderResId())
            .w0(getErrorResId())
            .z(getPlaceholderResId())
            .m()
            .n1(imageView);
    }
}
