/*
 * Hosts the card pager and connects it to the presenter. onCreate builds the UI and requests the
 * first cards, which arrive through showCards and are appended to the adapter. The presenter holds
 * this view only between onResume and onPause. Page changes can reveal the info button and request
 * more cards, and back navigation restores the button.
 */
package com.caldavio.obliquestrategies.ui.main

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.viewpager2.widget.ViewPager2

import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.databinding.ActivityMainBinding
import com.caldavio.obliquestrategies.ui.commons.BaseActivity
import com.caldavio.obliquestrategies.ui.commons.fullscreen
import com.caldavio.obliquestrategies.ui.main.donate.DonateFragment
import com.caldavio.obliquestrategies.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), MainContract.View {

  private lateinit var binding: ActivityMainBinding

  @Inject
  lateinit var presenter: MainPresenter

  /**
   * Built at construction, so it already exists when onCreate attaches it to the pager; it starts
   * with no cards.
   */
  val adapter = CardPagerAdapter(
    fm = supportFragmentManager,
    lifecycle = this.lifecycle
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    fullscreen(binding)
    setupUI()
    presenter.getCards()
  }

  override fun onResume() {
    super.onResume()
    presenter.viewActive(this)
  }

  override fun onPause() {
    presenter.viewInactive()
    super.onPause()
  }

  override fun onBackPressed() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      supportFragmentManager.popBackStack()
      // The info button is hidden when the donation screen opens, so it is shown again when a back
      // stack entry is popped.
      binding.info.visibleWithAnimation()
    } else {
      super.onBackPressed()
    }
  }

  override fun showCards(cardData: List<CardData>) {
    adapter.addCards(cardData)
  }

  private fun setupUI() {
    binding.info.setOnClickListener {
      binding.info.visible(false)
      showFragment(DonateFragment::class.java)
    }

    binding.content.viewPager.adapter = adapter
    binding.content.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Past the threshold the donate button is revealed; more cards are fetched near the end.
        if (position > THRESHOLD && presenter.getDonationsEnabled()) {
          // The visibility check stops the expand animation from replaying on every later page
          // change once the button is showing.
          if (binding.info.visibility != View.VISIBLE) binding.info.visibleWithAnimation()
        }
        // With 10 cards, selecting any position from 6 onward requests another batch. Each such
        // selection requests again, so several batches can be appended before the user reaches the
        // end.
        if (position > adapter.itemCount - 5) presenter.getCards()
      }
    })
  }

  private fun View.visibleWithAnimation() {
    this.visible(true)
    // The expand animation is resolved by name at run time, not through a generated resource id.
    val animation = AnimationUtils.loadAnimation(
      this.context, resources.getIdentifier("expand", "anim", packageName)
    )
    this.startAnimation(animation)
  }

  companion object {
    private const val TAG = "MainActivity:"
    private const val THRESHOLD = 2
  }
}
