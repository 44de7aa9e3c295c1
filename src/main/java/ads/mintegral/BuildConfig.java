package ads.mintegral;

public final class BuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String CHANNEL = "yc.ad.mintgral";
  public static final String BUILD_TYPE = "release";
  public static final String ENABLE_LOG = "false";
  public static final String FLAVOR_CODE = "1";
  public static final String IS_OFFLINE = "false";
  public static final String APPLICATION_ID = "aimjart.phone.art.photo";
  public static final String FLAVOR_BUILD_TYPE = "release";
  public static final String TARGET_VERSION = "20";
  public static final String VERSION_NAME = "1.0.0";
  public static final String PATCH_LEVEL = "0";
  public static final String GIT_HASH = "null";
  public static final String SDK_VERSION_NAME = "33.0.2";
  public static final String COMPILE_SDK = "33";
  public static final String MIN_SDK = "24";
  public static final String TARGET_SDK = "33";
  public static final String IS_SIGNED = "false";
}
