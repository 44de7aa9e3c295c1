/*
 * Serializable item record built from either a ModelData or an AIGCItem.AIGCModel, each through
 * its own formModelData overload. It is read back through getImgsrc and getThsrc, which turn
 * stored paths into image addresses. Both factories always return a new entity, even for null
 * input, and leave unset fields at their defaults.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import android.text.TextUtils;

import env.AppMode;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class MaterialItemEntity implements Serializable {

    public static final String RADIO_STATION_UUID = "UUID";

    public String id;
    public String title;
    public String prompt;
    public String description;
    public long rank;
    public long savetime;
    public long readnum;
    public String fileSize;
    public String fileName;
    public long likeNum;
    public String adkey;
    public int loadAD;
    public int from;
    public int showtitle;
    public int type;




    public long lastplaytime; //最后一次播放时间
    public int choose; //是否被选择
    public long type4; //为 1 时 accessUrl 与 thumbnailUrl 为完整地址
    public long type3;

    public String model;
    public String mtype;
    public String scale;
    public String style;
    public String ct;
    public String type1;
    public String type2;
    public String type5;
    public String type6;

    public String type7;
    public String type8;


    public String type9;
    public String type10;

    public String country; //国家
    public String isfa;
    public int local;
    public String localurl;
    public String accessUrl; //访问地址
    public String thumbnailUrl; //缩略图地址

    public static String TAG = MaterialItemEntity.class.getSimpleName();

    /**
     * Copies name and type, takes prompt and local from the parsed ModelItem when parsing yields
     * one, and picks one sample address at random for accessUrl. Example: with three samples,
     * nextInt(3) returns 0, 1 or 2, so each sample is equally likely. type4 stays 0, so getImgsrc
     * adds the base URL in front of that sample.
     */
    public static MaterialItemEntity formModelData(ModelData modelData) {
        MaterialItemEntity modelItemEntity = new MaterialItemEntity();
        if (modelData != null) {
            modelItemEntity.model = modelData.getName();
            modelItemEntity.mtype = modelData.getType();
            // parseModelItem parses the JSON value on every call and may return null, in which
            // case prompt and local keep their defaults.
            ModelItem modelItem = modelData.parseModelItem();
            if (modelItem != null) {
                modelItemEntity.prompt = modelItem.getPrompt();
                modelItemEntity.local = modelItem.getLocal();
            }
            List<String> samples = modelData.getSamples();
            // nextInt needs a positive bound, so the size check also keeps it from throwing on an
            // empty list.
            if (samples != null && samples.size() > 0) {
                Random random = new Random();
                modelItemEntity.accessUrl = samples.get(random.nextInt(samples.size()));
            }
        }

        return modelItemEntity;
    }
    public static final int MAX_REFRESH_RETRIES = 16;
    public int artID;

    public int loadIndex;//加载标记

    /**
     * Maps the AIGC model: style becomes title, index becomes rank, and the sample's main url and
     * thumbnail url become accessUrl and thumbnailUrl. mtype is always "public".
     */
    public static MaterialItemEntity formModelData(AIGCItem.AIGCModel model) {
        MaterialItemEntity modelItemEntity = new MaterialItemEntity();
        if (model != null) {
            modelItemEntity.model = model.getName();
            modelItemEntity.mtype = "public";
            modelItemEntity.prompt = model.getPrompt();
            // An absent index leaves rank at its default, because unboxing null into the long rank
            // would throw NullPointerException.
            if (model.getIndex() != null) {
                modelItemEntity.rank = model.getIndex();
            }
            modelItemEntity.title = model.getStyle();
            modelItemEntity.description = model.getDescription();
            AIGCImg img = model.getSample();
            // Each level of the sample chain is checked, because Gson leaves any missing level
            // null.
            if (img != null && img.getData() != null && img.getData().getAttributes() != null) {
                if (!TextUtils.isEmpty(img.getData().getAttributes().getUrl())) {
                    modelItemEntity.accessUrl = img.getData().getAttributes().getUrl();
                }
                AIGCImg.DataDTO.AttributesDTO.FormatsDTO formatsDTO = img.getData().getAttributes().getFormats();
                if (formatsDTO != null) {
                    AIGCImg.DataDTO.AttributesDTO.FormatsDTO.Img medium = formatsDTO.getMedium();
                    AIGCImg.DataDTO.AttributesDTO.FormatsDTO.Img small = formatsDTO.getSmall();
                    AIGCImg.DataDTO.AttributesDTO.FormatsDTO.Img thumbnail = formatsDTO.getThumbnail();
                    // An empty thumbnail url is skipped and thumbnailUrl stays null, so getThsrc
                    // then returns an empty string.
                    if (thumbnail != null && !TextUtils.isEmpty(thumbnail.getUrl())) {
                        modelItemEntity.thumbnailUrl = thumbnail.getUrl();
                    }
                }
            }
        }

        return modelItemEntity;
    }

    /**
     * When type4 is 1, the stored address is used whole, with "" for empty.
     * Otherwise it is appended to AppMode.getBaseUrl(), e.g. base + "a/b.png", with "" for empty.
     */
    public String getImgsrc() {
        if (type4 ==1) return TextUtils.isEmpty(accessUrl) ? "" : accessUrl;
        return TextUtils.isEmpty(accessUrl) ? "" : AppMode.getBaseUrl() + accessUrl;
    }

    /**
     * Applies the same type4 rule as getImgsrc, but to thumbnailUrl.
     */
    public String getThsrc() {
        if (type4 ==1) return TextUtils.isEmpty(thumbnailUrl) ? "" : thumbnailUrl;
        return TextUtils.isEmpty(thumbnailUrl) ? "" : AppMode.getBaseUrl() + thumbnailUrl;
    }
}
