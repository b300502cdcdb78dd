package com.cydeno.zoTV.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydeno.zoTV.databinding.ItemVideoPlayerBinding

/*
 * The player page's views under the names the fragment and the adapter read. The binding's fields
 * keep the names that the video managers read (pausePlayBtn, rewindBtn, forwardBtn, parentView),
 * so these names point at the same views.
 */
val ItemVideoPlayerBinding.playPauseButton: ImageView get() = pausePlayBtn
val ItemVideoPlayerBinding.rewindButton: ImageView get() = rewindBtn
val ItemVideoPlayerBinding.forwardButton: ImageView get() = forwardBtn
val ItemVideoPlayerBinding.parentLayout: ConstraintLayout get() = parentView

/* The four groups hidden while in picture-in-picture: top, progress, side actions, bottom. */
val ItemVideoPlayerBinding.headerLayout: View get() = topPanelControls
val ItemVideoPlayerBinding.progressLayout: View get() = videoProgressBar
val ItemVideoPlayerBinding.actionsLayout: View get() = rightPanelControls
val ItemVideoPlayerBinding.footerLayout: View get() = bottomPanel
