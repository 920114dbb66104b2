package com.caldavio.obliquestrategies

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the app at its launcher under Robolectric, lets the clock
 * run past the splash and prints the strategy that the card screen shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val main = AppHost.openCardScreen().get()
        AppHost.runUntil { main.adapter.itemCount > 0 }
        println("Strategy: ${AppHost.strategyAt(main, 0)}")
    }
}
