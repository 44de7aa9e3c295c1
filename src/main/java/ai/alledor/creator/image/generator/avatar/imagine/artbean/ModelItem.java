/*
 * Holds the generation settings of one model: prompt, negative prompt, model, sampler, steps,
 * scale and clip skip. It also holds an image reference whose form depends on local. Every setting
 * except local is a string, so no numeric parsing or range check happens here.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import android.text.TextUtils;

//模型详情
public class ModelItem {

    private String prompt;
    private String negativePrompt;
    private String model;
    private String sampler;
    private String steps;
    private String cgfScale;
    private String imgsrc;
    private String imgid;
    private String clipSkip;
    /**
     * An int, so a missing local key reads as 0 and getImageUrl takes the prefixed branch.
     */
    private int local;



    public String getCfgScale() {
        return cgfScale;
    }

    public String getClipSkip() {
        return clipSkip;
    }

    public String getImgid() {
        return imgid;
    }

    public String getImageUrl() {
        // When local is 1, returns imgsrc in lower case, or an empty string if imgsrc is null or
        // empty. Any other local value appends imgsrc to a fixed sample-host prefix, so a null
        // imgsrc becomes the text "null" at the end.
        return local == 1 ? (TextUtils.isEmpty(imgsrc) ? "" : imgsrc.toLowerCase()) : "https://model-samples.example/model_samples/" + imgsrc;
    }

    public int getLocal() {
        return local;
    }

    public String getModel() {
        return model;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getSampler() {
        return sampler;
    }

    public String getSteps() {
        return steps;
    }

    public void setCgfScale(String cgfScale) {
        this.cgfScale = cgfScale;
    }

    public void setClipSkip(String clipSkip) {
        this.clipSkip = clipSkip;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSampler(String sampler) {
        this.sampler = sampler;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
