/*
 * Files model items into per-style database categories, builds fixed sample lists for galleries
 * and style pickers, and picks one random entity for a model or a style. Saving and deleting go
 * through the ArtDbManager singleton, which each call fetches with AppContext.context. The style
 * methods share the label and key fields: a key is looked for as a substring of an item's tab
 * text, and the matching label names the category it is saved under. The random pickers try a
 * database lookup first, then the local models JSON from ConfigReader parsed with Gson, then a
 * fixed entry. Every member is static, and the String fields are public and not final, so any
 * caller can change them.
 */
package app.config;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCItem;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ModelData;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.ConfigReader;
import database.ArtDbManager;
import env.AppMode;
import base.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds only static members; nothing in this class creates an instance of it.
 */
public class MaterialPresets {

    /**
     * Tag strings kept as they stand. randomTag names a database category that refreshStyleTags
     * deletes along with the six style categories.
     */
    public static String bannerTag = "banner";
    public static String editorTag = "enditor";
    public static String topTag = "top";
    public static String newTag = "new";
    public static String img2txtTag = "img2txt";
    public static String img2imgTag = "img2img";
    public static String randomTag = "radom";


    /**
     * Category names passed to saveOrUpdateForSort and deleteByCategory. Each label pairs with the
     * style key declared at the same position in the next group, for example animeLabel with
     * animeStyleKey.
     */
    public static String editorsChoiceLabel = "Editor‘s Choice";
    public static String realisticLabel = "Realistic";
    public static String animeLabel = "Anime";
    public static String threeDLabel = "3D";
    public static String twoPointFiveDLabel = "2.5D";
    public static String cartoonLabel = "Cartoon";

    /**
     * Matched with String.contains against the tab text, so matching is case-sensitive and by
     * substring. A tab text of "realistic,2.5d" files an item under Realistic and 2.5D but not
     * under 3D, because "2.5d" does not contain "3d". "Anime" with a capital A would match no key.
     */
    public static String editorStyleKey = "editor";
    public static String realisticStyleKey = "realistic";
    public static String animeStyleKey = "anime";
    public static String threeDStyleKey = "3d";
    public static String twoPointFiveDStyleKey = "2.5d";
    public static String cartoonStyleKey = "cartoon";

    /**
     * Adds each item to its style categories without clearing anything first, so repeated calls
     * only add or update. A null or empty list returns before any database call.
     */
    public static void assignStyleTags(ArrayList<AIGCItem> dataBeans) {
        if (dataBeans == null || dataBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < dataBeans.size(); i++) {
            AIGCItem.AIGCModel attributes = dataBeans.get(i).getAttributes();

            // The entity is built once per item, and that same object is passed to every category
            // save for the item.
            MaterialItemEntity entity = MaterialItemEntity.formModelData(attributes);
            // TextUtils.isEmpty treats null and "" alike, so both take this branch. The continue
            // matters: without it, getTabText().contains would throw a NullPointerException for a
            // null tab text.
            if (TextUtils.isEmpty(attributes.getTabText())) {
                // no tab text: save under every style category
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, editorsChoiceLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, realisticLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, animeLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, threeDLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, twoPointFiveDLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, cartoonLabel);
                continue;
            }

            // These are separate ifs, not else-if, so one tab text can match several keys. "editor
            // anime" saves the item under both Editor's Choice and Anime, and a text that matches
            // no key saves it nowhere.
            if (attributes.getTabText().contains(editorStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, editorsChoiceLabel);
            }
            if (attributes.getTabText().contains(realisticStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, realisticLabel);
            }
            if (attributes.getTabText().contains(animeStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, animeLabel);
            }
            if (attributes.getTabText().contains(threeDStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, threeDLabel);
            }
            if (attributes.getTabText().contains(twoPointFiveDStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, twoPointFiveDLabel);
            }
            if (attributes.getTabText().contains(cartoonStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, cartoonLabel);
            }

        }
        System.currentTimeMillis();
    }

    /**
     * Returns four new entries each time it is called. Only the first has choose set to 1, the
     * first two have mtype "public" and the last two "vip". No likeNum is set, so each keeps the
     * entity's default.
     */
    public static ArrayList<MaterialItemEntity> sampleMaterials() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.mtype = "public";
        e2.choose = 1;
        entities.add(e2);


        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "glowing,sleek,innovative,rebellion,dystopian cityscape,surrealism,traditional Japanese,HR.Giger,Katsushika Hokusai,and digital";
        e1.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_02_dc1bed31.jpg";
        e1.title = "风景";
        e1.mtype = "public";
        entities.add(e1);



        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "impressionist, vivid, geometric, Amur, Far Eastern Firecat, dense forest, " +
                "rocky outcrops, wildlife conservation, and Environmental ";
        e3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_03_095884f0.jpg";
        e3.title = "人物";
        e3.mtype = "vip";
        entities.add(e3);


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "beautiful armenian women blond hair , with dreadlocks, sun light , " +
                "with a hyper-realistic approach that captures even the smallest of details";
        e4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_01_c05d55c1.jpg";
        e4.title = "动物";
        e4.mtype = "vip";
        entities.add(e4);

        return entities;
    }

    /**
     * Gives the same first entry as sampleMaterials in a one-item list, except that mtype is not
     * set, so it keeps MaterialItemEntity's default value.
     */
    public static ArrayList<MaterialItemEntity> singleSampleMaterial() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.choose = 1;
        entities.add(e2);

        return entities;
    }

    /**
     * Builds entries that carry like counts and returns them in the order of the adds at the end
     * of the method, not sorted by likeNum.
     */
    public static ArrayList<MaterialItemEntity> sampleMaterialsWithLikes() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.mtype = "public";
        e2.choose = 1;
        e2.likeNum = 123;


        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "glowing,sleek,innovative,rebellion,dystopian cityscape,surrealism,traditional Japanese,HR.Giger,Katsushika Hokusai,and digital";
        e1.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_02_dc1bed31.jpg";
        e1.title = "风景";
        e1.mtype = "public";
        e1.likeNum = 123;



        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "impressionist, vivid, geometric, Amur, Far Eastern Firecat, dense forest, " +
                "rocky outcrops, wildlife conservation, and Environmental ";
        e3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_03_095884f0.jpg";
        e3.title = "人物";
        e3.mtype = "vip";
        e3.likeNum = 123;


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "beautiful armenian women blond hair , with dreadlocks, sun light , " +
                "with a hyper-realistic approach that captures even the smallest of details";
        e4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_01_c05d55c1.jpg";
        e4.title = "动物";
        e4.mtype = "vip";
        e4.likeNum = 133;

        MaterialItemEntity entity = new MaterialItemEntity();
        entity.prompt = "测试数据，4";
        entity.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_02_6ea52b50.jpg";
        entity.title = "动漫";
        entity.mtype = "vip";
        entity.likeNum = 423;


        MaterialItemEntity entity2 = new MaterialItemEntity();
        entity2.prompt = "futuristic cityscape:5 with flying cars and other advanced transportation using a slow panning shot:2 to reveal the details of the city with a color palette inspired by the work of Syd Mead:1 and heavy rain creating an atmospheric, cyberpunk feel, unreal engine 5.2";
        entity2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_03_32e75aa8.jpg";
        entity2.title = "电影";
        entity2.mtype = "vip";
        entity2.likeNum = 523;

        MaterialItemEntity entity3 = new MaterialItemEntity();
        entity3.prompt = "测试数据，6";
        entity3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_01_3bbb227f.jpg";
        entity3.title = "女孩";
        entity3.mtype = "vip";
        entity3.likeNum = 623;


        MaterialItemEntity entity4 = new MaterialItemEntity();
        entity4.prompt = "测试数据，7";
        entity4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_02_03569837.jpg";
        entity4.title = "男孩";
        entity4.mtype = "vip";
        entity4.likeNum = 723;


        MaterialItemEntity entity5 = new MaterialItemEntity();
        entity5.prompt = "测试数据，8";
        entity5.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_03_95550b6f.jpg";
        entity5.title = "英雄";
        entity5.mtype = "vip";
        entity5.likeNum = 823;

        MaterialItemEntity entity6 = new MaterialItemEntity();
        entity6.prompt = "测试数据，9";
        entity6.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/animal_01_93e6ca9e.jpg";
        entity6.title = "爱情";
        entity6.mtype = "vip";
        entity6.likeNum = 923;


        // The order of these adds is the list order. The likeNum values in list order are 923,
        // 423, 133, 123, 723, 123, 523, 623, 823.
        entities.add(entity6);
        entities.add(entity);
        entities.add(e4);
        entities.add(e1);
        entities.add(entity4);
        entities.add(e3);
        entities.add(entity2);
        entities.add(entity3);
        entities.add(entity5);


        return entities;
    }


    /**
     * Six style choices. The prompt holds a number as a string, and that number is not the list
     * position: the Realistic entry sits at position 1 but has prompt "7". Code that reads the
     * prompt gets 0, 7, 1, 2, 3, 4 in list order. accessUrl and title hold plain names, not web
     * addresses.
     */
    public static ArrayList<MaterialItemEntity> moduleStyleList() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "0";
        e2.accessUrl = "module_style1";
        e2.title = "module_style1";
        e2.mtype = "public";

        // Only this first entry has choose set to 1. Its model "Auto" and style "auto" differ in
        // case, while the other entries use the same text for model and style.
        e2.model = "Auto";
        e2.style = "auto";
        e2.choose = 1;
        entities.add(e2);

        MaterialItemEntity e2_ = new MaterialItemEntity();
        e2_.prompt = "7";
        e2_.accessUrl = "module_style8";
        e2_.title = "module_style8";
        e2_.mtype = "public";

        e2_.model = "Realistic";
        e2_.style = "Realistic";
        entities.add(e2_);

        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "1";
        e1.accessUrl = "module_style2";
        e1.title = "module_style2";
        e1.mtype = "public";

        e1.model = "Anime";
        e1.style = "Anime";
        entities.add(e1);


        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "2";
        e3.accessUrl = "module_style10";
        e3.title = "module_style3";
        e3.mtype = "public";
        e3.model = "3D";
        e3.style = "3D";
        entities.add(e3);


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "3";
        e4.accessUrl = "module_style9";
        e4.title = "module_style4";
        e4.mtype = "public";


        e4.model = "2.5D";
        e4.style = "2.5D";
        entities.add(e4);


        MaterialItemEntity e5 = new MaterialItemEntity();
        e5.prompt = "4";
        e5.accessUrl = "module_style6";
        e5.title = "module_style6";
        e5.mtype = "public";


        e5.model = "Cartoon";
        e5.style = "Cartoon";
        entities.add(e5);

        return entities;
    }

    /**
     * Builds four entries with prompts "0" to "3", one for each image field of the source. The
     * first carries the source accessUrl. Each of the others puts thumbnailUrl, fileSize or
     * country into accessUrl and the source accessUrl into thumbnailUrl. Empty or null fields are
     * copied as they are, unlike collectImageUrls, which skips them. The source entity must not be
     * null.
     */
    public static ArrayList<MaterialItemEntity> buildThumbnailVariants(MaterialItemEntity entity) {
        ArrayList<MaterialItemEntity> thumbnailVariants = new ArrayList<>();

        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "0";
        e1.accessUrl = entity.accessUrl;
        thumbnailVariants.add(e1);

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "1";
        e2.accessUrl = entity.thumbnailUrl;
        e2.thumbnailUrl = entity.accessUrl;
        thumbnailVariants.add(e2);

        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "2";
        e3.accessUrl = entity.fileSize;
        e3.thumbnailUrl = entity.accessUrl;
        thumbnailVariants.add(e3);

        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "3";
        e4.accessUrl = entity.country;
        e4.thumbnailUrl = entity.accessUrl;
        thumbnailVariants.add(e4);

        return thumbnailVariants;
    }

    /**
     * Four choices whose prompt numbers match their list positions 0 to 3. Only model is set here,
     * not style, and only the first entry has choose set to 1.
     */
    public static ArrayList<MaterialItemEntity> moduleStyleListWithPixel() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "0";
        e2.accessUrl = "module_style1";
        e2.title = "module_style1";
        e2.mtype = "public";
        e2.model = "Auto";
        e2.choose = 1;
        entities.add(e2);

        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "1";
        e1.accessUrl = "module_style2";
        e1.title = "module_style2";
        e1.mtype = "public";
        e1.model = "Anime";
        entities.add(e1);


        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "2";
        e3.accessUrl = "module_style3";
        e3.title = "module_style3";
        e3.mtype = "public";
        e3.model = "Cyberpunk";
        entities.add(e3);


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "3";
        e4.accessUrl = "module_style4";
        e4.title = "module_style4";
        e4.mtype = "public";
        e4.model = "Pixel Art";
        entities.add(e4);

        return entities;
    }

    /**
     * Gathers the same four fields that buildThumbnailVariants reads, in the order accessUrl,
     * thumbnailUrl, fileSize, country. accessUrl is always added, even when null or empty. The
     * other three are added only when non-empty, so the list holds one to four items. For example,
     * an empty thumbnailUrl with a set fileSize gives [accessUrl, fileSize].
     */
    public static ArrayList<String> collectImageUrls(MaterialItemEntity materialItemEntity) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(materialItemEntity.accessUrl);
        if (!TextUtils.isEmpty(materialItemEntity.thumbnailUrl))
            urls.add(materialItemEntity.thumbnailUrl);
        if (!TextUtils.isEmpty(materialItemEntity.fileSize))
            urls.add(materialItemEntity.fileSize);
        if (!TextUtils.isEmpty(materialItemEntity.country))
            urls.add(materialItemEntity.country);
        return urls;
    }

    /**
     * Returns ten entries in the order they are declared, with no likeNum set. Only the first has
     * choose set to 1, the first two are "public" and the rest "vip".
     */
    public static ArrayList<MaterialItemEntity> aiSampleMaterials() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.mtype = "public";
        e2.choose = 1;
        entities.add(e2);


        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "glowing,sleek,innovative,rebellion,dystopian cityscape,surrealism,traditional Japanese,HR.Giger,Katsushika Hokusai,and digital";
        e1.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_02_dc1bed31.jpg";
        e1.title = "风景";
        e1.mtype = "public";
        entities.add(e1);



        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "impressionist, vivid, geometric, Amur, Far Eastern Firecat, dense forest, " +
                "rocky outcrops, wildlife conservation, and Environmental ";
        e3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_03_095884f0.jpg";
        e3.title = "人物";
        e3.mtype = "vip";
        entities.add(e3);


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "beautiful armenian women blond hair , with dreadlocks, sun light , " +
                "with a hyper-realistic approach that captures even the smallest of details";
        e4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_01_c05d55c1.jpg";
        e4.title = "动物";
        e4.mtype = "vip";
        entities.add(e4);

        MaterialItemEntity entity = new MaterialItemEntity();
        entity.prompt = "测试数据，4";
        entity.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_02_6ea52b50.jpg";
        entity.title = "动漫";
        entity.mtype = "vip";
        entities.add(entity);


        MaterialItemEntity entity2 = new MaterialItemEntity();
        entity2.prompt = "futuristic cityscape:5 with flying cars and other advanced transportation using a slow panning shot:2 to reveal the details of the city with a color palette inspired by the work of Syd Mead:1 and heavy rain creating an atmospheric, cyberpunk feel, unreal engine 5.2";
        entity2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_03_32e75aa8.jpg";
        entity2.title = "电影";
        entity2.mtype = "vip";
        entities.add(entity2);

        MaterialItemEntity entity3 = new MaterialItemEntity();
        entity3.prompt = "beautiful anime girl with pink hair and flowers, in the style of rendered in unreal engine, traditional vietnamese, light pink and yellow, shiny/glossy, detailed miniatures, 32k uhd, pink and cyan";
        entity3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_01_3bbb227f.jpg";
        entity3.title = "女孩";
        entity3.mtype = "vip";
        entities.add(entity3);


        MaterialItemEntity entity4 = new MaterialItemEntity();
        entity4.prompt = "A long-haired girl, gradient background,soft colors, soft lighting, anime, high detail,art, divine , cinematic edge lighting, light and dark contrast ,8k";
        entity4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_02_03569837.jpg";
        entity4.title = "男孩";
        entity4.mtype = "vip";
        entities.add(entity4);


        MaterialItemEntity entity5 = new MaterialItemEntity();
        entity5.prompt = "测试数据，8";
        entity5.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_03_95550b6f.jpg";
        entity5.title = "英雄";
        entity5.mtype = "vip";
        entities.add(entity5);

        MaterialItemEntity entity6 = new MaterialItemEntity();
        entity6.prompt = "测试数据，9";
        entity6.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/animal_01_93e6ca9e.jpg";
        entity6.title = "爱情";
        entity6.mtype = "vip";
        entities.add(entity6);
        return entities;
    }


    /**
     * Parses the local models JSON as one AIGCData object and takes one item from its data list at
     * random, each with equal chance. The catch takes any failure. That includes a parse error, a
     * null data list, and an empty list, because nextInt(0) throws IllegalArgumentException. In
     * every such case the fixed entry below is returned instead.
     */
    public static MaterialItemEntity randomModelEntity() {
        MaterialItemEntity entity;
        try {
            String localModels = ConfigReader.readLocalModels();
            Gson gson = new Gson();
            // pickModelEntity parses the same source as a JSON array of ModelData. Gson throws
            // when the JSON shape does not match the target type, so at most one of the two parses
            // can succeed on given content.
            AIGCData data = gson.fromJson(localModels, AIGCData.class);
            ArrayList<AIGCItem> dataBeans = data.data;
            // nextInt(size) returns an index from 0 to size - 1. With three items, each of the
            // indexes 0, 1 and 2 has an equal chance.
            entity = MaterialItemEntity.formModelData(dataBeans.get(new Random().nextInt(dataBeans.size())).getAttributes());
        } catch (Exception e) {
            entity = new MaterialItemEntity();
            entity.model = "Pixel Diffusion";
            entity.mtype = "public";
            entity.prompt = "pixel art, digital oil pastel on canvas, animal, furry, upper body of a cyberpunk raven dressed in black techwear jacket, eye visor";
            // The address is built from AppMode.getBaseUrl() at call time, so it follows whatever
            // base the current app mode returns.
            entity.accessUrl = AppMode.getBaseUrl() + "/uploads/medium_pixel_0005_2331919844_78dd666590.png";

        }
        return entity;
    }


    /**
     * Appends the model text to a fixed sample folder address as it is, with no encoding. Spaces
     * or slashes in model end up in the address unchanged, and a null model adds the text "null".
     */
    public static String modelSampleUrl(String model) {
        return "https://hottie-public.s3.amazonaws.com/model_samples/" + model;
    }

    /**
     * Returns a random stored entry for a model name, or a fixed entry when nothing is found. The
     * result is never null.
     */
    public static MaterialItemEntity findModelEntity(String model) {
        MaterialItemEntity entity;
        // TextUtils.equals is case-sensitive and handles null. Only lowercase "auto", null or ""
        // pick any entry that is not in history. "Auto", as used by moduleStyleList, goes to
        // getRandomByCategory("Auto").
        if (TextUtils.equals(model, "auto") || TextUtils.isEmpty(model)) {
            entity = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
        } else {
            entity = ArtDbManager.getInstance(AppContext.context).getRandomByCategory(model);
        }
        // Runs when the lookup finds nothing. The fixed entry gives the caller a model, prompt and
        // image address to work with.
        if (null == entity) {
            try {
                entity = new MaterialItemEntity();
                entity.model = "SDXL Unstable Diffusers";
                entity.mtype = "public";
                entity.prompt = "amazing watercolor painting  award winning, ((masterpiece)), ((best quality)), ((detailed)), Unparalleled, ((Enchanting)), ((Impressive)), a black cat sitting on top of a reflective surface, cyberpunk art, inspired by Dan Mumford, furry art, details and vivid colors, electric wallpaper, beeple and jeremiah ketner, multicolored vector art, intricate, in a painting of a cat, full res psychedelic therapy, trending on ArtStation, ink splatters, pen lines, incredible detail, creative, positive energy, happy, unique, negative space, pure imagination painted by artgerm ,Surreal Harmony, SLPASHTER_3-7000, Gorgeous splash of vibrant paint, colorful paint, Colorsplash";
                entity.accessUrl = "https://hottie-public.s3.amazonaws.com/model_samples/RealCartoon3D-2.png";
            } catch (Exception e) {
            }
        }
        return entity;
    }


    /**
     * Returns ten entries in the order they are declared. The like counts run 123, 123, 123, 133,
     * 423, 523, 623, 723, 823, 923, so the list is in ascending likeNum order. Only the first
     * entry has choose set to 1.
     */
    public static ArrayList<MaterialItemEntity> likedSampleMaterials() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.mtype = "public";
        e2.choose = 1;
        e2.likeNum = 123;
        entities.add(e2);


        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "glowing,sleek,innovative,rebellion,dystopian cityscape,surrealism,traditional Japanese,HR.Giger,Katsushika Hokusai,and digital";
        e1.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_02_dc1bed31.jpg";
        e1.title = "风景";
        e1.mtype = "public";
        e1.likeNum = 123;
        entities.add(e1);



        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "impressionist, vivid, geometric, Amur, Far Eastern Firecat, dense forest, " +
                "rocky outcrops, wildlife conservation, and Environmental ";
        e3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_03_095884f0.jpg";
        e3.title = "人物";
        e3.mtype = "vip";
        e3.likeNum = 123;
        entities.add(e3);


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "beautiful armenian women blond hair , with dreadlocks, sun light , " +
                "with a hyper-realistic approach that captures even the smallest of details";
        e4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_01_c05d55c1.jpg";
        e4.title = "动物";
        e4.mtype = "vip";
        e4.likeNum = 133;
        entities.add(e4);

        MaterialItemEntity entity = new MaterialItemEntity();
        entity.prompt = "测试数据，4";
        entity.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_02_6ea52b50.jpg";
        entity.title = "动漫";
        entity.mtype = "vip";
        entity.likeNum = 423;
        entities.add(entity);


        MaterialItemEntity entity2 = new MaterialItemEntity();
        entity2.prompt = "futuristic cityscape:5 with flying cars and other advanced transportation using a slow panning shot:2 to reveal the details of the city with a color palette inspired by the work of Syd Mead:1 and heavy rain creating an atmospheric, cyberpunk feel, unreal engine 5.2";
        entity2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_03_32e75aa8.jpg";
        entity2.title = "电影";
        entity2.mtype = "vip";
        entity2.likeNum = 523;
        entities.add(entity2);

        MaterialItemEntity entity3 = new MaterialItemEntity();
        entity3.prompt = "A long-haired girl, gradient background,soft colors, soft lighting, anime, high detail,art, divine , cinematic edge lighting, light and dark contrast ,8k";
        entity3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_01_3bbb227f.jpg";
        entity3.title = "女孩";
        entity3.mtype = "vip";
        entity3.likeNum = 623;
        entities.add(entity3);


        MaterialItemEntity entity4 = new MaterialItemEntity();
        entity4.prompt = "beautiful anime girl with pink hair and flowers, in the style of rendered in unreal engine, traditional vietnamese, light pink and yellow, shiny/glossy, detailed miniatures, 32k uhd, pink and cyan";
        entity4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_02_03569837.jpg";
        entity4.title = "男孩";
        entity4.mtype = "vip";
        entity4.likeNum = 723;
        entities.add(entity4);


        MaterialItemEntity entity5 = new MaterialItemEntity();
        entity5.prompt = "测试数据，8";
        entity5.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_03_95550b6f.jpg";
        entity5.title = "英雄";
        entity5.mtype = "vip";
        entity5.likeNum = 823;
        entities.add(entity5);

        MaterialItemEntity entity6 = new MaterialItemEntity();
        entity6.prompt = "测试数据，9";
        entity6.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/animal_01_93e6ca9e.jpg";
        entity6.title = "爱情";
        entity6.mtype = "vip";
        entity6.likeNum = 923;
        entities.add(entity6);

        return entities;
    }


    /**
     * Builds the same ten titles and like counts as likedSampleMaterials. The adds below run from
     * the highest likeNum to the lowest: 923, 823, 723, 623, 523, 423, 133, then the three entries
     * with 123 in the fixed order e3, e1, e2. Because the order comes only from these adds, a
     * changed likeNum also needs its add moved.
     */
    public static ArrayList<MaterialItemEntity> reversedLikedSampleMaterials() {
        ArrayList<MaterialItemEntity> entities = new ArrayList<>();

        MaterialItemEntity e2 = new MaterialItemEntity();
        e2.prompt = "30,Club,Jungle,Lion King,Brian Kesinger,Art Deco,acrylic paint,and joy";
        e2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_01_3ffdac64.jpg";
        e2.title = "AI";
        e2.mtype = "public";
        e2.choose = 1;
        e2.likeNum = 123;


        MaterialItemEntity e1 = new MaterialItemEntity();
        e1.prompt = "glowing,sleek,innovative,rebellion,dystopian cityscape,surrealism,traditional Japanese,HR.Giger,Katsushika Hokusai,and digital";
        e1.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_02_dc1bed31.jpg";
        e1.title = "风景";
        e1.mtype = "public";
        e1.likeNum = 123;



        MaterialItemEntity e3 = new MaterialItemEntity();
        e3.prompt = "impressionist, vivid, geometric, Amur, Far Eastern Firecat, dense forest, " +
                "rocky outcrops, wildlife conservation, and Environmental ";
        e3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/ai_03_095884f0.jpg";
        e3.title = "人物";
        e3.mtype = "vip";
        e3.likeNum = 123;


        MaterialItemEntity e4 = new MaterialItemEntity();
        e4.prompt = "beautiful armenian women blond hair , with dreadlocks, sun light , " +
                "with a hyper-realistic approach that captures even the smallest of details";
        e4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_01_c05d55c1.jpg";
        e4.title = "动物";
        e4.mtype = "vip";
        e4.likeNum = 133;


        MaterialItemEntity entity = new MaterialItemEntity();
        entity.prompt = "测试数据，4";
        entity.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_02_6ea52b50.jpg";
        entity.title = "动漫";
        entity.mtype = "vip";
        entity.likeNum = 423;


        MaterialItemEntity entity2 = new MaterialItemEntity();
        entity2.prompt = "futuristic cityscape:5 with flying cars and other advanced transportation using a slow panning shot:2 to reveal the details of the city with a color palette inspired by the work of Syd Mead:1 and heavy rain creating an atmospheric, cyberpunk feel, unreal engine 5.2";
        entity2.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/anime_03_32e75aa8.jpg";
        entity2.title = "电影";
        entity2.mtype = "vip";
        entity2.likeNum = 523;

        MaterialItemEntity entity3 = new MaterialItemEntity();
        entity3.prompt = "测试数据，6";
        entity3.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_01_3bbb227f.jpg";
        entity3.title = "女孩";
        entity3.mtype = "vip";
        entity3.likeNum = 623;


        MaterialItemEntity entity4 = new MaterialItemEntity();
        entity4.prompt = "测试数据，7";
        entity4.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_02_03569837.jpg";
        entity4.title = "男孩";
        entity4.mtype = "vip";
        entity4.likeNum = 723;


        MaterialItemEntity entity5 = new MaterialItemEntity();
        entity5.prompt = "测试数据，8";
        entity5.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/dark_03_95550b6f.jpg";
        entity5.title = "英雄";
        entity5.mtype = "vip";
        entity5.likeNum = 823;

        MaterialItemEntity entity6 = new MaterialItemEntity();
        entity6.prompt = "测试数据，9";
        entity6.accessUrl = "https://thumbnailpack.s3.ap-northeast-1.amazonaws.com/animal_01_93e6ca9e.jpg";
        entity6.title = "爱情";
        entity6.mtype = "vip";
        entity6.likeNum = 923;

        //排序 按照热度
        entities.add(entity6);
        entities.add(entity5);
        entities.add(entity4);
        entities.add(entity3);
        entities.add(entity2);
        entities.add(entity);
        entities.add(e4);
        entities.add(e3);
        entities.add(e1);
        entities.add(e2);

        return entities;
    }

    /**
     * Looks up a random stored entry by type name for three style names, which must match exactly
     * in case. "Cyberpunk" uses one fixed type. "Anime" picks from seven names and "Realistic"
     * from two, each with equal chance. Any other value, including null, takes any entry not in
     * history.
     */
    public static MaterialItemEntity pickModelEntity(String style) {
        MaterialItemEntity entityPick;
        if (TextUtils.equals(style, "Cyberpunk")) {
            entityPick = ArtDbManager.getInstance(AppContext.context).getRandomByType("RealCartoon3D-1");
        } else if (TextUtils.equals(style, "Anime")) {
            // The bound 7 must equal the array length. If a name is added without raising it, the
            // new name is never chosen. If a name is removed without lowering it, an
            // ArrayIndexOutOfBoundsException is thrown, and nothing here catches it.
            String type = new String[]{"AbsoluteReality-1", "RealCartoon3D-2", "bambi-eyes", "00100-1675974018",
                    "00144-3577401173", "00488-1782604967", "00265-2023-10-27-902802869"}[new Random().nextInt(7)];
            entityPick = ArtDbManager.getInstance(AppContext.context).getRandomByType(type);
        } else if (TextUtils.equals(style, "Realistic")) {
            // Same rule as above: the bound 2 must track the number of names in this array.
            String type_ = new String[]{"00496-2065889259", "00487-2462773145"}[new Random().nextInt(2)];
            entityPick = ArtDbManager.getInstance(AppContext.context).getRandomByType(type_);
        } else {
            entityPick = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
        }
        // When the database has nothing for the chosen type, a random local model is used. If
        // parsing or picking fails, the fixed entry in the catch is used, so the result is never
        // null.
        if (null == entityPick) {
            try {
                Gson gson = new Gson();
                List<ModelData> modelDataData = gson.fromJson(ConfigReader.readLocalModels(), new TypeToken<List<ModelData>>() {
                }.getType());
                // An empty parsed list makes nextInt(0) throw IllegalArgumentException, and a null
                // list throws NullPointerException. Both are caught below and lead to the fixed
                // entry.
                ModelData modelData = modelDataData.get(new Random().nextInt(modelDataData.size()));
                entityPick = MaterialItemEntity.formModelData(modelData);
            } catch (Exception e) {
                entityPick = new MaterialItemEntity();
                entityPick.model = "RealCartoon3D-2";
                entityPick.mtype = "public";
                entityPick.prompt = "Full Fantasy Flower,<lora:Full Fantasy 000008:0.7>,holding flowers in hand,flower sea,creek,hat,forest,black dress";
                entityPick.accessUrl = "https://hottie-public.s3.amazonaws.com/model_samples/RealCartoon3D-2.png";

            }
        }
        return entityPick;
    }

    /**
     * Saves the items under their style categories; unless isInSort is set,
     * the style and random categories are cleared first.
     */
    public static void refreshStyleTags(ArrayList<AIGCItem> dataBeans, boolean isInSort) {
        // The empty check comes before any delete, so a null or empty list leaves the existing
        // categories untouched rather than wiping them.
        if (dataBeans == null || dataBeans.size() <= 0) {
            return;
        }
        // When not appending, all six style categories and randomTag are emptied before the loop
        // refills them. Nothing in this method saves under randomTag, so here it is only cleared.
        if (!isInSort) {
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(editorsChoiceLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(realisticLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(animeLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(threeDLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(twoPointFiveDLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(cartoonLabel);
            ArtDbManager.getInstance(AppContext.context).deleteByCategory(randomTag);
        }
        for (int i = 0; i < dataBeans.size(); i++) {
            AIGCItem.AIGCModel attributes = dataBeans.get(i).getAttributes();

            MaterialItemEntity entity = MaterialItemEntity.formModelData(attributes);

            // In append mode type4 is set to 1 before any save, so every category copy of the item
            // carries the mark.
            if (isInSort) {
                entity.type4 = 1;
            }

            // Null and "" both come here. The continue keeps the contains checks below from
            // calling contains on null.
            if (TextUtils.isEmpty(attributes.getTabText())) {
                // no tab text: save under every style category
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, editorsChoiceLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, realisticLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, animeLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, threeDLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, twoPointFiveDLabel);
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, cartoonLabel);
                continue;
            }

            // The checks are independent, just as in assignStyleTags, so a single item can be
            // saved under several categories in one pass.
            if (attributes.getTabText().contains(editorStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, editorsChoiceLabel);
            }
            if (attributes.getTabText().contains(realisticStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, realisticLabel);
            }
            if (attributes.getTabText().contains(animeStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, animeLabel);
            }
            if (attributes.getTabText().contains(threeDStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, threeDLabel);
            }
            if (attributes.getTabText().contains(twoPointFiveDStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, twoPointFiveDLabel);
            }
            if (attributes.getTabText().contains(cartoonStyleKey)) {
                ArtDbManager.getInstance(AppContext.context).saveOrUpdateForSort(entity, cartoonLabel);
            }

        }
        System.currentTimeMillis();
    }
}
