/*
 * Base class for arena card view holders. It keeps the card's section details and offers shared
 * binding helpers for an image button and a collapsible prize list built from Winners. The section
 * fields can be read anywhere but are written only through setSectionInfo, while sectionIndex is
 * set directly by callers. setUpPrizeList rebuilds the expanded list on every call and starts it
 * collapsed. It also wires the clickable view to a companion toggle that changes the list's
 * visibility and the arrow's rotation together.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.data.Winners
import com.cydeno.arena.databinding.LayoutArenaPrizeListItemBinding
import com.cydeno.uitoolkit.ui.CydenoTextView

abstract class ArenaBaseVH(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These three fields are empty until setSectionInfo runs, and their private setters mean only
     * that method can change them.
     */
    var sectionName: String = ""
        private set
    var source: String = ""
        private set
    var orientation: String = ""
        private set

    /** The index of this card's section (rail) in the listing; NO_POSITION until a caller sets it. */
    var sectionIndex: Int = RecyclerView.NO_POSITION

    /**
     * Sets all three values in one call with no checks, so a caller that changes one value must
     * also pass the current values of the other two.
     */
    fun setSectionInfo(sectionName: String, source: String, orientation: String) {
        this.sectionName = sectionName
        this.source = source
        this.orientation = orientation
    }

    /**
     * When visible and imageUrl is null, the button falls back to the bundled t0 drawable. When
     * hidden, imageUrl is ignored and the image is left unchanged; the button is only set gone.
     */
    fun setButtonImage(btn: AppCompatImageView, visible: Boolean, imageUrl: String?) {
        if (visible) {
            if (imageUrl != null) loadImage(btn, imageUrl, true)
            else btn.setImageResource(R.drawable.t0)
            btn.setVisible()
        } else {
            btn.setGone()
        }
    }

    // Fills the collapsible prize list, or hides it when there are no winners.
    fun setUpPrizeList(
        ivArrow: View,
        clickableView: View,
        linearLayoutParent: LinearLayoutCompat,
        extendedPrizeList: LinearLayoutCompat,
        list: List<Winners>?,
        borderColor: String,
        headerView: CydenoTextView? = null,
        group: Group? = null,
        footerView: CydenoTextView? = null
    ) {
        // A null list and an empty list both go to the else branch, and inside this branch list is
        // smart-cast to non-null.
        if (!list.isNullOrEmpty()) {
            // The two branches set header, group, footer, arrow and clickable view to opposite
            // states. This way a recycled holder always ends in one consistent layout, whatever it
            // showed before.
            headerView?.setGone()
            group?.setGone()
            footerView?.setVisible()
            // A rotation of 0 marks the list as collapsed; toggleListVisibility uses 180 for
            // expanded.
            ivArrow.apply {
                setVisible()
                rotation = 0f
            }
            // The list is collapsed and emptied before refilling because addView appends. Without
            // removeAllViews, a recycled holder would keep the rows from its previous bind.
            extendedPrizeList.setGone()
            extendedPrizeList.removeAllViews()
            clickableView.apply {
                setVisible()
            }
            val bg = createGradientDrawable(
                0,
                startColor = R.color.n1,
                endColor = R.color.m0,
                cornerRadiusStart = 6f, cornerRadiusEnd = 6f,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
            // The stroke width comes from dimen g, and its colour is parsed from borderColor.
            bg.setStroke(getDimensionPx(R.dimen.g).toInt(), parseColorOrDefault(borderColor))
            extendedPrizeList.background = bg
            // Each Winners entry becomes one inflated row, added in list order. The row is
            // inflated with extendedPrizeList as parent but not attached, and is then added
            // through addView.
            list.forEachIndexed { index, item ->
                val binding = LayoutArenaPrizeListItemBinding.inflate(
                    LayoutInflater.from(linearLayoutParent.context), extendedPrizeList, false
                )
                // Only the first row gets the trophy styling and remote trophy image; every later
                // row hides the trophy and loads the remote prize background. For example, a list
                // of three gives one trophy row followed by two plain rows.
                if (index == 0) {
                    binding.rootLayout.setBackgroundResource(com.cydeno.arena.R.drawable.c)
                    binding.separatorView.setBackgroundResource(com.cydeno.arena.R.drawable.f)
                    binding.vPrizeBg.setBackgroundResource(com.cydeno.arena.R.drawable.g)
                    binding.ivTrophy.apply {
                        setVisible()
                        loadRemoteImage("no_land_support/bg_trophy_crowd_one.webp")
                    }
                    binding.grpTrophy.setVisible()
                } else {
                    binding.rootLayout.setBackgroundResource(com.cydeno.arena.R.drawable.b)
                    binding.separatorView.setBackgroundResource(com.cydeno.arena.R.drawable.a)
                    binding.vPrizeBg.loadRemoteDrawable("no_land_support/bg_prize_detail.webp")
                    binding.grpTrophy.setGone()
                    binding.ivTrophy.setGone()
                }
                // The subtitle's colour and text both come from winAmountInfo; the value shows
                // rankInfo and the title shows rankInfoTitle.
                binding.subtitleText.setTextColor(parseColorOrDefault(item.winAmountInfo.textColor))
                binding.valueText.text = item.rankInfo
                binding.subtitleText.text = item.winAmountInfo.displayText
                binding.titleText.text = item.rankInfoTitle
                extendedPrizeList.addView(binding.root)
            }
            // The same touch padding, 10 dp converted to pixels, is used on all four sides of the
            // clickable view.
            val touchArea = dpToPx(10f).toInt()
            // Each call replaces the listener, so the toggle always acts on the views passed to
            // this bind.
            clickableView.setCydenoOnClickListener(
                TouchAreaConfig(touchArea, touchArea, touchArea, touchArea)
            ) {
                toggleListVisibility(extendedPrizeList, ivArrow, it)
            }
        } else {
            headerView?.setVisible()
            group?.setVisible()
            footerView?.setGone()
            ivArrow.setGone()
            clickableView.setGone()
            // Clearing the listener stops a handler from an earlier bind from toggling a list that
            // is now hidden.
            clickableView.setCydenoClickListener(null)
            extendedPrizeList.removeAllViews()
            extendedPrizeList.setGone()
        }
    }

    companion object {
        /**
         * The current visibility decides the action: a VISIBLE list is hidden with the arrow at 0,
         * and any other state (GONE or INVISIBLE) is shown with the arrow at 180.
         */
        private fun toggleListVisibility(
            compat: LinearLayoutCompat, view: View, clicked: View
        ) {
            if (compat.visibility == View.VISIBLE) {
                view.rotation = 0f
                compat.setGone()
            } else {
                view.rotation = 180f
                compat.setVisible()
            }
        }
    }
}
