package com.caldavio.obliquestrategies.data.model

/**
 * Sealed class for handle result calls
 *
 * @param T Result type
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    /**
     * Both fields default to null.
     */
    data class GenericError(val code: Int? = null, val error: String? = null) : ResultWrapper<Nothing>()
    /**
     * A single shared instance with no details.
     */
    object NetworkError : ResultWrapper<Nothing>()
}
