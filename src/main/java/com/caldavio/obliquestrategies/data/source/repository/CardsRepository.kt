package com.caldavio.obliquestrategies.data.source.repository

import android.util.Log
import com.caldavio.obliquestrategies.data.manager.FirebaseDatabaseManager
import com.caldavio.obliquestrategies.data.model.CardData
import com.caldavio.obliquestrategies.data.model.ResultWrapper
import com.caldavio.obliquestrategies.data.source.api.ObliqueAPI
import com.caldavio.obliquestrategies.data.source.local.ObliqueDAO
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class CardsRepository @Inject constructor(
    private val dao: ObliqueDAO,
    private val api: ObliqueAPI,
    private val firebaseDatabaseManager: FirebaseDatabaseManager,
) {

    /**
     * Set by initCardDatabase or lazily by getAllCards. Reading it before either runs throws.
     */
    private lateinit var results: ArrayList<CardData>

    /**
     * We should check if the database is not empty because it's the easiest source.
     * If local cards db is empty then let's try firebase database to fetch the cards
     */
    suspend fun initCardDatabase(): ResultWrapper<List<CardData>> {
        // Each call replaces the cached list with a fresh copy of the database rows.
        results = getResultsFromDb()
        if (results.isNotEmpty()) {
            Collections.shuffle(results)
            return ResultWrapper.Success(results)
        } else {
            firebaseDatabaseManager.initAuth()
            // Any exception from Firebase becomes a GenericError with a null code.
            val resultWrapper: ResultWrapper<List<CardData>> = try {
                ResultWrapper.Success(firebaseDatabaseManager.getCards())
            } catch (e: Exception) {
                ResultWrapper.GenericError(null, e.localizedMessage)
            }
            if (resultWrapper is ResultWrapper.Success) {
                // Cards with a null or empty strategy are dropped before they reach the cache or
                // the database.
                val cards = resultWrapper.value.filter { !it.strategy.isNullOrEmpty() }
                // results is empty on this branch, so afterwards it holds exactly the filtered
                // cards.
                results.addAll(cards)
                // inserting the new cards in database
                dao.insertCards(cards)
                Collections.shuffle(results)
                // The kept cards are the result, so a download of strategy-less cards counts as empty.
                return ResultWrapper.Success(results)
            } else {
                // On failure results stays empty but initialized, so getAllCards returns an empty
                // list until this succeeds.
                Log.d(TAG, "Error")
            }
            return resultWrapper
        }
    }

    /**
     * We have to pass the data once we get the database or just read the local field results
     */
    fun getAllCards(): List<CardData> {
        // This reads the database on the calling thread because the method does not suspend.
        if (!::results.isInitialized) {
            results = getResultsFromDb()
            Collections.shuffle(results)
        }
        // This returns a new shuffled list, so callers never get or reorder the cached one.
        return results.shuffled()
    }

    private fun getResultsFromDb(): ArrayList<CardData> {
        return ArrayList(dao.getAllCards())
    }

    private suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> ResultWrapper.GenericError(throwable.code(),
                        throwable.message())
                    else -> ResultWrapper.GenericError(null, null)
                }
            }
        }
    }

    companion object {
        private const val TAG = "CardsRepository:"
    }
}
