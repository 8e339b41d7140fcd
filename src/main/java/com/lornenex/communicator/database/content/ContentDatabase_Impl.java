/*
 * Builds, checks and empties a Room database of version 102, and hands out its one DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate in the helper made by the configured factory.
 * createAllTables lays out the tables, indices, full-text index and its triggers, and writes the
 * identity row. onOpen stores the handle and starts change tracking, and onValidateSchema compares
 * the four plain tables with their entities. clearAllTables empties those tables in one
 * transaction and then compacts the file, while contentDao builds a single ContentDao_Impl that
 * every caller shares.
 */
package com.lornenex.communicator.database.content;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with four tables: root_node, folder, node and file, and the full-text index
 * root_node_fts over root_node. Every SQL statement runs
 * through the New Relic SQLiteInstrumentation wrapper when the handle is a framework
 * SQLiteDatabase, and through plain execSQL otherwise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {
  // Set at most once, by contentDao. It is volatile so that a thread reading it outside the lock
  // sees either null or a fully built DAO.
  private volatile ContentDao _contentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the version 102 and the identity hash passed after this delegate
    // against room_master_table. Any change to the SQL below therefore needs a new version and
    // hash, kept in step with the row written at the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(102) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement is written twice: the instrumented call runs when the handle casts to a
        // framework SQLiteDatabase, and plain execSQL runs otherwise. Both strings must be edited
        // together, or the two kinds of handle get different schemas.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS `root_node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucketId` TEXT NOT NULL, `rootNodeId` TEXT NOT NULL, `folderId` TEXT NOT NULL, `checksum` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `elements` TEXT)");
        else  db.execSQL("CREATE TABLE IF NOT EXISTS `root_node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucketId` TEXT NOT NULL, `rootNodeId` TEXT NOT NULL, `folderId` TEXT NOT NULL, `checksum` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `elements` TEXT)");
        // Unique, so root_node holds at most one row per bucketId, and a second insert with the
        // same bucketId breaks the constraint. The folderId index below is plain, so many rows may
        // share a folder.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE UNIQUE INDEX IF NOT EXISTS `index_root_node_bucketId` ON `root_node` (`bucketId`)");
        else  db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_root_node_bucketId` ON `root_node` (`bucketId`)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE INDEX IF NOT EXISTS `index_root_node_folderId` ON `root_node` (`folderId`)");
        else  db.execSQL("CREATE INDEX IF NOT EXISTS `index_root_node_folderId` ON `root_node` (`folderId`)");
        // folder rows carry their own parentId and level; nothing here ties parentId to another
        // row, as the table has no foreign keys.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS `folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        else  db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        // At most one folder row per folderId.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE UNIQUE INDEX IF NOT EXISTS `index_folder_folderId` ON `folder` (`folderId`)");
        else  db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_folder_folderId` ON `folder` (`folderId`)");
        // node rows are unique by nodeId (next index) and looked up in groups by the non-unique
        // bucketId index.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `data` TEXT NOT NULL)");
        else  db.execSQL("CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `data` TEXT NOT NULL)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE UNIQUE INDEX IF NOT EXISTS `index_node_nodeId` ON `node` (`nodeId`)");
        else  db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_node_nodeId` ON `node` (`nodeId`)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE INDEX IF NOT EXISTS `index_node_bucketId` ON `node` (`bucketId`)");
        else  db.execSQL("CREATE INDEX IF NOT EXISTS `index_node_bucketId` ON `node` (`bucketId`)");
        // file rows are unique by fileId, while bucketId and hashId get plain indices, so several
        // rows may share one hashId.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS `file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `hashId` TEXT NOT NULL, `data` TEXT NOT NULL)");
        else  db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `hashId` TEXT NOT NULL, `data` TEXT NOT NULL)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE UNIQUE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)");
        else  db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE INDEX IF NOT EXISTS `index_file_bucketId` ON `file` (`bucketId`)");
        else  db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_bucketId` ON `file` (`bucketId`)");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE INDEX IF NOT EXISTS `index_file_hashId` ON `file` (`hashId`)");
        else  db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_hashId` ON `file` (`hashId`)");
        // The search index of ContentDao.SEARCH_SQL: an FTS5 table over the title, content and
        // elements of root_node (the three weights of its bm25 rank), kept in step by triggers.
        // FTS5 comes with SQLCipher's SQLite. The platform's SQLite, used when SQLCipher can't
        // load (ContentOpenHelper), lacks it: the database is then made without the index, and
        // a search fails with its SQL error while browsing works.
        try {
          // External-content table: root_node_fts keeps only the index and reads the text back
          // from root_node, matching its rowid to root_node.id. The triggers below must therefore
          // always pass the id as rowid.
          if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE VIRTUAL TABLE IF NOT EXISTS `root_node_fts` USING FTS5(`title`, `content`, `elements`, content=`root_node`, content_rowid=`id`)");
          else  db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `root_node_fts` USING FTS5(`title`, `content`, `elements`, content=`root_node`, content_rowid=`id`)");
          // After each insert into root_node, the new row's three text columns are added to the
          // index under its id.
          if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TRIGGER IF NOT EXISTS `root_node_fts_ai` AFTER INSERT ON `root_node` BEGIN INSERT INTO `root_node_fts`(rowid, `title`, `content`, `elements`) VALUES (new.`id`, new.`title`, new.`content`, new.`elements`); END");
          else  db.execSQL("CREATE TRIGGER IF NOT EXISTS `root_node_fts_ai` AFTER INSERT ON `root_node` BEGIN INSERT INTO `root_node_fts`(rowid, `title`, `content`, `elements`) VALUES (new.`id`, new.`title`, new.`content`, new.`elements`); END");
          // FTS5's 'delete' command needs the values exactly as they were indexed, which is why
          // the old title, content and elements are passed rather than just the id.
          if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TRIGGER IF NOT EXISTS `root_node_fts_ad` AFTER DELETE ON `root_node` BEGIN INSERT INTO `root_node_fts`(`root_node_fts`, rowid, `title`, `content`, `elements`) VALUES ('delete', old.`id`, old.`title`, old.`content`, old.`elements`); END");
          else  db.execSQL("CREATE TRIGGER IF NOT EXISTS `root_node_fts_ad` AFTER DELETE ON `root_node` BEGIN INSERT INTO `root_node_fts`(`root_node_fts`, rowid, `title`, `content`, `elements`) VALUES ('delete', old.`id`, old.`title`, old.`content`, old.`elements`); END");
          // An update is a delete of the old values plus an insert of the new ones. For example,
          // changing a title from "a b" to "c" removes the tokens a and b for that id and then
          // adds c.
          if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TRIGGER IF NOT EXISTS `root_node_fts_au` AFTER UPDATE ON `root_node` BEGIN INSERT INTO `root_node_fts`(`root_node_fts`, rowid, `title`, `content`, `elements`) VALUES ('delete', old.`id`, old.`title`, old.`content`, old.`elements`); INSERT INTO `root_node_fts`(rowid, `title`, `content`, `elements`) VALUES (new.`id`, new.`title`, new.`content`, new.`elements`); END");
          else  db.execSQL("CREATE TRIGGER IF NOT EXISTS `root_node_fts_au` AFTER UPDATE ON `root_node` BEGIN INSERT INTO `root_node_fts`(`root_node_fts`, rowid, `title`, `content`, `elements`) VALUES ('delete', old.`id`, old.`title`, old.`content`, old.`elements`); INSERT INTO `root_node_fts`(rowid, `title`, `content`, `elements`) VALUES (new.`id`, new.`title`, new.`content`, new.`elements`); END");
        } catch (android.database.SQLException e) {
          // no FTS5 module
        }
        // Room's bookkeeping table, read on every open to compare the stored identity hash.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        else  db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Single row with id 42, replaced on each create. Its hash string matches the one handed
        // to RoomOpenHelper, so the two change together.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a19c7853651ac380f6223122a369aee8')");
        else  db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a19c7853651ac380f6223122a369aee8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The index table goes first. The three root_node_fts_* triggers need no statement of
        // their own, because SQLite drops a table's triggers together with the table.
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `root_node_fts`");
        else  db.execSQL("DROP TABLE IF EXISTS `root_node_fts`");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `root_node`");
        else  db.execSQL("DROP TABLE IF EXISTS `root_node`");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `folder`");
        else  db.execSQL("DROP TABLE IF EXISTS `folder`");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `node`");
        else  db.execSQL("DROP TABLE IF EXISTS `node`");
        if((Object) db instanceof SQLiteDatabase) SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DROP TABLE IF EXISTS `file`");
        else  db.execSQL("DROP TABLE IF EXISTS `file`");
        // mCallbacks may be null when no callbacks were added, hence the check. The indexed loop
        // calls each callback in the order it was added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback that every table was dropped, so anything it built on the old
            // data can be reset.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before tracking starts and before callbacks run, so both already find a
        // usable database.
        mDatabase = db;
        // Installs the change tracking for the four tables named in createInvalidationTracker, on
        // this connection.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration to remove Room's own full-text sync triggers. onPostMigrate
        // puts nothing back, and the root_node_fts_* triggers are only made by createAllTables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 9 matches the nine columns. Each Column gives name, SQL type, not-null flag,
        // primary-key position (1 for id, 0 otherwise) and default value.
        final HashMap<String, TableInfo.Column> _columnsRootNode = new HashMap<String, TableInfo.Column>(9);
        _columnsRootNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("rootNodeId", new TableInfo.Column("rootNodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("folderId", new TableInfo.Column("folderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // title, content and elements are the only nullable columns of root_node, matching the
        // three columns without NOT NULL in the CREATE TABLE.
        _columnsRootNode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootNode.put("elements", new TableInfo.Column("elements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRootNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRootNode = new HashSet<TableInfo.Index>(2);
        _indicesRootNode.add(new TableInfo.Index("index_root_node_bucketId", true, Arrays.asList("bucketId"), Arrays.asList("ASC")));
        _indicesRootNode.add(new TableInfo.Index("index_root_node_folderId", false, Arrays.asList("folderId"), Arrays.asList("ASC")));
        // TableInfo equality covers columns, foreign keys and indices, so an index with a changed
        // name or uniqueness fails the check just as a changed column would.
        final TableInfo _infoRootNode = new TableInfo("root_node", _columnsRootNode, _foreignKeysRootNode, _indicesRootNode);
        final TableInfo _existingRootNode = TableInfo.read(db, "root_node");
        // Returns at the first mismatch, so the tables after it are not checked in that run.
        if (!_infoRootNode.equals(_existingRootNode)) {
          // Room raises an error carrying this text, which names the entity class and prints both
          // the expected and found shapes.
          return new RoomOpenHelper.ValidationResult(false, "root_node(com.lornenex.communicator.database.content.RootNode).\n"
                  + " Expected:\n" + _infoRootNode + "\n"
                  + " Found:\n" + _existingRootNode);
        }
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("folderId", new TableInfo.Column("folderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(1);
        _indicesFolder.add(new TableInfo.Index("index_folder_folderId", true, Arrays.asList("folderId"), Arrays.asList("ASC")));
        final TableInfo _infoFolder = new TableInfo("folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(db, "folder");
        if (!_infoFolder.equals(_existingFolder)) {
          // Same rule for folder: five non-null columns and one unique index.
          return new RoomOpenHelper.ValidationResult(false, "folder(com.lornenex.communicator.database.content.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsNode = new HashMap<String, TableInfo.Column>(4);
        _columnsNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNode = new HashSet<TableInfo.Index>(2);
        _indicesNode.add(new TableInfo.Index("index_node_nodeId", true, Arrays.asList("nodeId"), Arrays.asList("ASC")));
        _indicesNode.add(new TableInfo.Index("index_node_bucketId", false, Arrays.asList("bucketId"), Arrays.asList("ASC")));
        final TableInfo _infoNode = new TableInfo("node", _columnsNode, _foreignKeysNode, _indicesNode);
        final TableInfo _existingNode = TableInfo.read(db, "node");
        if (!_infoNode.equals(_existingNode)) {
          // Same rule for node: four non-null columns, a unique nodeId index and a plain bucketId
          // index.
          return new RoomOpenHelper.ValidationResult(false, "node(com.lornenex.communicator.database.content.Node).\n"
                  + " Expected:\n" + _infoNode + "\n"
                  + " Found:\n" + _existingNode);
        }
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(5);
        _columnsFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("hashId", new TableInfo.Column("hashId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(3);
        _indicesFile.add(new TableInfo.Index("index_file_fileId", true, Arrays.asList("fileId"), Arrays.asList("ASC")));
        _indicesFile.add(new TableInfo.Index("index_file_bucketId", false, Arrays.asList("bucketId"), Arrays.asList("ASC")));
        _indicesFile.add(new TableInfo.Index("index_file_hashId", false, Arrays.asList("hashId"), Arrays.asList("ASC")));
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(db, "file");
        if (!_infoFile.equals(_existingFile)) {
          // Same rule for file: five non-null columns, a unique fileId index and two plain
          // indices.
          return new RoomOpenHelper.ValidationResult(false, "file(com.lornenex.communicator.database.content.FileInfo).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // Only the four plain tables are compared. root_node_fts and its triggers are never read,
        // so a database made without FTS5 still passes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a19c7853651ac380f6223122a369aee8", "29ed58170713cd15a84d80d4b3166288");
    // configuration.name names the file; Room gives null for an in-memory database, and the helper
    // takes it as given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite library backs the database; this class only
    // supplies the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, so no shadow table is mapped to a content table, and root_node_fts is unknown to the
    // tracker.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables can be observed. A change to root_node is reported as root_node, even
    // though its triggers also write to root_node_fts.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "root_node","folder","node","file");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can take long on
    // a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so either all tables are emptied or, after a
      // failure, none are.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        // A plain DELETE goes row by row, so when the index exists, root_node_fts_ad fires for
        // each row and empties the index along with the table.
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `root_node`");
      } else {
        _db.execSQL("DELETE FROM `root_node`");
      }

      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `folder`");
      } else {
        _db.execSQL("DELETE FROM `folder`");
      }

      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `node`");
      } else {
        _db.execSQL("DELETE FROM `node`");
      }

      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `file`");
      } else {
        _db.execSQL("DELETE FROM `file`");
      }

      // Only this mark makes endTransaction commit; if a DELETE throws before reaching it, the
      // transaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, and rolls back when the success mark is missing.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it.
      // The cursor is closed at once, as only the side effect matters, and this step runs even
      // after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction. The file then keeps its size until a later clear.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");

        } else {
          _db.execSQL("VACUUM");

        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation says it needs, so Room can
    // check that they were supplied.
    _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: the database declares no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations; any version change relies on migrations given to the builder or on
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public ContentDao contentDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still end up sharing one
        // instance.
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }
}
