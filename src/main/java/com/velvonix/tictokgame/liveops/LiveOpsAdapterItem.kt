/*
 * Sealed adapter entries: a wrapped GridItem, a see-all link with nullable text and deep link, or
 * a skeleton placeholder.
 */
package com.velvonix.tictokgame.liveops

sealed class LiveOpsAdapterItem {
    data class GridItemWrapper(val gridItem: GridItem) : LiveOpsAdapterItem()
    data class SeeAllItem(val text: String?, val deepLink: String?) : LiveOpsAdapterItem()
    /**
     * A single object, so every skeleton entry is the same instance.
     */
    object SkeletonItem : LiveOpsAdapterItem()
}
