/*
 * Runs a download through AgoraSODownloader while showing a progress bar, then reports the outcome
 * to the parent fragment manager as a boolean fragment result when dismissed. onViewCreated hides
 * the root, builds the drawables and calls startDownload. If the file is already present,
 * startDownload dismisses at once; if there is no downloader, it shows an error. Otherwise it
 * reveals the sheet and subscribes to the progress and status streams before starting the
 * download. Progress reaching 100 marks success and dismisses, while errors switch to a retry
 * state that runs the whole sequence again.
 */
package com.cydeno.gameBuddy.ui.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.databinding.BottomSheetAgoraSoDownloadBinding
import com.cydeno.logger.WLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AgoraSODownloadBottomSheet : BaseBottomSheetFragment() {
    // region Private properties
    private var _binding: BottomSheetAgoraSoDownloadBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    private var progressDisposable: Disposable? = null
    private var downloadStatusDisposable: Disposable? = null

    /**
     * Set only when the file is already present or progress reaches 100, and read by onDismiss, so
     * every other way of closing reports false.
     */
    private var downloadSuccessful = false

    // endregion

    override fun isExpandOnShow(): Boolean = true

    // region Lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn(view)
        // Stays hidden until startDownload knows a download is needed, so when the file is already
        // present the sheet dismisses without ever appearing.
        binding.root.setGone()

        setupProgressDrawable()
        showInitialState()
        setupListeners()
        startDownload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops callbacks that would otherwise touch the binding after it is
        // cleared below.
        progressDisposable?.dispose()
        downloadStatusDisposable?.dispose()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Send result to parent fragment
        sendResult(downloadSuccessful)
        super.onDismiss(dialog)
    }

    override fun getLayoutResId(): Int = R.layout.b
    // endregion

    companion object {
        /**
         * Show the download bottom sheet
         *
         * @param fragmentManager FragmentManager to use
         * @return AgoraSODownloadBottomSheet instance
         */
        fun show(fragmentManager: FragmentManager): AgoraSODownloadBottomSheet {
            // The instance is returned, but the outcome arrives through the fragment result keyed
            // by the same string as the tag.
            return AgoraSODownloadBottomSheet().apply {
                fragmentManager.beginTransaction()
                    .add(this, "AgoraSODownloadBottomSheet")
                    .commit()
            }
        }
    }

    // region Helper methods
    private fun sendResult(success: Boolean) {
        parentFragmentManager.setFragmentResult(
            "AgoraSODownloadBottomSheet",
            bundleOf("isDownloaded" to success)
        )
    }

    private fun setupProgressDrawable() {
        binding.root.background = createGradientDrawable(
            startColor = com.cydeno.uitoolkit.R.color.L,
            endColor = com.cydeno.uitoolkit.R.color.Z9,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topLeftRadius = 16f,
            topRightRadius = 16f,
        )

        // A ClipDrawable with START gravity draws only a leading share of the gradient, sized by
        // its level, and the progress bar sets that level from its progress, so the filled width
        // follows progress.
        val layerDrawable = ClipDrawable(
            createGradientDrawable(
                startColor = R.color.s,
                endColor = R.color.r,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = dipIntToPx(10),
            ), Gravity.START or Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL
        )
        with(binding.progressBar) {
            progressDrawable = layerDrawable
        }
    }

    private fun showInitialState() {
        // Back press and outside touch cannot close the sheet until showError turns this on again.
        isCancelable = false
        binding.apply {
            descriptionText.text = getStringFromHelper(R.string.p)
            titleText.text = "0%"
        }
    }

    private fun showDownloading() {
        isCancelable = false
        binding.apply {
            descriptionText.text = getStringFromHelper(R.string.p)
            progressBar.setVisible()
            retryButton.setGone()
        }
    }

    private fun showError() {
        binding.apply {
            descriptionText.text = getStringFromHelper(R.string.o)
            titleText.text = getStringFromHelper(R.string.J)
            retryButton.setVisible()
            progressBar.setGone()
        }
        // Once in the error state the user may dismiss the sheet, and onDismiss then sends false.
        isCancelable = true
    }

    private fun setupListeners() {
        binding.retryButton.setOnClickListener {
            startDownload()
        }
    }

    private fun startDownload() {
        // Old subscriptions are cleared first so that a retry does not leave two sets of listeners
        // updating the same views.
        progressDisposable?.dispose()
        downloadStatusDisposable?.dispose()

        showDownloading()

        // Get Agora downloader
        val agoraDownloader = AgoraSODownloader.getInstance(BaseUI.getApplication())
        if (agoraDownloader == null) {
            // Lite app variant has no downloader
            WLogger.forest.tag("AgoraSODownloadBottomSheet").logDebug { "AgoraSODownloader is null - lite app variant" }
            binding.root.setVisible()
            showError()
            return
        }

        if (agoraDownloader.isDownloaded()) {
            WLogger.forest.tag("AgoraSODownloadBottomSheet").logDebug { "Agora SO already downloaded" }
            downloadSuccessful = true
            dismissAllowingStateLoss()
            return
        }
        binding.root.setVisible()
        // Subscribe to progress updates
        progressDisposable = agoraDownloader.progress
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ progress ->
                updateProgress(progress)
                // Both streams are disposed before dismissing, so no later event can call
                // showError or showDownloading on a sheet that is closing.
                if (progress == 100) {
                    downloadSuccessful = true
                    progressDisposable?.dispose()
                    downloadStatusDisposable?.dispose()
                    dismissAllowingStateLoss()
                }
            }, {
                WLogger.forest.tag("AgoraSODownloadBottomSheet").logDebug { "Progress subscription error: ${it.message}" }
                showError()
            })

        // Subscribe to download status updates
        downloadStatusDisposable = agoraDownloader.status
            .subscribe({
                // Any status other than an error returns to the downloading view, which also hides
                // the retry button again.
                when (it) {
                    is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
                        showError()
                    }
                    else -> {
                        showDownloading()
                    }
                }
            }, {
                showError()
            })

        // Start the download
        val downloadId = agoraDownloader.downloadFile()
        // A null id is handled as a failure to start, while the subscriptions made above stay
        // active until a retry or onDestroyView.
        if (downloadId == null) {
            showError()
        }
    }

    private fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.titleText.text = "$progress%"

    }
    // endregion
}
