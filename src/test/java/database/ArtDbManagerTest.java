/*
 * Tests the history store on a fresh application, with ArtDbManager's singleton taken after each
 * reset. created(n) builds a non-favourite row whose savetime grows with n, and names reduces rows
 * to their file names for comparison. One test fills history one row past CountLimits' maximum and
 * reads it back page by page. The other shows that a favourite and its picture survive once its
 * history row is dropped.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import base.AppContext;
import limits.CountLimits;
import testing.AppTestSupport;

/** The history rule: newest first, the oldest dropped past the limit, favourites kept apart. */
@RunWith(AppTestRunner.class)
public class ArtDbManagerTest {

    ArtDbManager db;

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        db = ArtDbManager.getInstance(AppContext.context);
    }

    static MaterialItemEntity created(int n) {
        MaterialItemEntity e = new MaterialItemEntity();
        e.fileName = "art" + n;
        e.prompt = "prompt " + n;
        // A larger n is newer, so art{max} must come first and art0 is the one dropped.
        e.savetime = 1000 + n;
        e.isfa = "0";
        return e;
    }

    static List<String> names(List<MaterialItemEntity> rows) {
        List<String> names = new ArrayList<>();
        for (MaterialItemEntity e : rows) {
            names.add(e.fileName);
        }
        return names;
    }

    @Test
    public void historyIsNewestFirstAndDropsTheOldestPastTheLimit() throws Exception {
        int max = CountLimits.getMaxCount();
        // The file name starts with art0, the row that the limit drops, so its removal shows the
        // row's files go with it.
        File oldest = new File(AppContext.context.getFilesDir(), "art0_1.png");
        assertTrue(oldest.createNewFile());
        for (int n = 0; n <= max; n++) {
            db.saveForSort(created(n), "his");
        }

        List<String> all = new ArrayList<>();
        // This reads pages of 8 until page*8 reaches max+8, one page beyond what max rows need.
        // For example, with max 20 it reads pages 0 to 3, so a surplus row would show up in the
        // count.
        for (int page = 0; page * 8 < max + 8; page++) {
            all.addAll(names(db.getHistory(page)));
        }
        assertEquals(max, all.size());
        assertEquals("art" + max, all.get(0));
        // art0 was dropped, so art1 is the oldest row kept.
        assertEquals("art1", all.get(max - 1));
        assertFalse("the dropped row's files go too", oldest.exists());
    }

    @Test
    public void aFavouriteOutlivesItsHistoryRow() throws Exception {
        File picture = new File(AppContext.context.getFilesDir(), "art0_1.png");
        assertTrue(picture.createNewFile());
        MaterialItemEntity first = created(0);
        db.saveForSort(first, "his");
        assertFalse(db.isFavorite(first));

        // The row is marked while it is still in history, before the limit pushes it out.
        db.markFavorite(first);
        assertTrue(db.isFavorite(first));
        for (int n = 1; n <= CountLimits.getMaxCount(); n++) {
            db.saveForSort(created(n), "his");
        }
        assertFalse(names(db.getHistory(0)).contains("art0"));
        assertEquals(List.of("art0"), names(db.getFavorites(0)));
        assertTrue("the favourite keeps its picture", picture.exists());

        db.unmarkFavorite(first);
        assertFalse(db.isFavorite(first));
        assertTrue(db.getFavorites(0).isEmpty());
    }
}
