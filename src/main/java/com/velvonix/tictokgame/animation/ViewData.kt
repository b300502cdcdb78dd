/*
 * Holds one ghost view's canvas drawing callback, its layout updater, and optional LayoutData
 * passed to it.
 */
package com.velvonix.tictokgame.animation

import android.graphics.Canvas

import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding

data class ViewData(
    val canvasDrawer: (Canvas) -> Unit,
    val updateLayoutData: (GhostAnimationLayoutBinding, LayoutData?) -> Unit,
    val layoutData: LayoutData?
)
