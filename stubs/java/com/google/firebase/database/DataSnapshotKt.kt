// Stand-in for the Kotlin extension of Firebase Realtime Database (firebase-database-ktx), which
// Maven Central does not serve.
package com.google.firebase.database

inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
