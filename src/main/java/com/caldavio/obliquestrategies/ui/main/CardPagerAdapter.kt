/*
 * Pages a growing card list, creating one CardFragment per position from the card stored there;
 * cards are only appended, never removed or replaced.
 */
package com.caldavio.obliquestrategies.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.ui.main.card.CardFragment

class CardPagerAdapter(
  private val data: MutableList<CardData> = mutableListOf(),
  fm: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

  override fun getItemCount(): Int = data.size

  override fun createFragment(position: Int): Fragment {
    return CardFragment.newInstance(data[position])
  }

  fun addCards(cards: List<CardData>) {
    // The old size is where the inserted range starts: with 10 cards and 5 new, positions 10 to 14
    // are announced.
    val itemCount = this.data.size
    this.data.addAll(cards)
    notifyItemRangeInserted(itemCount, cards.size)
  }
}
