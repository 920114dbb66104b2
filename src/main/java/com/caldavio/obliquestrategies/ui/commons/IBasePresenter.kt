/*
 * Contract for a presenter that attaches to and detaches from a view.
 */
package com.caldavio.obliquestrategies.ui.commons

interface IBasePresenter<ViewType> {
    fun viewActive(view: ViewType)
    fun viewInactive()
    fun cleanup()
}
