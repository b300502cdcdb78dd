/*
 * Styles each unlock-task row once, when the holder is created: a rounded white card with a light
 * stroke, plus a single dashed-stroke drawable shared by both separators. bind then fills the
 * title, subtitle, icon, button label and "or" text, and shows the separator group on every row
 * except the last.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import com.velvonix.tictokgame.databinding.UnlockTaskItemLayoutBinding
import com.velvonix.tictokgame.spinner.model.UnlockTask
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class UnlockTaskViewHolder(itemBinding: UnlockTaskItemLayoutBinding,
                           variableId: Int) :
    BaseRecyclerViewAdapter.ViewHolder<UnlockTask>(itemBinding, variableId) {

    /**
     * The styling runs inside apply at construction, so it happens once per holder, and rebinding
     * a recycled holder does not redo it.
     */
    val itemLayoutBinding: UnlockTaskItemLayoutBinding =
        itemBinding.apply {
            background.background = createGradientDrawable(
                shape = 0,
                solidColor = R.color.kit_white,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 8f,
                strokeWidth = 1f,
                strokeColor = R.color.kit_very_light_pink_4,
            )

            // dashed stroke shared by both separators
            val shape = RectShape()
            // One ShapeDrawable instance serves as the background of both separators below, so any
            // change to this paint affects both of them.
            val shapeDrawable = ShapeDrawable(shape)
            val paint: Paint = shapeDrawable.paint
            paint.color = getColorCompat(R.color.kit_black_10)
            paint.strokeWidth = getDimensionPx(R.dimen.dimen_2dp).toFloat()
            paint.style = Paint.Style.STROKE
            // Dash pattern of 8dp drawn, then a 10dp gap, starting at phase 0.
            val intervals = floatArrayOf(getDimensionPx(R.dimen.dimen_8dp).toFloat(),
                getDimensionPx(R.dimen.dimen_10dp).toFloat())
            paint.pathEffect = DashPathEffect(intervals, 0f)

            separatorLeft.background = shapeDrawable
            separatorRight.background = shapeDrawable
        }


    /**
     * isLast comes from the adapter, which passes true only for the final position.
     */
    fun bind(item: UnlockTask, isLast: Boolean) {
        itemLayoutBinding.apply {
            titleText.text = item.title
            descText.text = item.subTitle
            ivIcon.loadImageWithListener(item.icon)
            wbBtn.text = item.cta.text
            orText.text = getStringFromHelper(R.string.or)

            // The last row has nothing below it, so its separator group is hidden; the else branch
            // is needed because recycled holders may carry a hidden group from an earlier last
            // row.
            if (isLast) {
                grpSeparator.setInvisible()
            } else {
                grpSeparator.setVisible()
            }
        }
    }
}
