/*
 * Checks that the Room database that AppModule builds can open a database file left at schema
 * version 1 and still return its rows through the DAO.
 */
package com.caldavio.obliquestrategies.data.source.local

import android.database.sqlite.SQLiteDatabase
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.di.AppModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationsTest {

    @Test
    fun `J7 a version-1 database keeps its cards when the app opens it at version 2`() {
        val context = RuntimeEnvironment.getApplication()
        // The test depends on providesRoomDatabase opening this same file name; otherwise the DAO
        // would read a fresh, empty database.
        val file = context.getDatabasePath("oblique-db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE cards (id INTEGER, edition INTEGER, cardnumber INTEGER, strategy TEXT)")
            db.execSQL("INSERT INTO cards VALUES (?, ?, ?, ?)", arrayOf(1, 1, 7, "Keep the first idea"))
            // The second row has a null strategy, so the test also covers a null value in that
            // column surviving the open.
            db.execSQL("INSERT INTO cards VALUES (?, ?, ?, ?)", arrayOf(2, 2, 3, null))
            // The version is set to 1 before the file is closed, so the later open by Room starts
            // from version 1.
            db.version = 1
        }

        val dao = AppModule.providesObliqueDAO(AppModule.providesRoomDatabase(context))

        assertEquals(
            listOf(CardData(1, 1, 7, "Keep the first idea"), CardData(2, 2, 3, null)),
            runBlocking(Dispatchers.IO) { dao.getAllCards() }.sortedBy { it.id }
        )
    }
}
