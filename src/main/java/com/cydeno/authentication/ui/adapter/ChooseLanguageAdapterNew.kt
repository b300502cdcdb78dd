/*
 * Shows a list of language tiles, each with a flag image, a selection arrow, a golden frame and a
 * download progress ring, and keeps one position marked as selected. Tapping a tile either selects
 * it at once, when BaseUI.isLanguageDifferent returns true, or launches checkLanguageSelection in
 * the supplied scope. Each holder subscribes with RxJava to a per-locale downloader's progress and
 * status, and keeps those subscriptions in its own CompositeDisposable, which is cleared on every
 * rebind and when the view leaves the window. A finished download resets the row to idle and
 * selects it. A selection sound player is created when the adapter attaches to a RecyclerView and
 * released when it detaches.
 */
package com.cydeno.authentication.ui.adapter

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.AuthLayerDrawable
import com.cydeno.authentication.databinding.ItemChooseLanguageBinding
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.utils.animateSelection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Selection results and download failures are reported to mClickListener, while lifecycleScope
 * runs the tap handling that does not select at once.
 */
class ChooseLanguageAdapterNew(
    internal val lifecycleScope: CoroutineScope,
    val mClickListener: ItemClickListener
) : RecyclerView.Adapter<ChooseLanguageAdapterNew.ChooseLanguageViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected until updateLanguages or selectLanguage
     * sets another position.
     */
    private var selectedPosition = 0
    /**
     * Stays null unless a lifecycle owner is found on attach; play and release use safe calls, so
     * no sound plays without it.
     */
    private var languageSound: ViewAnimationSound? = null
    private var languages: ArrayList<LanguagesData> = ArrayList()
    private val aspectRatio = 1.7f
    /**
     * Half of the screen width minus a dimension, computed once when the adapter is built; for
     * example, a width of 1080 and a dimension of 60 give 510.
     */
    private val itemWidth = ((getDisplayMetrics2().widthPixels - getDimensionPx(R.dimen.V0)) / 2).toFloat()

    /**
     * Created on first use, which is the first attach to a RecyclerView.
     */
    private val downloadHelper by lazy {
        FileDownloadHelper(FileFeatureFolder.AUTH)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The sound player is bound to the lifecycle of the owner found from the RecyclerView's
        // context; with no owner, no player is created.
        recyclerView.context.findLifecycleOwner()?.lifecycle?.let {
            languageSound = downloadHelper.createSoundPlayer(
                recyclerView.context,
                it,
                "https://assets.example/backoffice/file-uploads/assets/LANGUAGE_SELECTED_SOUND-1768302403736.mp3"
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clean up sound player on detachment
        languageSound?.release()
        // Clearing the field means a later animation plays no sound, and a later attach builds a
        // fresh player.
        languageSound = null
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ChooseLanguageViewHolder, position: Int) {
        val languageData = languages[position]
        holder.bindLanguage(languageData, position)

        // The listener is replaced on each bind and captures this bind's languageData, so a
        // recycled view always acts on its current item.
        holder.itemView.setCydenoClickListener {
            if (BaseUI.isLanguageDifferent(languageData.languageId)) {
                holder.selectLanguage()
            } else {
                lifecycleScope.launch {
                    checkLanguageSelection(languageData, holder)
                }
            }
        }
    }

    /**
     * Collects the strings fetch state for the language and shows the
     * download progress once a download has started.
     */
    internal suspend fun CoroutineScope.fetchLanguageStrings(
        languageData: LanguagesData,
        holder: ChooseLanguageViewHolder
    ) {
        // The flow is collected until it completes; only OnDownloadStarted changes the UI and
        // every other state is ignored. ensureActive checks the receiver scope, so collection
        // stops once that scope is cancelled.
        StringsHelper.checkAndFetchStrings(
            languageData.languageId,
            languageData.iso2Code,
            false
        ).collect { result ->
            ensureActive() // Ensure scope is still active before UI updates
            if (result is StringsFetchState.OnDownloadStarted) {
                // Update the download state on the main thread
                withContext(Dispatchers.Main) {
                    // bindDownloadState reads the holder's current position, so it updates
                    // whichever item the holder shows now.
                    holder.bindDownloadState()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseLanguageViewHolder {
        val binding = ItemChooseLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Scale of the item's width relative to its base size
        val baseSize = getDimensionPx(com.cydeno.authentication.R.dimen.a)
        // Sizes that are designed against the base dimension grow by this factor; an itemWidth of
        // 510 over a base of 300 gives 1.7.
        val scale = itemWidth / baseSize

        // Apply Dimensions
        binding.root.updateLayoutParams {
            width = itemWidth.toInt()
            // The tile keeps a width-to-height ratio of 1.7, so a width of 510 gives a height of
            // 300.
            height = (itemWidth / aspectRatio).toInt()
        }

        // Scale the selection indicator along with the item
        binding.langSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The indicator stays square and scales with the tile; a base of 40 at scale 1.7 gives
            // 68.
            width = (getDimensionPx(R.dimen.m0) * scale).toInt()
            height = (getDimensionPx(R.dimen.m0) * scale).toInt()
        }
        return ChooseLanguageViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ChooseLanguageViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Detaching clears the holder's subscriptions, so returning to the window subscribes again
        // if a download is still running.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ChooseLanguageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    fun updateLanguages(mLanguageData: ArrayList<LanguagesData>, position: Int) {
        languages = mLanguageData
        // The new list is stored and a rebind is always requested.
        if(selectedPosition != position)
            selectedPosition = position
        // A full refresh rebinds every visible row, so the highlight moves to the new
        // selectedPosition.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size

    inner class ChooseLanguageViewHolder(private val binding: ItemChooseLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds at most the progress and status subscriptions for the item currently bound.
         */
        private val disposables = CompositeDisposable()

        fun bindLanguage(languageData: LanguagesData, position: Int) {
            GlideApp.with(binding.root).load(languageData.languageImage)
                .placeholder(com.cydeno.authentication.R.drawable.a).into(binding.imageViewLang)
            val flagIcon = binding.imageViewLang
            val arrowIcon = binding.langSelected
            // The selected row animates and plays the sound on every bind, including rebinds from
            // notifyItemChanged. Other rows are dimmed to 0.8 alpha and their arrow is hidden,
            // keeping its space, while the frame is removed.
            if (position == selectedPosition) {
                playSelectAnimation(itemView)
            } else {
                itemView.alpha = 0.8f
                flagIcon.clearAnimation()
                arrowIcon.clearAnimation()
                arrowIcon.setInvisible()
                binding.ivSelectedLangGoldenFrame.setGone()
            }

            bindDownloadState()
        }

        fun onAttached() {
            bindDownloadState()
        }

        fun onDetached() {
            disposables.clear()
        }

        fun bindDownloadState() {
            // Skip when the holder has no valid position.
            if (adapterPosition == RecyclerView.NO_POSITION)
                return

            val selectedLocalLanguage = languages[adapterPosition]
            // Clearing first keeps repeated binds from stacking subscriptions on the same views.
            disposables.clear()

            val highPriorityDownloader = StringsHelper.getDownloaderForLocale(selectedLocalLanguage.languageId, selectedLocalLanguage.iso2Code)

            // Both a registered downloader and the item's isDownloading flag are needed; otherwise
            // the row is shown idle and the flag is reset.
            if (highPriorityDownloader != null && selectedLocalLanguage.isDownloading) {
                // A download is running: show the progress ring
                binding.progressBar.progressDrawable = AuthLayerDrawable.LanguageProgressRing().layers
                binding.progressBar.setVisible()

                // Show the flag in grayscale while downloading
                val matrix = ColorMatrix().apply { setSaturation(0f) }
                binding.imageViewLang.colorFilter = ColorMatrixColorFilter(matrix)

                // Subscribe to the download progress
                val d1 = highPriorityDownloader.progress
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ progress ->
                        binding.progressBar.progress = progress
                    }, {
                        // Ignored
                    })

                // Subscribe to the download status
                val d2 = highPriorityDownloader.status
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->
                        when (status) {
                            DownloadManager.DOWNLOAD_STATUS.STARTED -> {
                                // Already showing bar
                            }
                            DownloadManager.DOWNLOAD_STATUS.COMPLETED -> {
                                // The bar is filled before rebinding. With isDownloading now
                                // false, the rebind takes the idle branch, which hides the bar,
                                // restores the color and disposes these subscriptions from within
                                // their own callback. selectLanguage then reports and marks this
                                // row.
                                binding.progressBar.progress = 100
                                // We call this again to hide the ring and restore the flag color
                                selectedLocalLanguage.isDownloading = false
                                bindDownloadState()
                                selectLanguage()
                            }
                            is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
                                // The listener is told the failing position before the item is
                                // reset to idle.
                                mClickListener.onDownloadFailed(adapterPosition)
                                selectedLocalLanguage.isDownloading = false
                                bindDownloadState()
                            }
                            else -> {}
                        }
                    }, {
                        // Ignored
                    })

                // Errors on either stream are swallowed, so a stream failure leaves the ring as it
                // was.
                d1?.let { disposables.add(it) }
                d2?.let { disposables.add(it) }

            } else {
                // No running download: hide the progress ring
                selectedLocalLanguage.isDownloading = false
                binding.progressBar.setGone()

                // Restore the flag's colors
                val matrix = ColorMatrix().apply { setSaturation(1f) }
                binding.imageViewLang.colorFilter = ColorMatrixColorFilter(matrix)
            }
        }

        fun selectLanguage() {
            // A holder that is no longer bound to a position does nothing.
            if(adapterPosition == RecyclerView.NO_POSITION) return

            val languageData = languages[adapterPosition]
            // The listener is notified even when this row is already the selected one.
            mClickListener.onLanguageSelected(languageData)
            binding.langSelected.setVisible()
            binding.ivSelectedLangGoldenFrame.setVisible()
            val currentPos = bindingAdapterPosition
            // The old and new rows are rebound, so the old one dims and the new one animates.
            // RecyclerView runs those binds on a later layout pass, after selectedPosition is
            // updated below.
            if (selectedPosition != currentPos) {
                val previous = selectedPosition
                notifyItemChanged(previous)
                notifyItemChanged(currentPos)
                selectedPosition = currentPos
            }
        }

        /**
         * Used as the arrow animation's start callback, so the arrow becomes visible when its
         * animation starts.
         */
        fun showLangSelectedCallback() {
            binding.langSelected.setVisible()
        }

        fun showGoldenFrameCallback() {
            binding.ivSelectedLangGoldenFrame.setVisible()
        }

        fun playSelectAnimation(v: View) {
            languageSound?.play()
            v.alpha = 1F
            // The arrow uses a 440 ms overshoot animation, while the frame and flag use 200 ms
            // linear ones.
            binding.langSelected.animateSelection(0.15f, OvershootInterpolator(2f), duration = 440L, startCallback = { showLangSelectedCallback() })
            binding.ivSelectedLangGoldenFrame.animateSelection(0.85f, LinearInterpolator(), duration = 200L, startCallback = { showGoldenFrameCallback() })
            binding.imageViewLang.animateSelection(0.85f, LinearInterpolator(), duration = 200L)
        }
    }


    /**
     * onLanguageSelected is called from selectLanguage, and onDownloadFailed is called with the
     * holder's position when a download reports ERROR.
     */
    interface ItemClickListener {
        fun onLanguageSelected(languagesData: LanguagesData)
        fun onDownloadFailed(selectedPosition: Int)
    }
}
