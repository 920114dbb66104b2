/*
 * Stand-in for Firebase's entry point (Firebase is served by no registry here): the receiver of
 * the analytics and remote config accessors.
 */
package com.google.firebase.ktx

object Firebase
