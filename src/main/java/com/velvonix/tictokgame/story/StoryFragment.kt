/*
 * Shows the items of one story, fetched through StoryViewModel by the "story_id" argument, as
 * full-screen image or video cards under a segmented StoryProgressBar. Tapping the left or right
 * zone steps back or forward, a long press pauses, and a vertical drag past a tenth of the zone's
 * height closes the story. A shared index in currentIndex drives which item is shown, logged and
 * saved across recreation. Items are marked seen as they appear and synced through the view model.
 * Moving past either end is handed to StoryCallback, which also decides how the story closes.
 */
package com.velvonix.tictokgame.story

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.databinding.ProgressStoryFragmentBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoryMediaType
import com.velvonix.tictokgame.data.model.StoryVotingData
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.library.StoryListener
import com.velvonix.tictokgame.story.library.StoryProgressBar
import com.velvonix.tictokgame.story.views.VideoListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.shareViewAsImage
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURL
import com.cydeno.uitoolkit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The fragment is both the progress bar's StoryListener and each card's StoryActionListener, so
 * timer ends, votes and share actions all come back here. It keeps one image card and one video
 * card and reuses them.
 */
class StoryFragment : BaseFragment(), StoryListener, StoryActionListener {


    /**
     * Set from the "index" argument; newInstance never puts one, so Bundle.getInt yields 0 in that
     * case.
     */
    private var initialIndex: Int? = null
    /**
     * Read once by the first list delivery after recreation, then cleared so later deliveries fall
     * back to the unseen-item rule.
     */
    private var restoredIndex: Int? = null
    private var callback: StoryCallback? = null
    /**
     * Read by navigation, close logging, onResume and onSaveInstanceState; only showStory and the
     * observer move it.
     */
    private var currentIndex = AtomicInteger(0)
    private var progressBar: StoryProgressBar? = null
    private var binding: ProgressStoryFragmentBinding? = null
    private var imageCard: StoryCard? = null
    private var videoCard: StoryCard? = null
    /**
     * Points at whichever of imageCard or videoCard was last shown; pause, resume and play act on
     * it.
     */
    private var currentCard: StoryCard? = null
    /**
     * Created on the first share action and reused for later ones until the view is destroyed.
     */
    private var progressDialog: ProgressDialog? = null

    private var longPressed = false
    private var dragging = false
    /**
     * Returning true consumes the long click, so the tap zone's click handler does not also step
     * to another item when the finger lifts.
     */
    private val longClickListener = View.OnLongClickListener { view ->
        longPressed = true
        setPaused(longPressed)
        true
    }

    private var touchStartY: Float = 0f
    val viewModel: StoryViewModel by viewModels()

    /**
     * DOWN and UP return false so the view still runs its own click and long-click detection. MOVE
     * returns true and shifts the touched view vertically by the distance from where the touch
     * began.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                dragging = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) view.translationY = event.y - touchStartY
                return@OnTouchListener true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (longPressed) {
                    setPaused(false)
                    longPressed = false
                }
                // A long press is resumed before the drag is judged, so a held and dragged gesture
                // ends unpaused.
                onDragRelease(view, view.height)
            }
        }
        return@OnTouchListener false
    }

    /**
     * An empty or missing list is logged with the story id and the current list, then the story
     * ends. The activity is finished only when the callback call yields null, as it does when no
     * callback is attached.
     */
    private fun observeStories() {
        viewModel.getStoryItems().observe(viewLifecycleOwner) { storiesItemList ->
            if (storiesItemList == null || storiesItemList.storyItems.isEmpty()) {
                EventX.post(
                    CrashlyticsEventLogError(
                        Throwable("Story Data not available"),
                        mapOf(
                            "storyId" to requireArguments().getString("story_id", ""),
                            "data" to this.storyItems
                        )
                    )
                )
                callback?.onStoriesFinished() ?: requireActivity().finish()
                return@observe
            }
            storyItems = storiesItemList.storyItems

            // Resume at the saved item after recreation; otherwise at the first unseen item, and if
            // every item is seen, keep the index taken from the arguments.
            var nxtIndex = storyItems.indexOfFirst { !it.isSeen }
            // A saved index outside the new list is ignored; with 3 items a saved 5 becomes null
            // and the unseen rule applies.
            val savedIndex = restoredIndex?.takeIf { it in storyItems.indices }
            restoredIndex = null
            if (savedIndex != null) {
                currentIndex.set(savedIndex)
            } else if (nxtIndex != -1) {
                currentIndex.set(nxtIndex)
            }

            val iv = getBinding().includedStory.profileIcon
            iv.loadImage(storiesItemList.imageUrl)

            getBinding().includedStory.headerBackground.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    getColorCompat(R.color.Q),
                    getColorCompat(R.color.R),
                )
            )

            getBinding().includedStory.nameView.text = storiesItemList.name

            progressBar = getBinding().includedStory.progressBar
            // Each item's media duration is scaled by 1000, so [5, 8] becomes [5000, 8000].
            val durations = storyItems.indices.map { storyItems[it].media.duration * 1000 }
            progressBar?.startProgress(currentIndex.get(), durations)
            progressBar?.storyListener = this
            // If the fragment is not visible and resumed, showStory returns at once and onResume
            // shows the item later.
            showStory(currentIndex.get())
        }
    }


    private fun setupUI() {
        getBinding().closeBtn.setCydenoClickListener { closeStory() }
        // The progress bar is stepped first; showStory then restarts it at the chosen item anyway.
        getBinding().leftView.setCydenoClickListener {
            progressBar?.previous()
            previousStory()
        }
        getBinding().rightView.setCydenoClickListener {
            progressBar?.next2()
            nextStory()
        }

        getBinding().leftView.attachTouchListeners()
        getBinding().rightView.attachTouchListeners()

        // Tied to the view lifecycle, so it is removed with the view. While registered it takes
        // the back press, and closing is left to the callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.syncStoryItemSeenDataServer(storyItems)
            logStoryClosed()
            callback?.onStoriesFinished()
        }

        // Downloads four background images on the IO dispatcher, tied to the fragment's lifecycle
        // rather than the view's.
        lifecycleScope.launch(Dispatchers.IO) {
            val bgImage1 = "no_land_support/bg_mid_item_stat.webp"
            val imageData1 = createImageDataFromUrl(bgImage1)
            downloadImageFromURL(imageData1)

            val bgImage2 = "no_land_support/bg_title_stat.webp"
            val imageData2 = createImageDataFromUrl(bgImage2)
            downloadImageFromURL(imageData2)

            val bgImage3 = "no_land_support/bg_top_item_stat.webp"
            val imageData3 = createImageDataFromUrl(bgImage3)
            downloadImageFromURL(imageData3)

            val bgImage4 = "no_land_support/bg_bottom_item_stat.webp"
            val imageData4 = createImageDataFromUrl(bgImage4)
            downloadImageFromURL(imageData4)
        }
    }

    /**
     * Keeps the progress timer and the card's playback in step; both are skipped when not yet
     * created.
     */
    fun setPaused(paused: Boolean) {
        if (paused) {
            progressBar?.pauseCurrent()
            currentCard?.pause()
        } else {
            progressBar?.resumeCurrent()
            currentCard?.resume(false)
        }
    }

    /**
     * Does not remove the fragment itself; without a callback only the seen sync and the log
     * happen.
     */
    fun closeStory() {
        viewModel.syncStoryItemSeenDataServer(storyItems)
        logStoryClosed()
        callback?.onStoriesFinished()
    }

    fun logStoryClosed() {
        val currentItemIndex = currentIndex.get()
        // An index outside the list, for example with an empty list, posts a crash log instead of
        // the close event.
        if(currentItemIndex < storyItems.size && currentItemIndex >= 0) {
            val item = storyItems[currentItemIndex]
            val params = Bundle().apply {
                putString("storyItemId", item.storyItemId)
                putString("storyId", item.storyId)
            }
            EventX.post(AnalyticsEvent("Story_closed", params))
        } else {
            EventX.post(
                CrashlyticsEventLogError(
                    Throwable("Story Data not available"),
                    mapOf(
                        "storyId" to requireArguments().getString("story_id", ""),
                        "data" to this.storyItems
                    )
                )
            )
        }
    }

    /**
     * Holds the timer while the current card is not playing, so a video that has not started does
     * not lose its segment time.
     */
    override fun onStoryStart() {
        if (currentCard?.isPlaying != true) {
            progressBar?.pauseCurrent()
        }
    }

    /**
     * Throws between onDestroyView and the next onCreateView, since binding is null there.
     */
    fun getBinding(): ProgressStoryFragmentBinding {
        return binding!!
    }

    /**
     * Video and GIF share the video card, and each call gives it a new VideoListener with the
     * current progress bar and media url.
     */
    fun obtainCard(cardData: CydenoStoriesItemDTO, context: Context): StoryCard {
        return when (val mediaType = StoryMediaType.fromValue(cardData.media.type)) {
            StoryMediaType.IMAGE -> {
                imageCard = mediaCard(imageCard, cardData, context)
                imageCard!!
            }

            StoryMediaType.VIDEO, StoryMediaType.GIF -> {
                videoCard = mediaCard(videoCard, cardData, context).apply {
                    setVideoListener(VideoListener(progressBar, this, cardData.media.url))
                }
                videoCard!!
            }
        }
    }

    /**
     * An existing card is rebound to the new item; only a missing card is created.
     */
    private fun mediaCard(card: StoryCard?, cardData: CydenoStoriesItemDTO, context: Context) =
        card?.also { it.bind(context, cardData) } ?: createStoryCard(cardData, context)

    /**
     * Both early returns leave currentIndex unchanged, so onResume can show the same index again.
     */
    fun showStory(itemIndex: Int) {
        if (itemIndex >= storyItems.size) return
        if (!isVisible || !isResumed) {
            return
        }
        currentIndex.set(itemIndex)
        val storyItem = storyItems[itemIndex]
        // Reaching the last item reports the whole story as viewed.
        if (itemIndex+1 >= storyItems.size && isResumed) {
            viewModel.syncStoryCompletelyViewed(storyItem.storyId)
        }
        var storyStatus = "seen"
        // storyItem and storyItems[itemIndex] are the same object, so swapping in alternateMedia
        // for an already seen item also changes what the card below is bound with.
        if (storyItem.isSeen) {
            val alternateMedia = storyItems[itemIndex].alternateMedia
            if (alternateMedia != null) {
                storyItems[itemIndex].media = alternateMedia
            }
        } else if (!storyItem.isSeen && isResumed){
            storyItems[itemIndex].isSeen = true
            viewModel.syncStoryItemViewedData(storyItems, storyItems[itemIndex].storyId)
            // The status reports the state before this view, so "unseen" marks a first view.
            storyStatus = "unseen"
        }
        // Without a context the item is already marked seen, but no card is shown.
        val ctx = context ?: return
        val card = obtainCard(storyItem, ctx)
        card.setActionListener(this)
        val cardView = card.view
        currentCard = card
        // A card whose view is still in the container is only rebound. Otherwise it replaces the
        // other card; going image, video, image re-adds the image card because removeAllViews
        // detached it.
        if (cardView.parent != null) card.bind(ctx, storyItem)
        else {
            cardView.layoutParams = layoutParams
            getBinding().includedStory.container.removeAllViews()
            getBinding().includedStory.container.addView(cardView)
        }
        currentCard?.play()
        progressBar?.startItem(itemIndex)
        val params = Bundle().apply {
            putString("storyItemId", storyItem.storyItemId)
            putString("storyStatus", storyStatus)
            putString("storyId", storyItem.storyId)
        }
        EventX.post(
            AnalyticsEvent(
                "StoryItem_Viewed",
                params
            )
        )
    }

    private fun View.attachTouchListeners() {
        this.setOnLongClickListener(longClickListener)
        this.setOnTouchListener(touchListener)
    }

    /**
     * One shared match-parent instance is given to each card view added to the container.
     */
    private val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    // Closes the story once the view has been dragged further than a tenth of its height.
    private fun onDragRelease(view: View, viewHeight: Int) {
        // Integer division: a height of 1000 gives a threshold of 100, so -150 closes the story
        // and 50 snaps back.
        val threshold = viewHeight / 10
        val translation = view.translationY

        val targetY: Float = when {
            translation < -threshold -> -viewHeight.toFloat()
            translation > threshold -> viewHeight.toFloat()
            else -> 0f
        }
        // The view is not animated back; a drag under the threshold snaps its translation back
        // to zero.
        if (targetY != 0f) closeStory() else view.translationY = 0f
    }

    /**
     * Replaced by each list delivery. Entries are changed in place (isSeen, media) and the whole
     * list is passed to the view model syncs.
     */
    private var storyItems: ArrayList<CydenoStoriesItemDTO> = arrayListOf()

    override fun onNext(timerID: Int) {
        nextStory()
    }

    /**
     * Past the last item the index stays on the last one while the callback is asked to move one
     * page forward.
     */
    private fun nextStory() {
        val currentItemIndex = currentIndex.get()
        currentCard?.pause()
        val nextIndex = currentItemIndex + 1
        if (nextIndex >= storyItems.size) {
            viewModel.syncStoryItemSeenDataServer(storyItems)
            callback?.onPageNavigate(1)
        } else {
            showStory(nextIndex)
        }
    }

    /**
     * At the first item the callback is asked to move one page back. Only if it returns true is
     * item 0 shown again; otherwise the paused card stays as it is.
     */
    private fun previousStory() {
        val currentItemIndex = currentIndex.get()
        currentCard?.pause()
        if (currentItemIndex == 0) {
            callback?.onPageNavigate(-1)?.takeIf { it }?.apply {
                showStory(0)
            }
            return
        }
        showStory(currentItemIndex - 1)
    }

    override fun onVote(
        votingData: StoryVotingData,
        optionId: String,
        storyId: String,
        storyItemId: String
    ) {
        viewModel.syncStoryItemVotedData(votingData, storyItems, storyId, storyItemId, optionId)
    }

    /**
     * A completed timer advances exactly like a right tap, minus the progress bar step.
     */
    override fun onComplete(timerID: Int) {
        onNext(timerID)
    }

    /**
     * The dialog is indeterminate and not cancelable. It is passed to shareViewAsImage, which
     * renders the story container with the message and deeplink joined by a newline.
     */
    override fun onItemAction(message: String, deeplink: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                requireContext(),
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.P2),
                "",
                true,
                false
            )
        }
        progressDialog?.let {
            val fContainer: FrameLayout = getBinding().includedStory.container
            shareViewAsImage(
                view = fContainer,
                context = requireContext(),
                dialog = it,
                msg = message + "\n" + deeplink,
                quality = 100
            )
        }
    }

    /**
     * A parent fragment that implements StoryCallback wins over the host activity; otherwise any
     * earlier callback is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        callback = when {
            parentFragment is StoryCallback -> parentFragment as StoryCallback
            context is StoryCallback -> context
            else -> callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            initialIndex = bundle.getInt("index")
        }
        // Saved as a string in onSaveInstanceState; an unparsable value becomes null.
        restoredIndex = savedInstanceState?.getString("index")?.toIntOrNull()
        currentIndex.set(initialIndex ?: 0)
        // Fetching starts before the view exists; the result is observed once onViewCreated runs.
        viewModel.fetchStoriesItemList(requireArguments().getString("story_id", ""))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.velvonix.tictokgame.core.R.layout.k2, container, false)
        return getBinding().root
    }


    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    /**
     * Card references are dropped with the binding, so a recreated view builds new cards instead
     * of reusing views tied to the old layout.
     */
    override fun onDestroyView() {
        progressBar?.clearAnimations()
        videoCard?.stop()
        imageCard?.stop()
        imageCard = null
        videoCard = null
        binding = null
        currentCard = null
        progressDialog = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onPause() {
        super.onPause()
        progressBar?.pauseCurrent()
        currentCard?.pause()
    }

    /**
     * Runs only after the first list delivery has set progressBar. It fills earlier segments and
     * replays the current item from its start.
     */
    override fun onResume() {
        super.onResume()
        val index = currentIndex.get()
        progressBar?.apply {
            setProgressUpTo(index)
            showStory(index)
        }
        currentCard?.play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("index", "${currentIndex.get()}")
        super.onSaveInstanceState(outState)
    }

    /**
     * setupUI runs first so the tap zones and back handling exist before any item is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeStories()
    }

    companion object {
        @JvmStatic
        fun newInstance(storyId: String): StoryFragment {
            val fragment = StoryFragment()
            val args = Bundle()
            args.putString("story_id", storyId)
            fragment.arguments = args
            return fragment
        }
    }
}
