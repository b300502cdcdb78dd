/*
 * Two fixed events that signal when shimmer loading should appear or disappear.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

sealed class ShimmerLoadingEvent {
    object ShowShimmerLoading : ShimmerLoadingEvent()
    object RemoveShimmerLoading: ShimmerLoadingEvent()
}
