package ads2;

/**
 * The "ad_admob" Remote Config JSON (Gson): one switch per placement, read by
 * RemoteConfig.isAdEnabled. a: opean_ad and opean_ad_ab, b: create-loading, c: exit_native,
 * d: home-list-native, e: home-native, f: image-create, g: text-create, h: splash_interab.
 */
public class AdPlacementConfig {

    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
}
