/*
 * Lets Glide fetch images over an OkHttp Call.Factory. GlideConfig registers the factory. The
 * factory builds loaders that all share its call factory. Each load then gets an
 * OkHttpStreamFetcher that runs one HTTP call for the GlideUrl and streams the response body back.
 */
package art.mj.base.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * OkHttp model loader for Glide.
 *
 */
public final class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {

  public final Call.Factory callFactory;

  /**
   * OkHttp factory for Glide.
   */
  public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpLoaderFactory(@NonNull Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      // Each build makes a new loader around the same call factory, so all loads share one client.
      return new OkHttpModelLoader(callFactory);
    }

    /**
     * Nothing to release, since the call factory belongs to whoever passed it in.
     */
    @Override
    public void teardown() {
    }
  }

  public OkHttpModelLoader(@NonNull Call.Factory callFactory) {
    this.callFactory = callFactory;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(
      @NonNull GlideUrl model, int width, int height, @NonNull Options options) {
    // The GlideUrl is the cache key; width, height and options do not change the request.
    return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
  }

  @Override
  public boolean handles(@NonNull GlideUrl model) {
    // Accepts every GlideUrl.
    return true;
  }
}
