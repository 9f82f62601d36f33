/*
 * Opens the bundled allstatus.db through SQLiteAssetHelper at version 1 with the default cursor
 * factory.
 */
package com.syrino.bestwhatsappstatus.database;

import android.content.Context;

public class StatusOpenHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
    public StatusOpenHelper(Context context) {
        super(context, "allstatus.db", null, 1);
    }
}
