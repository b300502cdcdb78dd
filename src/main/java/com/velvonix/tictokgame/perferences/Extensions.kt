package com.velvonix.tictokgame.perferences

import android.content.SharedPreferences

// Doubles are kept as their raw bits in a long entry.
fun SharedPreferences.getDouble(
    key: String,
    defValue: Double,
): Double = java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(defValue)))

/**
 * Stored as a long entry, so reading this key with getFloat throws ClassCastException.
 */
fun SharedPreferences.Editor.putDouble(
    key: String,
    value: Double,
): SharedPreferences.Editor = putLong(key, java.lang.Double.doubleToRawLongBits(value))
