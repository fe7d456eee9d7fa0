/*
 * Owns the SQLite file that holds search history. When the file is first created it makes one
 * records table with an autoincrement id and a name column; SearchView orders by that id to list
 * the newest entries first.
 */
package com.vellalin.application.mvp.ui.searchview;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 **@Description：搜索历史记录sqlite
 */
public class SearchHistoryDbHelper extends SQLiteOpenHelper {
    //数据库名字
    private static String DB_NAME = "temp.db";

    //数据库版本号
    private static Integer DB_VERSION = 1;

    public SearchHistoryDbHelper(Context context) {
        //参数：上下文，数据库名，默认数据库有游标和版本号，版本号
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, not on later opens.
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
