/*
 * Feeds MaterialPresets.refreshStyleTags a server models page built as JSON strings and parsed by
 * JsonUtils into AIGCData. It then reads the local database back for each home tab through
 * ArtDbManager.getPageByCategory. The tests check which tabs each model lands in, that stored
 * fields come from the model's attributes, that a second sync replaces the first, and how a tab
 * splits into pages.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import app.util.JsonUtils;
import base.AppContext;
import database.ArtDbManager;
import testing.AppTestSupport;

/** The catalogue sync rule: a models page from the server lands in the home tabs' categories. */
@RunWith(AppTestRunner.class)
public class MaterialPresetsTest {

    /**
     * Category names must match the stored ones character for character, including the curly quote
     * in the first.
     */
    static final String[] TABS = {"Editor‘s Choice", "Realistic", "Anime", "3D", "2.5D", "Cartoon"};

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
    }

    /**
     * Builds one model entry. A null tabs leaves out the tab array, and such a model is filed
     * under every tab. The sample carries both the full url and the thumbnail url.
     */
    static String model(int index, String name, String tabs) {
        return "{\"id\":" + index + ",\"attributes\":{\"name\":\"" + name + "\",\"style\":\"" + name + " style\","
                + "\"prompt\":\"a " + name + " picture\",\"index\":" + index + (tabs == null ? "" : ",\"tab\":[" + tabs + "]")
                + ",\"sample\":{\"data\":{\"id\":" + index + ",\"attributes\":{\"url\":\"/uploads/" + name + ".png\","
                + "\"formats\":{\"thumbnail\":{\"url\":\"/uploads/thumbnail_" + name + ".png\"}}}}}}}";
    }

    /**
     * Wraps the models in a single page whose total equals the number of models.
     */
    static AIGCData page(String... models) {
        String json = "{\"data\":[" + String.join(",", models) + "],"
                + "\"meta\":{\"pagination\":{\"page\":1,\"pageSize\":100,\"pageCount\":1,\"total\":" + models.length + "}}}";
        return JsonUtils.fromJson(json, AIGCData.class);
    }

    static List<String> models(String tab) {
        List<String> names = new ArrayList<>();
        for (MaterialItemEntity e : ArtDbManager.getInstance(AppContext.context).getPageByCategory(0, tab)) {
            names.add(e.model);
        }
        return names;
    }

    @Test
    public void syncFilesModelsUnderTheirTabsAndReplacesTheLastSync() {
        MaterialPresets.refreshStyleTags(page(
                model(3, "animeOnly", "\"anime\""),
                model(2, "everywhere", null),
                model(1, "realAnd3d", "\"realistic\",\"3d\"")).data, false);

        assertEquals(List.of("animeOnly", "everywhere"), models("Anime"));
        assertEquals(List.of("everywhere", "realAnd3d"), models("Realistic"));
        assertEquals(List.of("everywhere", "realAnd3d"), models("3D"));
        // A model with no tab array also appears in tabs that no other model named.
        for (String tab : new String[]{"Editor‘s Choice", "2.5D", "Cartoon"}) {
            assertEquals(List.of("everywhere"), models(tab));
        }
        MaterialItemEntity stored = ArtDbManager.getInstance(AppContext.context).getPageByCategory(0, "Anime").get(0);
        assertEquals("a animeOnly picture", stored.prompt);
        assertEquals("/uploads/animeOnly.png", stored.accessUrl);
        assertEquals("/uploads/thumbnail_animeOnly.png", stored.thumbnailUrl);

        // Second sync: every earlier model must be gone, not merged with the new one.
        MaterialPresets.refreshStyleTags(page(model(5, "newer", "\"cartoon\"")).data, false);

        for (String tab : TABS) {
            assertEquals(tab, tab.equals("Cartoon") ? List.of("newer") : List.of(), models(tab));
        }
    }

    @Test
    public void tabPagesHoldSixModelsByIndex() {
        String[] many = new String[8];
        for (int i = 0; i < many.length; i++) {
            many[i] = model(i, "m" + i, "\"anime\"");
        }
        MaterialPresets.refreshStyleTags(page(many).data, false);

        // Eight models and pages of six: page 0 holds the highest indexes, m7 down to m2, and page
        // 1 the remaining two, m1 and m0.
        assertEquals(List.of("m7", "m6", "m5", "m4", "m3", "m2"), models("Anime"));
        assertEquals(2, ArtDbManager.getInstance(AppContext.context).getPageByCategory(1, "Anime").size());
        assertTrue(models("Cartoon").isEmpty());
    }
}
