/*
 * Stand-in for Firebase Authentication, a sign-in service (served by no registry here): anonymous
 * sign-in completes at once.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun signInAnonymously(): Task<Void?> = Tasks.forResult(null)

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseAuth()
    }
}
