/*
 * Gathers top-level helpers for a team details screen. A user-education style is built once and
 * handed out unchanged. A single view can be turned into an image snapshot, and the bitmaps of a
 * group's children can be checked for recycling. Two description formatters feed their
 * placeholders through formatTemplate, which chooses between direct positional replacement and
 * String.format. A fixed list of app-bundled images, each with its pixel size from dimension
 * resources, is built on demand.
 */
package com.cydeno.gt.ui.teams.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.userEducation.GlowConfig
import com.velvonix.tictokgame.userEducation.UserEducationConfig
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromDrawablePath
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.cydeno.gt.R as GtR
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

/**
 * Built once, when this file's top-level properties are initialized, so its colors and dimensions
 * are resolved at that moment and not per call. Both drawables share the background and corner
 * radius. The info drawable has a two-color border gradient and border width h; the step drawable
 * has a single-color border and border width A0.
 */
private val userEducationConfig =
    UserEducationConfig(
        glowConfig = GlowConfig(
            glowColor = getColorCompat(R.color.Z1),
            glowRadius = getDimensionPx(R.dimen.h)
        ),
        infoDrawable = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.q),
                getColorCompat(R.color.q)
            ),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.T0),
                getColorCompat(R.color.S0)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = getDimensionPx(R.dimen.g),
            borderWidth = getDimensionPx(R.dimen.h)
        ),
        stepDrawable = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.q),
                getColorCompat(R.color.q)
            ),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.S0),
                getColorCompat(R.color.S0)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = getDimensionPx(R.dimen.g),
            borderWidth = getDimensionPx(R.dimen.A0)
        )

    )

/**
 * Renders the view at its laid-out size into an ARGB_8888 bitmap and wraps that bitmap in a new,
 * detached ImageView built with the view's context.
 */
fun captureViewToImageView(view: View): ImageView? {
    val width: Int = view.width
    val height: Int = view.height
    // A view that has not been laid out has zero width or height, and Bitmap.createBitmap rejects
    // a zero dimension, so null is returned instead.
    if (width == 0 || height == 0) {
        return null
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // draw copies the view and its children as they look right now; later changes to the view
    // don't reach the snapshot.
    view.draw(canvas)
    val imageView = ImageView(view.context)
    imageView.setImageBitmap(bitmap)
    return imageView
}

// Positional "%n$s" placeholders are replaced directly; anything else goes through String.format.
fun formatTemplate(value: String, vararg replacements: String?): String {
    // Example: "%2$s won by %1$s" with ("5", "Reds") becomes "Reds won by 5". A null replacement
    // becomes an empty string, and placeholders past the number of replacements stay as literal
    // text.
    return if (Regex("%\\d+\\\$s").containsMatchIn(value)) {
        replacements.foldIndexed(value) { index, acc, replacement ->
            acc.replace("%${index + 1}\$s", replacement ?: "")
        }
    } else {
        // Here String.format uses the default locale and prints a null argument as "null". A
        // specifier with no matching argument, or of the wrong type, throws.
        String.format(value, *replacements)
    }
}


/**
 * The platform's status_bar_height dimension is looked up by name. getIdentifier returns 0 when it
 * isn't found, so the result is then 0 rather than an exception.
 */
fun getStatusBarHeight(resources: Resources) : Int {
    val statusHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if(statusHeightId > 0) {
        resources.getDimensionPixelSize(statusHeightId)
    } else {
        0
    }

}

/**
 * Builds a new list on every call, in a fixed order. Most entries take their URL from a drawable
 * path and their width and height from dimension resources, drawn from both the core R and this
 * module's GtR.
 */
fun getTeamDetailsImages(): List<ImageData> {
    return ArrayList<ImageData>().apply {
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/view_tour_details_win_upto.png",
                widthResId = R.dimen.A1,
                heightResId = R.dimen.J0
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/ic_ahead_by_indicator.png",
                widthResId = GtR.dimen.f,
                heightResId = GtR.dimen.s
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/view_bg_result_lost.png",
                widthResId = R.dimen.A1,
                heightResId = R.dimen.J0
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/view_bg_result_won.png",
                widthResId = R.dimen.A1,
                heightResId = R.dimen.J0
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/bg_team_detail_you_won.webp",
                widthResId = GtR.dimen.f,
                heightResId = GtR.dimen.s
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/view_dots_tour_details_big_bg.png",
                widthResId = GtR.dimen.i,
                heightResId = GtR.dimen.n
            )
        )
        add(
            createImageDataFromDrawablePath(
                drawablePath = "no_land_support/bg_trapezium_centre_drawable.png",
                widthResId = R.dimen.z,
                heightResId = GtR.dimen.v
            )
        )
        // Only the width is set. The URL is built directly and not through the drawable-path
        // helper.
        add(
            ImageData(
                url = buildAppDrawableUrl("no_land_support/view_ww_tour_details_divider_lightening.png"),
                width = getDimensionPx(R.dimen.M1).toInt()
            )
        )
        // The same dimension is used for width and height, so the target is square.
        add(
            createImageDataFromDrawablePath(
                "no_land_support/ic_tower_shadow_arrow_up.webp",
                widthResId = GtR.dimen.x,
                heightResId = GtR.dimen.x
            )
        )
        add(
            createImageDataFromDrawablePath(
                "no_land_support/bg_dots_tour_details_bg.png",
                widthResId = R.dimen.u,
                heightResId = GtR.dimen.h
            )
        )
        add(
            createImageDataFromDrawablePath(
                "no_land_support/ic_behind_by_indicator.png",
                widthResId = GtR.dimen.f,
                heightResId = GtR.dimen.s
            )
        )

        add(
            createImageDataFromDrawablePath(
                "no_land_support/bg_user_hexagon_profile.png",
                widthResId = R.dimen.N1,
                heightResId = R.dimen.N1
            )
        )

        add(
            createImageDataFromDrawablePath(
                "no_land_support/ic_dots_team_selection_footer_final.png",
                widthResId = GtR.dimen.f,
                heightResId = GtR.dimen.i
            )
        )

        add(
            createImageDataFromDrawablePath(
                "no_land_support/view_tour_details_bg_your_score.png",
                widthResId = GtR.dimen.j,
                heightResId = R.dimen.J0
            )
        )

        add(
            createImageDataFromDrawablePath(
                "no_land_support/profile_picture_border_white_gt.png",
                widthResId = R.dimen.P1,
                heightResId = R.dimen.P1
            )
        )


        // The width is the current display width in pixels, read at call time, so it varies with
        // the device and orientation.
        add(ImageData(
            url = buildAppDrawableUrl("no_land_support/bg_leaderboard_btn_gradient.webp"),
            width = getDisplayMetrics2().widthPixels,
            height = getDimensionPx(R.dimen.W1).toInt()
        ))

        // Only the height is set for this entry.
        add(ImageData(
            url = buildAppDrawableUrl("no_land_support/bg_team_details_dots.png"),
            height = getDimensionPx(GtR.dimen.m).toInt()
        ))

        add(   createImageDataFromDrawablePath(
                "no_land_support/bg_right_shape_score.png",
                widthResId = GtR.dimen.b,
                heightResId = GtR.dimen.x
            ))
        add(   createImageDataFromDrawablePath(
                "no_land_support/bg_right_shape_your_score.png",
                widthResId = GtR.dimen.b,
                heightResId = GtR.dimen.x
            ))
        add(   createImageDataFromDrawablePath(
                "no_land_support/bg_right_shape_middle.png",
                widthResId = GtR.dimen.d,
                heightResId = GtR.dimen.x
            ))

        add(   createImageDataFromDrawablePath(
                "no_land_support/item_team_card_your_team_card.png",
                widthResId = GtR.dimen.e,
                heightResId = R.dimen.I1
            ))

        add(   createImageDataFromDrawablePath(
                "no_land_support/bg_item_team_list.png",
                widthResId = GtR.dimen.k,
                heightResId = GtR.dimen.q
            ))

        // Created from the URL alone, with no size from resources.
        add(createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_inner_shadow.png")))
    }
}

fun getUserEducationConfig(): UserEducationConfig {
    // Returns the one instance built at initialization. Its drawables are the same objects for
    // every caller, so bounds or state that one caller sets on them are seen by the others.
    return userEducationConfig
}

/**
 * Only direct children are checked, not nested descendants. For each child, an ImageView's
 * drawable and then its background are tested, and the first recycled bitmap found returns true.
 * An empty group returns false.
 */
fun hasRecycledBitmap(viewGroup: ViewGroup) : Boolean {
    for (i in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(i)

        if (child is ImageView) {
            val d: Drawable? = child.drawable
            if (d is BitmapDrawable && d.bitmap.isRecycled) {
                return true
            }
        }
        // A null child reaches here as a null background, which is not a BitmapDrawable, so it is
        // skipped.
        val bg: Drawable? = child?.background
        if (bg is BitmapDrawable && bg.bitmap.isRecycled) {
            return true
        }
    }
    return false
}

/**
 * A view that already has a background keeps it, so repeated calls never replace the first one
 * set.
 */
fun View.setBackgroundIfNone(drawable: Drawable) {
    if (this.background == null) {
        this.background = drawable
    }
}

/** The team-education description with the team's name put in its "%1$s" (or "%s") placeholder. */
fun formatTeamDescription(description: String, teamName: String?): String =
    if (description.contains("%")) formatTemplate(description.replace("%s", "%1\$s"), teamName) else description

/** The average-score education description with the user's status and score put in its placeholders, in that order. */
fun formatAvgScoreDescription(description: String, userStatus: String, userScore: String): String =
    if (description.contains("%")) formatTemplate(description, userStatus, userScore) else description
