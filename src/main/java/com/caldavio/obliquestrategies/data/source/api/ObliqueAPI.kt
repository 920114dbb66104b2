/*
 * Declares Retrofit endpoints: two give an unexecuted Call of raw JSON, while the suspending one
 * returns the full card list already parsed.
 */
package com.caldavio.obliquestrategies.data.source.api

import com.google.gson.JsonElement
import com.caldavio.obliquestrategies.data.model.CardData
import retrofit2.Call
import retrofit2.http.GET

interface ObliqueAPI {

    @GET("/")
    fun getRandomHTMLCard(): Call<JsonElement>

    @GET("/edition/1/card")
    fun getRandomFirstEditionHTMLCard(): Call<JsonElement>

    @GET("/all")
    suspend fun getAllCards(): List<CardData>
}
