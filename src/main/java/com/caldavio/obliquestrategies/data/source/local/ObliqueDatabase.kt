/*
 * Room database with the cards table at schema version 2, reached through its one DAO.
 */
package com.caldavio.obliquestrategies.data.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.caldavio.obliquestrategies.data.model.CardData

@Database(
    entities = [CardData::class],
    version = 2,
    exportSchema = true
)
abstract class ObliqueDatabase : RoomDatabase() {

    abstract val obliqueDAO: ObliqueDAO
}
