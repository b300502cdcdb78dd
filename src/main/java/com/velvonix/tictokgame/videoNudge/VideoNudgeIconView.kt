/*
 * Shows a video nudge icon whose image tracks whether the nudge is unseen, being watched or
 * already seen, and opens the nudge dialog on click. bind picks the starting image from the id
 * stored under the page name, subscribes to the owner's lifecycle and installs the click handler.
 * A click disables the icon, shows the watching image, creates and shows the dialog, posts an
 * analytics event, registers a home overlay flow and waits for a fragment result keyed by the page
 * name. That result, a pause of the owner or detaching the view re-enables clicks.
 */
package com.velvonix.tictokgame.videoNudge

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import kotlin.jvm.JvmOverloads

class VideoNudgeIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Each state maps to the remote image path given to setRemoteImageSrc; the icon moves from
     * NOT_SEEN to CURRENTLY_SEEING on click and to ALREADY_SEEN once a result arrives.
     */
    enum class VideoState(val drawable: String) {
        NOT_SEEN(drawable = "no_land_support/ic_unseen.webp"),
        CURRENTLY_SEEING(drawable = "no_land_support/ic_seeing.webp"),
        ALREADY_SEEN(drawable = "no_land_support/ic_seen.webp")
    }

    /**
     * The dialog built by the last click; it is dropped on detach so the next click builds a fresh
     * one.
     */
    var dialogFragment: VideoNudgeDialogFragment? = null

    /**
     * The single lifecycle the observer is attached to, so binding to a new owner first
     * unregisters from the old one.
     */
    private var observedLifecycle: Lifecycle? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Clears the field only if it still points at this lifecycle, so a newer binding made
            // meanwhile is kept.
            if (observedLifecycle === owner.lifecycle) observedLifecycle = null
        }

        override fun onPause(owner: LifecycleOwner) {
            // Pausing the owner closes the dialog and makes the icon clickable again.
            dismissDialog()
        }
    }

    /**
     * Example: if the id stored for pageName is "v1" and videoNudgeData.id is "v1", the seen image
     * is shown; a missing or different id shows the unseen image. Calling bind again replaces the
     * click listener and its captured arguments.
     */
    fun bind(
        supportFragmentManager: FragmentManager,
        pageName: String,
        videoNudgeData: VideoNudgeData,
        lifecycleOwner: LifecycleOwner,
        openOnce: Boolean = false
    ) {
        val seenId = VideoNudgeSharedPref.getStringValue(pageName)
        if (seenId != null && seenId == videoNudgeData.id) {
            setRemoteImageSrc(this, VideoState.ALREADY_SEEN.drawable, null)
        } else {
            setRemoteImageSrc(this, VideoState.NOT_SEEN.drawable, null)
        }

        lifecycleOwner.lifecycle.observeLifecycle()
        setOnClickListener {
            onIconClicked(
                videoNudgeData, pageName, openOnce, supportFragmentManager, lifecycleOwner, it
            )
        }
    }

    /** Shows the nudge icon for [videoNudgeData] on [pageName] (the same as [bind]). */
    fun showNudge(
        supportFragmentManager: FragmentManager,
        pageName: String,
        videoNudgeData: VideoNudgeData,
        lifecycleOwner: LifecycleOwner,
        openOnce: Boolean = false
    ) = bind(supportFragmentManager, pageName, videoNudgeData, lifecycleOwner, openOnce)

    /** Shows the nudge icon for [videoNudgeData] on [pageName] (the same as [bind]). */
    fun show(
        supportFragmentManager: FragmentManager,
        pageName: String,
        videoNudgeData: VideoNudgeData,
        lifecycleOwner: LifecycleOwner,
        openOnce: Boolean = false
    ) = bind(supportFragmentManager, pageName, videoNudgeData, lifecycleOwner, openOnce)

    /**
     * Dismisses before dropping the reference, since afterwards the view could no longer reach the
     * dialog.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissDialog()
        dialogFragment = null
    }

    private fun dismissDialog() {
        // Re-enables clicks even when no dialog exists.
        isClickable = true
        dialogFragment?.dismissDialog()
    }

    /**
     * Remove-then-add keeps the view registered on at most one lifecycle at a time.
     */
    fun Lifecycle.observeLifecycle() {
        observedLifecycle?.removeObserver(lifecycleObserver)
        observedLifecycle = this
        addObserver(lifecycleObserver)
    }

    /**
     * Opens the nudge for [videoNudgeData] on [pageName] as a click on the icon would (for hosts
     * that show the icon's section themselves).
     */
    fun onIconClicked(
        supportFragmentManager: FragmentManager,
        pageName: String,
        videoNudgeData: VideoNudgeData,
        lifecycleOwner: LifecycleOwner,
    ) = onIconClicked(videoNudgeData, pageName, false, supportFragmentManager, lifecycleOwner, this)

    private fun onIconClicked(
        data: VideoNudgeData,
        pageName: String,
        openOnce: Boolean,
        manager: FragmentManager,
        owner: LifecycleOwner,
        clickedView: View
    ) {
        // Clicks are disabled and the watching image set before the isAdded check, so a click
        // while the dialog is already showing only changes the image and returns without posting
        // analytics or re-registering.
        isClickable = false
        setRemoteImageSrc(this, VideoState.CURRENTLY_SEEING.drawable, null)
        if (dialogFragment?.isAdded == true) return
        dialogFragment =
            VideoNudgeDialogFragment.newInstance(data, pageName, openOnce)
        dialogFragment?.setAnchorView(this)
        EventX.post(
            AnalyticsEvent(
                "Video_Nudge_Loaded", bundleOf(
                    VideoNudgesAnalyticEvent.Params.VIDEO_NUDGE_ID to data.id,
                    VideoNudgesAnalyticEvent.Params.SOURCE to VideoNudgesAnalyticEvent.Values.Source.ICON_CLICK
                )
            )
        )
        dialogFragment?.show(manager, "javaClass")
        HomeOverlayRegistry.addFlow(
            CurrentFlowInfo(
                HomeOverlaysId.VIDEO_NUDGE,
                NudgeScreenType.HOME
            )
        )
        // The listener is scoped to owner and keyed by pageName, so the result must be set under
        // the page name for the icon to update.
        manager.setFragmentResultListener(pageName, owner) { key, result ->
            onNudgeResult(manager, pageName, key, result)
        }
    }

    private fun onNudgeResult(
        manager: FragmentManager, pageName: String, key: String, result: Bundle
    ) {
        // Any result for the page marks the icon seen, re-enables it and removes the listener, so
        // each click handles one result.
        setRemoteImageSrc(this, VideoState.ALREADY_SEEN.drawable, null)
        isClickable = true
        manager.clearFragmentResultListener(pageName)
    }
}
