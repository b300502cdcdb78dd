/*
 * Shows a horoscope card at the bottom of the story frame. attach inflates it without a parent,
 * binds, and makes it flAction's only child. bindHoroscope paints a themed notched background,
 * title image and colour, a date strip, and a bullet list whose rows are reused across binds.
 */
package com.velvonix.tictokgame.story.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemStoryHoroscopeBinding
import com.velvonix.tictokgame.core.databinding.StoryHoroscopeBinding
import com.velvonix.tictokgame.data.model.StoryHoroscope
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.fromJson
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.measureExecutionTimeInMainThread
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable

class StoryHoroscopeAction : StoryAction {

    private lateinit var horoscopeBinding: StoryHoroscopeBinding

    override fun attach(
        context: Context,
        flAction: FrameLayout,
        cydenoStoriesItemDTO: CydenoStoriesItemDTO
    ) {
        horoscopeBinding = StoryHoroscopeBinding.inflate(LayoutInflater.from(context))
        bindItem(cydenoStoriesItemDTO)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }
        flAction.removeAllViews()
        // clRoot rather than root is added, so the bottom gravity and wrap-content height apply to
        // clRoot.
        flAction.addView(horoscopeBinding.clRoot, params)
    }

    override fun bindItem(cydenoStoriesItemDTO: CydenoStoriesItemDTO) {
        // Returns early when there is no metadata or the decode gives null, leaving the previous
        // horoscope on screen.
        val horoscope = cydenoStoriesItemDTO.storyMetaData?.toString()
            ?.measureExecutionTimeInMainThread {
                fromJson<StoryHoroscope>(it)
            }
            ?: return
        bindHoroscope(horoscopeBinding, horoscope)
    }

    fun bindHoroscope(binding: StoryHoroscopeBinding, horoscope: StoryHoroscope) {
        // The fill and border gradients come from the horoscope theme; every other shape value is
        // a fixed number or resource.
        binding.clRoot.background = TrapeziumNotchDrawable(
            62f,
            getDimensionPx(R.dimen.D),
            getDimensionPx(R.dimen.D),
            getDimensionPx(R.dimen.i0),
            getDimensionPx(R.dimen.i1),
            CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(R.dimen.W)),
            Constants.toGradientColors(horoscope.theme.fillGradient),
            null,
            Constants.toGradientColors(horoscope.theme.borderGradient),
            true,
            0f,
            intArrayOf(getColorCompat(R.color.A2), getColorCompat(R.color.A2))
        )
        binding.ivTitleBg.loadImage(horoscope.titleImage)
        binding.tvTitle.text = horoscope.title
        binding.tvTitle.setTextColor(horoscope.theme.titleColor.parseColorOrDefault())
        // Three-stop left-to-right strip with the same colour at both ends.
        binding.tvDate.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                getColorCompat(R.color.A2),
                getColorCompat(com.cydeno.uitoolkit.R.color.V),
                getColorCompat(R.color.A2)
            )
        )
        binding.tvDate.text = horoscope.date

        // Rows are reused by index: existing children are rebound and missing ones are inflated
        // straight into llItems. A child with no data binding is skipped. For example, 5 rows and
        // 3 items rebinds rows 0–2.
        horoscope.items.forEachIndexed { index, item ->
            val b = (if (index < binding.llItems.childCount) {
                DataBindingUtil.getBinding(binding.llItems.getChildAt(index))
            } else {
                ItemStoryHoroscopeBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.llItems,
                    true
                )
            }) ?: return@forEachIndexed
            // we see here only ItemStoryHoroscopeBinding
            b as ItemStoryHoroscopeBinding

            b.text.text = item.text
            b.ivBullet.loadImage(item.bulletImage)
        }
        // remove all next items
        for (i in binding.llItems.childCount - 1 downTo horoscope.items.size) {
            // Walks backwards so each removal does not shift indices still to visit. With 5 rows
            // and 3 items it removes index 4 then 3, and with no items every row goes.
            binding.llItems.removeViewAt(i)
        }
    }
}
