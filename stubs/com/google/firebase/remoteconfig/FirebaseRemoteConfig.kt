/*
 * Replacement for Firebase Remote Config (served by no registry here). fetchAndActivate reads
 * key=value lines (a properties file) from the URL in the system property
 * firebase.remoteconfig.url, on the calling thread, and succeeds or fails as that read does.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.URL
import java.util.Properties

class FirebaseRemoteConfig internal constructor(private val url: String?) {
    private var activated = Properties()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = try {
        val fetched = Properties()
        URL(url).openStream().use { fetched.load(it) }
        activated = fetched
        Tasks.forResult(true)
    } catch (e: IOException) {
        Tasks.forException(e)
    }

    /** The activated value; false where there is none. */
    fun getBoolean(key: String) = activated.getProperty(key, "false").toBoolean()
}

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds = 0L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
