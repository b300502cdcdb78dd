/*
 * Holds a nested JSON object decoded by Gson, made of a line image string and a list of gradient
 * strings, and gives it value equality over both. Both are lateinit, so equals, hashCode and
 * toString throw if either key was absent.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName

class MTSMetaData {
    @SerializedName("lineImage")
    lateinit var lineImage: String
    @SerializedName("gradient")
    lateinit var gradient: ArrayList<String>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MTSMetaData) {
            return false
        }
        if (lineImage != other.lineImage) {
            return false
        }
        if (gradient != other.gradient) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = lineImage.hashCode()
        result = 31 * result + gradient.hashCode()
        return result
    }

    override fun toString(): String {
        return "MTSMetaData(lineImage=$lineImage, gradient=$gradient)"
    }
}
