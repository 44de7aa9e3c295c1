package art.mj.base.glide;

import androidx.annotation.NonNull;

import c7.h_2;
import c7.o_2;
import c7.p_2;
import c7.s_2;

import glide.OkHttpStreamFetcher;

import java.io.InputStream;

import okhttp3.Call;

/**
 * OkHttp model loader for Glide.
 *
 */
public final class OkHttpModelLoader implements o_2<h_2, InputStream> {

  public final Call.Factory callFactory;

  /**
   * OkHttp factory for Glide.
   */
  public static class OkHttpLoaderFactory implements p_2<h_2, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpLoaderFactory(@NonNull Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    @NonNull
    @Override
    public o_2<h_2, InputStream> e(
        @NonNull s_2 multiFactory) {
      // Each call builds a new loader that shares the same call factory.
      return new OkHttpModelLoader(callFactory);
    }

    @Override
    public void d() {
    }
  }

  public OkHttpModelLoader(@NonNull Call.Factory callFactory) {
    this.callFactory = callFactory;
  }

  @Override
  public o_2.a_2<InputStream> a(
      @NonNull h_2 model, int width, int height, @NonNull v6.i_2 options) {
    // Creates a new fetcher for every request. width, height and options are not used.
    return new o_2.a_2<>(model, new OkHttpStreamFetcher(callFactory, model));
  }

  @Override
  public boolean b(@NonNull h_2 model) {
    // Accepts every model without inspecting it.
    return true;
  }
}
