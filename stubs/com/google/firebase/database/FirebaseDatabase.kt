/*
 * Replacement for the Firebase Realtime Database client (served by no registry here). It reads
 * the JSON tree at <url>/<path>.json, the service's REST form, where url is the system property
 * firebase.database.url (a file: or http: URL on this machine). Reads run on the calling thread.
 */
package com.google.firebase.database

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URL

class FirebaseDatabase private constructor(private val url: String?) {

    val reference: DatabaseReference
        get() = DatabaseReference(url, "")

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDatabase(System.getProperty("firebase.database.url"))
    }
}

class DatabaseReference internal constructor(private val url: String?, private val path: String) {

    fun child(pathString: String) = DatabaseReference(url, "$path/$pathString".trim('/'))

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val json = try {
            URL("$url/$path.json").openStream().reader().use { JsonParser().parse(it) }
        } catch (e: Exception) {
            return listener.onCancelled(DatabaseError("Cannot read $url/$path.json: $e"))
        }
        listener.onDataChange(DataSnapshot(json))
    }
}

class DataSnapshot internal constructor(private val json: JsonElement) {

    val children: Iterable<DataSnapshot>
        get() = when {
            json.isJsonObject -> json.asJsonObject.entrySet().map { DataSnapshot(it.value) }
            json.isJsonArray -> json.asJsonArray.map { DataSnapshot(it) }
            else -> emptyList()
        }

    /** Maps the JSON onto the class by its field names; null for a null value. */
    fun <T> getValue(valueType: Class<T>): T? = Gson().fromJson(json, valueType)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(private val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
