/*
 * Singleton over Firebase Remote Config: a suspend call fetches and activates values and reports
 * success as a Boolean, and a getter reads the donations flag from the active values.
 */
package com.caldavio.obliquestrategies.data.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class FirebaseRemoteConfigManager @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    companion object {
        private const val DONATIONS_ENABLED = "android_donations_enabled_%d"
    }

    suspend fun requestRemoteConfig() = suspendCoroutine { continuation: Continuation<Boolean> ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { completeTask ->
            continuation.resume(completeTask.isSuccessful)
        }
    }

    /**
     * Formatting the key with 11 gives android_donations_enabled_11; before any activation, this
     * returns the default value or false.
     */
    fun getDonationsEnabled(): Boolean = remoteConfig.getBoolean(
        DONATIONS_ENABLED.format(11)
    )
}
