/*
 * A serializable data holder for one picture item, with two URL strings (remote and local), a
 * prompt and a title, plus several integer flags and counts. Each field has a plain getter and
 * setter that store the value with no checks.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import java.io.Serializable;

/**
 * Every field is either a primitive or a String, so Java serialization writes all of them. Until
 * they are set, the int fields read 0 and the String fields read null.
 */
public class PicItemEntity implements Serializable {

    private int choose;
    private int likeNum;
    private String localurl;
    private String prompt;
    private int showtitle;
    private String title;
    private int type;
    private String url;
    private int vip;

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLocalurl() {
        return localurl;
    }

    public void setLocalurl(String localurl) {
        this.localurl = localurl;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }


    public int getShowtitle() {
        return showtitle;
    }

    public void setShowtitle(int showtitle) {
        this.showtitle = showtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
