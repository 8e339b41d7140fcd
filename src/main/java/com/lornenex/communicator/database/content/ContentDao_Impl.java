/*
 * Stores and reads a content cache in four SQLite tables through Room: node, file, folder and
 * root_node. The constructor builds insert adapters for all four tables, update adapters for
 * folder and root_node, and five shared statements, and the methods below borrow them and bind
 * arguments by position. Reads bind a pooled RoomSQLiteQuery, map the cursor rows to entities and
 * give null, 0 or an empty list when nothing matches. A null string id is bound as SQL NULL, which
 * matches no row in any WHERE clause here. Two paging factories feed the paging library: listPaged
 * merges one folder's subfolders with its root nodes, and searchPaged runs a query the caller
 * builds.
 */
package com.lornenex.communicator.database.content;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ContentDao against Room. Each write runs in its own transaction, so a failure leaves
 * the tables as they were; the queries marked @Transaction read inside one. The open methods of
 * ContentDao (persistNode, updateRootNode with elements, ...) are inherited as they are and call
 * the methods below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl extends ContentDao {
  // Every adapter and statement below is created against this database, so their writes join its
  // transactions.
  private final RoomDatabase __db;

  // One insert adapter per table; each one turns an entity into its INSERT OR REPLACE by binding
  // the fields in column order.
  private final EntityInsertionAdapter<Node> __insertionAdapterOfNode;

  private final EntityInsertionAdapter<FileInfo> __insertionAdapterOfFileInfo;

  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  private final EntityInsertionAdapter<RootNode> __insertionAdapterOfRootNode;

  // The update adapters for folder and root_node find the row by its numeric id, not by the string
  // ids.
  private final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

  private final EntityDeletionOrUpdateAdapter<RootNode> __updateAdapterOfRootNode;

  // Fixed SQL for the four deletes and the display-order update; each call binds its own
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRootNode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayOrder;

  // Builds every adapter and shared statement here; their SQL is compiled only when a method below
  // first uses them.
  public ContentDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter captures __db and supplies only its SQL and how to bind one entity.
    this.__insertionAdapterOfNode = new EntityInsertionAdapter<Node>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE: a row with the same unique key is deleted first, so the new row takes its
        // place. An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `node` (`id`,`nodeId`,`bucketId`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Node value) {
        // Placeholders are 1-based and follow the column list: id, nodeId, bucketId, data.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, because bindString does not accept null.
        if (value.getNodeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNodeId());
        }
        if (value.getBucketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBucketId());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
    // file rows keep a hashId next to the bucketId; both are nullable strings.
    this.__insertionAdapterOfFileInfo = new EntityInsertionAdapter<FileInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE: a row with the same unique key is deleted first, so the new row takes its
        // place. An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `file` (`id`,`fileId`,`bucketId`,`hashId`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, FileInfo value) {
        // Five placeholders in column order: id, fileId, bucketId, hashId, data.
        stmt.bindLong(1, value.getId());
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getBucketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBucketId());
        }
        if (value.getHashId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashId());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
      }
    };
    // A folder row points to its parent through parentId, which holds a string folder id, not the
    // numeric id.
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE: a row with the same unique key is deleted first, so the new row takes its
        // place. An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `folder` (`id`,`folderId`,`parentId`,`name`,`level`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Folder value) {
        // Binds id, folderId, parentId, name, then level, an int that cannot be null and goes
        // through bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLevel());
      }
    };
    // root_node is the widest entity: all nine columns are written on every insert.
    this.__insertionAdapterOfRootNode = new EntityInsertionAdapter<RootNode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE: a row with the same unique key is deleted first, so the new row takes its
        // place. An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `root_node` (`id`,`bucketId`,`rootNodeId`,`folderId`,`checksum`,`displayOrder`,`title`,`content`,`elements`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, RootNode value) {
        // Nine placeholders in column order; apart from id, only displayOrder at position 6 is
        // numeric.
        stmt.bindLong(1, value.getId());
        if (value.getBucketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBucketId());
        }
        if (value.getRootNodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRootNodeId());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderId());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChecksum());
        }
        stmt.bindLong(6, value.getDisplayOrder());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getElements() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getElements());
        }
      }
    };
    // Rewrites the folder row that has the entity's numeric id.
    this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matched on id; every column is rewritten. REPLACE resolves a clash on a unique column by
        // deleting the other row.
        return "UPDATE OR REPLACE `folder` SET `id` = ?,`folderId` = ?,`parentId` = ?,`name` = ?,`level` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Folder value) {
        // Positions 1 to 5 set the columns and position 6 is the WHERE key, so the id is bound
        // twice and the row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getId());
      }
    };
    // Same for root_node: all nine columns are overwritten, elements included.
    this.__updateAdapterOfRootNode = new EntityDeletionOrUpdateAdapter<RootNode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matched on id; every column is rewritten. REPLACE resolves a clash on a unique column by
        // deleting the other row.
        return "UPDATE OR REPLACE `root_node` SET `id` = ?,`bucketId` = ?,`rootNodeId` = ?,`folderId` = ?,`checksum` = ?,`displayOrder` = ?,`title` = ?,`content` = ?,`elements` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, RootNode value) {
        // The columns fill positions 1 to 9 and the WHERE id takes position 10.
        stmt.bindLong(1, value.getId());
        if (value.getBucketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBucketId());
        }
        if (value.getRootNodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRootNodeId());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderId());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChecksum());
        }
        stmt.bindLong(6, value.getDisplayOrder());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getElements() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getElements());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    // Shared statements are compiled once and reused. Each caller releases what it acquires.
    this.__preparedStmtOfDeleteNode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM node WHERE nodeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFileInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM folder WHERE folderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRootNode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every root_node row with this bucketId, however many there are.
        final String _query = "DELETE FROM root_node WHERE bucketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every root_node row of the bucket gets the same displayOrder.
        final String _query = "UPDATE root_node SET displayOrder = ? WHERE bucketId = ?";
        return _query;
      }
    };
  }

  // Returns the row id of the insert: a Node with id 0 gets the next id SQLite picks and that id
  // is returned, while a Node with id 7 replaces row 7 and 7 is returned.
  @Override
  public long insertNode(final Node node) {
    // Throws when called from inside a suspending Room transaction, where blocking DAO calls are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it, and nothing
    // commits until the outermost one ends successfully.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNode.insertAndReturnId(node);
      // Skipped when the insert throws, so endTransaction in finally rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as insertNode, for the file table.
  @Override
  public long insertFileInfo(final FileInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFileInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insertNode, for folders; a folder whose id is already taken replaces that row, name
  // and level included.
  @Override
  public long insertFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all nine columns, elements included, and returns the row id.
  @Override
  public long insertRootNode(final RootNode rootNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRootNode.insertAndReturnId(rootNode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the entity's id, otherwise 1.
  @Override
  public int updateFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the folder, runs the UPDATE once and adds the number of rows it changed.
      _total += __updateAdapterOfFolder.handle(folder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the entity's id, otherwise 1.
  @Override
  public int updateRootNode(final RootNode rootNode) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Every column is rewritten from the entity, so null fields are stored as NULL; a RootNode
      // taken from listPaged always has null elements and would store NULL there.
      _total += __updateAdapterOfRootNode.handle(rootNode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNode(final String nodeId) {
    __db.assertNotSuspendingTransaction();
    // Takes the compiled statement for this SQL; the argument is bound on it before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNode.acquire();
    int _argIndex = 1;
    // A null nodeId binds NULL, and nodeId = NULL is never true in SQL, so nothing is deleted.
    if (nodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nodeId);
    }
    // The outer finally releases the statement even when the delete or the transaction throws, so
    // it can be acquired again.
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is dropped; deleting an id that is not stored is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNode.release(_stmt);
    }
  }

  @Override
  public void deleteFileInfo(final String fileId) {
    __db.assertNotSuspendingTransaction();
    // Same steps as deleteNode: acquire, bind, delete in a transaction, release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileInfo.acquire();
    int _argIndex = 1;
    // Rows match on fileId; a null fileId deletes nothing.
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFileInfo.release(_stmt);
    }
  }

  @Override
  public void deleteFolder(final String folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
    int _argIndex = 1;
    // Rows match on the string folderId, not the numeric id; a null folderId deletes nothing.
    if (folderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  @Override
  public void deleteRootNode(final String bucketId) {
    __db.assertNotSuspendingTransaction();
    // Like the other deletes, but it can remove many rows of one bucket, and the transaction makes
    // them all go together.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRootNode.acquire();
    int _argIndex = 1;
    if (bucketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bucketId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRootNode.release(_stmt);
    }
  }

  // The placeholders come in the order of the SQL: displayOrder first, then bucketId.
  @Override
  public void updateDisplayOrder(final String bucketId, final int displayOrder) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused from call to call; each call binds both placeholders again
    // before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayOrder.acquire();
    int _argIndex = 1;
    // displayOrder is an int, widened to long for binding.
    _stmt.bindLong(_argIndex, displayOrder);
    _argIndex = 2;
    // A null bucketId matches no row, so nothing is updated.
    if (bucketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bucketId);
    }
    try {
      __db.beginTransaction();
      try {
        // How many rows changed is not reported to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDisplayOrder.release(_stmt);
    }
  }

  // Returns the first matching row, or null when none matches.
  @Override
  public Node getNode(final String nodeId) {
    // There is no ORDER BY, so if several rows share a nodeId, SQLite decides which one comes
    // first.
    final String _sql = "SELECT * FROM node WHERE nodeId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it goes back to
    // the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nodeId binds NULL and matches nothing, so the result is null.
    if (nodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nodeId);
    }
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory first; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Node _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNodeId;
        if (_cursor.isNull(_cursorIndexOfNodeId)) {
          _tmpNodeId = null;
        } else {
          _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        }
        final String _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // The constructor takes id, nodeId, bucketId and data, in column order.
        _result = new Node(_tmpId,_tmpNodeId,_tmpBucketId,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so an error while mapping does not leak the cursor or the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches.
  @Override
  public FileInfo getFileInfo(final String fileId) {
    // Same shape as getNode, for the file table; a null fileId gives null.
    final String _sql = "SELECT * FROM file WHERE fileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final FileInfo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        }
        final String _tmpHashId;
        if (_cursor.isNull(_cursorIndexOfHashId)) {
          _tmpHashId = null;
        } else {
          _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // FileInfo takes id, fileId, bucketId, hashId and data, in that order.
        _result = new FileInfo(_tmpId,_tmpFileId,_tmpBucketId,_tmpHashId,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches.
  @Override
  public Folder getFolder(final String folderId) {
    // The lookup is by the string folderId; the int level column is read with getInt.
    final String _sql = "SELECT * FROM folder WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final Folder _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFolderId;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        // The arguments follow the Folder constructor order: id, folderId, parentId, name, level.
        _result = new Folder(_tmpId,_tmpFolderId,_tmpParentId,_tmpName,_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches.
  @Override
  public RootNode getRootNode(final String bucketId) {
    // When several rows share the bucketId, the row returned is whichever one SQLite yields first,
    // as there is no ORDER BY.
    final String _sql = "SELECT * FROM root_node WHERE bucketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bucketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootNodeId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final RootNode _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        }
        final String _tmpRootNodeId;
        if (_cursor.isNull(_cursorIndexOfRootNodeId)) {
          _tmpRootNodeId = null;
        } else {
          _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        }
        final String _tmpFolderId;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        final int _tmpDisplayOrder;
        // displayOrder is read as an int, the same type that is bound on insert.
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpElements;
        if (_cursor.isNull(_cursorIndexOfElements)) {
          _tmpElements = null;
        } else {
          _tmpElements = _cursor.getString(_cursorIndexOfElements);
        }
        // All nine columns are mapped here, elements included, unlike listPaged, which always
        // reads null for elements.
        _result = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listNodesFolderIds() {
    // Returns the nodeId of every node row, with NULL values as null entries, in no set order.
    final String _sql = "SELECT nodeId FROM node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There are no arguments, so nothing is bound and the whole table is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list does not grow while it fills.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listFileInfoBucketIds() {
    // One entry per file row with duplicates kept: a bucket with three files appears three times.
    final String _sql = "SELECT bucketId FROM file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listFileInfoHashIds() {
    // The hashId of every file row; a hash shared by several rows appears once per row.
    final String _sql = "SELECT hashId FROM file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listFoldersFolderIds() {
    // The folderId of every folder row, including any '' ids that listPaged filters out.
    final String _sql = "SELECT folderId FROM folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listRootBucketIds() {
    // One bucketId per root_node row; listBuckets reads the same rows together with their
    // checksums.
    final String _sql = "SELECT bucketId FROM root_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listNodeBucketIds() {
    // The bucketId of every node row, with repeats kept.
    final String _sql = "SELECT bucketId FROM node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty table or no match gives 0.
  @Override
  public int countFileInfos(final String bucketId) {
    final String _sql = "SELECT count(*) FROM file WHERE hashId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the count is 0.
    if (bucketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // count(*) always gives exactly one row, so no match arrives here as 0; the else only
        // covers a cursor with no rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty table or no match gives 0.
  @Override
  public int countRootNodes() {
    final String _sql = "SELECT count(*) FROM root_node";
    // Counts the whole table with no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty table or no match gives 0.
  @Override
  public int countNodes(final String bucketId) {
    final String _sql = "SELECT count(*) FROM node WHERE bucketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bucketId counts 0, since bucketId = NULL matches no row.
    if (bucketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Read inside a transaction (@Transaction).
  @Override
  public List<Bucket> listBuckets() {
    // One Bucket per root_node row, pairing its bucketId with its checksum; a bucket with two root
    // rows appears twice.
    final String _sql = "\n"
            + "            SELECT root_node.bucketId, root_node.checksum FROM root_node\n"
            + "            ";
    // The SQL keeps blank lines and spaces from where it is written; SQLite ignores them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is opened, read and closed before endTransaction, and setTransactionSuccessful
      // is reached only after the last row is mapped.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only bucketId and checksum are selected, so only those two columns are looked up.
        final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
        final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
        final List<Bucket> _result = new ArrayList<Bucket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Bucket _item;
          final String _tmpBucketId;
          if (_cursor.isNull(_cursorIndexOfBucketId)) {
            _tmpBucketId = null;
          } else {
            _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
          }
          final String _tmpChecksum;
          if (_cursor.isNull(_cursorIndexOfChecksum)) {
            _tmpChecksum = null;
          } else {
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
          }
          // A Bucket holds just the two strings, each null when its column is NULL.
          _item = new Bucket(_tmpBucketId,_tmpChecksum);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is released inside the transaction, before endTransaction runs.
        _statement.release();
      }
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception while mapping
      // rolls back this read-only transaction.
      __db.endTransaction();
    }
  }

  // Pages through one folder: its child folders, shown as placeholder RootNodes (id 0, the
  // folder's name in content), then the root nodes stored in it. A null folderId selects the top
  // level. Pages are read inside a transaction (@Transaction) and reload when either table changes.
  @Override
  public DataSource.Factory<Integer, RootNode> listPaged(final String folderId) {
    // The folder half keeps rows whose parentId equals the argument, or '' when it is null, and
    // whose folderId is not ''; the root-node half keeps rows whose folderId equals the same value
    // and forces elements to null. Each half is sorted by content in its own subquery. E.g.
    // folderId "a" lists the folders with parentId "a", then the root nodes with folderId "a".
    final String _sql = "\n"
            + "            -- list of folders in the given folder (displayed as nodes)\n"
            + "            SELECT * FROM (\n"
            + "            -- construct a fake \"node\" from a folder\n"
            + "            SELECT \n"
            + "                0 AS id,\n"
            + "                '' AS bucketId,\n"
            + "                '' AS rootNodeId,\n"
            + "                folderId,\n"
            + "                '' AS checksum,\n"
            + "                0 AS displayOrder,\n"
            + "                '' AS title,\n"
            + "                name AS content,\n"
            + "                null AS elements\n"
            + "            FROM folder\n"
            + "            WHERE folder.parentId = IFNULL(?, '')\n"
            + "            AND folder.folderId != ''\n"
            + "            ORDER BY content ASC\n"
            + "            )\n"
            + "            -- combined with... \n"
            + "            UNION ALL\n"
            + "            -- list of nodes in the given folder\n"
            + "            SELECT * FROM (SELECT root_node.id, root_node.bucketId, root_node.rootNodeId, root_node.folderId, root_node.checksum, root_node.displayOrder, root_node.title, root_node.content, null AS elements FROM root_node WHERE folderId = IFNULL(?, '') ORDER BY content ASC)\n"
            + "            ";
    // :folderId appears twice in the query, so it fills both placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders get the same value; IFNULL in the SQL turns a bound NULL into ''.
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    // The statement is bound once here and shared by every DataSource this factory creates, so
    // each new source runs it again with the same folderId.
    return new DataSource.Factory<Integer, RootNode>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<RootNode> create() {
        // Each page runs the query wrapped in LIMIT and OFFSET; e.g. a page size of 20 at position
        // 40 reads rows 41 to 60 of the combined list.
        return new LimitOffsetDataSource<RootNode>(__db, _statement, true, "folder", "root_node") {
          @Override
          @NonNull
          protected List<RootNode> convertRows(@NonNull final Cursor cursor) {
            // The column names of a UNION come from its first SELECT, the folder half, which
            // renames every column to its root_node name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(cursor, "bucketId");
            final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "rootNodeId");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            // Sized to the rows of this page only, not the whole list.
            final List<RootNode> _result = new ArrayList<RootNode>(cursor.getCount());
            while (cursor.moveToNext()) {
              final RootNode _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              // Folder placeholders arrive with '' in bucketId, rootNodeId, checksum and title.
              final String _tmpBucketId;
              if (cursor.isNull(_cursorIndexOfBucketId)) {
                _tmpBucketId = null;
              } else {
                _tmpBucketId = cursor.getString(_cursorIndexOfBucketId);
              }
              final String _tmpRootNodeId;
              if (cursor.isNull(_cursorIndexOfRootNodeId)) {
                _tmpRootNodeId = null;
              } else {
                _tmpRootNodeId = cursor.getString(_cursorIndexOfRootNodeId);
              }
              final String _tmpFolderId;
              if (cursor.isNull(_cursorIndexOfFolderId)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = cursor.getString(_cursorIndexOfFolderId);
              }
              final String _tmpChecksum;
              if (cursor.isNull(_cursorIndexOfChecksum)) {
                _tmpChecksum = null;
              } else {
                _tmpChecksum = cursor.getString(_cursorIndexOfChecksum);
              }
              final int _tmpDisplayOrder;
              // Folder rows supply displayOrder 0; root nodes supply their stored value.
              _tmpDisplayOrder = cursor.getInt(_cursorIndexOfDisplayOrder);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpElements;
              // elements is NULL in both halves of the query, so this is null for every row.
              if (cursor.isNull(_cursorIndexOfElements)) {
                _tmpElements = null;
              } else {
                _tmpElements = cursor.getString(_cursorIndexOfElements);
              }
              // Every row of the page, folder or root node, becomes a RootNode built the same way.
              _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The caller builds the query (ContentDao.buildQuery) and owns it. Pages reload when the root
  // nodes, nodes or files change. Columns the query leaves out take their defaults.
  @Override
  public DataSource.Factory<Integer, RootNode> searchPaged(final SupportSQLiteQuery query) {
    // The query object is passed unchanged to every DataSource; false means page loads do not open
    // a transaction.
    return new DataSource.Factory<Integer, RootNode>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<RootNode> create() {
        return new LimitOffsetDataSource<RootNode>(__db, query, false, "root_node", "node", "file") {
          @Override
          @NonNull
          protected List<RootNode> convertRows(@NonNull final Cursor cursor) {
            final List<RootNode> _result = new ArrayList<RootNode>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Mapped with the lenient converter, since the caller decides which columns the
              // query returns.
              _result.add(__entityCursorConverter_comLornenexCommunicatorDatabaseContentRootNode(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Empty, because every column maps straight to long, int or String and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a RootNode from whatever columns the cursor has. An absent numeric column becomes 0 and
  // an absent string column becomes null, so partial projections do not throw.
  private RootNode __entityCursorConverter_comLornenexCommunicatorDatabaseContentRootNode(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBucketId = CursorUtil.getColumnIndex(cursor, "bucketId");
    final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndex(cursor, "rootNodeId");
    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(cursor, "folderId");
    final int _cursorIndexOfChecksum = CursorUtil.getColumnIndex(cursor, "checksum");
    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(cursor, "displayOrder");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfElements = CursorUtil.getColumnIndex(cursor, "elements");
    // E.g. a query that selects only bucketId and title gives id 0, displayOrder 0, those two
    // strings, and null for the other five string fields.
    final long _tmpId = (_cursorIndexOfId == -1) ? 0 : cursor.getLong(_cursorIndexOfId);
    final String _tmpBucketId = (_cursorIndexOfBucketId == -1) ? null : cursor.getString(_cursorIndexOfBucketId);
    final String _tmpRootNodeId = (_cursorIndexOfRootNodeId == -1) ? null : cursor.getString(_cursorIndexOfRootNodeId);
    final String _tmpFolderId = (_cursorIndexOfFolderId == -1) ? null : cursor.getString(_cursorIndexOfFolderId);
    final String _tmpChecksum = (_cursorIndexOfChecksum == -1) ? null : cursor.getString(_cursorIndexOfChecksum);
    // displayOrder falls back to 0 like id; a column that is present is read as stored.
    final int _tmpDisplayOrder = (_cursorIndexOfDisplayOrder == -1) ? 0 : cursor.getInt(_cursorIndexOfDisplayOrder);
    final String _tmpTitle = (_cursorIndexOfTitle == -1) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpContent = (_cursorIndexOfContent == -1) ? null : cursor.getString(_cursorIndexOfContent);
    final String _tmpElements = (_cursorIndexOfElements == -1) ? null : cursor.getString(_cursorIndexOfElements);
    // Same constructor order as the other RootNode reads.
    return new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
  }
}
