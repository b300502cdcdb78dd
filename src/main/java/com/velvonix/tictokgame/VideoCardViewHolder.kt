/*
 * Gives callers access to a video card's views and bound data, with nullable getters where a card
 * may lack an element.
 */
package com.velvonix.tictokgame

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

interface VideoCardViewHolder {
    fun getRootView(): View
    fun getContainer(): FrameLayout
    fun getThumbnail(): ImageView?
    fun getOverlayView(): View?
    fun getTagViews(): List<View>
    fun getActionViews(): List<View>
    fun getPosition(): Int
    fun getTitle(): String?
    fun getPromoLink(): PromoLink?
    fun getBadgeCount(): Int?
}
