package ads2;

import java.util.List;

/**
 * 作用：广告源接口。
 */
public interface AdSource {

    /**
     * 检查该广告网络是否可用
     */
    boolean isEnabled();

    /**
     * 根据广告位获取该源下的广告位列表
     */
    List<AdSlot> getSlots(String placement);
}
