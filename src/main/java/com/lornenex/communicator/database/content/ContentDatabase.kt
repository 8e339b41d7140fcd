/*
 * Defines the Room database for content, kept as one instance per process by the companion's
 * SingletonHolder, which creates it through Builder on the first get. Builder and getTestDb both
 * open through ContentOpenHelper's factory, register the two hand-written migrations and fall back
 * to destructive migration for any other version gap. clear closes the instance, deletes the file
 * and then calls reset.
 */
package com.lornenex.communicator.database.content

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lornenex.communicator.util.FileHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.SingletonHolder

abstract class ContentDatabase : RoomDatabase() {
    abstract fun contentDao(): ContentDao

    /**
     * Closes before deleting so the file is not held open. A non-null result from tryDeleteFile is
     * logged as a failure, yet reset still runs. When no file exists, only the close happens.
     */
    fun clear(appContext: Context) {
        close()
        val database = appContext.getDatabasePath(DATABASE)
        if (database.exists()) {
            FileHelper.tryDeleteFile(database)?.let {
                logger.w("deleteDatabase failed", it)
            }
            reset()
        }
    }

    companion object : SingletonHolder<ContentDatabase, Builder>({ it.build() }) {
        /** 1 GB */
        const val MAX_SIZE: Long = 1024 * 1024 * 1024
        const val DATABASE = "content.db"
        const val TABLE = "root_node"
        const val TABLE_FTS = "root_node_fts"

        private val logger = AppLogger.get(this)

        // Drops and recreates root_node and folder rather than altering them, so rows stored at
        // version 100 are lost. The unique bucketId index allows at most one root_node row per
        // bucket.
        val MIGRATION_101 = object : Migration(100, 101) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.d("migrate to v101")

                database.execSQL("DROP TABLE IF EXISTS `root_node`")
                database.execSQL("DROP TABLE IF EXISTS `folder`")

                database.execSQL("CREATE TABLE IF NOT EXISTS `root_node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucketId` TEXT NOT NULL, `rootNodeId` TEXT NOT NULL, `folderId` TEXT NOT NULL, `checksum` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `elements` TEXT)")
                database.execSQL("CREATE UNIQUE INDEX `index_root_node_bucketId` ON `root_node` (`bucketId`)")
                database.execSQL("CREATE INDEX `index_root_node_folderId` ON `root_node` (`folderId`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `name` TEXT NOT NULL, `level` INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX `index_folder_folderId` ON `folder` (`folderId`)")
            }
        }

        // Only adds the node and file tables and leaves existing tables intact. IF NOT EXISTS lets
        // it run even where they are already present.
        val MIGRATION_102 = object : Migration(101, 102) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.d("migrate to v102")

                database.execSQL("CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `data` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_node_nodeId` ON `node` (`nodeId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_node_bucketId` ON `node` (`bucketId`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `hashId` TEXT NOT NULL, `data` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_file_bucketId` ON `file` (`bucketId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_file_hashId` ON `file` (`hashId`)")
            }
        }

        fun get(appContext: Context): ContentDatabase {
            // Passing the application context keeps the long-lived singleton from holding an
            // Activity context.
            return getInstance(Builder(appContext.applicationContext))
        }

        fun getTestDb(
            appContext: Context,
            inMemory: Boolean = true,
            databaseName: String? = null,
            encrypt: Boolean = true
        ): ContentDatabase {
            // The in-memory branch always opens unencrypted and ignores encrypt. Only the file
            // branch honours it, with the name defaulting to "test.content.db".
            val builder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(appContext, ContentDatabase::class.java)
                    .openHelperFactory(ContentOpenHelper.getFactory(appContext, null, encrypt = false))
            } else {
                val dbName = databaseName ?: "test.$DATABASE"
                Room.databaseBuilder(appContext, ContentDatabase::class.java, dbName)
                    .openHelperFactory(ContentOpenHelper.getFactory(appContext, dbName, encrypt))
            }

            // Main-thread queries are allowed here but not in Builder.
            val db = builder.addMigrations(MIGRATION_101, MIGRATION_102)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

            // Empties every table so each test starts clean, even when reopening an existing test
            // file.
            db.clearAllTables()
            return db
        }
    }

    class Builder(val appContext: Context) {
        fun build(): ContentDatabase {
            return getDatabase()
        }

        /**
         * Any upgrade path other than 100→101→102 recreates the schema and erases all stored
         * content.
         */
        private fun getDatabase(): ContentDatabase {
            return Room
                .databaseBuilder(appContext, ContentDatabase::class.java, DATABASE)
                .openHelperFactory(ContentOpenHelper.getFactory(appContext, DATABASE))
                .addMigrations(MIGRATION_101, MIGRATION_102)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
