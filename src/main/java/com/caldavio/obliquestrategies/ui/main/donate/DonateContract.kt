/*
 * Donate screen contract: a bare view, plus a presenter told when the screen is shown and when the
 * button is clicked.
 */
package com.caldavio.obliquestrategies.ui.main.donate

import com.caldavio.obliquestrategies.ui.commons.IBasePresenter
import com.caldavio.obliquestrategies.ui.commons.IBaseView

interface DonateContract {
    interface View : IBaseView

    interface Presenter : IBasePresenter<View> {
        fun donateShown()
        fun donateClicked()
    }
}
