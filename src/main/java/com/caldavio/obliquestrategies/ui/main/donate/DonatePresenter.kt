/*
 * Turns donate screen events into analytics calls. Being shown logs a screen view named
 * donate_screen, and a click logs a click event named donate.
 */
package com.caldavio.obliquestrategies.ui.main.donate

import com.caldavio.obliquestrategies.data.manager.FirebaseAnalyticsManager
import com.caldavio.obliquestrategies.ui.commons.BasePresenter
import javax.inject.Inject

class DonatePresenter @Inject constructor(
    private val manager: FirebaseAnalyticsManager,
) : BasePresenter<DonateContract.View>(), DonateContract.Presenter {

    override fun donateShown() {
        manager.showScreen("donate_screen")
    }

    override fun donateClicked() {
        manager.clickEvent("donate")
    }
}
