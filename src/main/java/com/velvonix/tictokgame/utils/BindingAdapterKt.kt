/*
 * Data-binding adapters and view helpers that load images through GlideApp, style text, show
 * countdowns, paint gradient backgrounds, set margins and button states, and fill the
 * activity-area FlexboxLayout. The activity area runs from bindActivityAreaItems into
 * populateActivityAreaLayout, which reuses or inflates item views, binds each one to a
 * TopBarIconData and wires its clicks. Regular items pass their entry to the model's clickHandler,
 * while the overflow item opens showActivityAreaMenu, whose rows also end in that handler. Each
 * image loader skips loading when isActivityAlive rejects the view's context. The JvmName fixes
 * the Java facade class name as BindingAdapterKt.
 */
@file:JvmName("BindingAdapterKt")

package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.ItemTopBarMenuBinding
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaMenuBinding
import com.velvonix.tictokgame.core.databinding.NewItemActivityAreaBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.core.setBaseOnClickListener
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import java.util.concurrent.TimeUnit

/**
 * Binds a Boolean to visibility: true gives VISIBLE and false gives GONE, so a hidden view takes
 * no layout space.
 */
@BindingAdapter("setVisible")
fun setVisible(view: View, visible: Boolean) {
    view.setVisibility(if (visible) View.VISIBLE else View.GONE)
}

/**
 * Loads url as a circle-cropped image. isSvgSupport is used only as the placeholder resource id,
 * and a true isPlaceholder passes 0 in its place. Data binding calls this with every parameter and
 * passes false or 0 for unset attributes, so the Kotlin defaults apply only to direct Kotlin
 * calls.
 */
@BindingAdapter("loadImage", "isPlaceholder", "isSvgSupport", requireAll = false)
fun loadImage(view: ImageView, url: String?, isPlaceholder: Boolean = false, @DrawableRes isSvgSupport: Int = R.drawable.app_icon_new) {
    // No load starts when the context is missing or isActivityAlive rejects it, so the view keeps
    // what it already showed.
    if (view.context == null || !isActivityAlive(view.context)) return
    GlideApp.with(view.context)
        .load(url)
        .placeholder(if (isPlaceholder) 0 else isSvgSupport)
        .apply(RequestOptions.circleCropTransform())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(view)
}


/**
 * Loads url and reports completion to an optional CountDownExecutor, so a caller waiting on
 * several images can count each one. countDown runs for a blank url, a failed load or a ready
 * resource. Unset attributes arrive as false, 0 or null, which is why a zero placeholderId is
 * mapped back to the generic placeholder.
 */
@BindingAdapter(
    "loadImageWithListener",
    "glidePlaceholder",
    "placeholderId",
    "useSourceCache",
    "countDownExecutor",
    "shouldCenterInside",
    requireAll = false
)
fun loadImageWithListener(
    view: ImageView,
    url: String?,
    hasPlaceholder: Boolean = false,
    placeholderId: Int = R.drawable.generic_placeholder,
    useSourceCache: Boolean = false,
    executor: CountDownExecutor? = null,
    shouldCenterInside: Boolean = false
) {
    // A zero placeholder id falls back to the generic placeholder
    val placeholder = if (placeholderId == 0) R.drawable.generic_placeholder else placeholderId

    // If url is null or blank, just clear the view and return
    if(url.isNullOrBlank()) {
        // A blank url clears the image and still counts down, so a waiting executor is not left
        // one short.
        view.setImageDrawable(null)
        executor?.countDown()
        return
    }

    // Check for activity context safety
    if (view.context == null || !isActivityAlive(view.context)) {
        return
    }

    // Create RequestListener that calls countDown() on success/failure
    val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: com.bumptech.glide.request.target.Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            executor?.countDown()
            // Returning false lets Glide carry on with its normal failure handling for the target
            // after the countdown.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: com.bumptech.glide.request.target.Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            executor?.countDown()
            // Returning false lets Glide set the drawable into the view; returning true would
            // leave the view unchanged.
            return false
        }
    }

    // Build Glide request
    val glideRequest = GlideApp
        .with(view.context)
        .load(url)
        .listener(requestListener)
        .placeholder(if (hasPlaceholder) 0 else placeholder)

    // Apply the extra transformation if needed
    if (shouldCenterInside) {
        // centerInside is added only on request; otherwise the request keeps Glide's default
        // scaling for the view.
        glideRequest.centerInside()
    }

    // Apply caching strategy and load into the view
    glideRequest
        .diskCacheStrategy(if (useSourceCache) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.AUTOMATIC)
        .into(view)
}

/**
 * Applies style to the current typeface. For italic, the text is trimmed and one space is
 * appended, e.g. "Sale  " becomes "Sale ", so repeated calls keep a single trailing space. Other
 * styles leave the text unchanged.
 */
@BindingAdapter("setTextStyle")
fun TextView.setTextStyle(style: Int) {
    setTypeface(typeface, style)
    if (style == Typeface.ITALIC) {
        text = "${text.trim()} "
    }
}

/**
 * Shows either a formatted price or an hours-and-minutes countdown to endTimeSeconds, an epoch
 * time in seconds compared with the device clock.
 */
@BindingAdapter("setCountdownText", "isMonetaryView", "endTimeSeconds", requireAll = false)
fun setCountdownText(
    textView: TextView,
    endTimeSeconds: Long = 0L,
    priceText: Double = 0.0,
    isMonetaryView: Boolean = false,
    countdownContainer: TextView? = null
) {
    // Integer division truncates to whole seconds.
    val currentTimeSec = System.currentTimeMillis() / 1000
    val difference = endTimeSeconds - currentTimeSec

    // Both views are made visible before branching, so only the out-of-range branch below can
    // leave them gone.
    countdownContainer?.setVisible()
    textView.setVisible()

    if (isMonetaryView) {
        textView.text = priceText.formatAmount()
    } else {
        // If time left is less than 1 day (86400 seconds), show countdown
        if (difference >= 0 && difference < 24 * 60 * 60) {
            val totalSeconds = difference

            // Example: 3725 seconds left gives 1 hour and 62 - 60 = 2 minutes; leftover seconds
            // are dropped.
            val hours = TimeUnit.SECONDS.toHours(totalSeconds)
            val minutes =
                TimeUnit.SECONDS.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(hours)

            // The string resource receives hours, then minutes, as its format arguments.
            textView.text = R.string.RCI_STR_FLG_REFRESH_CYCLE.getStringFromHelper(
                hours,
                minutes
            )

            textView.setTextColor(textView.context.resources.getColor(com.cydeno.uitoolkit.R.color.countdown_text))

        } else {
            // Already past or >= 1 day, hide the view
            countdownContainer?.setGone()
            textView.setGone()
        }
    }
}

@BindingAdapter("onClick")
fun onClick(view: View, listener: View.OnClickListener) {
    // Routes clicks through setBaseClickListener and hands the bound view itself to the listener.
    view.setBaseClickListener {
        listener.onClick(view)
    }
}

/**
 * Paints one fill color or a multi-stop gradient and rounds only the bottom corners, by 20 px. A
 * null or empty list hides the view.
 */
@BindingAdapter("setRoundedGradientBackground")
fun setRoundedGradientBackground(view: View, borderColors: ArrayList<String>?) {
    if (borderColors.isNullOrEmpty()) {
        view.visibility = View.GONE
        return
    }
    // A single color gives a plain fill rather than a gradient.
    if (borderColors.size == 1) {
        // Single color
        val drawable = GradientDrawable()
        drawable.setColor(borderColors[0].toColor())
        // cornerRadii holds an x,y radius pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        drawable.cornerRadii = floatArrayOf(
            0f, 0f, // Top-left
            0f, 0f, // Top-right
            20f, 20f, // Bottom-right
            20f, 20f // Bottom-left
        )
        view.setBackgroundDrawable(drawable)
        return
    }
    // Each string is converted with toColor. RIGHT_LEFT puts the first color at the right edge and
    // the last at the left.
    val colors: MutableList<Int> = ArrayList()
    for (color in borderColors) {
        colors.add(color.toColor())
    }
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.RIGHT_LEFT,
        colors.toIntArray()
    )
    gradientDrawable.cornerRadii = floatArrayOf(
        0f, 0f, // Top-left
        0f, 0f, // Top-right
        20f, 20f, // Bottom-right
        20f, 20f // Bottom-left
    )
    view.setBackgroundDrawable(gradientDrawable)
}

/**
 * Unlike setRoundedGradientBackground, a null or empty list returns without touching the view, so
 * its background and visibility stay as they were. Corners stay square here.
 */
@BindingAdapter("setGradientBackground")
fun setGradientBackground(view: View, colors: ArrayList<String>?) {
    if (colors.isNullOrEmpty()) {
        return
    }
    if (colors.size == 1) {
        val drawable = GradientDrawable()
        drawable.setColor(colors[0].toColor())
        view.setBackground(drawable)
        return
    }
    val intColors = mutableListOf<Int>()
    for (color in colors) {
        intColors.add(color.toColor())
    }
    val gradient = GradientDrawable(
        GradientDrawable.Orientation.RIGHT_LEFT,
        intColors.toIntArray()
    )
    view.setBackground(gradient)
}

@BindingAdapter("isTextUnderline")
fun setTextUnderline(textView: TextView, isUnderline: Boolean) {
    if (isUnderline) {
        // Adds the underline flag to the existing paint flags. A false value leaves the flags
        // unchanged.
        textView.setPaintFlags(textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
    }
}

/** Receiver form of loadImageUri(view, uri). */
fun ImageView.loadImageUri(uri: Uri?) = loadImageUri(this, uri)

/**
 * Loads a Uri with no transformation. A null Uri, or one whose string form is empty, clears the
 * image. A zero placeholderResId, which is what an unset attribute arrives as, falls back to the
 * generic placeholder; a true isPlaceholder passes 0 instead.
 */
@BindingAdapter(value = ["imageUriLoaded", "isPlaceholderShow", "placeholderResId"], requireAll = false)
fun loadImageUri(view: ImageView, uri: Uri?, isPlaceholder: Boolean = false, placeholderResId: Int = R.drawable.generic_placeholder) {
    val placeholder = if (placeholderResId == 0) R.drawable.generic_placeholder else placeholderResId
    if (uri == null || uri.toString().isEmpty()) {
        view.setImageDrawable(null)
    } else {
        // The activity check guards only the load branch; clearing happens either way.
        if (view.context == null || !isActivityAlive(view.context)) return
        GlideApp
            .with(view.context)
            .load(uri)
            .placeholder(if (isPlaceholder) 0 else placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(view)
    }
}

/**
 * Loads an image into an ImageView using Glide with optional placeholder support.
 *
 * @param view The ImageView where the image will be loaded
 * @param url The URL of the image to load (null or empty clears the view)
 * @param hasPlaceholder If true, uses [placeholder] as given; if false, falls back to a circular progress drawable when [placeholder] is null
 * @param placeholder Drawable to show while loading
 */
@BindingAdapter("glidePlaceholder", "placeholder", requireAll = false)
fun loadImageWithPlaceholder(
    view: ImageView,
    url: String?,
    hasPlaceholder: Boolean = false,
    placeholder: Drawable? = null
) {
    // Handle null URL case
    if(url.isNullOrEmpty()) {
        // Only null or empty clears the image; a whitespace-only url still goes to Glide, unlike
        // loadImageWithListener, which checks isNullOrBlank.
        view.setImageDrawable(null)
        return
    }

    if (view.context == null || !isActivityAlive(view.context)) return

    var mPlaceholder: Drawable? = placeholder

    // If no placeholder provided, use default circular progress drawable
    if(mPlaceholder == null) {
        // A new CircularProgressDrawable is created per call when no placeholder drawable was
        // bound.
        mPlaceholder = CircularProgressDrawable(view.context)
    }

    // With hasPlaceholder true the bound placeholder goes to Glide as given, even when null, so
    // the progress drawable is used only when hasPlaceholder is false.
    GlideApp
        .with(view.context)
        .load(url)
        // Apply placeholder based on hasPlaceholder flag
        .placeholder(if (hasPlaceholder) placeholder else mPlaceholder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(view)
}

/**
 * Entry point for the activity area; a null model leaves the layout untouched. An unset
 * skipBackground arrives as false and an unset maxItemCount as 0, which is treated as 3.
 */
@BindingAdapter(value = ["setActivityAreaItems", "skipBackground", "maxItemCount"], requireAll = false)
fun bindActivityAreaItems(
    view: FlexboxLayout,
    data: ActivityAreaModel?,
    skipBackground: Boolean,
    maxItemCount: Int
) {
    if (data == null) return
    // A zero max item count falls back to 3 items
    if (maxItemCount == 0) {
        populateActivityAreaLayout(view, data, skipBackground, 3)
    } else {
        populateActivityAreaLayout(view, data, skipBackground, maxItemCount)
    }
}

/**
 * Fills the layout with one child per shown entry and reuses existing children across rebinds.
 * When the model has more entries than maxItemCount, the row shows that many plus one overflow
 * item. Example: with 5 entries and a cap of 3, entries 0 to 2 are shown, then an overflow item at
 * index 3 whose click lists entries 3 and 4.
 */
fun populateActivityAreaLayout(
    layout: FlexboxLayout,
    data: ActivityAreaModel,
    skipBackground: Boolean,
    maxItemCount: Int = 3
) {
    layout.justifyContent = JustifyContent.SPACE_EVENLY
    // maxLine 1 limits the flexbox to a single flex line.
    layout.maxLine = 1
    layout.flexWrap = FlexWrap.WRAP_REVERSE

    // Background, margins and horizontal padding are set only when skipBackground is false;
    // otherwise the layout keeps whatever it already has.
    if (!skipBackground) {
        val backgroundColors = mutableListOf<Int>()
        when {
            // A null or empty activityBarColor falls back to the default color, so the fill list
            // holds exactly one color in both cases.
            data.activityBarColor.isNullOrEmpty() -> {
                backgroundColors.add(getColorCompat(com.cydeno.uitoolkit.R.color.activity_area_default_background))
            }

            else -> {
                backgroundColors.add(data.activityBarColor.toColor())
            }
        }

        val borderColors = intArrayOf(
            getColorCompat(R.color.activity_area_border_start),
            getColorCompat(R.color.activity_area_border_end),
        )
        val background = GradientBorderDrawable(
            backgroundGradientColors = backgroundColors.toIntArray(),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = borderColors,
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth = getDimensionPx(R.dimen.activity_area_border_width),
            cornerRadius = getDimensionPx(R.dimen.activity_area_corner_radius),
        )
        layout.background = background
        layout.setTopMargin(getDimensionPx(R.dimen.activity_area_margin_top))
        layout.setBottomMargin(getDimensionPx(R.dimen.activity_area_margin_bottom))
        layout.setMarginStartEnd(getDimensionPx(R.dimen.activity_area_margin_horizontal))
        // Horizontal padding only; top and bottom padding are set to 0.
        layout.setPadding(
            getDimensionPx(R.dimen.activity_area_padding_horizontal).toInt(),
            0,
            getDimensionPx(R.dimen.activity_area_padding_horizontal).toInt(),
            0
        )
    }

    // The child count is read before inflating, so the hiding loop at the end covers only children
    // that existed before this call.
    val currentChildCount = layout.childCount
    // If data has more than maxItemCount items, show maxItemCount items plus a three-dots item
    val totalItemsInData = data.activityBar.size
    // Example: 5 entries with a cap of 3 show 4 items, exactly 3 entries show 3 with no overflow
    // item, and 2 entries show 2.
    val totalItemsToShow =
        (if (totalItemsInData > maxItemCount) maxItemCount + 1 else totalItemsInData)
    var toInflate = totalItemsInData - currentChildCount

    // Deduct the data items that will not be shown
    val count = totalItemsInData - totalItemsToShow
    // toInflate ends as totalItemsToShow minus currentChildCount. Example: 5 entries, a cap of 3
    // and no children give 5 - 0 - 1 = 4. With enough children it is zero or negative, and repeat
    // then runs no iterations.
    toInflate -= count

    // attachToParent true appends each new view at the end of layout, so child index matches item
    // index.
    repeat(toInflate) {
        // Inflate new items
        NewItemActivityAreaBinding.inflate(
            LayoutInflater.from(layout.context),
            layout,
            true
        )
    }
    // Bind data to each item view
    var isProcessed = false
    (0 until totalItemsToShow).forEach { index ->
        // Get data for current position
        val itemData = if (isOverflowIndex(maxItemCount, index, totalItemsToShow)) {
            // This is the three-dots item
            TopBarIconData()
        } else {
            // Every non-overflow index is below the entry count, so it reads the entry at the same
            // position.
            data.activityBar[index]
        }

        // Get the existing view
        val itemView = layout.getChildAt(index)
        // Assumes each child was inflated from the NewItemActivityAreaBinding layout; the !!
        // throws a NullPointerException when bind returns null.
        val itemViewBinding = DataBindingUtil.bind<NewItemActivityAreaBinding>(itemView)
        val activityAreaNewItemView = itemViewBinding!!.activityAreaView
        // 2 dp converted to pixels, used to widen the last item's touch area on both sides.
        val forwardDarkBorderWidth = 2f.dpToPx().toInt()

        // With a cap of 3, a row of two entries removes the label width limit, while a row of
        // three or more keeps it.
        if (totalItemsToShow < maxItemCount) {
            activityAreaNewItemView.removeLabelWidthLimit()
        }
        activityAreaNewItemView.setVisible()
        activityAreaNewItemView.bindItem(
            itemData,
            isOverflowIndex(maxItemCount, index, totalItemsToShow)
        )

        // Only the first item with a nudge id in this pass shows a tooltip. isProcessed is local,
        // so each rebind can show one again.
        itemData.getNudgeId()?.let {
            if (!isProcessed) {
                activityAreaNewItemView.showTooltip(it)
                // Show tooltip only once
                isProcessed = true
            }
        }

        // Adds the toolkit ripple-and-pop effect to the item root, with the same arguments the
        // menu rows use.
        enableRippleAndPop(itemViewBinding.root, R.drawable.bg_ripple_pop, 0.9f, 0.9f, 80L, 160L)

        val position = index
        // Set click listeners for individual items
        if (isOverflowIndex(maxItemCount, index, totalItemsToShow)) {
            // This is the three-dots item
            if (index == totalItemsToShow - 1) {
                // The overflow item is always the last shown index, so it gets the widened touch
                // area and opens the menu from its own position.
                activityAreaNewItemView.setBaseOnClickListener(
                    config = TouchAreaConfig(
                        increaseLeftBy = forwardDarkBorderWidth,
                        increaseRightBy = forwardDarkBorderWidth
                    )
                ) {
                    it.onActivityAreaLastThreeDotClick(position, data)
                }

            } else {
                activityAreaNewItemView.setBaseClickListener {
                    it.onActivityAreaThreeDotClick(position, data)
                }
            }
        } else {
            // The last regular item gets the same widened touch area; every regular item hands its
            // entry's position to the model's click handler.
            if (index == totalItemsToShow - 1) {
                // Last item, extend the touch area
                activityAreaNewItemView.setBaseOnClickListener(
                    config = TouchAreaConfig(
                        increaseLeftBy = forwardDarkBorderWidth,
                        increaseRightBy = forwardDarkBorderWidth
                    )
                ) {
                    it.onTopBarLastItemClick(data, position)
                }
            } else {
                activityAreaNewItemView.setBaseClickListener {
                    it.onTopBarItemClick(data, position)
                }
            }
        }
    }

    // Children beyond the shown count, left over from a bind with more items, are set gone rather
    // than removed, so a later bind can reuse them.
    for (index in totalItemsToShow until currentChildCount) {
        val itemView = layout.getChildAt(index)
        itemView.setGone()
    }
}

/**
 * True only for the last shown index, and only when more items are shown than the cap, which
 * happens only when the model had more entries than maxItemCount.
 */
private fun isOverflowIndex(
    maxItemCount: Int,
    index: Int,
    totalItemsToShow: Int
) = (index == (totalItemsToShow - 1)) && totalItemsToShow > maxItemCount

/**
 * Opens the menu from position, then posts an analytics event whose tab_type is the model's Id
 * rendered as a string.
 */
fun View.onActivityAreaLastThreeDotClick(position: Int, data: ActivityAreaModel) {
    // Create popup window with menu items
    this.showActivityAreaMenu(position, data)
    val params = Bundle()
    params.putString("tab_type", "${data.Id}")
    EventX.post(AnalyticsEvent("activity_area_three_dot_click", params))
}

fun View.onTopBarLastItemClick(data: ActivityAreaModel, index: Int) {
    // The cast throws ClassCastException if the entry is not a TopBarIconData. A null clickHandler
    // makes the click do nothing.
    val item = data.activityBar[index] as TopBarIconData
    data.clickHandler?.handleClick(item)
}

fun View.onTopBarItemClick(data: ActivityAreaModel, index: Int) {
    val item = data.activityBar[index] as TopBarIconData
    data.clickHandler?.handleClick(item)
}

fun View.onActivityAreaThreeDotClick(position: Int, data: ActivityAreaModel) {
    // Create popup window with menu items
    this.showActivityAreaMenu(position, data)
    val params = Bundle()
    params.putString("tab_type", "${data.Id}")
    EventX.post(AnalyticsEvent("activity_area_three_dot_click", params))
}


/**
 * requireAll defaults to true here, so this runs only when both attributes are bound. The enabled
 * state sets the background, the text color and a label chosen by isRefer; the disabled state
 * changes only the label.
 */
@BindingAdapter(value = ["setButtonState", "isRefer"])
fun setButtonState(button: Button, isEnable: Boolean, isRefer: Boolean) {
    if (isEnable) {
        button.loadBackgroundRes(R.drawable.bg_button_enabled)
        button.setTextColor(button.context.resources.getColor(R.color.button_enabled_text))
        if (isRefer) {
            button.text = R.string.button_text_refer.getStringFromHelper()
        } else {
            button.text = R.string.button_text_enabled.getStringFromHelper()
        }
    } else {
        button.text = R.string.button_text_disabled.getStringFromHelper()
    }
}

@BindingAdapter("margin_top")
fun setTopMargin(view: View, margin: Float) {
    // The cast throws ClassCastException if the layout params do not support margins. The Float is
    // truncated, e.g. 12.7 becomes 12. Assigning the params back requests a new layout.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin.toInt()
    view.layoutParams = params
}

@BindingAdapter("bindTextOrHide")
fun setTextOrHide(textView: TextView, text: String?) {
    // Null or empty text hides the view; otherwise the view is made visible and the text is set.
    if (text.isNullOrEmpty()) {
        textView.setGone()
    } else {
        textView.setVisible()
        textView.setText(text)
    }
}

/**
 * Dim the background behind the popup window
 */
fun PopupWindow.dimPopupBackground() {
    // The root view is the popup's window-level view. Its params are WindowManager.LayoutParams
    // only once the popup is showing, so this must run after showAtLocation, as
    // showActivityAreaMenu does.
    val container = contentView.rootView

    val params = container.layoutParams as WindowManager.LayoutParams

    val wm =
        contentView.context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // FLAG_DIM_BEHIND with dimAmount dims everything under the popup window, and updateViewLayout
    // applies the change to a window already on screen.
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    params.dimAmount = 0.7f // 0.0f = no dim, 1.0f = fully black

    wm.updateViewLayout(container, params)
}

/**
 * Show popup menu with options
 */
private fun View.showActivityAreaMenu(position: Int, data: ActivityAreaModel) {
    // Inflate popup menu layout
    val inflater = LayoutInflater.from(this.context)
    // Rows run from position to the last entry. Example: position 3 of 5 entries lists entries 3
    // and 4.
    val maxItems = data.activityBar.size
    // Inflated with a null parent because the view becomes the popup's content.
    val popupView = LayoutActivityAreaMenuBinding.inflate(inflater, null, false)

    // Create popup window
    val popupWindow = PopupWindow(
        popupView.root,
        getDimensionPx(R.dimen.activity_area_menu_width).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    // Set background color based on activity/dialog status bar color
    if (this.context is Activity) {
        // Get status bar color from activity
        (popupView.areaMenuLayout.background as GradientDrawable)
            .setColor((this.context as Activity).window.statusBarColor)
    } else if (this.context is ContextThemeWrapper) {
        // Get status bar color from activity in ContextThemeWrapper
        val activity = getActivity(this.context)
        // When no activity is found, the menu keeps its layout background color. Both color
        // branches assume the menu background is a GradientDrawable.
        if (activity != null) {
            (popupView.areaMenuLayout.background as GradientDrawable)
                .setColor(activity.window.statusBarColor)
        }
    }

    // Dynamically add menu items to the linear layout
    for (idx in position until maxItems) {
        // The cast throws ClassCastException if an entry is not a TopBarIconData.
        val itemData = data.activityBar[idx] as TopBarIconData
        val itemBinding = ItemTopBarMenuBinding
            .inflate(inflater, popupView.areaMenuLayout, true)
        enableRippleAndPop(itemBinding.root, R.drawable.bg_ripple_pop, 0.9f, 0.9f, 80L, 160L)
        itemBinding.setData(itemData)
        // The last row hides vBottom.
        if (idx == maxItems - 1) {
            itemBinding.vBottom.setGone()
        }

        // Each row passes its own entry to onMenuItemClick, which also closes this popup.
        itemBinding.root.setBaseClickListener {
            onMenuItemClick(data, itemData, popupWindow)
        }
    }

    // Set elevation for shadow
    popupWindow.elevation = 10f

    // Position the popup relative to the clicked view
    val location = IntArray(2)
    this.getLocationInWindow(location)

    // Aligns the popup's right edge with the anchor's right edge. Example: an anchor at x 900 with
    // width 100 and a popup width of 300 give x 700, so both right edges sit at 1000.
    // popupWindow.width is the dimension width given to the constructor.
    val x =
        location[0] - (popupWindow.width - this.width)
    // The popup's top sits below the anchor's top by the top-margin dimension.
    val y =
        location[1] + getDimensionPx(R.dimen.activity_area_margin_top)
            .toInt()

    popupWindow.showAtLocation(
        this,
        Gravity.NO_GRAVITY,
        x, y
    )

    // Dimming comes after showAtLocation because it needs the shown popup's window params.
    popupWindow.dimPopupBackground()
}

private fun onMenuItemClick(
    data: ActivityAreaModel,
    itemData: TopBarIconData,
    popupWindow: PopupWindow,
) {
    // The click handler runs before the dismiss; with a null handler the popup still closes.
    data.clickHandler?.handleClick(itemData)
    popupWindow.dismiss()
}

/** A coupon's apply button: disabled for a coupon from past views or an expired one. */
@BindingAdapter("isPastView", "isExpired")
fun setAppliedState(view: View, isPastView: Boolean, isExpired: Boolean) {
    view.isEnabled = !isPastView && !isExpired
}
