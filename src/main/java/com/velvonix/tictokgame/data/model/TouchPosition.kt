/*
 * Stores a touch point's x and y floats, both defaulting to 0, under the Gson keys "x" and "y".
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TouchPosition(
    @SerializedName("x") private var xCoordinate: Float = 0.0f,
    @SerializedName("y") private var yCoordinate: Float = 0.0f,
) : Parcelable
