/*
 * Stores and queries art items in the artfa table, where the ct column works as a category label
 * ('his' for history, '0' once an item is moved out) and isfa = '1' marks favorites. A shared
 * instance comes from getInstance, and methods that touch the database call ensureDatabase first,
 * which opens it once through ArtDbHelper into a static field. Reads build on baseQuery and turn
 * rows into entities with cursorToEntity, so both depend on the same column order. saveForSort
 * inserts and then trims the category toward CountLimits.getMaxCount() by removing or unfiling its
 * oldest row. Query methods catch their own exceptions and return an empty list, null or false on
 * failure.
 */
package database;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.config.AppConstants;

import limits.CountLimits;

import logging.Logger;

import config.ConfigReader;

import java.util.ArrayList;
import java.util.List;

public class ArtDbManager {

    public static String TAG = "DBManager";
    public static ArtDbManager instance;
    public ArtDbHelper dbHelper;
    /**
     * Static, so every ArtDbManager shares one connection once ensureDatabase has run; nothing in
     * this class closes it.
     */
    public static SQLiteDatabase db;
    public Context context;

    /**
     * The column order here fixes the positions cursorToEntity reads: artID is 0, ct is 12 and
     * type10 is 28. The string ends with a space after the table name, so callers append a where
     * clause directly.
     */
    public static String baseQuery= "SELECT artID, accessUrl, thumbnailUrl,localurl,prompt,title,vip,showtitle,likeNum,fileName,country,fileSize,ct,isfa,savetime,lastplaytime,readnum,rank,type1,type2, type3,type4,description,type5,type6,type7,type8,type9,type10 FROM artfa ";


    public ArtDbManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized on the class so two threads cannot create separate instances; once instance
     * exists, the context passed on later calls is ignored.
     */
    public synchronized static ArtDbManager getInstance(Context context) {
        if(instance == null){
            instance = new ArtDbManager(context);
        }
        return instance;
    }


    /**
     * Acts only when the category count is above CountLimits.getMaxCount(), and then handles a
     * single row, the one read first by ascending savetime. Example: with a limit of 50 and 51
     * rows, the oldest row goes and 50 remain; with 50 rows nothing happens. Exceptions are
     * swallowed without logging.
     */
    public synchronized void trimCategory(String ct){
        try{
            ensureDatabase();

            // 判断该分类的条目数是否超过上限
            int cthisItemCount = 0;
            String ctcsql = "SELECT count(1) FROM artfa  where ct = ? ORDER BY savetime ";
            Cursor ctcousor = db.rawQuery(ctcsql, new String[]{String.valueOf(ct)});
            if (ctcousor.moveToFirst()) {
                cthisItemCount= ctcousor.getInt(0);
            }
            ctcousor.close();
            if(cthisItemCount > CountLimits.getMaxCount()){
                String fileName = "";
                String isfac = "";
                // Ascending savetime with only the first row read picks the oldest item; among
                // rows with equal savetime, the order is not guaranteed.
                String cthsql = "SELECT fileName ,isfa FROM artfa  where ct = ? ORDER BY savetime ";
                Cursor ctcous = db.rawQuery(cthsql, new String[]{String.valueOf(ct)});
                if (ctcous.moveToFirst()) {
                    fileName= ctcous.getString(0);
                    isfac = ctcous.getString(1);
                }
                ctcous.close();

                // 已收藏的条目只移出分类，其余直接删除
                if(TextUtils.equals(isfac,"1")){

                    // Favorites are kept but unfiled: ct becomes '0' on every row with this file
                    // name, in any category, so the item still shows in getFavorites.
                    String cltct = "update artfa  set ct = '0'  where fileName = ?";
                    db.execSQL(cltct, new Object[]{String.valueOf(fileName)});
                }else{
                    // Only the matching row in this category is deleted, and
                    // ConfigReader.removeFile is then called with its file name.
                    String deleteSql = "DELETE FROM artfa where ct = ? and fileName = ?";
                    db.execSQL(deleteSql, new Object[]{String.valueOf(ct), String.valueOf(fileName)});
                    ConfigReader.removeFile(fileName);
                }
            }

        }catch (Exception ex){}
    }

    /**
     * Deletes every row in the category, favorites included, and does not call
     * ConfigReader.removeFile as trimCategory does.
     */
    public synchronized void deleteByCategory(String ct) {
        try{
            ensureDatabase();
            String updateSql = "DELETE FROM artfa where ct = ?";
            db.execSQL(updateSql, new Object[]{String.valueOf(ct)});
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
    }

    /**
     * Sets ct to '0' on every row with this file name; the rows and their favorite flags stay.
     * String.valueOf turns a null fileName into the text "null", which only matches rows stored
     * with that literal name.
     */
    public synchronized void resetCategory(MaterialItemEntity data) {
        try{
            ensureDatabase();
            String sql = "update artfa  set ct = '0'  where fileName = ?";
            db.execSQL(sql, new Object[]{String.valueOf(data.fileName)});
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
    }

    /**
     * Clears the favorite flag on every row with this file name but leaves type3, the time it was
     * marked, in place.
     */
    public synchronized void unmarkFavorite(MaterialItemEntity data){
        try{
            ensureDatabase();
            String updateSql = "update artfa  set isfa = '0'  where fileName = ?";
            db.execSQL(updateSql, new Object[]{String.valueOf(data.fileName)});
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
    }

    /**
     * Reads by fixed position, so it only works on cursors with baseQuery's column order. The vip
     * column fills mtype, type1 fills model and type2 fills scale, mirroring insert. It touches
     * only the given cursor, so it needs no lock.
     */
    public final MaterialItemEntity cursorToEntity(Cursor cursor){
        MaterialItemEntity artitems = new MaterialItemEntity();
        int artIDIndex = 0;
        int artIDaccessUrlIndex = 1;
        int artthumbnailUrlIndex = 2;
        int arturlIndex = 3;
        int artpromptIndex = 4;
        int arttitleIndex = 5;
        int artvipIndex = 6;
        int artshowtitleIndex = 7;
        int artlikeNumIndex = 8;
        int artfileNameIndex = 9;
        int artfileCountryIndex = 10;
        int artfileSizeIndex = 11;
        int artctIndex = 12;
        int artisfaIndex = 13;
        int savetimeIndex = 14;
        int lastplaytimeIndex = 15;
        int readnumIndex = 16;
        int rankIndex = 17;
        int modelIndex = 18;
        int scaleIndex =19;
        int type3Index =20;
        int type4Index =21;
        int descriptionIndex =22;
        int type5Index =23;
        int type6Index =24;
        int type7Index =25;
        int type8Index =26;
        int type9Index =27;
        int type10Index =28;


        artitems.artID = cursor.getInt(artIDIndex);
        artitems.accessUrl = cursor.getString(artIDaccessUrlIndex);
        artitems.thumbnailUrl = cursor.getString(artthumbnailUrlIndex);
        artitems.localurl = cursor.getString(arturlIndex);
        artitems.prompt = cursor.getString(artpromptIndex);
        artitems.title= cursor.getString(arttitleIndex);
        artitems.mtype= cursor.getString(artvipIndex);
        artitems.showtitle = cursor.getInt(artshowtitleIndex);
        artitems.likeNum = cursor.getLong(artlikeNumIndex);
        artitems.fileName = cursor.getString(artfileNameIndex);
        artitems.country = cursor.getString(artfileCountryIndex);
        artitems.fileSize = cursor.getString(artfileSizeIndex);
        artitems.ct = cursor.getString(artctIndex);
        artitems.isfa = cursor.getString(artisfaIndex);
        artitems.savetime = cursor.getLong(savetimeIndex);
        artitems.lastplaytime = cursor.getLong(lastplaytimeIndex);
        artitems.readnum = cursor.getLong(readnumIndex);
        artitems.rank = cursor.getLong(rankIndex);
        artitems.model = cursor.getString(modelIndex);
        artitems.scale = cursor.getString(scaleIndex);
        artitems.type3 =  cursor.getLong(type3Index);
        artitems.type4 =  cursor.getLong(type4Index);
        // The version-2 columns are read in their own try, so a failure here still returns the
        // entity with the earlier fields set and leaves the rest unset.
        try {
            artitems.description = cursor.getString(descriptionIndex);
            artitems.type5 = cursor.getString(type5Index);
            artitems.type6 = cursor.getString(type6Index);
            artitems.type7 = cursor.getString(type7Index);
            artitems.type8 = cursor.getString(type8Index);
            artitems.type9 = cursor.getString(type9Index);
            artitems.type10 = cursor.getString(type10Index);
        }catch (Exception ex){}

        return artitems;
    }


    /**
     * Uses a fixed page size of 6, ordered by rank with the highest first. Page 0 returns rows 0
     * to 5, and page 2 skips 12 rows and returns rows 12 to 17. A page past the end gives an empty
     * list.
     */
    public synchronized ArrayList<MaterialItemEntity> getPageByCategory(int page, String ct) {
        ArrayList<MaterialItemEntity> datas = new ArrayList<>();
        try{
            ensureDatabase();
            int pagecount = page * 6;
            String sql = baseQuery + "where ct = ? ORDER BY rank DESC limit 6 offset " + pagecount;
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(ct)});
            if (cursor.moveToFirst()) {
                do {
                    MaterialItemEntity artitems = cursorToEntity(cursor);
                    datas.add(artitems);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
        return datas;
    }


    /**
     * Matches rows whose category is the literal 'radom' and whose type1 (the model) equals type,
     * then returns the first row the database yields; no random order is applied in SQL. Returns
     * null when nothing matches or on failure.
     */
    public synchronized MaterialItemEntity getRandomByType(String type) {
        MaterialItemEntity data = null;
        try{
            ensureDatabase();
            String sql = baseQuery + "where  ct = 'radom' and type1 = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(type)});
            if (cursor.moveToFirst()) {
                data = cursorToEntity(cursor);
            }
            cursor.close();
            Logger.log(TAG,"artitems ID " + data.artID);
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
        return data;
    }

    /**
     * ORDER BY RANDOM() LIMIT 1 has SQLite shuffle the category and return one row; an empty
     * category or a failure gives null.
     */
    public synchronized MaterialItemEntity getRandomByCategory(String ct) {
        MaterialItemEntity data = null;
        try{
            ensureDatabase();
            String sql = baseQuery + "where  ct = ? ORDER BY RANDOM() LIMIT 1";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(ct)});
            if (cursor.moveToFirst()) {
                data = cursorToEntity(cursor);
            }
            cursor.close();
            Logger.log(TAG,"artitems ID " + data.artID);
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
        return data;
    }


    public synchronized ArrayList<MaterialItemEntity> getTopByCategory(int top, String ct) {
        ArrayList<MaterialItemEntity> datas = new ArrayList<>();
        try {
            ensureDatabase();
            // top is concatenated into the SQL rather than bound, and in SQLite a negative limit
            // means no limit.
            String sql = baseQuery + "where ct = ? ORDER BY rank DESC limit " + top;
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(ct)});
            if (cursor.moveToFirst()) {
                do {
                    MaterialItemEntity data = cursorToEntity(cursor);
                    datas.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Logger.log(TAG, ex.toString());
        }
        return datas;
    }

    /**
     * History is the 'his' category, newest savetime first, in pages of AppConstants.MAX_ITEMS.
     * With a page size of 20, page 1 returns rows 20 to 39.
     */
    public synchronized ArrayList<MaterialItemEntity> getHistory(int page) {
        ArrayList<MaterialItemEntity> favorites = new ArrayList<>();
        try {
            ensureDatabase();
            int pagesize = AppConstants.MAX_ITEMS;
            int pagecount = page * pagesize;
            String sql = baseQuery +" where ct = 'his' ORDER BY savetime desc limit " + pagesize + " offset " + pagecount;
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    MaterialItemEntity artitems = cursorToEntity(cursor);
                    favorites.add(artitems);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Logger.log(TAG, ex.toString());
        }
        return favorites;
    }

    public synchronized ArrayList<MaterialItemEntity> getFavorites(int page) {
        ArrayList<MaterialItemEntity> favorites = new ArrayList<>();
        try {
            ensureDatabase();
            int pagesize = AppConstants.MAX_ITEMS;
            int pagecount = page * pagesize;
            // type3 holds the time markFavorite ran, so the most recently marked favorites come
            // first, from every category.
            String sql = baseQuery + " where isfa = '1' " + " ORDER BY type3 desc limit " + pagesize + " offset " + pagecount;
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    MaterialItemEntity artitems = cursorToEntity(cursor);
                    favorites.add(artitems);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Logger.log(TAG, ex.toString());
        }
        return favorites;
    }



    public synchronized MaterialItemEntity getRandomNotHistory() {
        MaterialItemEntity data = null;
        try{
            ensureDatabase();
            // Picks one random row outside 'his'. Rows whose ct is NULL are excluded too, since
            // the comparison with NULL is not true. Returns null when there is no such row or on
            // failure.
            String sql = baseQuery + "where  ct <> 'his' ORDER BY RANDOM() LIMIT 1";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                data = cursorToEntity(cursor);
            }
            cursor.close();
            Logger.log(TAG,"artitems ID " + data.artID);
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
        return data;
    }


    /**
     * True only when a row with this file name has isfa = '1' and the name read back is not empty;
     * any exception yields false.
     */
    public synchronized boolean isFavorite(MaterialItemEntity data) {
        try{
            ensureDatabase();
            String fileName = null;
            String sql = "SELECT fileName FROM artfa where fileName = ? and isfa = '1' ";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(data.fileName)});
            if (cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
            cursor.close();
            return !TextUtils.isEmpty(fileName);

        }catch (Exception ex){
            return false;
        }
    }

    /**
     * Opens the database once, and later calls return at once because db is set. It is not
     * synchronized itself; every caller in this class is a synchronized method.
     */
    public void ensureDatabase(){
        if(db == null){
            if(dbHelper == null) {
                dbHelper = new ArtDbHelper(context);
            }
            // The first open runs ArtDbHelper.onCreate or onUpgrade, so schema changes apply here.
            db = dbHelper.getWritableDatabase();
        }
    }

    /**
     * Inserts a new row without checking for duplicates, then lets trimCategory remove at most one
     * row from the category.
     */
    public synchronized void saveForSort(MaterialItemEntity data, String ct) {
        try {
            ensureDatabase();
            data.ct = ct;
            insert(data);
            trimCategory(ct);
        }catch (Exception ex){
            Logger.log(TAG,"saveArtForSort" + ex.toString());
        }
    }

    /**
     * Each item goes through saveForSort, so a trim follows every insert. Adding 10 items to a
     * category at its limit removes the oldest row 10 times and ends at the limit again; if a new
     * item's savetime is the oldest, that new row is the one removed. A null list throws, because
     * the loop is outside any try.
     */
    public synchronized void saveListForSort(List<MaterialItemEntity> datas, String ct) {
        for (int i = 0; i < datas.size(); i++){
            MaterialItemEntity data = datas.get(i);
            data.ct = ct;
            saveForSort(data, ct);
        }
    }

    /**
     * An existing ct/model/prompt row refreshes savetime and title instead of adding a row. This path
     * never trims.
     */
    public synchronized void saveOrUpdateForSort(MaterialItemEntity data, String ct) {
        // The count and the update both match on ct, type1 (the model) and prompt, so every
        // matching row gets the new savetime and title. On insert, savetime keeps whatever value
        // data already carries.
        try {
            ensureDatabase();
            int cthisItemCount = 0;
            String ctcsql = "SELECT count(1) FROM artfa  where ct = ? and type1 = ? and prompt = ? ORDER BY savetime ";
            Cursor ctcousor = db.rawQuery(ctcsql, new String[]{String.valueOf(ct), String.valueOf(data.model), String.valueOf(data.prompt)});
            if (ctcousor.moveToFirst()) {
                cthisItemCount= ctcousor.getInt(0);
            }
            ctcousor.close();
            if(cthisItemCount > 0){

                String updateSql = "update artfa  set savetime = " + System.currentTimeMillis() + ", title = ?   where ct = ? and type1 = ? and prompt = ?";
                db.execSQL(updateSql, new Object[]{String.valueOf(data.title), String.valueOf(ct), String.valueOf(data.model), String.valueOf(data.prompt)});

            }else{
                data.ct = ct;
                insert(data);
            }
        }catch (Exception ex){
            Logger.log(TAG,"saveArtForSort" + ex.toString());
        }
    }


    /**
     * Presence is judged by a 'his' row with this file name. The inserted row
     * takes its category from data.ct.
     */
    public synchronized void saveHistory(MaterialItemEntity data) {
        // Only a new row is stamped with the current time. An existing 'his' row gets just a new
        // savetime, which moves it to the front of getHistory. Exceptions are swallowed without
        // logging.
        try {
            ensureDatabase();
            String id = null;
            String sql = "SELECT fileName FROM artfa where fileName = ? and ct = 'his' ";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(data.fileName)});
            if (cursor.moveToFirst()) {
                id = cursor.getString(0);
            }
            cursor.close();
            if (TextUtils.isEmpty(id)) {
                data.savetime = System.currentTimeMillis();
                insert(data);
            } else {
                // 更新历史记录的savetime
                String updateSql = "update artfa  set savetime = " + System.currentTimeMillis() + "   where fileName = ? and ct = 'his' ";
                db.execSQL(updateSql, new Object[]{String.valueOf(data.fileName)});
            }

        }catch (Exception ex){
        }
    }

    /**
     * artID is left out so SQLite assigns the next row id. SQLiteDatabase.insert reports a
     * rejected row by returning -1 rather than throwing, and that result is not checked here.
     */
    public synchronized void insert(MaterialItemEntity data){
        try {
            ensureDatabase();
            ContentValues cv = new ContentValues();
            cv.put("id", data.id);
            cv.put("accessUrl", data.accessUrl);
            cv.put("thumbnailUrl", data.thumbnailUrl);
            cv.put("localurl", data.localurl);
            cv.put("prompt", data.prompt);
            cv.put("title", data.title);
            cv.put("vip", data.mtype);
            cv.put("showtitle", data.showtitle);
            cv.put("likeNum", data.likeNum);
            cv.put("fileName", data.fileName);
            cv.put("country", data.country);
            cv.put("fileSize", data.fileSize);
            cv.put("ct", data.ct);
            cv.put("isfa", data.isfa);
            cv.put("savetime", data.savetime);
            cv.put("lastplaytime", data.lastplaytime);
            cv.put("readnum", data.readnum);
            cv.put("rank", data.rank);
            cv.put("type1", data.model);
            cv.put("type2", data.scale);
            cv.put("type3", data.type3);
            cv.put("type4", data.type4);
            // The version-2 columns are added in their own try, so a failure there still lets the
            // earlier values be inserted.
            try {
                cv.put("description", data.description);
                cv.put("type5", data.type5);
                cv.put("type6", data.type6);
                cv.put("type7", data.type7);
                cv.put("type8", data.type8);
                cv.put("type9", data.type9);
                cv.put("type10", data.type10);
            }catch (Exception ex){}
            db.insert("artfa", null, cv);
            long id = System.currentTimeMillis();
        }catch (Exception ex){
            Logger.log(TAG, "E"+ ex.toString());
        }

    }

    /**
     * Sets the favorite flag on every row with this file name and records the current time in
     * type3, which getFavorites sorts on; marking again refreshes that time.
     */
    public synchronized void markFavorite(MaterialItemEntity data) {
        try{
            ensureDatabase();
            String updateSql = "update artfa  set isfa = '1' , type3 = "+ +System.currentTimeMillis()+"  where fileName = ?";
            db.execSQL(updateSql, new Object[]{String.valueOf(data.fileName)});
        }catch (Exception ex){
            Logger.log(TAG,ex.toString());
        }
    }

    /**
     * Rows are found by accessUrl within the given category, not by file name. thumbnailUrl,
     * country and fileSize are overwritten, and a null field is stored as the text "null" through
     * String.valueOf.
     */
    public synchronized void updateUrls(MaterialItemEntity data, String ct){
        try {
            ensureDatabase();
            String updateSql = "update artfa  set thumbnailUrl = ?,country= ?,fileSize = ?   where accessUrl = ? and ct = ?";
            db.execSQL(updateSql, new Object[]{String.valueOf(data.thumbnailUrl), String.valueOf(data.country), String.valueOf(data.fileSize), String.valueOf(data.accessUrl), String.valueOf(ct)});

        }catch (Exception ex){
            Logger.log(TAG,"saveArtForSort" + ex.toString());
        }
    }


}
