/*
 * Singleton wrapper over Firebase Analytics that logs each caller's string unchanged as a single
 * event parameter.
 */
package com.caldavio.obliquestrategies.data.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsManager @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Logs SELECT_CONTENT with the id as ITEM_ID; the id is not checked here, so an empty string
     * is sent as is.
     */
    fun clickEvent(id: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
        }
    }

    fun showScreen(id: String) {
        // Logs SCREEN_VIEW with the id as SCREEN_NAME.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, id)
        }
    }
}
