/*
 * Marker interface with no members, so implementing it requires no code.
 */
package com.caldavio.obliquestrategies.ui.commons

interface IBaseView
