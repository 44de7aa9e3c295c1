/*
 * Creates and migrates the local SQLite database that holds the artfa table used by ArtDbManager.
 * The framework calls onCreate when no database file exists yet, and onUpgrade when the stored
 * version is lower than DB_VERSION. Both paths must therefore end at the same schema.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ArtDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the framework call onUpgrade on existing databases the next time
     * they are opened, so each raise needs a matching step there.
     */
    public static final int DB_VERSION = 2;
    public static final String DB_NAME = "myart.db";

    /**
     * The null cursor factory selects the default cursor implementation.
     */
    public ArtDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    /**
     * Builds the full version-2 table in one statement, including description and type5 to type10,
     * so fresh installs never go through onUpgrade. artID, as INTEGER PRIMARY KEY, becomes the row
     * id and is assigned by SQLite when an insert leaves it out.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建artfa表
       String crearetabale =  "CREATE TABLE artfa (\n" +
                "    artID                INTEGER UNIQUE\n" +
                "                              PRIMARY KEY,\n" +
                "    id       TEXT,\n" +
                "    accessUrl        TEXT,\n" +
                "    thumbnailUrl              TEXT,\n" +
                "    localurl               TEXT,\n" +
                "    prompt      TEXT,\n" +
                "    title          TEXT,\n" +
                "    vip           TEXT    ,\n" +
                "    showtitle           INTEGER    DEFAULT (0),\n" +
                "    likeNum           LONG    DEFAULT (0),\n" +
                "    fileName              TEXT,\n" +
                "    country           TEXT,\n" +
                "    fileSize             TEXT,\n" +
                "    ct          TEXT,\n" +
                "    isfa     TEXT,\n" +
                "    savetime          LONG    DEFAULT (0),\n" +
                "    lastplaytime      LONG    DEFAULT (0),\n" +
                "    readnum      LONG    DEFAULT (0),\n" +
                "    rank      LONG    DEFAULT (0),\n" +
                "    type1             TEXT ,\n" +
                "    type2             TEXT ,\n" +
                "    type3             LONG    DEFAULT (0),\n" +
                "    type4             LONG    DEFAULT (0), \n" +
                "    description             TEXT ,\n" +
                "    type5             TEXT ,\n" +
                "    type6             TEXT ,\n" +
                "    type7             TEXT ,\n" +
                "    type8             TEXT ,\n" +
                "    type9             TEXT ,\n" +
                "    type10             TEXT \n" +
                ")";

        db.execSQL(crearetabale);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases first created at version 1 run these steps, which add the columns that
        // onCreate already has for version 2. SQLite's ALTER TABLE adds one column per statement,
        // and adding a column the table already has fails.
        if (oldVersion < 2) {
            // 添加描述列
            db.execSQL("ALTER TABLE artfa ADD COLUMN description TEXT;");

            // 添加 type5 到 type10 列
            db.execSQL("ALTER TABLE artfa ADD COLUMN type5 TEXT;");
            db.execSQL("ALTER TABLE artfa ADD COLUMN type6 TEXT;");
            db.execSQL("ALTER TABLE artfa ADD COLUMN type7 TEXT;");
            db.execSQL("ALTER TABLE artfa ADD COLUMN type8 TEXT;");
            db.execSQL("ALTER TABLE artfa ADD COLUMN type9 TEXT;");
            db.execSQL("ALTER TABLE artfa ADD COLUMN type10 TEXT;");
        }
    }

}
