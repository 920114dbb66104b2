/*
 * Shows one card's strategy text. newInstance stores the CardData in the fragment's arguments, and
 * onCreate reads it back into card. onViewCreated then passes it to showCard once the binding's
 * views exist. If the argument is absent, card stays null and nothing is shown.
 */
package com.caldavio.obliquestrategies.ui.main.card

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.databinding.FragmentCardBinding
import com.caldavio.obliquestrategies.ui.commons.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CardFragment : Hilt_CardFragment(), CardContract.View {
    private val binding by FragmentViewBindingDelegate(FragmentCardBinding::class.java, this)

    private var card: CardData? = null

    companion object {
        private const val ARG_CARD = "card"

        /**
         * Keeping the card in arguments rather than only in a field puts it in the Bundle the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(card: CardData): CardFragment {
            return CardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CARD, card)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before any view exists. showCard needs the binding, so it waits for
        // onViewCreated.
        card = arguments?.getParcelable(ARG_CARD)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card?.let {
            showCard(it)
        }
    }

    override fun showCard(cardData: CardData) {
        with(binding) {
            cardStrategy.text = cardData.strategy
            // Once laid out, left-align strategies that wrap onto several lines
            Handler(Looper.getMainLooper()).postDelayed({
                // lineCount is zero until the text has been laid out, hence the 100 ms delay. Text
                // that fits on a single line keeps the layout's own gravity.
                if (cardStrategy.lineCount > 1) {
                    cardStrategy.gravity = Gravity.START
                }
            }, 100)
        }
    }
}
