/*
 * Hands Hilt one shared instance of each Firebase service the app uses: analytics and Remote
 * Config, each wrapped in an app manager, plus auth and the Realtime Database with its root
 * reference. Remote Config is built in two steps, settings first, then the default instance with
 * those settings applied. Every provider is singleton-scoped, so each client is created once.
 */
package com.caldavio.obliquestrategies.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.caldavio.obliquestrategies.data.manager.FirebaseAnalyticsManager
import com.caldavio.obliquestrategies.data.manager.FirebaseRemoteConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Provides
    @Singleton
    fun providesFAManager(
        firebaseAnalytics: FirebaseAnalytics
    ): FirebaseAnalyticsManager {
        return FirebaseAnalyticsManager(firebaseAnalytics)
    }

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            // Fetched config is cached for 3600 seconds, so a fetch within an hour of the last one
            // is served from the cache instead of the server.
            minimumFetchIntervalInSeconds = 3600
        }
    }

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(
        remoteConfigSettings: FirebaseRemoteConfigSettings
    ): FirebaseRemoteConfig {
        return Firebase.remoteConfig.apply {
            // The returned task is not awaited, so the instance is handed out while the settings
            // may still be being applied.
            setConfigSettingsAsync(remoteConfigSettings)
        }
    }

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfigManager(
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): FirebaseRemoteConfigManager {
        return FirebaseRemoteConfigManager(firebaseRemoteConfig)
    }

    @Provides
    @Singleton
    fun providesFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    @Singleton
    fun providesFirebaseDatabase(): FirebaseDatabase {
        return FirebaseDatabase.getInstance()
    }

    @Provides
    @Singleton
    fun providesFirebaseDatabaseReference(
        firebaseDatabase: FirebaseDatabase
    ): DatabaseReference {
        // Root of the default database; callers reach their paths by calling child on it.
        return firebaseDatabase.reference
    }
}
