package com.caldavio.obliquestrategies

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldavio.obliquestrategies.ui.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the host's part under Robolectric: starts activities as the launcher and the system would,
 * runs the main looper and its clock while the app's background work goes on.
 */
object AppHost {

    /** Starts the activity that the manifest names as the launcher. */
    fun launch(): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup()
    }

    /** Lets the main looper and its clock run, in small steps, until the condition holds. */
    fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Runs until the activity starts another, and returns that intent. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /** Starts the app at its launcher and opens the card screen as the splash does. */
    fun openCardScreen(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, nextStarted(launch().get())).setup()

    /** Turns the pager to the page and returns the strategy that it shows. */
    fun strategyAt(main: MainActivity, position: Int): String {
        val pager = main.requireViewById<ViewPager2>(R.id.view_pager)
        pager.setCurrentItem(position, false)
        var text: String? = null
        runUntil {
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            text = page?.itemView?.findViewById<TextView>(R.id.card_strategy)?.text?.toString()
            !text.isNullOrEmpty()
        }
        return text!!
    }

    /** Lets the app run for a while, for checks that nothing happens. */
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
