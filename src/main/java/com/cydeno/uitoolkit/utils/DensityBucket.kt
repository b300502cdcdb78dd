/*
 * Six singleton density buckets, each pairing an ascending rank from 1 to 6 with its resource
 * qualifier string.
 */
package com.cydeno.uitoolkit.utils

sealed class DensityBucket(val rank: Int, val qualifier: String) {
    object LDPI : DensityBucket(1, "ldpi")
    object MDPI : DensityBucket(2, "mdpi")
    object HDPI : DensityBucket(3, "hdpi")
    object XHDPI : DensityBucket(4, "xhdpi")
    object XXHDPI : DensityBucket(5, "xxhdpi")
    object XXXHDPI : DensityBucket(6, "xxxhdpi")
}
