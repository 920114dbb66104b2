/*
 * Splash contract: the presenter's initDatabase starts loading cards, and the view's onFinish
 * receives the outcome as a ResultWrapper holding the card list.
 */
package com.caldavio.obliquestrategies.ui.splash

import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.data.model.ResultWrapper
import com.caldavio.obliquestrategies.ui.commons.IBasePresenter
import com.caldavio.obliquestrategies.ui.commons.IBaseView

interface SplashContract {
    interface View : IBaseView {
        fun onFinish(result: ResultWrapper<List<CardData>>)
    }

    interface Presenter : IBasePresenter<View> {
        fun initDatabase()
    }
}
