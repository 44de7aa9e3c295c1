package art.mj.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import c7.h_2;

import com.bumptech.glide.d_2;

import java.io.File;
import java.io.InputStream;

import net.HttpManager;

import q6.c_2;

import res.R;

import y6.k_2;

import z6.e_2;
import z6.i_2;
import z6.l_2;

/**
 * Glide配置类
 * 
 * 配置磁盘缓存、内存缓存、默认占位图，并用 OkHttp 加载网络图片。
 */
@c_2
public final class GlideConfig extends l7.a_2 {

    @Override
    public boolean c() {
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
    public static z6.a_2 createDiskCache(File cacheDirectory) {
        // 500 * 1024 * 1024 = 524,288,000 bytes, which is well within int range.
        return e_2.d(cacheDirectory, DISK_CACHE_SIZE);
    }

    /**
     * 配置Glide选项
     * 
     * @param context 应用上下文
     * @param builder Glide建造者
     */
    @Override
    public void a(@NonNull Context context, @NonNull d_2 builder) {
        // Lives under the app cache directory, which the system may clear when storage runs low.
        File cacheDirectory = new File(context.getCacheDir(), "glide");
        
        // 同名的文件会挡住缓存目录，先删掉再建目录
        if (cacheDirectory.exists() && cacheDirectory.isFile()) {
            cacheDirectory.delete();
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        
        // 设置磁盘缓存
        builder.j(() -> createDiskCache(cacheDirectory));

        // 在内置计算器的结果上放大 1.2 倍
        l_2 calculator = new l_2.a_2(context).a();
        int memoryCacheSize = calculator.d();
        int bitmapPoolSize = calculator.b();
        
        // For example, a computed 40 MB becomes 48 MB. The int cast drops any fraction.
        builder.q(new i_2((int) (1.2 * memoryCacheSize)));
        builder.e(new k_2((int) (1.2 * bitmapPoolSize)));
        
        n7.i_2 options = new n7.i_2();
        options.w0(R.drawable.dialog_darkmode_bg);
        options.x(R.drawable.dialog_darkmode_bg);
        builder.h(options);
    }

    /**
     * 注册组件（使用 OkHttp）
     * 
     * @param context 应用上下文
     * @param glide Glide实例
     * @param registry 注册表
     */
    @Override
    public void b(@NonNull Context context, 
                                  @NonNull com.bumptech.glide.c_2 glide, 
                                  @NonNull com.bumptech.glide.l_2 registry) {
        // Image downloads go through the client from HttpManager, so that client's settings apply
        // to them as well.
        registry.y(h_2.class, 
                  InputStream.class, 
                  new OkHttpModelLoader.OkHttpLoaderFactory(HttpManager.getInstance().getClient()));
    }
}
