package com.velvonix.tictokgame.perferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.getGson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// create the shared preference property delegate with given nullable default value.
@SuppressLint("CommitPrefEdits")
fun <R, T> createPreference(
    pref: SharedPreferences, name: String, defaultValue: T?,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A null default is handed to the getter as a null R, so a missing key reads back as
            // null. For Object, Gson turns a null string into a null result.
            val pre = extraReader(pref, name, defaultValue?.let { typeWriter(it) } as R)
            // A non-null default is converted to its stored form and parsed back, so Object and
            // list reads give a new instance on each call.
            return typeReader(pre)
        }

        @SuppressLint("CommitPrefEdits")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = pref.edit()
            // The put call's return value is ignored, which is why the writer may return Any.
            editor.extraWriter(name, typeWriter(value))
            // apply writes to disk in the background, but a read right after it already sees the
            // new value in memory.
            editor.apply()
        }
    }
}

// create the shared preference property delegate with a non-null default value.
@SuppressLint("CommitPrefEdits")
fun <R, T> createPreferenceWithDefault(
    pref: SharedPreferences, name: String, defaultValue: T,
    extraReader: (SharedPreferences, String, R) -> R,
    extraWriter: SharedPreferences.Editor.(String, R) -> Any,
    typeReader: (R) -> T = { it as T },
    typeWriter: (T) -> R = { it as R },
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // The default must be non-null here because the primitive getters take a non-null
            // fallback.
            val pre = extraReader(pref, name, typeWriter(defaultValue))
            return typeReader(pre)
        }

        @SuppressLint("CommitPrefEdits")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = pref.edit()
            editor.extraWriter(name, typeWriter(value))
            editor.apply()
        }
    }
}

// Object stored as its JSON string.
inline fun <reified M> SharedPreferences.Object(name: String, defaultValue: M?): ReadWriteProperty<Any?, M?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
        { getGson().fromJson(it, M::class.java) },
        { getGson().toJson(it, M::class.java) },
    )

/**
 * The default reader and writer are plain casts, so the stored type and the property type are the
 * same. Reading a key that holds another type throws ClassCastException.
 */
fun SharedPreferences.boolean(name: String, defaultValue: Boolean): ReadWriteProperty<Any?, Boolean> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getBoolean,
        SharedPreferences.Editor::putBoolean,
    )

fun SharedPreferences.double(name: String, defaultValue: Double): ReadWriteProperty<Any?, Double> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getDouble,
        SharedPreferences.Editor::putDouble,
    )

fun SharedPreferences.float(name: String, defaultValue: Float): ReadWriteProperty<Any?, Float> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getFloat,
        SharedPreferences.Editor::putFloat,
    )

fun SharedPreferences.int(name: String, defaultValue: Int): ReadWriteProperty<Any?, Int> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getInt,
        SharedPreferences.Editor::putInt,
    )

// List stored as its JSON string.
inline fun <reified M> SharedPreferences.list(name: String, defaultValue: List<M>?): ReadWriteProperty<Any?, List<M>?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
        { getGson().fromJson<List<M>>(it, object : TypeToken<List<M>>() {}.type) },
        { getGson().toJson(it, object : TypeToken<List<M>>() {}.type) },
    )

fun SharedPreferences.long(name: String, defaultValue: Long): ReadWriteProperty<Any?, Long> =
    createPreferenceWithDefault(
        this, name, defaultValue,
        SharedPreferences::getLong,
        SharedPreferences.Editor::putLong,
    )

fun SharedPreferences.string(name: String, defaultValue: String?): ReadWriteProperty<Any?, String?> =
    createPreference(
        this, name, defaultValue,
        SharedPreferences::getString,
        SharedPreferences.Editor::putString,
    )

// Saves the editor's changes, synchronously when commit is true.
fun saveEditor(editor: SharedPreferences.Editor, commit: Boolean) {
    // The result of commit is dropped, so a failed synchronous write goes unnoticed by callers.
    commitOrApply(editor, commit)
}

// Commits the editor synchronously or applies it in the background.
internal fun commitOrApply(editor: SharedPreferences.Editor, commit: Boolean) {
    // commit blocks the calling thread until the disk write finishes.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
