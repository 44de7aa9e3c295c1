/*
 * Request payload for text-to-image generation, holding model, prompt, style and scale settings as
 * public fields. A nested values object carries its own batch size, prompts and dimensions. The
 * constructor stamps the device id on each new instance.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import android.text.TextUtils;

import app.util.PreferenceHelper;

import config.ConfigReader;

public class Txt2ImgBean {
    public String model;
    public double precision = 0.5;
    public int batch_size = 1;//   图片batch size 为1
    public String style;
    public String scale;
    public String mtype;
    public String from;
    public String prompt;
    public Txt2ImgBean.TxtVaules values;
    public String image;
    public String type;
    public String deviceId;

    public String id;
    public String negativePrompt;
    public String[] init_images;

    public static class TxtVaules {
        public int batch_size = 1;//图片的张数
        public String prompt;
        public String negative_prompt;
        public int width;
        public int height;
    }

    private String purchaseToken;

    /**
     * Until this runs, purchaseToken stays null. When the saved subscription token is empty, the
     * in-app value is taken as is, even if that is empty too.
     */
    public void resolvePurchaseToken() {
        String subPurchaseToken = PreferenceHelper.getString("vip_subs_token");
        String inAppPurchaseToken = PreferenceHelper.getString("vip_inapp_token");
        //优先使用订阅的token,其次inapp的
        if (!TextUtils.isEmpty(subPurchaseToken)) {
            purchaseToken = subPurchaseToken;
        } else {
            purchaseToken = inAppPurchaseToken;
        }
    }

    public Txt2ImgBean() {
        deviceId = ConfigReader.getDeviceId();
    }
}
