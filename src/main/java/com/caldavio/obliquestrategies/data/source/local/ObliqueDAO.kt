/*
 * Room queries over the cards table: read all rows, read one by id, and bulk-insert.
 */
package com.caldavio.obliquestrategies.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldavio.obliquestrategies.data.model.CardData

@Dao
interface ObliqueDAO {

    @Query("SELECT * FROM cards")
    fun getAllCards(): List<CardData>

    @Query("SELECT * FROM cards WHERE id = :id LIMIT 1")
    fun getCard(id: Int): CardData

    /**
     * Cards whose id already exists are skipped, leaving the stored rows unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCards(cards: List<CardData>)
}
