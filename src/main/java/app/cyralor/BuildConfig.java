package app.cyralor;

/** Build constants of the picture picker library. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.library.cyralor";
  public static final String BUILD_TYPE = "release";
}
