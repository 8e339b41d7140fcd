/*
 * Persists chat messages in one SQLite table: each row holds the full message as a serialized
 * blob, plus copies of the fields the queries filter and sort on (channel, ids, timestamps,
 * status, type, reply and poll data). Writes go through toContentValues, and reads rebuild
 * messages from the blob alone through cursorToEntity. Multi-row operations (upsertAll, deleteAll
 * over a list, deleteLocalMessages, the pending-message cleanup) wrap their per-row calls in a
 * transaction on the writer connection, so a thrown exception rolls back the whole batch. List
 * queries are built by chaining createQueryBuilder, applyParamsToQueryBuilder and extra appended
 * conditions, then run through the private loadMessages.
 */
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the message table, built on the generic ContentProvider base, which supplies the query,
 * insert, update and delete helpers plus the reader and writer connections.
 */
final class MessageDaoImpl extends ContentProvider<BaseMessage> implements MessageDao {

    private static final String MESSAGE_TABLE = "sendbird_message_table";
    private static final String COLUMN_CHANNEL_URL = "channel_url";
    private static final String COLUMN_MESSAGE_ID = "message_id";
    private static final String COLUMN_MESSAGE_TYPE = "message_type";
    private static final String COLUMN_REQUEST_ID = "request_id";
    private static final String COLUMN_CREATED_AT = "created_at";
    private static final String COLUMN_UPDATED_AT = "updated_at";
    private static final String COLUMN_SENDER_USER_ID = "sender_user_id";
    private static final String COLUMN_SENDING_STATUS = "sending_status";
    private static final String COLUMN_CUSTOM_TYPE = "custom_type";
    private static final String COLUMN_SERIALIZED_DATA = "serialized_data";
    private static final String COLUMN_PARENT_MESSAGE_ID = "parent_message_id";
    private static final String COLUMN_IS_REPLY_TO_CHANNEL = "is_reply_to_channel";
    private static final String COLUMN_AUTO_RESEND_REGISTERED = "auto_resend_registered";
    private static final String COLUMN_POLL_ID = "poll_id";
    /**
     * Three days in milliseconds: 1000 * 60 * 60 * 24 * 3 = 259,200,000, which still fits in an
     * int. Pending messages registered for auto-resend that were created longer ago than this are
     * marked failed.
     */
    private static final int TIME_TO_KEEP_AUTO_RESEND = 1000 * 60 * 60 * 24 * 3;

    /**
     * Every stored column. The count queries select these, though only the number of rows they
     * return is used.
     */
    private static final String[] MESSAGE_COLUMNS = {
            COLUMN_CHANNEL_URL,
            COLUMN_MESSAGE_ID,
            COLUMN_REQUEST_ID,
            COLUMN_CREATED_AT,
            COLUMN_UPDATED_AT,
            COLUMN_SENDING_STATUS,
            COLUMN_CUSTOM_TYPE,
            COLUMN_SENDER_USER_ID,
            COLUMN_MESSAGE_TYPE,
            COLUMN_PARENT_MESSAGE_ID,
            COLUMN_IS_REPLY_TO_CHANNEL,
            COLUMN_AUTO_RESEND_REGISTERED,
            COLUMN_POLL_ID,
            COLUMN_SERIALIZED_DATA
    };

    /**
     * Drop statement for the message table. IF EXISTS lets it run even when the table was never
     * created.
     */
    public static String MESSAGE_TABLE_DROP = "DROP TABLE IF EXISTS " + MESSAGE_TABLE + ";";

    /**
     * The primary key is the pair (message_id, request_id), so rows with the same message_id but
     * different request ids can both exist. upsert relies on this key to detect an existing row.
     * created_at is the only NOT NULL column because every time-range query filters on it.
     */
    public static String MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + MESSAGE_TABLE + " ("
            + COLUMN_CHANNEL_URL + " TEXT, "
            + COLUMN_MESSAGE_ID + " INTEGER, "
            + COLUMN_REQUEST_ID + " INTEGER, "
            + COLUMN_CREATED_AT + " INTEGER NOT NULL, "
            + COLUMN_UPDATED_AT + " INTEGER DEFAULT 0, "
            + COLUMN_SENDING_STATUS + " TEXT DEFAULT 'none', "
            + COLUMN_CUSTOM_TYPE + " TEXT, "
            + COLUMN_SENDER_USER_ID + " TEXT, "
            + COLUMN_MESSAGE_TYPE + " TEXT, "
            + COLUMN_PARENT_MESSAGE_ID + " INTEGER DEFAULT 0, "
            + COLUMN_IS_REPLY_TO_CHANNEL + " INTEGER DEFAULT 0, "
            + COLUMN_POLL_ID + " INTEGER DEFAULT 0, "
            + COLUMN_SERIALIZED_DATA + " BLOB, "
            + COLUMN_AUTO_RESEND_REGISTERED + " INTEGER DEFAULT 0, "
            + "PRIMARY KEY (" + COLUMN_MESSAGE_ID + ", " + COLUMN_REQUEST_ID + "))";

    /**
     * The reader serves the queries in this class, and the writer is the connection every
     * transaction here is opened on.
     */
    public MessageDaoImpl(SQLiteDatabase reader, SQLiteDatabase writer) {
        super(reader, writer);
    }

    @Override
    protected BaseMessage cursorToEntity(Cursor cursor) {
        // Only the serialized_data column is needed, so every query that feeds this method must
        // select that column. The column index is looked up by name, so the projection order does
        // not matter.
        return BaseMessage.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndex(COLUMN_SERIALIZED_DATA)));
    }

    @Override
    protected ContentValues toContentValues(BaseMessage entity) {
        // Each column except the blob is a copy of a message field, kept so SQL can filter on it
        // without deserializing the message. The blob is the actual content that reads return.
        ContentValues values = new ContentValues();
        values.put(COLUMN_CHANNEL_URL, entity.getChannelUrl());
        values.put(COLUMN_MESSAGE_ID, entity.getMessageId());
        values.put(COLUMN_REQUEST_ID, entity.getRequestId());
        values.put(COLUMN_CREATED_AT, entity.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, entity.getUpdatedAt());
        values.put(COLUMN_SENDING_STATUS, entity.sendingStatus.getValue());
        values.put(COLUMN_CUSTOM_TYPE, entity.getCustomType());
        // A message without a sender is stored with an empty sender id rather than NULL.
        values.put(COLUMN_SENDER_USER_ID, entity.getSender() != null ? entity.getSender().getUserId() : "");
        values.put(COLUMN_MESSAGE_TYPE, getMessageType(entity));
        values.put(COLUMN_PARENT_MESSAGE_ID, entity.getParentMessageId());
        values.put(COLUMN_IS_REPLY_TO_CHANNEL, entity.isReplyToChannel());

        // Only user messages can carry a poll. Other message types, and user messages without a
        // poll, store 0, which matches the column default.
        if (entity instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) entity;
            values.put(COLUMN_POLL_ID, userMessage.getPoll() != null ? userMessage.getPoll().getId() : 0);
        } else {
            values.put(COLUMN_POLL_ID, 0);
        }

        values.put(COLUMN_SERIALIZED_DATA, entity.serialize());
        // The boolean is stored as an integer, 1 or 0, which is what the "= 1" filter in
        // loadAutoResendRegisteredMessages compares against.
        values.put(COLUMN_AUTO_RESEND_REGISTERED, entity.isAutoResendRegistered());

        return values;
    }

    /**
     * Maps the runtime class to the type string stored in message_type, which
     * applyParamsToQueryBuilder and loadMessagesWithPoll filter on. Any message that is neither a
     * user nor a file message is recorded as ADMIN.
     */
    private String getMessageType(BaseMessage entity) {
        if (entity instanceof UserMessage) {
            return BaseChannel.MessageTypeFilter.USER.value();
        } else if (entity instanceof FileMessage) {
            return BaseChannel.MessageTypeFilter.FILE.value();
        } else {
            return BaseChannel.MessageTypeFilter.ADMIN.value();
        }
    }

    /**
     * Count messages in DB.
     * @return message count.
     */
    @Override
    public int count() {
        // Counts every row across all channels, and returns 0 when the query yields no cursor.
        Logger.dt(Tag.DB, ">> MessageDaoImpl::count()");
        Cursor cursor = null;
        try {
            cursor = query(MESSAGE_TABLE, MESSAGE_COLUMNS, null, null, null, null);
            if (cursor == null) {
                return 0;
            }
            return cursor.getCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Counts the number of messages in a specific channel.
     *
     * @param channelUrl The URL of the channel to count messages in.
     * @return Returns the number of messages in the specified channel.
     */
    @Override
    public int countIn(String channelUrl) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::count()");
        Cursor cursor = null;
        try {
            // The channel URL is passed as a bound argument rather than concatenated into the SQL.
            String[] where = {channelUrl};

            cursor = query(
                    MESSAGE_TABLE,
                    MESSAGE_COLUMNS,
                    COLUMN_CHANNEL_URL + " = ?",
                    where,
                    null,
                    null);
            if (cursor == null) {
                return 0;
            }
            int count = cursor.getCount();
            Logger.dt(Tag.DB, ">> MessageDaoImpl::count(). count: %s", count);
            return count;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public int getCountInChunk(GroupChannel groupChannel) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(%s). chunk=%s", groupChannel.getUrl(), groupChannel.getMessageChunk());
        // A channel with no message chunk has no known stored range, so the count is 0 and no
        // query runs.
        if (groupChannel.getMessageChunk() == null) {
            return 0;
        }

        MessageChunk chunk = groupChannel.getMessageChunk();
        // Both bounds are inclusive. For example, a chunk with oldest 100 and latest 200 counts
        // rows in that channel whose created_at is 100, 150 or 200, but not 201.
        String[] where = {groupChannel.getUrl(), String.valueOf(chunk.getOldestTs()), String.valueOf(chunk.getLatestTs())};
        String whereStr = COLUMN_CHANNEL_URL + " = ?"
                + " AND " + COLUMN_CREATED_AT + " >= ?"
                + " AND " + COLUMN_CREATED_AT + " <= ?";
        Cursor cursor = null;
        try {
            cursor = query(
                    MESSAGE_TABLE,
                    MESSAGE_COLUMNS,
                    whereStr,
                    where,
                    null,
                    null);
            if (cursor == null) {
                return 0;
            }
            int count = cursor.getCount();
            Logger.dt(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(). count: %s", count);
            return count;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Removes all messages.
     */
    @Override
    public void clear() {
        // Deletes every row in every channel.
        Logger.dt(Tag.DB, ">> MessageDaoImpl::clear()");

        if (!((Object) this instanceof SQLiteDatabase)) {
            super.delete(MESSAGE_TABLE, null, null);
        } else {
            SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, null, null);
        }
    }

    /**
     * Removes all messages in specified channel.
     *
     * @param channelUrl The URL of the channel to delete all messages.
     */
    @Override
    public int deleteAll(String channelUrl) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=%s", channelUrl);
        // Returns the number of rows removed, which is 0 when the channel has no stored messages.
        String[] where = {channelUrl};
        if (!((Object) this instanceof SQLiteDatabase)) {
            return super.delete(MESSAGE_TABLE, COLUMN_CHANNEL_URL + " = ?", where);
        } else {
            return SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, COLUMN_CHANNEL_URL + " = ?", where);
        }
    }
    /**
     * Removes all messages in specified channels.
     *
     * @param channelUrls The list of URL of the channels to delete all messages.
     */
    @Override
    public int deleteAll(List<String> channelUrls) {
        // Each channel is deleted by the single-channel overload. All of the deletes share one
        // transaction, so an exception partway through leaves every channel's rows in place. The
        // return value is the sum of the per-channel counts.
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=%s", channelUrls.size());
        int affectedRows = 0;
        try {
            getWriter().beginTransaction();
            for (String channelUrl : channelUrls) {
                affectedRows += deleteAll(channelUrl);
            }

            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }
        return affectedRows;
    }

    @Override
    public int deleteAllByIds(List<Long> messageIds) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAllByIds(), size=%s", messageIds.size());
        // An empty list returns 0 without opening a transaction.
        if (messageIds.isEmpty()) {
            return 0;
        }

        int totalDeletedCount = 0;
        try {
            getWriter().beginTransaction();
            for (long messageId : messageIds) {
                // The id is a long, so it is concatenated directly as a numeric literal. A message
                // id matches every row that has it, whatever the request id.
                String where = COLUMN_MESSAGE_ID + "=" + messageId;
                int affectedRows = 0;
                if (!((Object) this instanceof SQLiteDatabase)) {
                    affectedRows = super.delete(MESSAGE_TABLE, where, null);
                } else {
                    affectedRows = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, where, null);
                }
                Logger.dt(Tag.DB, "deleteAllByIds(). [%s] affectedRows : %s", messageId, affectedRows);
                totalDeletedCount += affectedRows;
            }

            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return totalDeletedCount;
    }

    @Override
    public int deleteAllBefore(String channelUrl, long ts) {
        Logger.dt(Tag.DB, "deleteAllBefore() in channel: %s, ts: %s", channelUrl, ts);
        // The cutoff is inclusive: with ts = 1000, a row created at exactly 1000 is removed too.
        String where = COLUMN_CHANNEL_URL + " =? AND " + COLUMN_CREATED_AT + " <= ?";
        String[] whereArgs = {channelUrl, String.valueOf(ts)};

        int affectedRows = 0;
        if (!((Object) this instanceof SQLiteDatabase)) {
            affectedRows = delete(MESSAGE_TABLE, where, whereArgs);
        } else {
            affectedRows = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, where, whereArgs);
        }
        Logger.dt(Tag.DB, "deleteAllBefore(). affectedRows: %s", affectedRows);
        return affectedRows;
    }

    /**
     * Removes a specified message.
     *
     * @param messageId Message's unique id for an operation.
     */
    @Override
    public int delete(long messageId) {
        Logger.dt(Tag.DB, "delete messageId: %s", messageId);
        // Removes every row with this message id, in any channel and with any request id.
        String[] whereArgs = {String.valueOf(messageId)};
        if (!((Object) this instanceof SQLiteDatabase)) {
            return delete(MESSAGE_TABLE, COLUMN_MESSAGE_ID + " = ?", whereArgs);
        } else {
            return SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, COLUMN_MESSAGE_ID + " = ?", whereArgs);
        }
    }

    /**
     * Inserts or updates specific message.
     *
     * @param message message to be inserted
     */
    @Override
    public long upsert(BaseMessage message) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::upsert() messageId:[%s], requestId: [%s]",
                message.getMessageId(), message.getRequestId());
        // The return value is either the row id from a successful insert or the row count from the
        // fallback update.
        long id = 0;
        ContentValues contentValues = toContentValues(message);

        // The delete of the local copy, the insert or update, and the child refresh run in one
        // transaction, so a failure in any of them undoes all of them. When upsertAll calls this,
        // the transaction nests inside upsertAll's.
        getWriter().beginTransaction();

        try {
            // When the message has succeeded, any pending or failed row with the same request id
            // is removed first. Otherwise that row, whose message id differs, would stay beside
            // the confirmed copy under its own primary key.
            deleteLocalMessage(message);

            try {
                // A row with the same (message_id, request_id) already exists when this throws
                // SQLiteConstraintException. The catch then overwrites that row, but only when the
                // stored updated_at is not newer than the incoming one. For example, a stored
                // value of 50 is replaced by an incoming 60, but not by an incoming 40; in that
                // case the update changes 0 rows and id becomes 0.
                id = super.insertOrThrow(MESSAGE_TABLE, contentValues);
            } catch (SQLiteConstraintException e) {
                String where = COLUMN_UPDATED_AT + " <= ? AND " + COLUMN_MESSAGE_ID + " = ? AND " + COLUMN_REQUEST_ID + " = ?";
                String[] whereArgs = {String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId()), message.getRequestId()};
                if (!((Object) this instanceof SQLiteDatabase)) {
                    id = super.update(MESSAGE_TABLE, contentValues, where, whereArgs);
                } else {
                    id = SQLiteInstrumentation.update((SQLiteDatabase) (Object) this, MESSAGE_TABLE, contentValues, where, whereArgs);
                }
            }

            // Any result other than -1 counts here, including an update count of 0, so messages
            // with replies always push their current state into the stored child rows.
            if (id != -1 && message.hasChildMessages()) {
                updateParentMessageInChildMessages(message);
            }

            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return id;
    }

    /**
     * Finds the stored rows whose parent_message_id equals this message's id, rebuilds each one,
     * applies the parent to it, and writes it back through update(). That write is skipped for a
     * child whose stored updated_at is newer than its own. The method runs inside the calling
     * upsert's transaction.
     */
    private void updateParentMessageInChildMessages(BaseMessage parentMessage) {
        Logger.dt(Tag.DB, "updateParentMessageInChildMessage, parent messageId: %s", parentMessage.getMessageId());

        String[] columns = { COLUMN_SERIALIZED_DATA };
        String where = COLUMN_PARENT_MESSAGE_ID + " = ?";
        String[] whereArgs = { String.valueOf(parentMessage.getMessageId()) };
        Cursor cursor = null;

        try {
            cursor = query(MESSAGE_TABLE, columns, where, whereArgs,null);
            if (cursor == null || cursor.getCount() == 0) {
                return;
            }

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                BaseMessage childMessage = cursorToEntity(cursor);
                if (childMessage != null) {
                    childMessage.applyParentMessage(parentMessage);
                    update(childMessage);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes local message.
     *
     * @param messages message list to delete
     */
    @Override
    public List<Boolean> deleteLocalMessages(List<BaseMessage> messages) {
        // Returns one flag per input message, in the same order: true when that message's
        // deleteLocalMessage call removed at least one row. Every delete shares a single
        // transaction.
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteLocalMessages()");
        getWriter().beginTransaction();
        List<Boolean> ok;
        try {
            ok = new ArrayList<>();
            for (BaseMessage message : messages) {
                ok.add(deleteLocalMessage(message));
            }
            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return ok;
    }

    /**
     * Acts only on a message whose status is SUCCEEDED. It deletes rows with the same request id
     * whose stored status is anything but succeeded, i.e. the locally kept unsent copy. A message
     * in any other status returns false without touching the database.
     */
    private boolean deleteLocalMessage(BaseMessage message) {
        boolean isSucceeded = false;
        if (message.getSendingStatus() == BaseMessage.SendingStatus.SUCCEEDED) {
            int n = 0;
            String where = COLUMN_REQUEST_ID + "=? AND NOT " + COLUMN_SENDING_STATUS + "=?";
            String[] whereArgs = {message.getRequestId(), BaseMessage.SendingStatus.SUCCEEDED.getValue()};
            if (!((Object) this instanceof SQLiteDatabase)) {
                n = delete(MESSAGE_TABLE, where, whereArgs);
            } else {
                n = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, where, whereArgs);
            }
            isSucceeded = (n >= 1);
        }
        return isSucceeded;
    }

    /**
     * Removes failed messages.
     *
     * @param channel  The channel to delete failed messages from.
     * @param messages message list to delete
     */
    @Override
    public List<String> deleteFailedMessages(BaseChannel channel, List<BaseMessage> messages) {
        // Each message is deleted on its own, without a shared transaction. The result lists the
        // request ids of the messages that actually removed a row, so a message whose status is
        // not FAILED, or that has no stored failed row, is left out.
        Logger.dt(Tag.DB, "deleteFailedMessages in channel: %s, messages: %s", channel.getUrl(), messages.size());
        List<String> requestIds = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (deleteFailedMessage(channel, message)) {
                requestIds.add(message.getRequestId());
            }
        }

        return requestIds;
    }

    private boolean deleteFailedMessage(BaseChannel channel, BaseMessage message) {
        Logger.dt(Tag.DB, "deleteFailedMessage in channel: %s, messageId: %s, requestId: %s",
                channel.getUrl(), message.getMessageId(), message.getRequestId());
        boolean isSucceeded = false;
        // Only a message whose own status is FAILED is considered, and only a stored row that is
        // also FAILED, in the same channel and with the same request id, is deleted.
        if (message.getSendingStatus() == BaseMessage.SendingStatus.FAILED) {
            int n = 0;
            String where = COLUMN_CHANNEL_URL + "=?" + " AND " + COLUMN_REQUEST_ID + "=?" + " AND " + COLUMN_SENDING_STATUS + "=?";
            String[] whereArgs = {channel.getUrl(), message.getRequestId(), BaseMessage.SendingStatus.FAILED.getValue()};
            if (!((Object) this instanceof SQLiteDatabase)) {
                n = delete(MESSAGE_TABLE, where, whereArgs);
            } else {
                n = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, where, whereArgs);
            }
            isSucceeded = (n >= 1);
        }

        return isSucceeded;
    }

    @Override
    public boolean deleteAllFailedMessages(BaseChannel channel) {
        Logger.dt(Tag.DB, "deleteAllFailedMessages in channel: %s", channel.getUrl());
        int n = 0;
        // Removes every failed row in the channel and reports whether there was at least one.
        String where = COLUMN_CHANNEL_URL + "=?" + " AND " + COLUMN_SENDING_STATUS + "=?";
        String[] whereArgs = {channel.getUrl(), BaseMessage.SendingStatus.FAILED.getValue()};
        if (!((Object) this instanceof SQLiteDatabase)) {
            n = delete(MESSAGE_TABLE, where, whereArgs);
        } else {
            n = SQLiteInstrumentation.delete((SQLiteDatabase) (Object) this, MESSAGE_TABLE, where, whereArgs);
        }

        return n >= 1;
    }

    /**
     * Updates the stored message unless the stored copy is newer.
     *
     * @param message message to be updated
     */
    @Override
    public long update(BaseMessage message) {
        // Unlike upsert's fallback, this matches on message_id alone, so every stored row with
        // that id is updated, whatever its request id. The return value is the number of rows
        // changed: 0 when the message is not stored, or when the stored copy's updated_at is
        // greater than the incoming one.
        ContentValues contentValues = toContentValues(message);

        String where = COLUMN_UPDATED_AT + " <= ? AND " + COLUMN_MESSAGE_ID + " = ?";
        String[] whereArgs = {String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())};
        if (!((Object) this instanceof SQLiteDatabase)) {
            return super.update(MESSAGE_TABLE, contentValues, where, whereArgs);
        } else {
            return SQLiteInstrumentation.update((SQLiteDatabase) (Object) this, MESSAGE_TABLE, contentValues, where, whereArgs);
        }
    }

    /**
     * Inserts or updates messages.
     *
     * @param messages list of message
     */
    @Override
    public boolean upsertAll(List<? extends BaseMessage> messages) {
        // An empty list returns false without opening a transaction. Otherwise the result is true
        // once every upsert has committed, and an exception from any of them rolls the whole batch
        // back.
        if (messages.isEmpty()) {
            return false;
        }

        Logger.dt(Tag.DB, ">> MessageDaoImpl::upsertAll()");
        getWriter().beginTransaction();
        try {
            for (BaseMessage message : messages) {
                upsert(message);
            }
            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return true;
    }

    @Override
    public List<UserMessage> loadMessagesWithPoll(long pollId) {
        Logger.dt(Tag.DB, "loadMessagesWithPoll pollId: %s", pollId);
        List<UserMessage> result = new ArrayList<>();

        Cursor cursor = null;
        // Non-user messages and user messages without a poll are stored with poll id 0, so passing
        // 0 here returns the user messages that have no poll.
        String where = COLUMN_POLL_ID + " = ?" + " AND " + COLUMN_MESSAGE_TYPE + " = ?";
        String[] whereArgs = { String.valueOf(pollId), BaseChannel.MessageTypeFilter.USER.value() };
        String[] columns = { COLUMN_SERIALIZED_DATA };
        try {
            cursor = query(MESSAGE_TABLE, columns, where, whereArgs, null);
            if (cursor == null || cursor.getCount() == 0) {
                return result;
            }

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                BaseMessage message = cursorToEntity(cursor);
                // The type check keeps the returned list typed, even though the query already
                // restricts the rows to user messages.
                if (message instanceof UserMessage) {
                    result.add((UserMessage) message);
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public BaseMessage get(long messageId) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getMessage()");
        Cursor cursor = null;
        String whereArgs = String.valueOf(messageId);
        String selection = COLUMN_MESSAGE_ID + " = ?";
        try {
            // Because the primary key also includes request_id, more than one row can share a
            // message id. Only the first row the cursor returns is rebuilt.
            cursor = query(MESSAGE_TABLE, new String[] {COLUMN_SERIALIZED_DATA}, selection, new String[] {whereArgs}, null);
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursorToEntity(cursor);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Get Pending messages.
     *
     * @param channel The channel to which pending messages will be loaded.
     * @return Pending Messages in the channel
     */
    @Override
    public List<BaseMessage> loadPendingMessages(BaseChannel channel) {
        Logger.dt(Tag.DB, "loadPendingMessages in channel: %s", channel.getUrl());
        // A limit of -1 makes the private loadMessages omit the LIMIT clause, so every pending
        // message in the channel is returned, oldest first.
        return loadMessages(createQueryBuilder(channel, BaseMessage.SendingStatus.PENDING), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> loadAllPendingMessages() {
        Logger.dt(Tag.DB, "loadAllPendingMessages");
        // A null channel leaves out the channel condition, so pending messages from every channel
        // are returned.
        return loadMessages(createQueryBuilder(null, BaseMessage.SendingStatus.PENDING), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> deleteInvalidAndLoadAllPendingMessages() {
        Logger.dt(Tag.DB, "deleteInvalidAndLoadAllPendingMessages");
        // Turns stale pending messages into failed ones and then returns the pending messages that
        // remain. The loads, the upserts and the reload share one transaction.
        List<BaseMessage> pendingMessages;

        getWriter().beginTransaction();
        try {
            pendingMessages = loadAllPendingMessages();
            // For example, with a current time of 1,000,000,000,000 the cutoff is 999,740,800,000.
            // Auto-resend messages created before it are failed.
            long timeToKeepAutoResend = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND;

            for (BaseMessage pendingMessage : pendingMessages) {
                // A pending message not registered for auto-resend is stored as FAILED with an
                // error code. The clone is changed rather than the loaded object. Its upsert is
                // not for a succeeded message, so no local copy is deleted; the insert clashes on
                // the same key, and the fallback update matches because the stored updated_at
                // equals the clone's.
                if (!pendingMessage.isAutoResendRegistered()) {
                    BaseMessage clone = BaseMessage.clone(pendingMessage);
                    clone.setSendingStatus(BaseMessage.SendingStatus.FAILED);
                    clone.setErrorCode(800180);
                    upsert(clone);
                } else if (pendingMessage.getCreatedAt() < timeToKeepAutoResend) {
                    BaseMessage clone = BaseMessage.clone(pendingMessage);
                    clone.setSendingStatus(BaseMessage.SendingStatus.FAILED);
                    clone.setAutoResendRegistered(false);
                    upsert(clone);
                }
            }

            // Reloading after the changes means the returned list holds only the messages that are
            // still pending.
            pendingMessages = loadAllPendingMessages();
            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return pendingMessages;
    }

    @Override
    public List<BaseMessage> loadAutoResendRegisteredMessages() {
        Logger.dt(Tag.DB, "loadAutoResendRegisteredMessages");
        // Starts from the pending filter for every channel, then adds the auto-resend condition.
        // The builder's where clause already has content, so the explicit " AND " joins the two
        // conditions.
        SQLiteQueryBuilder qb = createQueryBuilder(null, BaseMessage.SendingStatus.PENDING);
        qb.appendWhere(" AND ");
        qb.appendWhere(COLUMN_AUTO_RESEND_REGISTERED + " = 1");
        return loadMessages(qb, "created_at ASC", -1);
    }

    /**
     * Get Failed messages.
     *
     * @param channel The channel to which failed messages will be loaded.
     * @return Failed Messages in the channel
     */
    @Override
    public List<BaseMessage> loadFailedMessages(BaseChannel channel) {
        Logger.dt(Tag.DB, "loadFailedMessages for channel: %s", channel.getUrl());
        // Returns every failed message in the channel, oldest first, with no limit.
        return loadMessages(createQueryBuilder(channel, BaseMessage.SendingStatus.FAILED), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> loadAllFailedMessages() {
        Logger.dt(Tag.DB, "loadAllFailedMessages");
        // A null channel removes the channel condition, so failed messages from all channels are
        // returned.
        return loadMessages(createQueryBuilder(null, BaseMessage.SendingStatus.FAILED), "created_at ASC", -1);
    }

    @Override
    public List<BaseMessage> loadMessages(long messageId, BaseChannel channel, MessageListParams params) {
        // The messageId argument is compared with created_at, so it acts as a timestamp anchor.
        // The result is assembled in ascending time order: older rows, then rows at the anchor,
        // then newer rows. It is reversed at the end if params ask for it. For example, with rows
        // at 300, 400, 500, 600, 700 and 800, anchor 500 and both sizes 2, the next query yields
        // [600, 700]. The anchor query prepends 500, and the previous query yields 400, 300, which
        // is reversed and prepended, giving [300, 400, 500, 600, 700].
        Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(), ts=%s, channel: %s, params: %s", messageId, channel.getUrl(), params.toString());

        List<BaseMessage> fetchedMessages = new ArrayList<>();
        List<BaseMessage> tmp;

        int nextResultSize = params.getNextResultSize();
        // Newer messages are fetched in ascending order, so the LIMIT keeps the ones closest to
        // the anchor.
        if (nextResultSize > 0) {
            SQLiteQueryBuilder qb = createQueryBuilderForSucceeded(channel, params);
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_CREATED_AT + " > " + messageId);

            tmp = loadMessages(qb, "created_at ASC", nextResultSize);
            // appended to after
            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: %s, listSize: %s", nextResultSize, tmp.size());
            fetchedMessages.addAll(tmp);
        }

        // Java binds && before ||, so rows at the anchor are included either when both directions
        // are requested or when params ask for inclusive results.
        boolean isInclusive = params.getPreviousResultSize() > 0 && params.getNextResultSize() > 0 || params.isInclusive();
        if (isInclusive) {
            SQLiteQueryBuilder qb = createQueryBuilderForSucceeded(channel, params);
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_CREATED_AT + " = " + messageId);

            tmp = loadMessages(qb, "created_at ASC", -1);
            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: %s", tmp.size());
            // appended to front
            fetchedMessages.addAll(0, tmp);
        }

        int previousResultSize = params.getPreviousResultSize();
        if (previousResultSize > 0) {
            SQLiteQueryBuilder qb = createQueryBuilderForSucceeded(channel, params);
            qb.appendWhere(" AND ");
            // Older messages are fetched in descending order, so the LIMIT keeps the ones closest
            // to the anchor. The list is then reversed back to ascending before it is prepended.
            qb.appendWhere(COLUMN_CREATED_AT + " < " + messageId);

            if (channel instanceof GroupChannel) {
                // Skip messages at or before the channel's message offset.
                long messageOffsetTimestamp = ((GroupChannel) channel).getMessageOffsetTimestamp();
                // The offset only narrows the older-message query. A value of 0 or less adds no
                // condition.
                if (messageOffsetTimestamp > 0) {
                    qb.appendWhere(" AND ");
                    qb.appendWhere(COLUMN_CREATED_AT + ">" + messageOffsetTimestamp);
                }
            }

            tmp = loadMessages(qb, "created_at DESC", previousResultSize);
            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: %s, listSize: %s", previousResultSize, tmp.size());
            Collections.reverse(tmp);
            // appended to front
            fetchedMessages.addAll(0, tmp);
        }

        // Reversal is applied to the combined list, so it flips the order to newest first across
        // all three parts.
        if (params.shouldReverse()) {
            Collections.reverse(fetchedMessages);
        }

        Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). total size: %s", fetchedMessages.size());
        return fetchedMessages;
    }

    /**
     * Runs a prepared builder against the reader and rebuilds each row from its blob. A negative
     * limit becomes a null limit string, so no LIMIT clause is added. Rows whose blob rebuilds to
     * null are skipped, so the list can be shorter than the row count.
     */
    private List<BaseMessage> loadMessages(SQLiteQueryBuilder qb, String order, int limit) {
        Logger.dt(Tag.DB, "loadMessage(), query builder: %s, order: %s, limit: %s", qb.toString(), order, limit);
        List<BaseMessage> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = qb.query(getReader(), new String[] {COLUMN_SERIALIZED_DATA}, null, null, null, null, order, limit >= 0 ? String.valueOf(limit) : null);
            if (cursor == null || cursor.getCount() == 0) {
                return list;
            }

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BaseMessage message = cursorToEntity(cursor);
                if (message != null) {
                    list.add(message);
                }

                cursor.moveToNext();
            }
            Logger.dt(Tag.DB, "++ total fetched message size=%s", list.size());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        Logger.dt(Tag.DB, "loadMessage(). size: %s", list.size());
        return list;
    }

    /**
     * Every query built here starts with the sending-status condition. That keeps the where clause
     * non-empty, so callers can always append " AND ..." safely. String values go through
     * appendWhereEscapeString, which quotes them as SQL literals. A null channel means all
     * channels.
     */
    private SQLiteQueryBuilder createQueryBuilder(BaseChannel channel, BaseMessage.SendingStatus sendingStatus) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(MESSAGE_TABLE);
        qb.appendWhere(COLUMN_SENDING_STATUS + " = ");
        qb.appendWhereEscapeString(sendingStatus.getValue());

        if (channel != null) {
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_CHANNEL_URL + " = ");
            qb.appendWhereEscapeString(channel.getUrl());
        }

        return qb;
    }

    /**
     * Rows that have been sent successfully, in the given channel, narrowed further by the list
     * parameters.
     */
    private SQLiteQueryBuilder createQueryBuilderForSucceeded(BaseChannel channel, MessageListParams params) {
        SQLiteQueryBuilder qb = createQueryBuilder(channel, BaseMessage.SendingStatus.SUCCEEDED);
        return applyParamsToQueryBuilder(qb, params);
    }

    /**
     * Each filter that is set adds one AND-joined condition. A filter that is unset, or set to its
     * match-all value, adds nothing.
     */
    private SQLiteQueryBuilder applyParamsToQueryBuilder(SQLiteQueryBuilder qb, MessageListParams params) {
        Collection<String> customTypes = params.getRefinedCustomTypes();
        // An empty custom-type collection, or one that contains "*", means any custom type, so no
        // condition is added.
        if (!customTypes.isEmpty() && !customTypes.contains("*")) {
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_CUSTOM_TYPE + " IS NOT NULL" + " AND " + COLUMN_CUSTOM_TYPE + " IN " + toQueryString(new ArrayList<>(customTypes)));
        }

        List<String> senderUserIds = params.getSenderUserIds();
        // Any non-null sender list adds the IN condition; only a null list skips it.
        if (senderUserIds != null) {
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_SENDER_USER_ID + " IS NOT NULL"
                    + " AND " + COLUMN_SENDER_USER_ID + " IN " + toQueryString(senderUserIds));
        }

        BaseChannel.MessageTypeFilter messageTypeFilter = params.getMessageType();
        // ALL, like a missing filter, matches every message type.
        if (messageTypeFilter != null && messageTypeFilter != BaseChannel.MessageTypeFilter.ALL) {
            qb.appendWhere(" AND ");
            qb.appendWhere(COLUMN_MESSAGE_TYPE + " = ");
            qb.appendWhereEscapeString(messageTypeFilter.value());
        }

        switch (params.getReplyTypeFilter()) {
            // NONE keeps only top-level messages, whose parent id is 0 or below.
            case NONE:
                qb.appendWhere(" AND ");
                qb.appendWhere(COLUMN_PARENT_MESSAGE_ID + " <= 0");
                break;
            case ONLY_REPLY_TO_CHANNEL:
                qb.appendWhere(" AND ");
                // The parentheses matter because SQL binds AND before OR. Without them, any row
                // with is_reply_to_channel = 1 would match regardless of its status, channel or
                // other filters.
                qb.appendWhere("(");
                qb.appendWhere(COLUMN_PARENT_MESSAGE_ID + " <= 0");
                qb.appendWhere(" OR ");
                qb.appendWhere(COLUMN_IS_REPLY_TO_CHANNEL + " = 1");
                qb.appendWhere(")");
                break;
            // Any other reply filter adds no condition, so replies are included.
            default:
                // do nothing
                break;
        }

        return qb;
    }

    @Override
    public BaseMessage getOldestMessage() {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getOldestMessage()");
        Cursor cursor = null;
        try {
            // Searches across every channel: ordering by created_at ascending with a limit of 1
            // returns the earliest stored message, or null when the table is empty.
            cursor = query(MESSAGE_TABLE, new String[] {COLUMN_SERIALIZED_DATA}, null, null, COLUMN_CREATED_AT + " ASC", String.valueOf(1));
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursorToEntity(cursor);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    protected String getTableName() {
        // Gives the base class the table that its generic operations work on.
        return MESSAGE_TABLE;
    }
}
