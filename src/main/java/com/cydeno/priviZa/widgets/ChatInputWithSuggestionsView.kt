/*
 * Builds a chat input bar that can swap the soft keyboard for a suggestions panel of the same
 * height. A window insets listener and an insets animation callback keep keyboardVisible and
 * keyboardHeight current. The suggestions icon then either hides the keyboard and shows the panel
 * on the next frame, or slides the panel and input row up from below. setSuggestionsData fills a
 * question list and up to six subtab chips, and a per-frame item decoration keeps the highlighted
 * chip in step with the list's scroll position. The flags suggestionsOpen, pendingPanelOpen,
 * animationSettled and insetsAnimating are shared by the click path and the insets callbacks, so
 * the order in which they are set matters.
 */
package com.cydeno.priviZa.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.applyImageSrc
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.AstroSuggestionsData
import com.cydeno.priviZa.api.models.AstroSuggestionsSubTabItem
import com.cydeno.priviZa.chat.AstroSuggestionsAdapter
import com.cydeno.priviZa.databinding.AicAstroSuggestionsItemSubtabBinding
import com.cydeno.priviZa.databinding.AicChatInputWithSuggestionsBinding
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import kotlin.math.max
import kotlin.math.roundToInt

class ChatInputWithSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * ConstraintLayout; public so hosts can reach inner views.
     */
    val binding = AicChatInputWithSuggestionsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val micView: AppCompatImageView = binding.mic
    val micBgLottieView: LottieAnimationView = binding.micBgLottie
    /**
     * True from the moment a show starts and false as soon as a hide starts, so it records the
     * intended state rather than what is on screen mid-animation.
     */
    private var suggestionsOpen = false
    /**
     * IME bottom inset minus system-bar bottom inset, in pixels; 0 until a keyboard has been
     * measured, and getPanelHeight falls back to 242dp while it is 0.
     */
    private var keyboardHeight = 0
    private var keyboardVisible = false
    /**
     * Set between onPrepare and onEnd of an insets animation; toggleSuggestionsPanel ignores icon
     * taps while it is true.
     */
    private var insetsAnimating = false
    /**
     * Marks that the panel will stand in for the keyboard once it closes; every insets animation's
     * onEnd clears it.
     */
    private var pendingPanelOpen = false

    // Whether the input row may be reset once a keyboard animation ends.
    private var animationSettled = true
    private var sendListener: ((String) -> Unit)? = null
    private var questionListener: ((String, String?, String, Int) -> Unit)? = null
    private var suggestionsIconListener: (() -> Unit)? = null
    /**
     * Category of the last tapped question; setSuggestionsData prefers it as the starting category
     * when data is set again.
     */
    private var selectedCategoryId: String? = null
    /**
     * True while a smooth scroll started by scrollToCategory is running; the item decoration skips
     * highlighting entirely during that time.
     */
    private var scrollingToCategory = false
    /**
     * Outlives the scroll by up to 500 ms, so the decoration highlights it when any of its items
     * is on screen, not only when it reaches the top.
     */
    private var targetCategory: String? = null
    private var suggestionsData: AstroSuggestionsData? = null
    /**
     * True only during the 250 ms slide-in of showSuggestionsPanel; every other show or hide path
     * resets it to false.
     */
    private var isPanelTransitioning = false
    private var suggestionsAdapter: AstroSuggestionsAdapter? = null
    /**
     * Last category the decoration highlighted, kept so that refresh and its analytics event run
     * once per change rather than on every redraw.
     */
    private var highlightedCategory: String? = null
    /**
     * Fixed six chip slots in panel order; subtabs beyond the sixth are not shown.
     */
    private val subtabBindings: List<AicAstroSuggestionsItemSubtabBinding> = listOf(
        binding.suggestionsPanel.subtabOne,
        binding.suggestionsPanel.subtabTwo,
        binding.suggestionsPanel.subtabThree,
        binding.suggestionsPanel.subtabFour,
        binding.suggestionsPanel.subtabFive,
        binding.suggestionsPanel.subtabSix
    )

    /**
     * Maps subtab id to its slot and is rebuilt on each data set; if two subtabs share an id, the
     * later slot replaces the earlier one.
     */
    private val subtabBindingsById = mutableMapOf<String, AicAstroSuggestionsItemSubtabBinding>()

    /**
     * Property initializers run before this block, so binding and the chip slot list already exist
     * when callbacks are installed.
     */
    init {
        setupInsetsCallbacks()
        setupClickListeners()
    }

    private fun setupInsetsCallbacks() {
        // DISPATCH_MODE_STOP keeps this animation from being dispatched further to this view's
        // children.
        ViewCompat.setWindowInsetsAnimationCallback(this, object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                super.onPrepare(animation)
                insetsAnimating = true

                // If an insets animation starts while the panel is showing and the keyboard is
                // hidden, the panel is dropped at once with no slide, and the pending flag stops
                // onEnd from resetting the row.
                if (suggestionsOpen && !keyboardVisible) {
                    pendingPanelOpen = true
                    hidePanelImmediately()
                }

                // Also false when openSuggestionsPanel set pendingPanelOpen before hiding the
                // keyboard, so onEnd leaves rootLayout translation alone while the panel takes
                // over.
                animationSettled = !pendingPanelOpen
            }

            // Insets pass through unchanged, so nothing here moves with the keyboard frame by
            // frame.
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                return insets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                super.onEnd(animation)
                insetsAnimating = false

                // Final insets are read from the root, since the callback hands over only the
                // animation and not the settled insets.
                val rootInsets = ViewCompat.getRootWindowInsets(this@ChatInputWithSuggestionsView)
                val keyboardNowVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

                val imeInsets = rootInsets?.getInsets(WindowInsetsCompat.Type.ime())
                val navInsets = rootInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
                // Example: IME bottom 900 and bars 48 give 852. With the keyboard closed the
                // result can be 0 or negative, and the max below discards it, so this path only
                // ever raises keyboardHeight.
                val calculatedHeight = if (imeInsets != null && navInsets != null) {
                    imeInsets.bottom - navInsets.bottom
                } else 0

                keyboardVisible = keyboardNowVisible
                keyboardHeight = max(keyboardHeight, calculatedHeight)


                // The row is snapped back only when the keyboard ended hidden and no panel open is
                // pending.
                if (!keyboardNowVisible) {
                    if (animationSettled) {
                        binding.rootLayout.translationY = 0f
                    }
                }

                // A keyboard taller than 100 px appearing while the panel is open removes the
                // panel at once, so the two are never stacked.
                if (keyboardNowVisible && calculatedHeight > 100 && suggestionsOpen) {
                    hidePanelImmediately()
                }

                // Both flags return to their idle values so that the next animation starts clean.
                animationSettled = true
                pendingPanelOpen = false
            }
        })


        // Runs on every insets dispatch, so keyboardVisible stays current even when no animation
        // plays. Heights of 100 px or less are ignored, but unlike onEnd a smaller real height can
        // replace a larger one here.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val isKeyboardNowVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            val calculatedHeight = imeInsets.bottom - navInsets.bottom

            keyboardVisible = isKeyboardNowVisible

            if (calculatedHeight > 100) {
                keyboardHeight = calculatedHeight
            }

            // The insets are returned unconsumed.
            insets
        }
    }

    private fun setupClickListeners() {
        binding.suggestionsIcon.applyImageSrc(SUGGESTIONS_ICON)
        binding.suggestionsIcon.setCydenoClickListener {
            Analytics.logSuggestedTrayButtonClick()
            // toggleSuggestionsPanel returns true only when it opened the panel, so the outside
            // listener hears about opens and never about closes.
            if (toggleSuggestionsPanel()) {
                suggestionsIconListener?.invoke()
            }
        }
        binding.sendButton.setCydenoClickListener {
            // The text is trimmed before sending; empty or blank input sends nothing, and the
            // field is cleared only after the listener has run.
            val text = binding.inputEditText.text?.toString()?.trim()
            if (text.isNullOrEmpty()) return@setCydenoClickListener
            sendListener?.invoke(text)
            binding.inputEditText.text?.clear()
        }
    }

    /**
     * A tap during an insets animation does nothing, a tap with the panel open slides it away, and
     * any other tap opens it.
     */
    private fun toggleSuggestionsPanel(): Boolean {
        return when {
            insetsAnimating -> false
            suggestionsOpen -> {
                hidePanelAnimated()
                false
            }

            else -> {
                openSuggestionsPanel()
                true
            }
        }
    }

    /**
     * With the keyboard up, the flags are set before the keyboard is hidden so that the coming
     * onPrepare and onEnd leave the row in place. The panel then appears on the next loop turn,
     * already at keyboard height and without a slide.
     */
    private fun openSuggestionsPanel() {
        binding.suggestionsIcon.applyImageSrc(SUGGESTIONS_ICON_SELECTED)
        Analytics.logSuggestedTrayOpened()

        when {
            keyboardVisible -> {
                animationSettled = false
                pendingPanelOpen = true
                hideKeyboard()
                post {
                    showPanelImmediately()
                }
            }

            else -> {
                showSuggestionsPanel()
            }
        }
    }

    /**
     * Shows the panel in place at full height with both translations at zero, for when it replaces
     * a closing keyboard.
     */
    private fun showPanelImmediately() {
        isPanelTransitioning = false
        val height = getPanelHeight()
        val panel = binding.suggestionsPanel.root
        panel.layoutParams = panel.layoutParams.apply {
            this.height = height
        }
        suggestionsOpen = true
        binding.rootLayout.translationY = 0f
        panel.translationY = 0f
        panel.visibility = View.VISIBLE
    }

    /**
     * Resets the icon, logs a close, and hides the panel with both translations zeroed, with no
     * animation.
     */
    private fun hidePanelImmediately() {
        binding.suggestionsIcon.applyImageSrc(SUGGESTIONS_ICON)
        Analytics.logSuggestedTrayClosed()
        val panel = binding.suggestionsPanel.root
        panel.clearAnimation()
        binding.rootLayout.clearAnimation()
        panel.visibility = GONE
        panel.translationY = 0f
        binding.rootLayout.translationY = 0f
        suggestionsOpen = false
        isPanelTransitioning = false
    }

    /**
     * Focus is cleared before the keyboard is dismissed; if no InputMethodManager is returned, the
     * keyboard is left as it is.
     */
    private fun hideKeyboard() {
        binding.inputEditText.clearFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(binding.inputEditText.windowToken, 0)
    }

    /**
     * Both row and panel start pushed down by the panel height and slide to 0 in 250 ms. Example:
     * height 852 starts both at 852f.
     */
    private fun showSuggestionsPanel() {
        isPanelTransitioning = true
        val height = getPanelHeight()
        val panel = binding.suggestionsPanel.root

        panel.layoutParams = panel.layoutParams.apply {
            this.height = height
        }

        panel.visibility = VISIBLE
        suggestionsOpen = true

        binding.rootLayout.translationY = height.toFloat()
        panel.translationY = height.toFloat()

        binding.rootLayout.animate().translationY(0f).setDuration(250).start()
        panel.animate().translationY(0f).setDuration(250).withEndAction {
            isPanelTransitioning = false
        }.start()
    }

    /**
     * suggestionsOpen is cleared before the 150 ms slide-out, so a tap during the slide opens the
     * panel again. The end actions hide the panel and snap both views back to translation 0.
     */
    private fun hidePanelAnimated() {
        binding.suggestionsIcon.applyImageSrc(SUGGESTIONS_ICON)
        Analytics.logSuggestedTrayClosed()
        if (!suggestionsOpen) return

        suggestionsOpen = false
        isPanelTransitioning = false
        val height = getPanelHeight()
        val panel = binding.suggestionsPanel.root

        panel.animate()
            .translationY(height.toFloat())
            .setDuration(150)
            .withEndAction {
                panel.setGone()
                panel.translationY = 0f
            }
            .start()

        binding.rootLayout.animate()
            .translationY(height.toFloat())
            .setDuration(150)
            .withEndAction {
                binding.rootLayout.translationY = 0f
            }
            .start()
    }

    /**
     * Example: keyboardHeight 852 returns 852; keyboardHeight 0 returns 242dp rounded, such as 726
     * px at density 3.
     */
    private fun getPanelHeight(): Int {
        return if (keyboardHeight > 0) keyboardHeight else dpToPx(242f).roundToInt()
    }

    fun showSuggestionsIcon() {
        binding.suggestionsIcon.setVisible()

    }

    fun hideSuggestionsIcon() {
        binding.suggestionsIcon.setGone()
    }

    fun isSuggestionsOpen(): Boolean = suggestionsOpen

    fun isKeyboardVisible(): Boolean = keyboardVisible

    fun isPanelTransitioning(): Boolean = isPanelTransitioning

    /**
     * The field is read at tap time, so this can be called before or after setSuggestionsData.
     */
    fun setOnQuestionClickListener(listener: (question: String, categoryId: String?, scenarioId: String, index: Int) -> Unit) {
        questionListener = listener
    }

    fun setOnSendClickListener(listener: (String) -> Unit) {
        sendListener = listener
    }

    fun setOnSuggestionsIconClickListener(listener: () -> Unit) {
        suggestionsIconListener = listener
    }


    /**
     * Stores the data and resets chip state, then wires the list, adapter and highlight tracker,
     * binds the chips, and scrolls to a starting category.
     */
    fun setSuggestionsData(data: AstroSuggestionsData) {
        suggestionsData = data
        subtabBindingsById.clear()
        highlightedCategory = null

        // A new layout manager is made on each call, and the decoration below captures it together
        // with this call's data.
        val layoutManager = LinearLayoutManager(context)
        binding.suggestionsPanel.suggestionList.layoutManager = layoutManager

        // The adapter is created once and reused afterwards with new items, so its question
        // callback is wired only one time.
        if (suggestionsAdapter == null) {
            suggestionsAdapter = AstroSuggestionsAdapter(data.questionsList).apply {
                setSuggestionListener { question, categoryId, scenarioId, index ->
                    selectedCategoryId = categoryId
                    questionListener?.invoke(question, categoryId, scenarioId, index)
                }
            }
        } else {
            suggestionsAdapter?.setItems(data.questionsList)
        }
        binding.suggestionsPanel.suggestionList.adapter = suggestionsAdapter

        // Earlier decorations are removed, so that only one tracker runs and it reads the newest
        // data and layout manager.
        while (binding.suggestionsPanel.suggestionList.itemDecorationCount > 0) {
            binding.suggestionsPanel.suggestionList.removeItemDecorationAt(0)
        }

        // This decoration draws nothing. Its onDraw runs on each redraw of the list, including
        // every scroll frame, and serves as a hook to update the chip highlight.
        binding.suggestionsPanel.suggestionList.addItemDecoration(object :
            androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun onDraw(
                c: android.graphics.Canvas,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                super.onDraw(c, parent, state)
                
                if (scrollingToCategory) {
                    return
                }
                
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the size
                // check guards against stale positions.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < data.questionsList.size) {

                    var topVisibleCategoryId = data.questionsList[firstVisibleItemPosition].categoryId
                    // Once the list cannot scroll further down, the last visible item's category
                    // wins, so a short final category that never reaches the top can still be
                    // highlighted.
                    if (!parent.canScrollVertically(1) &&
                        lastVisibleItemPosition >= 0 &&
                        lastVisibleItemPosition < data.questionsList.size
                    ) {
                        topVisibleCategoryId = data.questionsList[lastVisibleItemPosition].categoryId
                    }

                    // A category just chosen from a chip wins whenever any of its rows is visible,
                    // so the top-row rule cannot override it right after the scroll settles.
                    if (targetCategory != null) {
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            if (i < data.questionsList.size && data.questionsList[i].categoryId == targetCategory) {
                                if (targetCategory != highlightedCategory) {
                                    highlightedCategory = targetCategory
                                    highlightedCategory?.let { refreshSubtabSelection(it, fromClick = true) }
                                }
                                return
                            }
                        }
                    }

                    if (topVisibleCategoryId != null && topVisibleCategoryId != highlightedCategory) {
                        highlightedCategory = topVisibleCategoryId
                        refreshSubtabSelection(topVisibleCategoryId, fromClick = true)
                    }
                }
            }
        })

        bindSubtabs(data.subTabsList)

        // The starting category is the last tapped question's category, then the subtab flagged
        // selected, then the first subtab; with no subtabs nothing is scrolled.
        val initialCategory = selectedCategoryId
            ?: data.subTabsList.firstOrNull { it.isSelected }?.id
            ?: data.subTabsList.firstOrNull()?.id

        if (initialCategory != null) {
            scrollToCategory(initialCategory)
            // Called without fromClick, so setting data does not log a topic change.
            refreshSubtabSelection(initialCategory)
        }
    }

    /**
     * mutableMapOf keeps insertion order, so chips animate in slot order and each index sets its
     * stagger delay.
     */
    fun animateSubtabsEntry() {
        subtabBindingsById.values.forEachIndexed { index, itemBinding ->
            animateSubtabIn(itemBinding.root, index)
        }
        animateVisibleSuggestions()
    }

    /**
     * Posted so that layout has run before visible positions are read. The adapter is told which
     * positions to animate, then the whole list is rebound so those rows play it.
     */
    private fun animateVisibleSuggestions() {
        binding.suggestionsPanel.suggestionList.post {
            val layoutManager = binding.suggestionsPanel.suggestionList.layoutManager as? LinearLayoutManager
            val visiblePositions = LinkedHashSet<Int>()
            if (layoutManager != null) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (firstVisibleItemPosition != -1 &&
                    lastVisibleItemPosition != -1 &&
                    firstVisibleItemPosition <= lastVisibleItemPosition
                ) {
                    for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                        visiblePositions.add(position)
                    }
                }
            }
            suggestionsAdapter?.setAnimateEntry(true, visiblePositions)
            binding.suggestionsPanel.suggestionList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each chip grows to 1.1 while fading in over 100 ms, then goes to 0.99, 1.01 and 1.0 at 50 ms
     * each, 250 ms in all. Example: index 3 starts 99 ms after the post runs.
     */
    private fun animateSubtabIn(view: View, index: Int) {
        // Staggered so that each subtab pops in a little after the previous one
        val delay = index * 33L
        view.scaleX = 0f
        view.scaleY = 0f
        view.alpha = 0f
        // The delay is counted from the next loop turn, after the scale and alpha above have been
        // set to zero.
        view.post {
            view.postDelayed({
                val scaleX: Property<View, Float> = View.SCALE_X
                val scaleY: Property<View, Float> = View.SCALE_Y

                val growX = ObjectAnimator.ofFloat(view, scaleX, 1.1f)
                val growY = ObjectAnimator.ofFloat(view, scaleY, 1.1f)
                val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f)
                growX.duration = 100
                growY.duration = 100
                fadeIn.duration = 100

                val shrinkX = ObjectAnimator.ofFloat(view, scaleX, 0.99f)
                val shrinkY = ObjectAnimator.ofFloat(view, scaleY, 0.99f)
                shrinkX.duration = 50
                shrinkY.duration = 50

                val bounceX = ObjectAnimator.ofFloat(view, scaleX, 1.01f)
                val bounceY = ObjectAnimator.ofFloat(view, scaleY, 1.01f)
                bounceX.duration = 50
                bounceY.duration = 50

                val settleX = ObjectAnimator.ofFloat(view, scaleX, 1.0f)
                val settleY = ObjectAnimator.ofFloat(view, scaleY, 1.0f)
                settleX.duration = 50
                settleY.duration = 50

                val growSet = AnimatorSet()
                growSet.playTogether(growX, growY, fadeIn)
                val shrinkSet = AnimatorSet()
                shrinkSet.playTogether(shrinkX, shrinkY)
                val bounceSet = AnimatorSet()
                bounceSet.playTogether(bounceX, bounceY)
                val settleSet = AnimatorSet()
                settleSet.playTogether(settleX, settleY)

                val sequence = AnimatorSet()
                sequence.playSequentially(growSet, shrinkSet, bounceSet, settleSet)
                sequence.start()
            }, delay)
        }
    }

    /**
     * All six slots are hidden first, then the first count are bound and shown. Example: eight
     * subtabs fill six slots, and an empty list leaves all six hidden.
     */
    private fun bindSubtabs(subtabs: List<AstroSuggestionsSubTabItem>) {
        subtabBindings.forEach { it.root.setGone() }
        if (subtabs.isEmpty()) return

        val count = subtabs.size.coerceAtMost(subtabBindings.size)

        for (position in 0 until count) {
            val bindingItem = subtabBindings[position]
            val item = subtabs[position]
            bindSubtabItem(bindingItem, item)
            subtabBindingsById[item.id] = bindingItem
            bindingItem.root.setVisible()
        }
    }

    /**
     * A chip tap scrolls the list to its category and highlights it with fromClick, which logs the
     * topic change.
     */
    private fun bindSubtabItem(
        itemBinding: AicAstroSuggestionsItemSubtabBinding,
        data: AstroSuggestionsSubTabItem
    ) {
        itemBinding.icon.loadImageWithListener(
            imageUrl = data.iconUrl
        )
        itemBinding.subtabLabel.text = data.title
        itemBinding.clParent.setCydenoClickListener {
            scrollToCategory(data.id)
            refreshSubtabSelection(data.id, fromClick = true)
        }
    }

    /**
     * Does nothing without data or when no question has this category; otherwise it smooth-scrolls
     * the first matching row to the top.
     */
    fun scrollToCategory(categoryId: String) {
        val data = suggestionsData ?: return

        // Find position of first item with this categoryId
        val position = data.questionsList.indexOfFirst { it.categoryId == categoryId }

        if (position >= 0) {

            scrollingToCategory = true
            targetCategory = categoryId

            // On idle this listener clears the scrolling flag, removes itself, and clears the
            // target 500 ms later unless a newer scroll has begun. A user drag drops the target at
            // once, so the top row drives highlighting again.
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollingToCategory = false
                        recyclerView.removeOnScrollListener(this)
                        recyclerView.postDelayed({
                            if (!scrollingToCategory) {
                                targetCategory = null
                            }
                        }, 500)
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        targetCategory = null
                    }
                }
            }

            binding.suggestionsPanel.suggestionList.addOnScrollListener(scrollListener)

            val layoutManager = binding.suggestionsPanel.suggestionList.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                // SNAP_TO_START puts the category's first row at the top, which matches the
                // decoration's top-row rule.
                val smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }.apply {
                    targetPosition = position
                }
                layoutManager.startSmoothScroll(smoothScroller)
                val list = binding.suggestionsPanel.suggestionList
                list.postOnAnimation {
                    // A scroll with no distance to cover never leaves idle, so it is settled here.
                    if (!layoutManager.isSmoothScrolling && list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
                    }
                }
            }
        }
    }

    /**
     * Highlights only the chip with the matching id and clears the rest; ids without a bound slot
     * are skipped. A topic-change event with the subtab's list index is logged only when fromClick
     * is true.
     */
    private fun refreshSubtabSelection(selectedId: String, fromClick: Boolean = false) {
        val data = suggestionsData ?: return
        data.subTabsList.forEachIndexed { index, item ->
            subtabBindingsById[item.id]?.let { binding ->
                val isSelected = item.id == selectedId
                if (isSelected && fromClick) {
                    Analytics.logSuggestedTopicChanged(item.id, item.title, index)
                }
                applySubtabHighlight(binding, item, isSelected)
            }
        }

        // Auto-scroll to selected item
        subtabBindingsById[selectedId]?.let { selectedBinding ->
            binding.suggestionsPanel.subtabScrollView.smoothScrollTo(0, selectedBinding.root.top)
        }
    }

    /**
     * A selected chip gets a top-to-bottom gradient fill and border built from its colour lists
     * and dimension resources. If either list is null it returns early and leaves the existing
     * background, and an unselected chip loses its background.
     */
    private fun applySubtabHighlight(
        itemBinding: AicAstroSuggestionsItemSubtabBinding,
        data: AstroSuggestionsSubTabItem,
        isSelected: Boolean
    ) {
        if (isSelected) {
            val bgGradientColors = data.bgGradient ?: return
            val borderGradientColors = data.borderGradient ?: return

            itemBinding.clParent.background = GradientBorderDrawable(
                Constants.parseColors(bgGradientColors.toArrayList()),
                GradientDrawable.Orientation.TOP_BOTTOM,
                Constants.parseColors(borderGradientColors.toArrayList()),
                GradientDrawable.Orientation.TOP_BOTTOM,
                getDimensionPx(R.dimen.subtab_stroke_width),
                getDimensionPx(R.dimen.subtab_corner_radius)
            )

        } else {
            itemBinding.clParent.background = null
        }
    }

    /**
     * Asset paths for the icon's normal and selected states, passed to applyImageSrc.
     */
    companion object {
        private const val SUGGESTIONS_ICON = "no_land_support/aic_astro_suggestions_icon.png"
        private const val SUGGESTIONS_ICON_SELECTED = "no_land_support/aic_astro_suggestions_icon_selected.png"
    }
}
