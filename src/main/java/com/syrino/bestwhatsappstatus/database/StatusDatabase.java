/*
 * Reads and updates the bundled status database through a single shared instance that wraps a
 * StatusOpenHelper. open() has to run before any query, because every reader uses the db field,
 * which stays null until then. Category lists come from per-language *_cat tables, taking their
 * first two columns. Status lists come from per-language *_status tables filtered by cat_id and
 * take their first four columns into a QuadTextRecord. The favourite methods take a table name
 * from the caller, listing rows whose favourite is '1' and setting that flag by status_id.
 */
package com.syrino.bestwhatsappstatus.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syrino.bestwhatsappstatus.model.Category;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class StatusDatabase {

    /**
     * Created lazily on the first getInstance call and then shared by every caller.
     */
    private static StatusDatabase instance;
    private SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    private StatusDatabase(Context context) {
        helper = new StatusOpenHelper(context);
    }

    /**
     * Only the context from the first call is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static StatusDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new StatusDatabase(context);
        }
        return instance;
    }

    public void open() {
        // SQLiteAssetHelper copies allstatus.db out of the app's assets the first time a database
        // is requested, then opens that copy.
        db = helper.getWritableDatabase();
    }

    public void close() {
        // Guards against close() being called before open(); after a close, open() must run again
        // before any query.
        if (db != null) {
            db.close();
        }
    }

    /**
     * Column 0 goes to first and column 1 to second; any further columns are ignored. On an empty
     * table, moveToFirst leaves the cursor after the last row, so an empty list is returned. The
     * other *_cat readers below follow the same pattern.
     */
    public ArrayList<Category> getTeluguCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        // The table name is fixed and there are no arguments, so null is passed for selectionArgs.
        Cursor cursor = db.rawQuery("SELECT * FROM Telugu_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        // The cursor is closed before returning, so only the copied strings outlive the query.
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read as getTeluguCategories, over English_cat.
     */
    public ArrayList<Category> getEnglishCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM English_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * catId is bound through the ? placeholder, so it is matched as a value. For example, "3"
     * returns each English_status row whose cat_id matches 3. Columns 0 to 3 go to first through
     * fourth, and the third is the text the slider shows. A null catId becomes the string "null"
     * through String.valueOf.
     */
    public ArrayList<QuadTextRecord> getEnglishStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from English_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }


    /**
     * Same two-column read, over Kannad_cat.
     */
    public ArrayList<Category> getKannadaCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Kannad_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read, over Tamil_cat.
     */
    public ArrayList<Category> getTamilCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Tamil_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read, over Punjabi_cat.
     */
    public ArrayList<Category> getPunjabiCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Punjabi_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read, over Bangla_cat.
     */
    public ArrayList<Category> getBanglaCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Bangla_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read, over Marathi_cat.
     */
    public ArrayList<Category> getMarathiCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Marathi_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same two-column read, over Gujarati_cat.
     */
    public ArrayList<Category> getGujaratiCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Gujarati_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }


    /**
     * Same two-column read, over Hindi_cat.
     */
    public ArrayList<Category> getHindiCategories() {
        ArrayList<Category> cat = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Hindi_cat", null);
        cursor.moveToFirst();
        Category category;
        while (!cursor.isAfterLast()) {
            category = new Category();
            category.setFirst(cursor.getString(0));
            category.setSecond(cursor.getString(1));
            cat.add((category));
            cursor.moveToNext();
        }
        cursor.close();
        return cat;
    }

    /**
     * Same cat_id-filtered, four-column read as getEnglishStatuses, over Gujarati_status.
     */
    public ArrayList<QuadTextRecord> getGujaratiStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Gujarati_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Kannad_status.
     */
    public ArrayList<QuadTextRecord> getKannadaStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Kannad_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Tamil_status.
     */
    public ArrayList<QuadTextRecord> getTamilStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Tamil_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Punjabi_status.
     */
    public ArrayList<QuadTextRecord> getPunjabiStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Punjabi_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Hindi_status; the upper-case SQL keywords make
     * no difference to SQLite.
     */
    public ArrayList<QuadTextRecord> getHindiStatuses(String catId) {

        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Hindi_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));

            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;

    }

    /**
     * Same cat_id-filtered, four-column read, over Marathi_status.
     */
    public ArrayList<QuadTextRecord> getMarathiStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Marathi_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Bangla_status.
     */
    public ArrayList<QuadTextRecord> getBanglaStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Bangla_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Same cat_id-filtered, four-column read, over Telugu_status.
     */
    public ArrayList<QuadTextRecord> getTeluguStatuses(String catId) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from Telugu_status where cat_id=?", new String[]{String.valueOf(catId)});
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * status_Category is the table name, such as "Hindi_status", which gives select * from
     * Hindi_status where favourite='1'. The table must exist and have a favourite column, or
     * rawQuery throws SQLiteException. Rows map into QuadTextRecord the same way as in the
     * per-language status readers.
     */
    public ArrayList<QuadTextRecord> getFavouriteStatuses(String status_Category) {
        ArrayList<QuadTextRecord> data = new ArrayList<>();
        // The name is concatenated rather than bound, because ? placeholders can only stand for
        // values, not table names.
        Cursor cursor = db.rawQuery("select * from "+status_Category+" where favourite='1'", null);
        cursor.moveToFirst();
        QuadTextRecord status;
        while (!cursor.isAfterLast()) {
            status = new QuadTextRecord();
            status.setFirst(cursor.getString(0));
            status.setSecond(cursor.getString(1));
            status.setThird(cursor.getString(2));
            status.setFourth(cursor.getString(3));
            data.add(status);
            cursor.moveToNext();
        }
        cursor.close();
        return data;
    }

    /**
     * Sets the favourite column on the row in table status_Category whose status_id equals
     * status.getFirst(). For example, fav "1" with getFirst() "42" on Hindi_status marks row 42,
     * which getFavouriteStatuses("Hindi_status") will then return. Any other fav value drops the
     * row from that list.
     */
    public void updateFavourite(QuadTextRecord status,String fav,String status_Category) {
        ContentValues contentValues=new ContentValues();
        // status_id is written back with the same value it is matched on, so only favourite
        // actually changes.
        contentValues.put("status_id",status.getFirst());
        contentValues.put("favourite",fav);
        Log.e("Record updatessfuly","----------");
        db.update(status_Category,contentValues,"status_id = ?",new String[]{String.valueOf(status.getFirst())});
    }
}
