/*
 * Defines both sides of the main screen: the view receives card batches, and the presenter fetches
 * cards and reports whether donations are enabled.
 */
package com.caldavio.obliquestrategies.ui.main

import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.ui.commons.IBasePresenter
import com.caldavio.obliquestrategies.ui.commons.IBaseView

interface MainContract {

  interface View : IBaseView {
    fun showCards(cardData: List<CardData>)
  }

  interface Presenter : IBasePresenter<View> {
    fun getCards()
    fun getDonationsEnabled(): Boolean
  }
}
