/*
 * Drives the card screen end to end under Robolectric through AppHost. Each test that uses
 * openWithDeck starts the app at its launcher and waits until the pager adapter holds 11 cards. It
 * then turns pages, clicks views and reads the views and the log. Remote config is read from the
 * URL in the system property firebase.remoteconfig.url, which one test changes and which is
 * restored after every test. Analytics events are read back from the log tag FirebaseAnalytics.
 * The last test builds a CardPagerAdapter on a bare FragmentActivity to check its insert
 * notifications directly.
 */
package com.caldavio.obliquestrategies.ui.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldavio.obliquestrategies.AppHost
import com.caldavio.obliquestrategies.AppHost.runUntil
import com.caldavio.obliquestrategies.AppHost.strategyAt
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.di.AppModule
import com.caldavio.obliquestrategies.ui.main.donate.DonateFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The value is read when the test instance is created, so restoreRemoteConfig can put it back.
     * The property must be set for the run, because System.setProperty rejects a null value.
     */
    private val remoteConfigUrl = System.getProperty("firebase.remoteconfig.url")

    @After
    fun restoreRemoteConfig() {
        System.setProperty("firebase.remoteconfig.url", remoteConfigUrl)
    }

    /**
     * 11 is the size of one loaded batch in these tests; J4 shows each later batch adding 11 more.
     */
    private fun openWithDeck(): MainActivity = AppHost.openCardScreen().get().also { main ->
        runUntil { main.adapter.itemCount == 11 }
    }

    /**
     * Each event is logged as its name followed by key=value pairs, so the tests match whole
     * strings such as screen_view screen_name=donate_screen.
     */
    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `J3 the pager shows each stored card on a page of its own, a wrapping strategy left-aligned`() {
        val main = openWithDeck()
        val dao = AppModule.providesObliqueDAO(AppModule.providesRoomDatabase(main))
        val stored = runBlocking(Dispatchers.IO) { dao.getAllCards() }.map { it.strategy }

        val shown = (0 until 11).map { strategyAt(main, it) }
        // Both lists are sorted, so the check compares them as collections and does not tie page
        // order to the DAO's order.
        assertEquals(stored.sortedBy { it }, shown.sorted())

        // A ViewPager2's first child is its internal RecyclerView, which holds a view holder for
        // each page that has been laid out.
        val pages = main.requireViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        fun gravityOf(strategy: String): Int {
            val position = shown.indexOf(strategy)
            strategyAt(main, position)
            // Lets the main looper run after the page turn, before the gravity is read.
            AppHost.settle()
            val text = pages.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.card_strategy)
            // The mask keeps only the horizontal part, so a vertical flag does not change the
            // result; for example, START combined with TOP still gives START.
            return text.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        }
        // The longest strategy is the one expected to wrap and be start-aligned; the shortest is
        // expected to fit one line and be centred.
        assertEquals(Gravity.START, gravityOf(shown.maxByOrNull { it.length }!!))
        assertEquals(Gravity.CENTER_HORIZONTAL, gravityOf(shown.minByOrNull { it.length }!!))
    }

    @Test
    fun `J4 a page within the last five appends another batch, also after pause and resume`() {
        val controller = AppHost.openCardScreen()
        val main = controller.get()
        runUntil { main.adapter.itemCount == 11 }
        val first = strategyAt(main, 0)

        // With 11 cards, page 6 must not load more, because 11 − 6 = 5. Page 7 must load more,
        // because 11 − 7 = 4. So a batch is due once fewer than five pages remain after the
        // current one.
        strategyAt(main, 6)
        AppHost.settle()
        // settle runs first, so a load started by page 6 would already have shown up in the count.
        assertEquals(11, main.adapter.itemCount)
        strategyAt(main, 7)
        runUntil { main.adapter.itemCount == 22 }

        // The pause and resume come before the next trigger, so the test checks that paging still
        // loads more after the activity comes back.
        controller.pause().resume()
        // At 22 cards, page 18 leaves 22 − 18 = 4 pages after it, so a third batch is due.
        strategyAt(main, 18)
        runUntil { main.adapter.itemCount == 33 }
        // Page 0 still shows the same strategy, which shows that batches are appended after the
        // earlier cards and do not replace them.
        assertEquals(first, strategyAt(main, 0))
    }

    @Test
    fun `J5 the info button appears with the expand animation past the third page`() {
        val main = openWithDeck()
        val info = main.requireViewById<View>(R.id.info)
        assertEquals(View.GONE, info.visibility)

        strategyAt(main, 2)
        assertEquals(View.GONE, info.visibility)
        // The page is set directly instead of through strategyAt, so the visibility is checked
        // right after the change, with no looper steps in between.
        main.requireViewById<ViewPager2>(R.id.view_pager).currentItem = 3
        assertEquals(View.VISIBLE, info.visibility)
        // A non-null animation shows that the button was shown with an animation and not just made
        // visible.
        assertNotNull(info.animation)
    }

    @Test
    fun `remote config that cannot be read keeps the info button hidden`() {
        // Appending .missing points the URL at a file that does not exist, so the fetch fails and
        // getBoolean falls back to false.
        System.setProperty("firebase.remoteconfig.url", "$remoteConfigUrl.missing")
        val main = openWithDeck()

        // Page 3 is the first page on which the button appears when remote config allows it.
        strategyAt(main, 3)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.info).visibility)
    }

    @Test
    fun `J6 info opens the donate screen, which logs itself and its donate click and opens PayPal`() {
        val main = openWithDeck()
        strategyAt(main, 3)
        val info = main.requireViewById<View>(R.id.info)

        info.performClick()
        // The fragment transaction does not run at once, so the test waits until the donate
        // fragment is resumed before checking it.
        runUntil { main.supportFragmentManager.findFragmentById(R.id.container)?.isResumed == true }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is DonateFragment)
        // The info button is hidden while the donate screen is shown, and it comes back after the
        // screen is popped with back.
        assertEquals(View.GONE, info.visibility)
        assertTrue("screen_view screen_name=donate_screen" in analytics())

        main.requireViewById<View>(R.id.donate).performClick()
        assertTrue("select_content item_id=donate" in analytics())
        // The donate click starts a view intent for the browser; only the start of its URL is
        // checked.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://www.paypal.com/"))

        main.onBackPressed()
        runUntil { main.supportFragmentManager.findFragmentById(R.id.container) == null }
        assertEquals(View.VISIBLE, info.visibility)
    }

    @Test
    fun `addCards appends after the cards already held`() {
        // A bare FragmentActivity supplies the fragment manager and the lifecycle that the adapter
        // needs, without any of the app's own screens.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = CardPagerAdapter(fm = activity.supportFragmentManager, lifecycle = activity.lifecycle)
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.addCards((1L..3L).map { CardData(it, 1, it.toInt(), "card $it") })
        adapter.addCards((4L..5L).map { CardData(it, 1, it.toInt(), "card $it") })

        // The second notification starts at 3, the count left by the first call, so addCards
        // reports only the range it appended.
        assertEquals(listOf(0 to 3, 3 to 2), inserted)
        // Position 3 maps to the fourth card, id 4. The fragment's arguments carry that card under
        // the key card.
        assertEquals(4L, adapter.createFragment(3).requireArguments().getParcelable<CardData>("card")!!.id)
    }
}
