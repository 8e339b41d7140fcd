/*
 * Reads and writes rows of two tables, root_node and folder, through a RoomDatabase, turning rows
 * into RootNode, Folder and SearchResult objects. Inserts and updates go through adapters that the
 * constructor builds once; each adapter maps an entity's getters onto numbered parameters. Bulk
 * updates and deletes acquire a shared prepared statement, bind it, run it in a transaction and
 * release it. Each non-paged read that acquires its own RoomSQLiteQuery binds it, walks the cursor
 * into objects, and closes the cursor and releases the query in a finally block. The paged
 * variants return DataSource factories whose LimitOffsetDataSource loads windows of the same
 * queries.
 */
package com.lornenex.communicator.database.content;

import android.database.Cursor;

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
import java.util.List;

/**
 * Every call goes through the one RoomDatabase handed to the constructor, and the adapters and
 * shared statements built there are reused across calls instead of being rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestContentDao_Impl extends TestContentDao {
  private final RoomDatabase __db;

  // Binds the nine RootNode columns for insert; the parameter order must match the column list in
  // its SQL.
  private final EntityInsertionAdapter<RootNode> __insertionAdapterOfRootNode;

  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  // Binds the same nine columns as the insert adapter, then binds the id a second time for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RootNode> __updateAdapterOfRootNode;

  private final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

  // Each shared statement holds one fixed UPDATE or DELETE. A caller acquires it, binds it and
  // must release it afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayOrder;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  // Creates every adapter and shared statement up front against the given database; none of them
  // is replaced later.
  public TestContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRootNode = new EntityInsertionAdapter<RootNode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a RootNode built with id 0 is inserted with
        // a NULL id and the column's own rules decide the stored value; any other id is written as
        // given. OR ABORT makes a constraint conflict, such as reusing an id that already exists,
        // fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `root_node` (`id`,`bucketId`,`rootNodeId`,`folderId`,`checksum`,`displayOrder`,`title`,`content`,`elements`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootNode value) {
        // Parameter numbers follow the column list above: 1 is id, 6 is displayOrder, 9 is
        // elements. Reordering either side would put every value into the wrong column.
        stmt.bindLong(1, value.getId());
        // Each nullable text column goes through bindNull when the getter returns null, because
        // Android's bindString does not accept a null value; the same check repeats for every
        // String column below.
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
        // displayOrder is a primitive, so it is always bound as a number and never as NULL.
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
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as for root_node: a Folder whose id is 0 is inserted with a NULL
        // id.
        return "INSERT OR ABORT INTO `folder` (`id`,`folderId`,`parentId`,`name`,`level`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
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
        // level is bound as a number and is never NULL.
        stmt.bindLong(5, value.getLevel());
      }
    };
    this.__updateAdapterOfRootNode = new EntityDeletionOrUpdateAdapter<RootNode>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten in the row whose id matches parameter 10.
        // Example: a RootNode with id 7 binds 7 at positions 1 and 10, so row 7 is rewritten in
        // place; if no row has id 7, nothing changes and the count is 0.
        return "UPDATE OR ABORT `root_node` SET `id` = ?,`bucketId` = ?,`rootNodeId` = ?,`folderId` = ?,`checksum` = ?,`displayOrder` = ?,`title` = ?,`content` = ?,`elements` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootNode value) {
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
    this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 repeats the folder's id, so the row is found and rewritten by its own
        // numeric id, not by folderId.
        return "UPDATE OR ABORT `folder` SET `id` = ?,`folderId` = ?,`parentId` = ?,`name` = ?,`level` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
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
    this.__preparedStmtOfUpdateDisplayOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one displayOrder on every root_node row that has the bucketId, not on a single
        // node.
        final String _query = "UPDATE root_node SET displayOrder = ? WHERE bucketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every root_node row that shares the bucketId and leaves the folder table
        // untouched.
        final String _query = "DELETE FROM root_node WHERE bucketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the folderId text column, not on the numeric id, so every folder row carrying
        // that folderId is deleted.
        final String _query = "DELETE FROM folder WHERE folderId = ?";
        return _query;
      }
    };
  }

  // Inserts one node in its own transaction. assertNotSuspendingTransaction throws if this thread
  // is already inside a coroutine-based Room transaction.
  @Override
  public long insert(final RootNode rootNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. A conflict under OR ABORT throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfRootNode.insertAndReturnId(rootNode);
      // The transaction must be marked successful before endTransaction runs, or the insert is
      // rolled back even though a row id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insert; the result is the row id of the new folder row.
      long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RootNode rootNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the UPDATE changed: 1 when a node with that id exists and 0
      // when none does.
      _total += __updateAdapterOfRootNode.handle(rootNode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // 0 here means no folder row had the entity's id, so nothing was written.
      _total += __updateAdapterOfFolder.handle(folder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's updateRootNode inside one transaction. Whatever reads and writes that
  // method performs either commit together or, if it throws, are all rolled back.
  @Override
  public void updateRootNode(final RootNode rootNode, final List<String> elements,
      final String now) {
    __db.beginTransaction();
    try {
      super.updateRootNode(rootNode, elements, now);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overload of updateFolder that takes a folder name and a folderId instead of a Folder entity.
  // Its body comes from the parent class and runs inside one transaction here.
  @Override
  public void updateFolder(final String folderName, final String folderId) {
    __db.beginTransaction();
    try {
      // An exception from the parent skips setTransactionSuccessful, so endTransaction discards
      // every change that call made.
      super.updateFolder(folderName, folderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listElements(final String bucketId) {
    // This read also runs inside a transaction, so every query the parent method issues sees the
    // same database state. The result is returned only after the transaction is marked successful.
    __db.beginTransaction();
    try {
      List<String> _result = super.listElements(bucketId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countElements(final String bucketId) {
    // Same wrapping as listElements: the parent's count is computed inside one transaction and
    // returned once that transaction is marked successful.
    __db.beginTransaction();
    try {
      int _result = super.countElements(bucketId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDisplayOrder(final String bucketId, final int displayOrder) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayOrder.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new displayOrder and parameter 2 is the bucketId, matching the order of
    // the placeholders in the UPDATE.
    _stmt.bindLong(_argIndex, displayOrder);
    _argIndex = 2;
    // A null bucketId is bound as NULL. In SQL, bucketId = NULL is never true, so
    // updateDisplayOrder(null, n) changes no rows.
    if (bucketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bucketId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows; this method drops that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisplayOrder.release(_stmt);
    }
  }

  @Override
  public void delete(final String bucketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // delete(null) binds NULL, and = NULL matches nothing, so no rows are removed, not even rows
    // whose bucketId is NULL.
    if (bucketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bucketId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteFolder(final String folderId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as delete, applied to folder rows selected
    // by folderId. A null folderId deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
    int _argIndex = 1;
    if (folderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, RootNode> listPaged(final String folderId) {
    // Builds one listing for a folder. The first SELECT turns each child folder into a placeholder
    // node with id 0, displayOrder 0, empty bucketId, rootNodeId, checksum and title, and the
    // folder name in content. The second SELECT takes the real nodes in that folder. UNION ALL
    // keeps every row from both sides, and each side is sorted by content inside its own subquery.
    // Folder rows whose folderId is empty are left out, and elements is NULL in every row.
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
    // Two placeholders, both bound to the same folderId: the first is compared with
    // folder.parentId and the second with root_node.folderId. IFNULL maps null to '', so
    // listPaged(null) lists folders with parentId '' and nodes with folderId ''.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // Each call to create builds a new data source, and every one of them runs the same bound
    // _statement.
    return new DataSource.Factory<Integer, RootNode>() {
      @Override
      public LimitOffsetDataSource<RootNode> create() {
        // Naming both folder and root_node means a change to either table invalidates the current
        // data source. false means the count and page queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<RootNode>(__db, _statement, false, new String[]{"folder","root_node"}) {
          @Override
          protected List<RootNode> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws if the query stops returning one of these names. Both
            // halves of the UNION must therefore keep producing all nine columns under these exact
            // names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(cursor, "bucketId");
            final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "rootNodeId");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            // The list is sized from the cursor's row count, and one RootNode is added per row in
            // cursor order.
            final List<RootNode> _result = new ArrayList<RootNode>(cursor.getCount());
            while(cursor.moveToNext()) {
              final RootNode _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpBucketId;
              _tmpBucketId = cursor.getString(_cursorIndexOfBucketId);
              final String _tmpRootNodeId;
              _tmpRootNodeId = cursor.getString(_cursorIndexOfRootNodeId);
              final String _tmpFolderId;
              _tmpFolderId = cursor.getString(_cursorIndexOfFolderId);
              final String _tmpChecksum;
              _tmpChecksum = cursor.getString(_cursorIndexOfChecksum);
              final int _tmpDisplayOrder;
              _tmpDisplayOrder = cursor.getInt(_cursorIndexOfDisplayOrder);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpElements;
              _tmpElements = cursor.getString(_cursorIndexOfElements);
              // Placeholder rows built from folders become RootNode objects too: id 0, '' for
              // bucketId and title, and the folder name as content.
              _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<String> listBucketIds() {
    // Returns the bucketId of every root_node row, one entry per row, duplicates included and in
    // no fixed order. A NULL bucketId comes back as a null entry.
    final String _sql = "SELECT bucketId FROM root_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listNodesFolderIds() {
    // DISTINCT collapses repeats, so each folderId used by at least one node appears once; all
    // NULL folderIds together count as a single value.
    final String _sql = "SELECT DISTINCT folderId FROM root_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RootNode getRootNode(final String bucketId) {
    // With LIMIT 1 and no ORDER BY, when several rows share the bucketId, which of them is
    // returned is not fixed.
    final String _sql = "SELECT * FROM root_node WHERE bucketId = ? LIMIT 1";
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
      // When no row matches, or bucketId is null and so matches nothing, the method returns null
      // instead of throwing; callers must handle the missing node.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final String _tmpRootNodeId;
        _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpElements;
        _tmpElements = _cursor.getString(_cursorIndexOfElements);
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
  public int countRootNodes() {
    // COUNT(id) counts rows whose id is not NULL. The aggregate yields one row even for an empty
    // table, so that case reads 0 from the cursor; the fallback below covers only a cursor with no
    // rows.
    final String _sql = "SELECT COUNT(id) FROM root_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Folder getFolder(final String folderId) {
    // Same LIMIT 1 lookup as getRootNode, but on folder.folderId. Returns null when no folder has
    // that folderId or when the argument is null.
    final String _sql = "SELECT * FROM folder WHERE folderId = ? LIMIT 1";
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
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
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

  @Override
  public List<String> listFoldersFolderIds() {
    // Lists the folderId of every folder row, with no DISTINCT and no ordering.
    // listNodesFolderIds, by contrast, reads root_node and removes repeats.
    final String _sql = "SELECT folderId FROM folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RootNode> list(final String folderId) {
    // Same combined folder-and-node query as listPaged, but run once and read fully into memory,
    // so the result is the whole listing rather than one page.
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
    // Both placeholders again receive the same folderId, and a null becomes '' on each side
    // through IFNULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
      final List<RootNode> _result = new ArrayList<RootNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootNode _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final String _tmpRootNodeId;
        _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpElements;
        _tmpElements = _cursor.getString(_cursorIndexOfElements);
        _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RootNode> listFolders(final String folderId) {
    // Only the folder half of the listing: the child folders of folderId as placeholder nodes.
    // ORDER BY content sorts on the alias of name, because the folder table has no content column
    // of its own.
    final String _sql = "\n"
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
            + "            ";
    // One placeholder. A null folderId is replaced by '' in SQL, so listFolders(null) returns the
    // folders whose parentId is ''.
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
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootNodeId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final List<RootNode> _result = new ArrayList<RootNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootNode _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final String _tmpRootNodeId;
        _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpElements;
        _tmpElements = _cursor.getString(_cursorIndexOfElements);
        _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RootNode> listRootNodes(final String folderId) {
    // Only the node half of the listing. elements is selected as NULL, so the returned nodes never
    // carry the stored elements; getElements reads that column for a single bucket.
    final String _sql = "SELECT root_node.id, root_node.bucketId, root_node.rootNodeId, root_node.folderId, root_node.checksum, root_node.displayOrder, root_node.title, root_node.content, null AS elements FROM root_node WHERE folderId = IFNULL(?, '') ORDER BY content ASC";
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
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootNodeId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final List<RootNode> _result = new ArrayList<RootNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootNode _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final String _tmpRootNodeId;
        _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpElements;
        _tmpElements = _cursor.getString(_cursorIndexOfElements);
        _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getElements(final String bucketId) {
    // There is no LIMIT, but moveToFirst reads only the first matching row. The result is null
    // when nothing matches or when that row's elements is NULL.
    final String _sql = "SELECT elements FROM root_node WHERE bucketId = ?";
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
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<RootNode> allRootNodes() {
    // Every node in the table, whatever its folder, sorted by content, with elements replaced by
    // NULL as in listRootNodes.
    final String _sql = "SELECT root_node.id, root_node.bucketId, root_node.rootNodeId, root_node.folderId, root_node.checksum, root_node.displayOrder, root_node.title, root_node.content, null AS elements FROM root_node ORDER BY content ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<RootNode> _result = new ArrayList<RootNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootNode _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBucketId;
        _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
        final String _tmpRootNodeId;
        _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
        final String _tmpFolderId;
        _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpElements;
        _tmpElements = _cursor.getString(_cursorIndexOfElements);
        _item = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through a query built by the caller. The data source watches only root_node, so changes
  // to folder do not invalidate it.
  @Override
  public DataSource.Factory<Integer, RootNode> _searchPaged(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, RootNode>() {
      @Override
      public LimitOffsetDataSource<RootNode> create() {
        // Rows are mapped by the lenient converter at the end of the class, so the caller's query
        // may select any subset of the RootNode columns.
        return new LimitOffsetDataSource<RootNode>(__db, query, false, new String[]{"root_node"}) {
          @Override
          protected List<RootNode> convertRows(Cursor cursor) {
            final List<RootNode> _result = new ArrayList<RootNode>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comLornenexCommunicatorDatabaseContentRootNode(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs a caller-supplied query and wraps each row in a SearchResult made of an optional RootNode
  // and a rank. getColumnIndex returns -1 for a column the query does not produce, so every column
  // is optional here. Only the cursor is closed; the query object belongs to the caller.
  @Override
  public List<SearchResult> _search(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndex(_cursor, "bucketId");
      final int _cursorIndexOfRootNodeId = CursorUtil.getColumnIndex(_cursor, "rootNodeId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folderId");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndex(_cursor, "checksum");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndex(_cursor, "elements");
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final double _tmpRank;
        // A query without a rank column gives every result a rank of 0.
        if (_cursorIndexOfRank == -1) {
          _tmpRank = 0;
        } else {
          _tmpRank = _cursor.getDouble(_cursorIndexOfRank);
        }
        final RootNode _tmpRootNode;
        // the embedded node exists only if at least one of its columns is present and non-null
        if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfBucketId != -1 && !_cursor.isNull(_cursorIndexOfBucketId)) || (_cursorIndexOfRootNodeId != -1 && !_cursor.isNull(_cursorIndexOfRootNodeId)) || (_cursorIndexOfFolderId != -1 && !_cursor.isNull(_cursorIndexOfFolderId)) || (_cursorIndexOfChecksum != -1 && !_cursor.isNull(_cursorIndexOfChecksum)) || (_cursorIndexOfDisplayOrder != -1 && !_cursor.isNull(_cursorIndexOfDisplayOrder)) || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)) || (_cursorIndexOfContent != -1 && !_cursor.isNull(_cursorIndexOfContent)) || (_cursorIndexOfElements != -1 && !_cursor.isNull(_cursorIndexOfElements))) {
          // Once the node is known to exist, each absent column falls back to 0 or null. Example:
          // a query selecting only rank and id, with id 12 in the row, yields RootNode(12, null,
          // null, null, null, 0, null, null, null).
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0L;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpBucketId;
          if (_cursorIndexOfBucketId == -1) {
            _tmpBucketId = null;
          } else {
            _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
          }
          final String _tmpRootNodeId;
          if (_cursorIndexOfRootNodeId == -1) {
            _tmpRootNodeId = null;
          } else {
            _tmpRootNodeId = _cursor.getString(_cursorIndexOfRootNodeId);
          }
          final String _tmpFolderId;
          if (_cursorIndexOfFolderId == -1) {
            _tmpFolderId = null;
          } else {
            _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
          }
          final String _tmpChecksum;
          if (_cursorIndexOfChecksum == -1) {
            _tmpChecksum = null;
          } else {
            _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
          }
          final int _tmpDisplayOrder;
          if (_cursorIndexOfDisplayOrder == -1) {
            _tmpDisplayOrder = 0;
          } else {
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpElements;
          if (_cursorIndexOfElements == -1) {
            _tmpElements = null;
          } else {
            _tmpElements = _cursor.getString(_cursorIndexOfElements);
          }
          _tmpRootNode = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
        }  else  {
          // If every node column is absent or NULL, for example a row that carries only rank, the
          // SearchResult holds a null node and still keeps its rank.
          _tmpRootNode = null;
        }
        // Results keep the row order of the caller's query; nothing here sorts by rank.
        _item = new SearchResult(_tmpRootNode,_tmpRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row to a RootNode without requiring any column: absent columns
  // become 0 or null. Column indexes are looked up again for every row converted, because this
  // method receives only the cursor.
  private RootNode __entityCursorConverter_comLornenexCommunicatorDatabaseContentRootNode(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfBucketId = cursor.getColumnIndex("bucketId");
    final int _cursorIndexOfRootNodeId = cursor.getColumnIndex("rootNodeId");
    final int _cursorIndexOfFolderId = cursor.getColumnIndex("folderId");
    final int _cursorIndexOfChecksum = cursor.getColumnIndex("checksum");
    final int _cursorIndexOfDisplayOrder = cursor.getColumnIndex("displayOrder");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfElements = cursor.getColumnIndex("elements");
    // Example: for a cursor whose columns are rank, id and title, only id and title are read;
    // every other String is null and displayOrder is 0.
    final long _tmpId = (_cursorIndexOfId == -1) ? 0 : cursor.getLong(_cursorIndexOfId);
    final String _tmpBucketId = (_cursorIndexOfBucketId == -1) ? null : cursor.getString(_cursorIndexOfBucketId);
    final String _tmpRootNodeId = (_cursorIndexOfRootNodeId == -1) ? null : cursor.getString(_cursorIndexOfRootNodeId);
    final String _tmpFolderId = (_cursorIndexOfFolderId == -1) ? null : cursor.getString(_cursorIndexOfFolderId);
    final String _tmpChecksum = (_cursorIndexOfChecksum == -1) ? null : cursor.getString(_cursorIndexOfChecksum);
    final int _tmpDisplayOrder = (_cursorIndexOfDisplayOrder == -1) ? 0 : cursor.getInt(_cursorIndexOfDisplayOrder);
    final String _tmpTitle = (_cursorIndexOfTitle == -1) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpContent = (_cursorIndexOfContent == -1) ? null : cursor.getString(_cursorIndexOfContent);
    final String _tmpElements = (_cursorIndexOfElements == -1) ? null : cursor.getString(_cursorIndexOfElements);
    final RootNode _entity = new RootNode(_tmpId,_tmpBucketId,_tmpRootNodeId,_tmpFolderId,_tmpChecksum,_tmpDisplayOrder,_tmpTitle,_tmpContent,_tmpElements);
    return _entity;
  }
}
