/*
 * Loads cards for the main view from the repository and passes through the donation flag from
 * remote config.
 */
package com.caldavio.obliquestrategies.ui.main

import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager
import com.caldavio.obliquestrategies.data.source.repository.CardsRepository
import com.caldavio.obliquestrategies.ui.commons.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPresenter @Inject constructor(
  private val repository: CardsRepository,
  private val remoteConfigManager: FirebaseRemoteConfigManager
) : BasePresenter<MainContract.View>(), MainContract.Presenter {

  override fun getCards() {
    launch {
      // The repository read runs on the IO dispatcher, and the result comes back on the launching
      // context. If no view is attached when it returns, the result is dropped.
      view?.showCards(withContext(Dispatchers.IO) { repository.getAllCards() })
    }
  }

  override fun getDonationsEnabled(): Boolean {
    return remoteConfigManager.getDonationsEnabled()
  }
}
