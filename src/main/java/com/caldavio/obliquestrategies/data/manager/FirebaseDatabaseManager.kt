/*
 * Singleton that turns Firebase callbacks into suspend functions: one signs in anonymously, the
 * other reads the cards node once and maps its children to CardData. Each resumes its coroutine
 * from the Firebase listener.
 */
package com.caldavio.obliquestrategies.data.manager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.caldavio.obliquestrategies.data.model.CardData
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class FirebaseDatabaseManager @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val reference: DatabaseReference
) {
    companion object {
        private const val CHILD_CARDS = "cards"
    }

    /**
     * Resumes with false when sign-in fails instead of throwing, so the task's exception never
     * reaches the caller.
     */
    suspend fun initAuth() = suspendCoroutine { continuation: Continuation<Boolean> ->
        firebaseAuth.signInAnonymously().addOnCompleteListener { completeTask ->
            continuation.resume(completeTask.isSuccessful)
        }
    }

    suspend fun getCards() = suspendCoroutine { continuation: Continuation<List<CardData>> ->
        reference.child(CHILD_CARDS).addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {
                // Children that map to null are dropped by mapNotNull, and a missing or empty node
                // gives an empty list.
                continuation.resume(snapshot.children.mapNotNull { it.getValue(CardData::class.java) })
            }

            // A cancelled read, such as one denied by database rules, resumes with the
            // DatabaseException, so getCards throws at its call site.
            override fun onCancelled(error: DatabaseError) = continuation.resumeWithException(error.toException())
        })
    }
}
