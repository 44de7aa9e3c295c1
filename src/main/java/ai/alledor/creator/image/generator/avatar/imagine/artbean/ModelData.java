/*
 * Holds one model entry: name, type, description, sample image addresses, and a JSON string value
 * that parseModelItem turns into a ModelItem. isVip compares type with "vip".
 * MaterialItemEntity.formModelData reads the name, the type, the parsed item and the samples.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import android.text.TextUtils;

import java.util.List;

import app.util.JsonUtils;

public class ModelData {


    /**
     * 广告类型
     */
    private int adtype;
    /*
     * 动态广告id
     * */
    public String adkey;

    private String desc;
    private String from;
    private String model;

    private String name;

    private String type;
    /**
     * JSON text for a ModelItem; parseModelItem is the only method that reads it.
     */
    private String value;
    private List<String> samples;

    //加载标记
    public int loadIndex;

    public int loadAD;

    public int getAdtype() {
        return adtype;
    }

    public String getDesc() {
        return desc;
    }

    public String getFrom() {
        return from;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    private ModelItem modelItem;

    /**
     * Parses value again on every call and stores the result in modelItem, which setModelItem can
     * also write.
     */
    public ModelItem parseModelItem() {
        try {
            modelItem = JsonUtils.fromJson(value, ModelItem.class);
        } catch (Exception e) {
            // unparsable value keeps the previous modelItem
        }
        return modelItem;
    }


    public List<String> getSamples() {
        return samples;
    }

    public String getType() {
        return type;
    }

    public boolean isVip() {
        // TextUtils.equals is null-safe, so a null type gives false; the match is case-sensitive.
        return TextUtils.equals(type, "vip");
    }



    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelItem(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSamples(List<String> samples) {
        this.samples = samples;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
