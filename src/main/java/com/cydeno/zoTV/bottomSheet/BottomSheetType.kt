/*
 * Lists the two bottom sheet variants: recommendation and early bird.
 */
package com.cydeno.zoTV.bottomSheet

enum class BottomSheetType {
    RECOMMENDATION, EARLY_BIRD
}
