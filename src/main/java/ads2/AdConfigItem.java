package ads2;

/**
 * One network entry of a placement's ad config ("type:unitId[:timeoutSec]", see
 * AdDataUtil.parseConfigs): the network type key (e.g. "admob_opean"), its ad unit id, and how
 * many seconds a loaded ad stays usable in the cache.
 */
public class AdConfigItem {

    public String key;
    public String unitId;
    public int timeoutSeconds;

    public AdConfigItem(String key, String unitId, int timeoutSeconds) {
        this.key = key;
        this.unitId = unitId;
        this.timeoutSeconds = timeoutSeconds;
    }
}
