/*
 * Holds build constants for the ad code as static finals. Most are Strings, so flags such as
 * "false" and numbers such as "33" must be parsed or compared as text; only DEBUG is a real
 * boolean.
 */
package app.ads;

public final class AdBuildConfig {
  public static final String APPLICATION_ID = "aimjart.phone.art.photo";
  public static final String BUILD_TYPE = "release";
  /**
   * This is the four-letter text "null", not a Java null reference.
   */
  public static final String NULL_VALUE = "null";

  public static final String RELEASE_CHANNEL = "release";

  public static final String ADS_TEST_FLAG = "false";
  public static final String AD_VERSION_CODE = "20";
  public static final String CHANNEL_ID = "yc.ad.achieve";
  public static final String CHECK_FLAG = "false";
  public static final String LIBRARY_VERSION = "33.0.2";
  public static final String TARGET_SDK = "33";
  public static final String VERSION_CODE = "1";
  public static final String VERSION_NAME = "1.0.0";
  public static final String VERSION_OFFSET = "0";
  public static final String COMPILE_SDK = "33";
  public static final String LOG_ENABLED = "false";
  public static final String MIN_SDK = "24";
  public static final boolean DEBUG = false;
}
