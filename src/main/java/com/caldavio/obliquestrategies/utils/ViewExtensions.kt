package com.caldavio.obliquestrategies.utils

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Runs the block after the delay, unless the lifecycle that owns this view is destroyed first.
 */
fun View.delayOnLifecycle(durationInMillis: Long, block: () -> Unit) {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        delay(durationInMillis)
        block()
    }
}

/**
 * Shows an indefinite snackbar whose action runs the block.
 */
fun View.snackbarWithAction(message: String, actionLabel: String, action: () -> Unit) {
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionLabel) { action() }
        .show()
}
