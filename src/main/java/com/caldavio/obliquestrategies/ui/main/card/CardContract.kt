/*
 * Contract for a card view, which only has to display one given CardData.
 */
package com.caldavio.obliquestrategies.ui.main.card

import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.ui.commons.IBaseView

interface CardContract {
    interface View : IBaseView {
        fun showCard(cardData: CardData)
    }
}
