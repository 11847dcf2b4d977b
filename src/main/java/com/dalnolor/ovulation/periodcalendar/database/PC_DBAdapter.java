/*
 * Wraps one writable SQLite database from PC_DatabaseHelper with helpers for inserting, updating,
 * deleting and querying rows by table name. A caller creates the adapter and must call open before
 * anything else, because the database field stays null until then. It calls close when done. Query
 * methods return cursors that the caller must close, except getMaxID and is_record_exist, which
 * close their own.
 */
package com.dalnolor.ovulation.periodcalendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class PC_DBAdapter {
    private String TAG = "EM_DBAdapter";
    private SQLiteDatabase database;
    private Context context;
    private PC_DatabaseHelper dbHelper;
    private String str_path;

    public PC_DBAdapter(Context ctx) {
        context = ctx;
    }

    public PC_DBAdapter open() throws SQLException {
        dbHelper = new PC_DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper and, with it, the database, so open must run again before further use.
     */
    public void close() {
        dbHelper.close();
    }

    // ---insert values to table---//
    public long insertTableData(String tablename, ContentValues intialValues) {

        // The insert commits because setTransactionSuccessful runs before endTransaction. insert
        // returns the new row id, or -1 when the insert fails.
        database.beginTransaction();
        long id = database.insert(tablename, null, intialValues);
        database.setTransactionSuccessful();
        database.endTransaction();
        return id;
    }

    //---update values in table---//
    public long updateTableData(String table, ContentValues cv, String field, String[] cond) {

        database.beginTransaction();
        // Returns the number of rows changed. field is the WHERE clause, and its ? placeholders
        // are filled in order from cond.
        long id = database.update(table, cv, field, cond);
        database.setTransactionSuccessful();
        database.endTransaction();
        return id;
    }

    // ---fetch maximum id from database---//
    public int getMaxID(Context context, String tableName, String colName) {
        int id = -1;
        // Table and column names go straight into the SQL text rather than as bound arguments.
        String query = "SELECT Max(" + colName + ") AS max_id FROM " + tableName;
        Cursor cursor = database.rawQuery(query, null);
        // The loop keeps the value from the last row, and -1 is returned only when the cursor has
        // no rows.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                id = cursor.getInt(cursor.getColumnIndex("max_id"));
                Log.e("Max ID:- ", "" + id);
            }
        }
        cursor.close();
        return id;
    }

    public void deleteTableData(String tablename) {
        database.execSQL("BEGIN TRANSACTION;");
        database.delete(tablename, null, null);
        database.execSQL("END TRANSACTION;");
    }

    public synchronized boolean deleteLanguage(String DATABASE_TABLE, String lid) {
        // The where clause "1" is true for every row, so the whole table is cleared. Returns true
        // if at least one row was removed.
        return database.delete(DATABASE_TABLE, "1", null) > 0;
    }


    public synchronized Cursor fetchAllData(String Table_name, String sort) {
        // Null columns select every column. sort is the ORDER BY text, and null leaves the order
        // unspecified.
        return database.query(Table_name,
                null, null, null, null, null, sort);
    }

    public synchronized Cursor execQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public synchronized void execSQL(String sql) {
        database.execSQL(sql);
    }

    /**
     * Reads from the cursor's current row, so the cursor must already be positioned on a row.
     */
    public static final String getDataFromColumn(Cursor cursor, String ColumnName) {
        return (cursor.getString(cursor.getColumnIndex(ColumnName)));
    }

    // --- delete data from database table
    public synchronized int delete(String table, String where, String[] args) {
        int id = database.delete(table, where, args);
        Log.e("No.of rows deleted:", "" + id);
        return id;
    }

    public boolean is_record_exist(Context context, String tablename, String field_name, String field_value) {
        Cursor cursor = null;
        boolean is_exist = false;
        try {
            // The value is bound through ?, while the table and field names are concatenated into
            // the query.
            String query = "SELECT * FROM " + tablename + " where " + field_name + "=?";
            cursor = database.rawQuery(query, new String[]{field_value});
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    is_exist = true;
                }
            }
        } catch (Exception e) {
            // Any failure is logged and reported as false, and the finally block closes the cursor
            // either way.
            Log.e("is_record_exist 1", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return is_exist;
    }
}
