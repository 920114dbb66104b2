package com.caldavio.obliquestrategies.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardData(
    val id: Long,
    @SerializedName("edition") var edition: Int,
    @SerializedName("cardnumber") var cardnumber: Int,
    @SerializedName("strategy") var strategy: String?
) : Parcelable {
    /**
     * Firebase getValue needs this no-arg constructor.
     */
    constructor() : this(0, 0, 0, "")
}
