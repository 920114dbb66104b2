/*
 * Puts an activity into immersive mode: content is laid out behind the system bars, both bars are
 * hidden, and a swipe from the edge brings them back briefly before they hide again.
 */
package com.caldavio.obliquestrategies.ui.commons

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

fun Activity.fullscreen(binding: ViewBinding) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, binding.root).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
