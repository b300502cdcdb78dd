/*
 * Draws a full-screen dim layer with cut-outs over highlighted views and shows info bubbles, thumb
 * pointers and sounds, one page at a time. startTour stores the pages (viewGroups), resets
 * pageIndex and fades in. showCurrentPage then builds the page's children and triggers onDraw. A
 * tap, or the end of a gesture forwarded to a highlighted view, calls nextStep, which either shows
 * the next page or fades out and clears the pages. _sounds is indexed like the pages, so
 * loadSounds has to fill it before a page's sound can play.
 */
package com.velvonix.tictokgame.userEducation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.utils.applyGlowBackground
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getSoundFile
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont

/**
 * Per-keyframe offsets (dx, dy) in pixels added to the thumb's starting x and y. The thumb shifts
 * 1 px right, dips 8 px down and then returns to its row, giving a single tap-like bob.
 */
val keyframePoints: List<Pair<Float, Float>> = listOf(
    Pair(0f, 0f),
    Pair(1f, 0f),
    Pair(1f, 8f),
    Pair(1f, 0f)
)

/**
 * Paired by index with keyframePoints. Over the 1550 ms animation this puts the 1 px shift at
 * about 744 ms, the 8 px dip at about 1116 ms and the return at 1550 ms.
 */
val keyframeFractions: List<Float> = listOf(0f, 0.48f, 0.72f, 1f)

class GenericUserEducationOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Translucent black painted over the whole overlay before the highlight holes are erased from
    // it.
    private var overlayColor: Int = parseColorOrDefault("#B3000000")
    var viewGroups: List<List<UserEducation?>> = emptyList()
    // Index into viewGroups. It can equal viewGroups.size after the last page, which is why
    // drawing and page setup check the bounds.
    private var pageIndex: Int = 0

    // Reused by onDraw and dispatchTouchEvent so no new array is allocated on each frame or touch
    // event.
    private val locationBuffer = IntArray(2)

    // CLEAR erases pixels to transparent, which punches holes in the dim. This only works because
    // the view draws into its own hardware layer, set in init.
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    var cornerRadius: Float = 0f
        // Renamed on the JVM because the setter would otherwise clash with setCornerRadius(Float)
        // below.
        @JvmName("applyCornerRadius")
        set(value) {
            // Skipping an unchanged value avoids a needless redraw; a new value invalidates so the
            // holes are redrawn with the new rounding.
            if (value == field) return
            field = value
            invalidate()
        }

    /** Sets [cornerRadius], the rounding of the highlight cut-outs (callers set it before a tour). */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    private var pageListener: UserEducationPageListener? = null

    private val highlightRect = RectF()

    // One entry per page index, with null kept where a page has no sound, so getOrNull(pageIndex)
    // picks the right player.
    private var _sounds = arrayListOf<ViewAnimationSound?>()

    // The highlighted view that received ACTION_DOWN. It gets every later event until UP or
    // CANCEL.
    private var activeTouchView: View? = null

    init {
        // Gives the overlay an offscreen layer so clearPaint erases only the overlay's own pixels
        // and the app shows through the holes.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Being clickable makes the overlay consume taps, and each tap advances the tour through
        // nextStep.
        isClickable = true
        // The overlay starts hidden and transparent; startTour makes it visible and fadeIn raises
        // the alpha.
        alpha = 0f
        visibility = INVISIBLE
        setCydenoClickListener { nextStep() }
        // A ViewGroup skips onDraw by default, and onDraw is where the dim and the holes are
        // painted.
        setWillNotDraw(false)
    }

    fun setPageListener(pageListener: UserEducationPageListener) {
        this.pageListener = pageListener
    }

    // Does nothing without a lifecycle owner. Otherwise the list is rebuilt in a coroutine, so the
    // players appear only after the launch runs. A null name becomes a null entry so the later
    // players keep their page index.
    fun loadSounds(assetPath: String, listOfSoundFileName: List<String?>) {
        if (context.findLifecycleOwner() == null)
            return
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            _sounds.clear()
            listOfSoundFileName.forEach {
                if (it == null) {
                    _sounds.add(null)
                } else {
                    // A name whose file is not found also gets a null placeholder, and the loop
                    // moves on to the next name.
                    val file = getSoundFile(assetPath, it) ?: run { _sounds.add(null); return@forEach }
                    _sounds.add(
                        createSoundPlayer(
                            context,
                            SoundPlayerAttributes(
                                soundTrack = null,
                                localFile = Uri.fromFile(file),
                                soundVariant = SoundVariant.TUTORIALS
                            ),
                            context.findLifecycleOwner()?.lifecycle
                        )
                    )
                }
            }
        }
    }

    // The sounds are released and the list replaced before the visibility check, so players are
    // freed even when the overlay is not showing.
    fun dismiss(animated: Boolean = false) {
        _sounds.filterNotNull().forEach { it.release() }
        _sounds = arrayListOf()

        if (context == null || visibility != VISIBLE) return

        if (animated) {
            setGone()
            return
        }

        fadeOut {
            setGone()
        }
    }

    /** Hides the overlay (faded out, still attached to its window; see [dismiss]). */
    fun hideOverlay() = dismiss()

    fun trackEvent(eventName: String) {
        com.velvonix.tictokgame.utils.EventX.post(com.velvonix.tictokgame.utils.AnalyticsEvent(eventName))
    }

    fun startTour(viewGroups: List<List<UserEducation?>>) {
        // An empty list is ignored, and any current tour and page stay as they were.
        if (viewGroups.isEmpty()) return
        this.viewGroups = viewGroups
        pageIndex = 0

        // The overlay is made visible before the fade so the alpha animation can be seen. The page
        // content is built only once the fade ends.
        visibility = VISIBLE

        fadeIn { showCurrentPage() }
    }

    /**
     * Shows a server-given education (it names no view): one page with its step and info text, after its start delay;
     * it fades out after its display duration when it has one, else on a tap.
     */
    suspend fun show(model: com.cydeno.gt.model.UserEducationModel) {
        // Suspends the caller for the model's start delay before the tour begins.
        kotlinx.coroutines.delay(model.startDelay)
        startTour(listOf(listOf(UserEducation(
            userEducationInfo = UserEducationInfo(model.step ?: model.title, model.infoText.ifEmpty { model.description }),
            pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
            infoPriorityLocation = UserEducationInfoLocation.NONE,
            soundFile = model.soundFile.ifEmpty { null },
        ))))
        // A zero or negative duration leaves the page up until the user taps.
        if (model.displayDuration > 0) {
            kotlinx.coroutines.delay(model.displayDuration)
            dismiss()
        }
    }

    // Pre-increments, then checks the bounds. With 3 pages and pageIndex 2, the index becomes 3,
    // which is at least 3, so the overlay fades out and the pages are cleared. Otherwise the alpha
    // is already 1, so the fade only delays the rebuild of the next page.
    private fun nextStep() {
        if (++pageIndex >= viewGroups.size) {
            fadeOut {
                viewGroups = emptyList()
                visibility = GONE
            }
        } else {
            fadeIn {
                showCurrentPage()
            }
        }
    }

    // Moves forward at most one page per call. For example, pageIndex 0 with targetPage 3 ends on
    // page 1, and a target at or before the current page does nothing.
    fun advanceToPage(targetPage: Int) {
        if (targetPage <= pageIndex) return
        nextStep()      // uses the same logic for tap
    }

    // Animates alpha to 1 and runs onDone from the animation's end callback.
    private fun fadeIn(onDone: () -> Unit) {
        animate()
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone()
                }
            })
            .start()
    }

    // Animates alpha to 0; onDone runs when the fade finishes.
    private fun fadeOut(onDone: () -> Unit) {
        animate()
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone()
                }
            })
            .start()
    }

    private fun showCurrentPage() {
        // Drops the earlier page's thumb found by its tag before the bounds check, so a tour that
        // ran past its end also loses it.
        removeView(findViewWithTag<View>("thumb_pointer"))
        // Safe block for bounds
        if (pageIndex !in viewGroups.indices) return

        // Invoke listener
        pageListener?.onPageChanged(pageIndex)

        // Show tooltips and thumbs safely
        showPageInfo(viewGroups[pageIndex])
        showThumbPointers(viewGroups[pageIndex])
        if (pageIndex > 0) {
            // Only the sound of the page just before this one is paused; earlier players are left
            // as they are.
            _sounds.getOrNull(pageIndex - 1)?.pause()
        }
        _sounds.getOrNull(pageIndex)?.play()
        // Analytics & actions
        viewGroups[pageIndex].forEach { userEducation ->
            userEducation?.analyticsEventName?.let { event ->
                trackEvent(event)
            }
            // Each entry's action runs every time its page is shown.
            userEducation?.actionOnHighlightedView?.invoke()
        }

        // Redraw overlay
        invalidate()
    }

    // Fills the whole overlay with the dim colour and then erases one hole per entry. An entry
    // with a path and an offset gets that path, and its view is not used. Otherwise its view's
    // window rectangle is shifted up by the status bar height and scaled from its top-left. For
    // example, a 200x80 view at (100, 300), a 60 px status bar and factor 1.1 give the rectangle
    // (100, 240, 320, 328).
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(overlayColor)
        // Safe block for bounds
        if (pageIndex !in viewGroups.indices) return

        viewGroups[pageIndex].forEach { userEducation ->
            userEducation ?: return@forEach
            val shapePath = userEducation.highlightPath
            val pathXY = userEducation.highlightPathXY
            if (shapePath != null && pathXY != null) {
                val (x, y) = pathXY
                canvas.save()
                canvas.translate(x, y)
                canvas.drawPath(shapePath, clearPaint)
                canvas.restore()
                return@forEach
            }

            val view = userEducation.viewToHighlight ?: return@forEach
            view.getLocationInWindow(locationBuffer)
            val left = locationBuffer[0].toFloat()
            val top = locationBuffer[1].toFloat() - getStatusBarHeight()

            val factor = userEducation.viewToHighlightScaleFactor
            val right = left + (view.width * factor)
            val bottom = top + (view.height * factor)

            highlightRect.set(left, top, right, bottom)
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, clearPaint)
        }
    }

    // Removes the top-level bubble containers and step badges left from the last page. It then
    // posts a bubble for each entry that has both info and a view to highlight, after that view
    // has been laid out.
    private fun showPageInfo(userEducations: List<UserEducation?>) {
        children
            .filter { it.tag == "user_edu_info" || it.tag == "user_edu_step" }
            .toList().forEach {
                it.let(::removeView)
            }
        userEducations.forEach { userEducation ->
            val targetInfo = (userEducation?.userEducationInfo) ?: return@forEach
            val target = userEducation.viewToHighlight ?: return@forEach

            target.post {
                showInfoBubble(target, targetInfo, userEducation)
            }
        }
    }

    // Builds the bubble and places it vertically by the target's top and height. Its width is the
    // screen width minus 40 dp on each side; for example, a 1080 px screen at density 2.75 gives a
    // 110 px margin and an 860 px bubble. The outer container starts at scale 0 and grows to full
    // size.
    private fun showInfoBubble(view: View, info: UserEducationInfo, education: UserEducation) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val top = location[1].toFloat() - getStatusBarHeight()
        val height = view.height.toFloat()

        val screenWidth = resources.displayMetrics.widthPixels
        val horizontalMarginPx = dipIntToPx(40)
        val bubbleWidth = screenWidth - (2 * horizontalMarginPx).toInt()

        val containerFrame = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            tag = "user_edu_info"
        }

        val container = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                bubbleWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            tag = "user_edu_info"
            scaleX = 0f
            scaleY = 0f
            clipToPadding = false
            clipChildren = false
        }

        val view = AppCompatTextView(context).apply {
            applyFont(Font.SAIRA_REGULAR)
            // The info text is parsed as HTML, so tags in it are rendered as formatting on API 24
            // and above.
            text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(
                        info.infoText,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    info.infoText
                }
            setTextColor(ContextCompat.getColor(context, R.color.T2))
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(
                dipIntToPx(16).toInt(), dipIntToPx(8).toInt(),
                dipIntToPx(16).toInt(), dipIntToPx(8).toInt()
            )
            background = education.userEducationConfig?.infoDrawable
        }
        containerFrame.addView(view)
        info.step?.let {
            val stepView = AppCompatTextView(context).apply {
                applyFont(Font.SAIRA_BOLD)
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(
                        info.step,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    info.step
                }
                textSize = 11f
                setTextColor(ContextCompat.getColor(context, R.color.T2))
                setPadding(
                    dipIntToPx(8).toInt(), dipIntToPx(2).toInt(),
                    dipIntToPx(8).toInt(), dipIntToPx(2).toInt()
                )
                background = education.userEducationConfig?.stepDrawable
                tag = "user_edu_step"
                measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            }

            val stepHeight = stepView.measuredHeight
            // The text frame is pushed down by the badge's height minus 6 dp, so the badge
            // overlaps the top of the text by 6 dp.
            val marginTop = (stepHeight - dipIntToPx(6)).toInt()

            containerFrame.apply {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = marginTop
                }
                layoutParams = params
            }

            stepView.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.TOP
                    marginStart = dipIntToPx(16).toInt()
                }
            }

            container.apply {
                addView(containerFrame)
                addView(stepView)
            }
        } ?: run {
            view.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            container.apply {
                addView(containerFrame)
            }
        }
        education.userEducationConfig?.glowConfig?.let { glowConfig ->
            containerFrame.applyGlowBackground(glowConfig.glowColor, glowConfig.glowRadius)
        }
        // Measured before being added so the bubble's height is known when it is placed above the
        // view.
        container.measure(
            MeasureSpec.makeMeasureSpec(bubbleWidth, MeasureSpec.AT_MOST),
            MeasureSpec.UNSPECIFIED
        )

        val bubbleHeight = container.measuredHeight
        // The gap is wider, 42 dp, when the thumb sits on the same side as the bubble, which
        // leaves room for the thumb. Otherwise the gap is 16 dp below or 24 dp above. NONE is
        // placed like AboveView. For example, a view with top 500 and height 100, with both bubble
        // and thumb below, gives y = 600 px plus 42 dp.
        container.y = when (education.infoPriorityLocation) {
            UserEducationInfoLocation.BelowView -> {
                if (education.pointedViewPriorityLocation == UserEducationInfoLocation.BelowView)
                    (top + height + dipIntToPx(42))
                else
                    (top + height + dipIntToPx(16))
            }

            UserEducationInfoLocation.AboveView -> {
                if (education.pointedViewPriorityLocation == UserEducationInfoLocation.AboveView)
                    (top - bubbleHeight - dipIntToPx(42))
                else
                    (top - bubbleHeight - dipIntToPx(24))
            }

            UserEducationInfoLocation.NONE -> {
                if (education.pointedViewPriorityLocation == UserEducationInfoLocation.AboveView)
                    (top - bubbleHeight - dipIntToPx(42))
                else
                    (top - bubbleHeight - dipIntToPx(24))
            }

        }
        // The left margin matches the width subtracted above, which centres the bubble
        // horizontally.
        container.x = horizontalMarginPx
        addView(container)

        // Animate scale
        container.animate()
            .scaleX(1f)
            .scaleY(1f)
            .start()
    }

    // Clears the existing thumbs, then posts one thumb per entry that names a pointed view, once
    // that view is laid out.
    private fun showThumbPointers(userEducations: List<UserEducation?>) {
        children.filter { it.tag == "thumb_pointer" }
            .toList()
            .forEach { it.let(::removeView) }
        userEducations.forEach { eachUserEducation ->
            val view = eachUserEducation?.pointedView ?: return@forEach
            // Wait for the view to be laid out before positioning the pointer
            view.post {
                showThumbPointer(view, eachUserEducation)
            }
        }
    }

    // Places a 40 dp thumb centred under the view, or above it when AboveView is set, rotated 180
    // degrees to point down. It fades in over 350 ms and then starts the bob. For example, a view
    // with x 100 and width 200 at density 3 gives a 120 px thumb at x = 100 + 100 - 60 = 140.
    private fun showThumbPointer(view: View, userEducation: UserEducation) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val (cx, top) = location[0].toFloat() to location[1].toFloat() - getStatusBarHeight()
        val width = view.width
        val height = view.height
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            resources.displayMetrics
        ).toInt()
        val translationY = when (userEducation.pointedViewPriorityLocation) {
            UserEducationInfoLocation.AboveView -> top - size
            UserEducationInfoLocation.BelowView -> top + height
            else -> top + height
        }

        val thumbPointer = AppCompatImageView(context).apply {
            loadRemoteDrawable("no_land_support/ic_thumb.png")
            layoutParams = LayoutParams(size, size)
            tag = "thumb_pointer"
            alpha = 0f
            if (userEducation.pointedViewPriorityLocation == UserEducationInfoLocation.AboveView) {
                setRotation(180f)
            }
        }

        // Set position
        thumbPointer.x = cx + width / 2f - size / 2f
        thumbPointer.y = translationY
        addView(thumbPointer)

        thumbPointer
            .animate()
            .alpha(1f)
            .setDuration(350)
            .start()
        startThumbAnimation(thumbPointer)
    }

    // The bob starts 875 ms after this call and runs 1550 ms with a linear interpolator, so the
    // thumb fades out after about 2.4 s.
    private fun startThumbAnimation(view: AppCompatImageView) {
        view.clearAnimation()

        val transXHolder = createKeyframeHolder(
            "translate_x",
            keyframeFractions,
            keyframePoints.map { it.first + view.x }
        )
        val transYHolder = createKeyframeHolder(
            "translate_y",
            keyframeFractions,
            keyframePoints.map { it.second + view.y }
        )

        val animator = ValueAnimator.ofPropertyValuesHolder(transXHolder, transYHolder).apply {
            duration = 1550
            startDelay = 875
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                updateThumbTranslation(view, this, anim)
            }
            doOnEnd {
                view.animate().alpha(0f).start()
            }
        }
        animator.start()
    }

    private fun updateThumbTranslation(
        view: AppCompatImageView,
        animator: ValueAnimator,
        updatedAnimator: ValueAnimator
    ) {
        // The values are read from the animator captured at setup and applied to the thumb's
        // translation on each frame.
        view.translationX = animator.getAnimatedFloat("translate_x")
        view.translationY = animator.getAnimatedFloat("translate_y")
    }

    private fun getStatusBarHeight(): Int {
        // The platform's status bar height dimension in pixels, or 0 when that resource does not
        // exist.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    // rawX and rawY are screen coordinates, and they are hit-tested against getLocationInWindow
    // rectangles. Outside a valid page, events take the normal path to the overlay's children and
    // its click listener.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val touchX = ev.rawX
        val touchY = ev.rawY

        val viewGroupsSize = viewGroups.size
        val pageIndex = pageIndex

        if (pageIndex < 0 || pageIndex >= viewGroupsSize) {
            return super.dispatchTouchEvent(ev)
        }

        // Forward all events if already under active touch view
        activeTouchView?.let { active ->

            val loc = IntArray(2)
            active.getLocationInWindow(loc)

            val translatedEvent = MotionEvent.obtain(ev)
            getLocationInWindow(locationBuffer)
            // Shifting by the overlay's window position minus the target's turns overlay-local
            // coordinates into target-local ones. For example, with the overlay at (0, 60) and the
            // target at (100, 300), a touch at (150, 280) becomes (50, 40).
            translatedEvent.offsetLocation((locationBuffer[0] - loc[0]).toFloat(), (locationBuffer[1] - loc[1]).toFloat())

            val handled = active.dispatchTouchEvent(translatedEvent)
            // The copy is recycled after dispatch; the original event belongs to the caller.
            translatedEvent.recycle()

            val upOrCancel = ev.action == MotionEvent.ACTION_UP ||
                    ev.action == MotionEvent.ACTION_CANCEL

            // When the forwarded gesture ends, the capture is released and the tour moves on, so a
            // tap on a highlighted view both reaches that view and advances the page.
            if (upOrCancel) {
                activeTouchView = null
                nextStep()
            }

            return handled
        }

        // First ACTION_DOWN -> determine if this should be forwarded to a view
        if (ev.action == MotionEvent.ACTION_DOWN) {

            // The first entry whose scaled view rectangle contains the touch, and that allows
            // click transfer, captures the gesture.
            for (education in viewGroups[pageIndex]) {
                val view: View = education?.viewToHighlight ?: continue
                if (!education.shouldTransferClick) continue

                val loc = IntArray(2)
                view.getLocationInWindow(loc)

                val left = loc[0].toFloat()
                val top = loc[1].toFloat()

                val scale = education.viewToHighlightScaleFactor
                val right = left + view.width * scale
                val bottom = top + view.height * scale

                val hitBox = RectF(left, top, right, bottom)

                if (hitBox.contains(touchX, touchY)) {

                    activeTouchView = view

                    val translated = MotionEvent.obtain(ev)
                    getLocationInWindow(locationBuffer)
                    translated.offsetLocation((locationBuffer[0] - loc[0]).toFloat(), (locationBuffer[1] - loc[1]).toFloat())

                    val handled = view.dispatchTouchEvent(translated)

                    translated.recycle()
                    return handled
                }
            }

            // If nothing matched, move to next step
            nextStep()
            return true
        }

        // Moves and ups with no captured view fall through to normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
