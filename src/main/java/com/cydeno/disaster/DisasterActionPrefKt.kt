/*
 * SharedPreferences extensions that write one boolean or int key through a fresh editor and commit
 * it synchronously before returning.
 */
@file:JvmName("DisasterActionPrefKt")

package com.cydeno.disaster

import android.content.SharedPreferences

fun SharedPreferences.putBooleanValue(keyName: String, value: Boolean) {
    with(edit()) {
        putBoolean(keyName, value)
        commit()
    }
}

fun SharedPreferences.putIntValue(keyName: String, value: Int) {
    with(edit()) {
        putInt(keyName, value)
        commit()
    }
}
