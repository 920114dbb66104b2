/*
 * Card record shared by Room (table cards, keyed by id), Gson and Parcelable. Firebase's getValue
 * mapping needs the no-arg constructor, which Room ignores.
 */
package com.caldavio.obliquestrategies.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "cards")
data class CardData(
    @PrimaryKey val id: Long,
    @SerializedName("edition") var edition: Int,
    @SerializedName("cardnumber") var cardnumber: Int,
    @SerializedName("strategy") var strategy: String?
) : Parcelable {
    @Ignore constructor() : this(0, 0, 0, "")
}
