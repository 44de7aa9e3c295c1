/*
 * Sets up the app's Glide instance. applyOptions puts a 500 MiB disk cache in a "glide" folder
 * under the app cache directory, and sizes the memory cache and bitmap pool at 1.2 times Glide's
 * own estimate. It also gives requests a default placeholder and error drawable.
 * registerComponents then sends GlideUrl loads through the OkHttp client held by HttpManager.
 * Glide runs applyOptions before registerComponents, so cache sizes are fixed before any loader is
 * used.
 */
package art.mj.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;

import http.HttpManager;

import res.R;

/**
 * Glide配置类
 * 
 * 配置磁盘缓存、内存缓存、默认占位图，并用 OkHttp 加载网络图片。
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * Returning false stops Glide from also reading legacy GlideModule entries from
     * AndroidManifest.xml.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /** 
     * 磁盘缓存大小（字节）
     */
    public static final int DISK_CACHE_SIZE = 500 * 1024 * 1024;

    /**
     * 创建磁盘缓存
     * 
     * @param cacheDirectory 缓存目录
     * @return 磁盘缓存实例
     */
    public static DiskCache createDiskCache(File cacheDirectory) {
        // 500 * 1024 * 1024 = 524,288,000 bytes, which fits in an int; the wrapper evicts least
        // recently used entries once the total passes this.
        return DiskLruCacheWrapper.create(cacheDirectory, DISK_CACHE_SIZE);
    }

    /**
     * 配置Glide选项
     * 
     * @param context 应用上下文
     * @param builder Glide建造者
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File cacheDirectory = new File(context.getCacheDir(), "glide");
        
        // 同名的文件会挡住缓存目录，先删掉再建目录
        if (cacheDirectory.exists() && cacheDirectory.isFile()) {
            cacheDirectory.delete();
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        
        // 设置磁盘缓存
        builder.setDiskCache(() -> createDiskCache(cacheDirectory));

        // 在内置计算器的结果上放大 1.2 倍
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        
        // Example: a calculator estimate of 20,000,000 bytes gives (int)(1.2 * 20,000,000) =
        // 24,000,000; the cast drops any fraction.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));
        
        // An unlocked RequestOptions changes itself and returns the same instance, so the results
        // of placeholder and error need not be reassigned.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.dialog_darkmode_bg);
        options.error(R.drawable.dialog_darkmode_bg);
        builder.setDefaultRequestOptions(options);
    }

    /**
     * 注册组件（使用 OkHttp）
     * 
     * @param context 应用上下文
     * @param glide Glide实例
     * @param registry 注册表
     */
    @Override
    public void registerComponents(@NonNull Context context, 
                                  @NonNull Glide glide, 
                                  @NonNull Registry registry) {
        // replace removes Glide's built-in GlideUrl-to-InputStream loaders, so network URL loads
        // go through the HttpManager client.
        registry.replace(GlideUrl.class, 
                  InputStream.class, 
                  new OkHttpModelLoader.OkHttpLoaderFactory(HttpManager.getInstance().getClient()));
    }
}
