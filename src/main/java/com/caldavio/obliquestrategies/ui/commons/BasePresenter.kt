package com.caldavio.obliquestrategies.ui.commons

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * Coroutines launched from this scope run on the main thread and share one job.
 */
open class BasePresenter<ViewType> : IBasePresenter<ViewType>, CoroutineScope {
    protected var view: ViewType? = null
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun viewActive(view: ViewType) {
        this.view = view
    }

    override fun viewInactive() {
        this.view = null
        cleanup()
    }

    override fun cleanup() {
        // Cancels every coroutine launched in this scope; the job itself stays active, so the
        // presenter works again once a view is attached after a pause.
        job.cancelChildren()
    }
}
