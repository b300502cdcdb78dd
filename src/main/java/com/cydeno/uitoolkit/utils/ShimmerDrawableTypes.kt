/*
 * Names shimmer drawable styles; GreenCtaShimmer is its only value.
 */
package com.cydeno.uitoolkit.utils

enum class ShimmerDrawableTypes {
    GreenCtaShimmer
}
