/*
 * Maps integer codes to background asset kinds.
 */
package com.cydeno.priviZa.api.models

enum class BackgroundAssetType(val value: Int) {
    IMAGE(1),
    LOTTIE(2);

    companion object {
        /**
         * Unknown codes fall back to IMAGE, so fromValue(7) returns IMAGE.
         */
        fun fromValue(value: Int): BackgroundAssetType =
            entries.find { it.value == value } ?: IMAGE
    }
}
