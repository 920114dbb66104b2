/*
 * Hilt application class that installs multidex when its base context attaches, then, on creation,
 * registers ViewPump with a Calligraphy interceptor so that inflated text views get a default
 * font.
 */
package com.caldavio.obliquestrategies

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

@HiltAndroidApp(Application::class)
class AppClass : Hilt_AppClass() {

    override fun onCreate() {
        super.onCreate()

        // This must run before any activity inflates views; the font path is looked up in the
        // app's assets.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/UniversLTStd.otf")
                    .build()))
            .build())
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
