/*
 * Tests the splash screen from launch until it hands over to the card screen. The deck is read
 * from a JSON file in a temporary folder, whose URL is set as the realtime database URL.
 * deckSource points the property at an empty folder and addDeck copies the original cards.json
 * into it, so each test decides whether a deck exists. restoreDeck puts the original URL back
 * after every test. assertMainOpened waits until the splash starts MainActivity and checks that
 * the splash is finishing.
 */
package com.caldavio.obliquestrategies.ui.splash

import android.app.Activity
import com.caldavio.obliquestrategies.AppClass
import com.caldavio.obliquestrategies.AppHost
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.data.model.ResultWrapper
import com.caldavio.obliquestrategies.di.AppModule
import com.caldavio.obliquestrategies.ui.main.MainActivity
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val deckUrl = System.getProperty("firebase.database.url")

    @After
    fun restoreDeck() {
        System.setProperty("firebase.database.url", deckUrl)
    }

    /** Points the realtime database at an empty folder, where the test puts the deck or not. */
    private fun deckSource() = folder.newFolder().also {
        // The trailing slash of the directory URI is trimmed, because the database reader joins
        // the URL and the path with a slash of its own; the deck is then read from
        // <folder>/cards.json.
        System.setProperty("firebase.database.url", it.toURI().toString().trimEnd('/'))
    }

    /**
     * The file is copied from the URL saved before deckSource changed the property, so the
     * original deck is reused. copyTo fails if cards.json already exists in the folder.
     */
    private fun File.addDeck() = File(URI("$deckUrl/cards.json")).copyTo(resolve("cards.json"))

    private fun assertMainOpened(splash: Activity) {
        assertEquals(MainActivity::class.java.name, AppHost.nextStarted(splash).component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `the launcher starts the splash in the Hilt app`() {
        val splash = AppHost.launch().get()

        assertTrue(splash.application is AppClass)
        // A non-null presenter shows that it was set by the time the activity's setup returned.
        assertNotNull((splash as SplashActivity).mPresenter)
    }

    @Test
    fun `J1 the first start stores the downloaded deck, a later start reads the stored cards`() {
        val source = deckSource().apply { addDeck() }

        assertMainOpened(AppHost.launch().get())
        val dao = AppModule.providesObliqueDAO(AppModule.providesRoomDatabase(app))
        val stored = runBlocking(Dispatchers.IO) { dao.getAllCards() }
        // The first start stored all 11 downloaded cards, and none of them has an empty strategy.
        assertEquals(11, stored.size)
        assertTrue(stored.none { it.strategy.isNullOrEmpty() })

        // The source file is deleted before the second start, so the card screen can only open
        // from the cards already stored.
        File(source, "cards.json").delete()
        assertMainOpened(AppHost.launch().get())
    }

    @Test
    fun `J2 a failed download shows the error with Retry, which loads once the source is back`() {
        val source = deckSource()
        val splash = AppHost.launch().get()
        // The error text proves the first load failed while the folder held no deck. The test then
        // adds the deck and clicks Retry, which must load again.
        AppHost.runUntil { AppHost.findText(splash.window.decorView, app.getString(R.string.error_downloading_cards)) != null }

        source.addDeck()
        AppHost.findText(splash.window.decorView, app.getString(R.string.retry_label))!!.performClick()
        assertMainOpened(splash)
    }

    @Test
    fun `a failing source reaches onFinish as an error, and cards without a strategy are dropped`() {
        val source = deckSource()
        val splash = AppHost.launch().get() as SplashActivity
        val results = mutableListOf<ResultWrapper<List<CardData>>>()
        // A recording view replaces the activity as the presenter's view, so each onFinish lands
        // in results.
        splash.mPresenter.viewActive(object : SplashContract.View {
            override fun onFinish(result: ResultWrapper<List<CardData>>) {
                results += result
            }
        })
        // The load started on create reports here too.
        splash.mPresenter.initDatabase()
        // Two results are expected, one from each load, and both are GenericError because the
        // folder has no cards.json.
        AppHost.runUntil { results.size == 2 }
        assertTrue(results.all { it is ResultWrapper.GenericError })

        // The written deck holds an empty strategy, a null entry and a null strategy. The expected
        // empty Success shows that all three are dropped and that the load does not fail.
        File(source, "cards.json").writeText("""[{"id": 1, "strategy": ""}, null, {"id": 2, "strategy": null}]""")
        splash.mPresenter.initDatabase()
        AppHost.runUntil { results.size == 3 }
        assertEquals(ResultWrapper.Success(emptyList<CardData>()), results[2])
    }
}
