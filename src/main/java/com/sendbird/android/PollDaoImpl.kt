/*
 * Stores polls in a SQLite table, keeping each poll's serialized form as a blob next to its id,
 * title, timestamps and a deleted flag. Writes go through upsert, which first tries a plain insert
 * and, when that throws SQLException (such as on an existing primary key), falls back to update.
 * That update merges the incoming poll with the stored row inside a writer transaction. Reads
 * decode only the serialized blob, and the public get and count skip rows flagged as deleted.
 * Delete only sets that flag, while clear removes every row.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.sendbird.android.db.PollDao
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import kotlin.math.max

/**
 * Query, insert, update and delete calls go to the ContentProvider base with the given databases;
 * update here also opens transactions on writer directly.
 */
internal class PollDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) : ContentProvider<Poll>(writer, reader), PollDao {
    companion object {
        private const val POLL_TABLE = "sendbird_poll_table"

        private const val COLUMN_POLL_ID = "poll_id"
        private const val COLUMN_POLL_TITLE = "title"
        private const val COLUMN_CREATED_AT = "created_at"
        private const val COLUMN_UPDATED_AT = "updated_at"
        private const val COLUMN_IS_DELETED = "deleted"
        private const val COLUMN_SERIALIZED_DATA = "serialized_data"

        /**
         * poll_id is the primary key, so inserting an id that already exists fails, which upsert
         * relies on to switch to update; timestamps and deleted default to 0.
         */
        const val POLL_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS $POLL_TABLE (" +
            "$COLUMN_POLL_ID INTEGER PRIMARY KEY, " +
            "$COLUMN_POLL_TITLE TEXT, " +
            "$COLUMN_CREATED_AT INTEGER DEFAULT 0, " +
            "$COLUMN_UPDATED_AT INTEGER DEFAULT 0, " +
            "$COLUMN_IS_DELETED INTEGER DEFAULT 0, " +
            "$COLUMN_SERIALIZED_DATA BLOB)"

        private val POLL_COLUMNS =
            arrayOf(
                COLUMN_POLL_ID,
                COLUMN_POLL_TITLE,
                COLUMN_CREATED_AT,
                COLUMN_UPDATED_AT,
                COLUMN_IS_DELETED,
                COLUMN_SERIALIZED_DATA
            )

        /**
         * get reads only these columns, and cursorToEntity needs just the blob among them.
         */
        private val POLL_COLUMNS_SERIALIZE =
            arrayOf(
                COLUMN_POLL_ID,
                COLUMN_POLL_TITLE,
                COLUMN_SERIALIZED_DATA
            )

        const val POLL_TABLE_DROP =
            "DROP TABLE IF EXISTS $POLL_TABLE;"
    }

    override fun getTableName(): String {
        return POLL_TABLE
    }

    /**
     * The poll is rebuilt from serialized_data alone; title and timestamp columns are not
     * consulted.
     */
    override fun cursorToEntity(cursor: Cursor): Poll {
        val columnIndex = cursor.getColumnIndex(COLUMN_SERIALIZED_DATA)
        val blob = cursor.getBlob(columnIndex)
        return Poll.buildFromSerializedData(blob)
    }

    override fun toContentValues(poll: Poll): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_POLL_ID, poll.id)
        values.put(COLUMN_POLL_TITLE, poll.title)

        // When details is null only id and title are put, so an insert leaves timestamps at 0 and
        // the blob empty, and an update leaves those columns untouched.
        poll.details?.let { details ->
            val updatedAt = max(
                details.updatedAt,
                details.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
            )

            values.put(COLUMN_SERIALIZED_DATA, poll.serialize())
            values.put(COLUMN_CREATED_AT, details.createdAt)
            values.put(COLUMN_UPDATED_AT, updatedAt)
        }

        return values
    }

    override fun count(includeDeleted: Boolean): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::count() includeDeleted: $includeDeleted")
        var result = 0
        var cursor: Cursor? = null
        try {
            // Without includeDeleted, only rows whose deleted column equals false.toInt() are
            // counted.
            val selection: String? = if (includeDeleted) null else "$COLUMN_IS_DELETED = ?"
            val selectionArgs: Array<String>? = if (includeDeleted) null else arrayOf(false.toInt().toString())
            cursor = super.query(POLL_TABLE, POLL_COLUMNS, selection, selectionArgs, null, null)
            // The cursor's row count is the result, and the finally block closes the cursor even
            // if the query throws.
            result = cursor?.count ?: 0
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        return result
    }

    override fun clear(): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::clear()")
        return delete(POLL_TABLE, null, null)
    }

    /**
     * Soft delete: the row stays, so the private get with includeDeleted can still find it and
     * update can merge into it; returns the number of rows changed.
     */
    override fun delete(pollId: Long): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::delete() pollId=$pollId")
        val selectionArgs = arrayOf(pollId.toString())
        val values = ContentValues()
        values.put(COLUMN_IS_DELETED, true.toInt().toString())
        return update(POLL_TABLE, values, "$COLUMN_POLL_ID = ?", selectionArgs)
    }

    override fun upsert(poll: Poll): Poll {
        Logger.dt(Tag.DB, ">> PollDaoImpl::upsert(): $poll")
        return try {
            // Returns the poll as given on a fresh insert, or the merged poll when the insert
            // throws.
            super.insertOrThrow(POLL_TABLE, this.toContentValues(poll))
            poll
        } catch (e: SQLException) {
            this.update(poll)
        }
    }

    private fun update(poll: Poll): Poll {
        Logger.dt(Tag.DB, ">> PollDaoImpl::update(): $poll")
        lateinit var mergedPoll: Poll
        try {
            // The read, merge and write below share one transaction so the stored row cannot
            // change between them.
            writer.beginTransaction()

            val fetchedLatestTime = poll.details?.let { details ->
                max(
                    details.updatedAt,
                    details.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
                )
            } ?: -1L
            // Deleted rows are included; if no row exists, nothing is written and the incoming
            // poll is returned.
            val lastSyncedPoll = get(poll.id, true) ?: return poll
            mergedPoll = Poll.merge(poll, lastSyncedPoll)

            val values = toContentValues(mergedPoll)
            // Only overwrite the stored row if it is not newer than the incoming data.
            if (fetchedLatestTime > 0) {
                // Example: stored updated_at 200 and incoming latest time 150 match no row, so
                // storage keeps the newer data while the merged poll is still returned.
                val updateClause = "$COLUMN_POLL_ID = ? AND $COLUMN_UPDATED_AT <= ?"
                val whereArgs = arrayOf(poll.id.toString(), fetchedLatestTime.toString())
                update(POLL_TABLE, values, updateClause, whereArgs)
            } else {
                // With no positive time (no details, or all times at or below 0) the row is
                // overwritten unconditionally.
                val updateClause = "$COLUMN_POLL_ID = ?"
                val whereArgs = arrayOf(poll.id.toString())
                update(POLL_TABLE, values, updateClause, whereArgs)
            }

            // If anything above throws, this is skipped and endTransaction rolls the writes back.
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }

        Logger.dt(Tag.DB, "mergedPoll: $mergedPoll")
        return mergedPoll
    }

    override fun get(pollId: Long): Poll? {
        return get(pollId, false)
    }

    private fun get(pollId: Long, includeDeleted: Boolean): Poll? {
        Logger.dt(Tag.DB, ">> PollDaoImpl::get(). pollId: $pollId, includeDeleted: $includeDeleted")
        // The public get passes false, so a soft-deleted poll looks absent to callers.
        val selection: String = if (includeDeleted) "$COLUMN_POLL_ID = ?" else "$COLUMN_POLL_ID = ? AND $COLUMN_IS_DELETED = ?"
        val selectionArgs = if (includeDeleted) arrayOf(pollId.toString()) else arrayOf(pollId.toString(), false.toInt().toString())

        var cursor: Cursor? = null
        try {
            cursor = super.query(POLL_TABLE, POLL_COLUMNS_SERIALIZE, selection, selectionArgs, null)
            return if (cursor == null || cursor.count == 0) {
                null
            } else {
                // poll_id is the primary key, so at most one row matches and only the first is
                // read.
                cursor.moveToFirst()
                cursorToEntity(cursor)
            }
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }
}
