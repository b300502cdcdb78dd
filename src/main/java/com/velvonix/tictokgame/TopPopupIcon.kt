/*
 * Models the icon a top popup can show beside its text: a remote image with an optional circular
 * crop, a drawable resource, a Lottie animation by URL or by resource id, or no icon at all
 * through the Hide singleton. The four class variants hand-write equality, hash and string form
 * over their own fields, so two instances with equal fields compare equal.
 */
package com.velvonix.tictokgame

import androidx.annotation.DrawableRes

sealed class TopPopupIcon {

    class ImageUrl(
        val url: String,
        val applyCircularCrop: Boolean = false,
    ) : TopPopupIcon() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageUrl) return false

            if (url != other.url) return false
            if (applyCircularCrop != other.applyCircularCrop) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // Folds the crop flag into the url hash with multiplier 31, matching the two fields
            // equals compares.
            result = 31 * result + applyCircularCrop.hashCode()
            return result
        }

        override fun toString(): String {
            return "ImageUrl(url=$url, applyCircularCrop=$applyCircularCrop)"
        }
    }

    class ImageRes(
        @DrawableRes val id: Int,
    ) : TopPopupIcon() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageRes) return false

            return id == other.id
        }

        override fun hashCode(): Int {
            return id
        }

        override fun toString(): String {
            return "ImageRes(id=$id)"
        }
    }

    class LottieUrl : TopPopupIcon() {

        /**
         * Assigned after construction; equals, hashCode and toString all read it, so any of them
         * throws UninitializedPropertyAccessException until it is set.
         */
        lateinit var lottieUrl: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LottieUrl) return false

            if (lottieUrl != other.lottieUrl) return false

            return true
        }

        override fun hashCode(): Int {
            return lottieUrl.hashCode()
        }

        override fun toString(): String {
            return "LottieUrl(lottieUrl=$lottieUrl)"
        }
    }

    class LottieRes : TopPopupIcon() {

        /**
         * Mutable and starts at 0, so two unset instances compare equal, and changing it alters
         * the hash.
         */
        var lottieId: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LottieRes) return false

            return lottieId == other.lottieId
        }

        override fun hashCode(): Int {
            return lottieId
        }

        override fun toString(): String {
            return "LottieRes(lottieId=$lottieId)"
        }
    }

    object Hide : TopPopupIcon()
}
