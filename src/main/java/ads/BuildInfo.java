/*
 * Holds build metadata as compile-time constants. Only DEBUG is a boolean; flags such as
 * TEST_ENABLED and RELEASE_FLAG and numbers such as BUILD_NUMBER are strings, so callers must
 * compare or parse them as text. Being static final, these values are inlined into callers when
 * they compile.
 */
package ads;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_NAMESPACE = "yc.ad.admobe";
    public static final String BUILD_TYPE = "release";
    public static final String ANALYTICS_ENABLED = "false";
    public static final String VERSION_SUFFIX = "1";
    public static final String TEST_ENABLED = "false";
    public static final String APPLICATION_ID = "aimjart.phone.art.photo";
    public static final String FLAVOR = "release";
    public static final String BUILD_NUMBER = "20";
    public static final String VERSION_NAME = "1.0.0";
    public static final String VERSION_CODE = "0";
    public static final String OPTIONAL_VALUE = "null";
    public static final String SDK_VERSION = "33.0.2";
    public static final String COMPILE_SDK_VERSION = "33";
    public static final String MIN_SDK_VERSION = "24";
    public static final String TARGET_SDK_VERSION = "33";
    public static final String RELEASE_FLAG = "false";

}
