/*
 * Holds one SQLite helper for trans.db in a static field. initDB must run before
 * insertItemtoUserloggedtb, which appends a row with the user id and the current time to the login
 * table.
 */
package com.belnorex.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database; table Userloggedtb records which user logged in when.
 */
public class DBManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "trans.db";
    private static final String TABLE_USER_LOGGED = "Userloggedtb";
    private static DBManager sInstance;
    private final Context context;

    private DBManager(Context context) {
        // Schema version 1 with no cursor factory. onCreate builds the table the first time the
        // file is opened.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Safe to call repeatedly; a new helper is made only for another application context.
     */
    public static void initDB(Context context) {
        Context appContext = context.getApplicationContext();
        // Compares by reference with the stored application context, so calls from different
        // activities of one app reuse the same helper.
        if (sInstance == null || sInstance.context != appContext) {
            sInstance = new DBManager(appContext);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id auto-increments and userId is not unique, so each login adds a new row instead of
        // replacing the user's earlier one.
        db.execSQL("CREATE TABLE " + TABLE_USER_LOGGED
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, loginTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insertItemtoUserloggedtb(String userId) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("loginTime", System.currentTimeMillis());
        // Throws NullPointerException if initDB has not run yet. getWritableDatabase creates the
        // file and table on first use.
        sInstance.getWritableDatabase().insert(TABLE_USER_LOGGED, null, values);
    }
}
