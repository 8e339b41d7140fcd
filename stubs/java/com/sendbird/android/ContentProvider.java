// Stand-in for the chat SDK: the base of its local database tables, over the platform's SQLite.
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * One table of the local database. Reads go to the reader, writes to the writer; both may be the
 * same database.
 */
public abstract class ContentProvider<T> {

    private final SQLiteDatabase mReader;
    private final SQLiteDatabase mWriter;

    protected ContentProvider(SQLiteDatabase reader, SQLiteDatabase writer) {
        mReader = reader;
        mWriter = writer;
    }

    protected SQLiteDatabase getReader() {
        return mReader;
    }

    protected SQLiteDatabase getWriter() {
        return mWriter;
    }

    protected abstract String getTableName();

    protected abstract ContentValues toContentValues(T entity);

    protected abstract T cursorToEntity(Cursor cursor);

    /** @return the new row id; throws SQLException, e.g. when the key already exists */
    protected long insertOrThrow(String table, ContentValues values) {
        return mWriter.insertOrThrow(table, null, values);
    }

    /** @return the number of rows changed */
    protected int update(String table, ContentValues values, String where, String[] whereArgs) {
        return mWriter.update(table, values, where, whereArgs);
    }

    /** @return the number of rows removed; a null where removes every row */
    protected int delete(String table, String where, String[] whereArgs) {
        return mWriter.delete(table, where, whereArgs);
    }

    /**
     * The values as an SQL list for IN, each quoted and escaped as a string literal:
     * ('a', 'it''s').
     */
    protected static String toQueryString(List<String> values) {
        StringBuilder sql = new StringBuilder("(");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(DatabaseUtils.sqlEscapeString(values.get(i)));
        }
        return sql.append(")").toString();
    }

    protected Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return query(table, columns, selection, selectionArgs, orderBy, null);
    }

    protected Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        return mReader.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }
}
