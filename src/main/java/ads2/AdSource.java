package ads2;

import java.util.List;

/**
 * 作用：广告源接口。
 */
public interface AdSource {

    /**
     * True when this user gets no ads (the app answers with its VIP state), so AdLoader2 loads
     * nothing.
     */
    boolean isAdFree();

    /**
     * 根据广告位获取该源下的广告位列表
     */
    List<AdConfigItem> getAds(String placement);
}
