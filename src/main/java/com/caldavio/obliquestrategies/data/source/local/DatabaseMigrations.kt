package com.caldavio.obliquestrategies.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    /**
     * SQLite cannot change column constraints in place, so the table is rebuilt by creating,
     * copying, dropping and then renaming.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //Create a new table
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `cards_temp` (`id` INTEGER NOT NULL, `edition` INTEGER NOT NULL, `cardnumber` INTEGER NOT NULL, `strategy` TEXT, PRIMARY KEY(`id`))"
            )
            // Copy over all data from cards into cards_temp. If there are any rows in
            // cards that don't meet the constraints in cards_temp, the migration will fail
            database.execSQL("INSERT INTO cards_temp(id, edition, cardnumber, strategy) SELECT id, edition, cardnumber, strategy FROM cards")
            // Drop cards, and rename cards_temp to cards
            database.execSQL("DROP TABLE cards")
            // This must come after the drop, because the name cards has to be free before the
            // rename.
            database.execSQL("ALTER TABLE cards_temp RENAME TO cards")
        }
    }
}
