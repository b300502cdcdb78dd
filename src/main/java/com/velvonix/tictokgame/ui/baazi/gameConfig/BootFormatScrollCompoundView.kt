/*
 * Shows game formats as a horizontally paged carousel that snaps one card at a time. bind
 * subscribes to the view model: each format-data emission filters the list and rebuilds the
 * carousel through setFormats, and a boot Error state hides the whole view. Whenever a page
 * settles, from a swipe, an arrow tap or the initial snap, onPageSelected passes the chosen format
 * to analytics, the listener and the view model. Card size comes from the file-level
 * formatItemHeight, measured once from the list's height and then used by setItemOffsets for every
 * instance, so bind must run before any data arrives.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.databinding.FormatLottieViewBinding
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

// Height of a format card, measured once from the list and shared by all instances
internal var formatItemHeight = -1

@SuppressLint("ClickableViewAccessibility")
class BootFormatScrollCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Gives each card its side margins. On the first call the list may not be measured yet, so the
     * height is computed in a post after layout. It is the list height, capped so that the card
     * width (height / 0.56) fits the screen minus 80dp. Example: screen 1080px, 80dp = 240px, so
     * 840px is available; a 500px list would need 893px, so the height becomes 840 × 0.56 = 470.
     */
    private val formatItemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val screenWidth = getDisplayMetrics2().widthPixels
            if (formatItemHeight == -1) {
                binding.formatView.post {
                    val availableWidth = (screenWidth - 80f.dpToPx()).toDouble()
                    val listHeight = binding.formatView.height
                    formatItemHeight =
                        if (availableWidth >= listHeight / 0.56) listHeight else (availableWidth * 0.56).toInt()
                    setItemOffsets(parent, view, outRect)
                    // Makes RecyclerView ask for offsets again, and now that the height is known
                    // the call takes the else branch.
                    binding.formatView.invalidateItemDecorations()
                }
            } else {
                setItemOffsets(parent, view, outRect)
            }
        }
    }

    private val binding: FormatLottieViewBinding
    private var formats: List<Format>? = null
    var selectedFormatId: String? = null
    var listener: GameConfigBaseDialog.GameConfigDialogListener? = null
    var viewModel: GameConfigViewModel? = null
    /**
     * Last settled adapter position, so repeated idle callbacks on the same card don't report it
     * twice.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    val adapter = BootFormatAdapter()

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.format_lottie_view, this, true)
    }

    fun bind(
        viewModel: GameConfigViewModel,
        lifecycleOwner: LifecycleOwner,
        selectedFormatId: String?,
        listener: GameConfigBaseDialog.GameConfigDialogListener?
    ) {
        this.viewModel = viewModel
        this.selectedFormatId = selectedFormatId
        this.listener = listener
        // Each emission runs setFormats again with the new data.
        viewModel.getFormatData().observe(lifecycleOwner) { data ->
            setFormatData(data)
        }
        viewModel.getBootUiState().observe(lifecycleOwner) { state ->
            when (state) {
                is BootUiState.Error -> {
                    // Any state other than Error makes the view visible again.
                    binding.root.setGone()
                }

                else -> {
                    binding.root.setVisible()
                }
            }
        }
    }

    /**
     * Null data is ignored and the current list stays as it is.
     */
    private fun setFormatData(data: FormatData?) {
        data?.let {
            binding.root.background = getPurpleGradient()
            setFormats(it.formats, it.formatIds, it.formatID)
        }
    }

    private fun setFormats(
        formatList: List<Format>,
        formatIds: List<String>,
        formatId: String?
    ) {
        val padding = 4f.dpToPx().toInt()
        // Keeps only formats whose id appears in formatIds, in the order of formatList rather than
        // formatIds.
        val formatFiltered: MutableList<Format> = mutableListOf()
        formatList.forEach {
            if (formatIds.contains(it.formatId)) {
                formatFiltered.add(it)
            }
        }
        formats = formatFiltered

        val snapHelper = PagerSnapHelper()

        adapter.setItems(formatFiltered)
        // attachToRecyclerView throws if a fling listener is already set, so it is cleared first
        // to let a new snap helper attach when data arrives again.
        binding.formatView.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.formatView)

        binding.formatView.adapter = adapter
        binding.formatView.addItemDecoration(formatItemDecorator)

        // The starting card is chosen in priority order: the previously selected id, then the id
        // from the data, then 0. Example: if selectedFormatId is missing from the list and
        // formatId sits at index 2, the carousel starts at 2.
        val previouslySelectedFormatIdPosition =
            formatFiltered.indexOfFirst { it.formatId == selectedFormatId }
        val initialIndex = formatFiltered.indexOfFirst { it.formatId == formatId }
        val finalIndex = when {
            previouslySelectedFormatIdPosition != -1 -> previouslySelectedFormatIdPosition
            initialIndex != -1 -> initialIndex
            else -> 0
        }
        listener?.onDeeplinkHandled(formatFiltered[finalIndex].formatId)

        // Both arrows get a touch area 4dp larger on each side.
        binding.formatArrowLeft.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseLeftBy = padding,
                increaseTopBy = padding,
                increaseRightBy = padding,
                increaseBottomBy = padding
            )
        ) {
            scrollFormatBy(-1, snapHelper)
        }
        binding.formatArrowRight.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseLeftBy = padding,
                increaseTopBy = padding,
                increaseRightBy = padding,
                increaseBottomBy = padding
            )
        ) {
            scrollFormatBy(1, snapHelper)
        }
        binding.formatView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled scroll counts, and the snapped (centered) card is taken as the
                // selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(binding.formatView.layoutManager)
                    val position =
                        view?.let { binding.formatView.layoutManager?.getPosition(view) }
                            ?: return
                    if (position == currentPosition) return
                    currentPosition = position
                    onPageSelected(position)
                    setArrowVisibility(position, formats)
                    // After the next layout pass, any leftover offset from snap distance is
                    // scrolled away so the card sits exactly centered.
                    view.post {
                        binding.formatView.scrollToPosition(currentPosition)
                        val layoutManager = binding.formatView.layoutManager
                        val targetView = layoutManager?.findViewByPosition(position)
                        if (layoutManager != null && targetView != null) {
                            val snapDistances =
                                snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
                                    ?: return@post
                            if (snapDistances[0] != 0 || snapDistances[1] != 0) {
                                binding.formatView.scrollBy(
                                    snapDistances[0],
                                    snapDistances[1]
                                )
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Lower the items along a parabola the further they are from the center
                val achievedPosition: Float = recyclerView.width / 2.0f
                val childCount: Int = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child: View = recyclerView.getChildAt(i)
                    val childStart: Float = (child.left + child.right) / 2.0f
                    val distance: Float = achievedPosition - childStart
                    // Drop grows with the square of the distance from the center: 350px off-center
                    // gives 350² / 7000 = 17.5px down, and 700px gives 70px.
                    child.translationY = distance * distance / (2 * 3500f)
                }
            }
        })

        // Handle final selection
        currentPosition = finalIndex
        // Reports the starting card right away, since no idle scroll event fires for it. Setting
        // currentPosition first makes a later settle on the same card return early.
        onPageSelected(currentPosition)
        binding.formatView.post {
            snapToFormat(binding, finalIndex, snapHelper)
        }
    }

    /**
     * Jumps to the card, then corrects the leftover snap offset. If the card isn't laid out yet,
     * the correction waits for a global layout in which the card exists, and only then is the
     * listener removed. Arrow visibility is updated in either case.
     */
    private fun snapToFormat(
        binding: FormatLottieViewBinding,
        finalIndex: Int,
        snapHelper: PagerSnapHelper
    ) {
        binding.formatView.scrollToPosition(finalIndex)
        binding.formatView.smoothScrollToPosition(finalIndex)
        val layoutManager = binding.formatView.layoutManager

        val view = layoutManager?.findViewByPosition(finalIndex)
        if (layoutManager != null && view != null) {
            val snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
                ?: return
            if (snapDistances[0] != 0 || snapDistances[1] != 0) {
                binding.formatView.scrollBy(
                    snapDistances[0],
                    snapDistances[1]
                )
            }
        } else {
            binding.formatView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutManager?.let {
                        val targetView = it.findViewByPosition(finalIndex)
                        targetView?.let { targetView ->
                            val snapDistances =
                                snapHelper.calculateDistanceToFinalSnap(it, targetView)
                                    ?: return

                            if (snapDistances[0] != 0 || snapDistances[1] != 0) {
                                binding.formatView.scrollBy(
                                    snapDistances[0],
                                    snapDistances[1]
                                )
                            }

                            binding.formatView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })
        }
            setArrowVisibility(
                finalIndex,
                formats
            )

    }

    /**
     * Works out the current, next and previous cards, with next wrapping to the start and previous
     * null at position 0. Example: 3 formats at position 2 give current 2, next 0, previous 1.
     * While formats is null, size falls back to 1 and the let block skips the call.
     */
    fun onPageSelected(position: Int?) {
        if (position == null) return
        val size = formats?.size ?: 1
        if (size == 0) return
        val current = position % size
        val next = (position + 1) % size
        val previous = if (position > 0) (position - 1) % size else -1
        formats?.let {
            onFormatSelected(it[current], it[next], if (previous != -1) it[previous] else null)
        }
    }

    /**
     * Each selection logs an analytics event with the format id, tells the listener that id, and
     * passes the three neighbours to the view model.
     */
    private fun onFormatSelected(format: Format, nextFormat: Format, previousFormat: Format?) {
        Analytics.logEvent(
            "format_section_scrolled",
            bundleOf("selected_format_id" to format.formatId)
        )
        listener?.onDeeplinkHandled(format.formatId)
        viewModel?.updateVisibleFormats(format, nextFormat, previousFormat)
    }

    fun stopScrolling() {
        binding.formatView.stopScroll()
    }

    /**
     * Sends the current selection again, or the first card's if nothing has settled yet.
     */
    fun refreshSelection() {
        onPageSelected(if (currentPosition == RecyclerView.NO_POSITION) 0 else currentPosition)
    }

    /**
     * Steps from the snapped card, clamped to the list bounds. Example: at 0, step -1 stays on 0.
     */
    private fun scrollFormatBy(step: Int, snapHelper: PagerSnapHelper) {
        val layoutManager = binding.formatView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val target = (layoutManager.getPosition(view) + step).coerceIn(0, adapter.itemCount - 1)
        binding.formatView.smoothScrollToPosition(target)
    }

    /**
     * Card width is derived from the shared height. The first card gets half the free space on its
     * left so it starts centered, and the other cards get sideMargin on both sides. Example:
     * screen 1080px, height 470 → width 839, free space 241, first left 120. At 3× density,
     * sideMargin = 60 − 60 = 0. A lone card gets equal offsets on both sides.
     */
    private fun setItemOffsets(parent: RecyclerView, view: View, outRect: Rect) {
        val screenWidth = getDisplayMetrics2().widthPixels
        val itemWidth = (formatItemHeight / 0.56).toInt()
        val itemCount = parent.adapter?.itemCount ?: 0
        val freeSpace = screenWidth - itemWidth
        val sideMargin = freeSpace / 4 - 20f.dpToPx().toInt()
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = freeSpace / 2
            outRect.right = if (itemCount == 1) outRect.left else sideMargin
        } else {
            outRect.left = sideMargin
            outRect.right = sideMargin
        }
    }

    /**
     * Arrows are changed only when there is more than one format: the left arrow is hidden on the
     * first card and the right arrow on the last.
     */
    private fun setArrowVisibility(position: Int, formats: List<Format>?) {
        val size = formats?.size ?: 0
        if (!formats.isNullOrEmpty() && size > 1) {
            binding.formatArrowLeft.visibility = if (position > 0) View.VISIBLE else View.GONE
            binding.formatArrowRight.visibility =
                if (position >= adapter.itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
