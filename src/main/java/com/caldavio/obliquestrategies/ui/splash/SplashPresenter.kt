/*
 * Loads the card deck behind the splash screen. initDatabase launches a coroutine in the
 * presenter's scope and, on the IO dispatcher, first requests remote config and then initialises
 * the card database. The repository's result is handed to whatever view is attached. Each call
 * starts a separate load, and each load reports its own onFinish.
 */
package com.caldavio.obliquestrategies.ui.splash

import com.caldavio.obliquestrategies.data.manager.FirebaseDatabaseManager
import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager
import com.caldavio.obliquestrategies.data.source.repository.CardsRepository
import com.caldavio.obliquestrategies.ui.commons.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter @Inject constructor(
    private val mCardsRepository: CardsRepository,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val firebaseDatabaseManager: FirebaseDatabaseManager
) : BasePresenter<SplashContract.View>(), SplashContract.Presenter {

    override fun initDatabase() {
        launch {
            // Room refuses the main thread, so the whole load runs on IO.
            val result = withContext(Dispatchers.IO) {
                // The remote config request's return value is discarded; only initCardDatabase's
                // value becomes result.
                remoteConfigManager.requestRemoteConfig()
                mCardsRepository.initCardDatabase()
            }
            // If no view is attached when the load ends, the result is dropped.
            view?.onFinish(result)
        }
    }
}
