/*
 * Shows a list of past tournament results as cards in a RecyclerView, and reads that list from a
 * PastTeamTournamentInterface on every call instead of keeping its own copy. When a card is
 * inflated, the adapter adjusts margins, text sizes and bias that are the same for every item, and
 * each holder builds its border and tag drawables once in its init block. On each bind,
 * bindTeamData styles the card for the item's TournamentTeamState: WIN, LOOSE, DRAW, REFUND or
 * UNKNOWN. It takes images and gradients from the themes entry for the item's theme id and fills
 * in scores, info and end time. Two loaders then run in the lifecycle scope found from the view
 * context, and the btnJoinedRetry button opens the tournament screen for the bound item.
 */
package com.cydeno.gt.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.CydenoDateFormat
import com.velvonix.tictokgame.utils.bindImageView
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.PastTournamentModel
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.model.themes
import com.cydeno.gt.startTournament
import com.cydeno.gt.utils.Constants
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

/**
 * The adapter keeps no list of its own. Every count and lookup goes through the supplied
 * interface, so the list can differ between two calls if the implementer changes what it returns.
 */
class PastTournamentAdapter(mInterface: PastTeamTournamentInterface) :
    BaseAdapter<PastTournamentModel>() {
    /**
     * Kept as a property so that getItems can ask it again on every call; nothing here caches the
     * result.
     */
    val dataSource:PastTeamTournamentInterface = mInterface

    interface PastTeamTournamentInterface {
        /**
         * A null result is treated as an empty list: getItemCount returns 0 and no item is ever
         * fetched for binding.
         */
        fun getData(): List<PastTournamentModel>?
    }

    /**
     * Runs once per inflated card, so only changes that do not depend on the item belong here.
     * Anything that varies per item must be set in bindTeamData, because holders are reused for
     * other rows.
     */
    override fun createItemViewHolder(
        viewGroup: ViewGroup?,
        type: Int
    ): RecyclerView.ViewHolder {
        // The parent is passed with attachToRoot false, so the item gets layout params from the
        // parent without being added to it. RecyclerView attaches the view itself.
        val binding = ItemTeamTournamentNewBinding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false)

        binding.clBottomBar.apply {
            // The cast requires clBottomBar to sit directly in a ConstraintLayout; any other
            // parent makes it throw ClassCastException. Assigning layoutParams back makes the view
            // request a new layout with the changed margins and height.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = R.dimen.w1.getDimensionPx().toInt()
            layoutParams.marginEnd = R.dimen.w1.getDimensionPx().toInt()
            layoutParams.height = R.dimen.P.getDimensionPx().toInt()
            this.layoutParams = layoutParams
        }

        // TextView.setTextSize with a plain float uses scaled pixels, so both values are 10sp and
        // follow the user's font scale.
        binding.tvTimeLeftValue.textSize = 10f
        binding.tvInfoValue.textSize = 10f

        binding.tvTimeLeftValue.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = R.dimen.f0.getDimensionPx().toInt()
            layoutParams = params
        }

        binding.tvAheadBy.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = R.dimen.y1.getDimensionPx().toInt()
            layoutParams = params
        }

        // Together with the end margin set above, this keeps the ahead-by text against the
        // trailing side even when the text is shorter than the view.
        binding.tvAheadBy.gravity = Gravity.END

        binding.tvYourScore.apply {
            val currentParams = layoutParams as ConstraintLayout.LayoutParams
            // A bias of 0.5 would centre the view between its horizontal constraints; 0.6 moves it
            // a tenth of the free space away from the start side.
            currentParams.horizontalBias = 0.6f
            layoutParams = currentParams
        }


        return PastTournamentHolder(binding,)
    }

    /**
     * Holders of any other type are ignored, and a null item at the position leaves the holder as
     * it was.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is PastTournamentHolder) {
            val item = getItems()?.get(position)
            item?.let {
                holder.bindTeamData(item)
            }

        }
    }

    /**
     * Asks the interface every time, so getItemCount and bindItem each see the list as it is at
     * that moment.
     */
    override fun getItems(): List<PastTournamentModel>? {
            return dataSource.getData()

    }

    override fun getItemCount(): Int {
        return getItems()?.size ?: 0
    }

    /**
     * A holder is built once per card and then rebound to other rows as the list scrolls. The
     * drawables made in init are therefore reused for every item this holder shows.
     */
    inner class PastTournamentHolder(
        val binding: ItemTeamTournamentNewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The border goes on the foreground so it stays drawn on top when bindTeamData sets a
            // new background gradient for each result state.
            binding.vJoinedTeamCardBg.apply {
                foreground = createGradientDrawable(
                    strokeWidth = 1f,
                    strokeColorRes = R.color.X2,
                    cornerRadius = 6f,
                    solidColorRes = R.color.A2
                )
            }

            // This view gets a stroke with a 4f radius but no solid fill, unlike the foreground
            // drawable above.
            binding.vCardBorder.apply {
                background = createGradientDrawable(
                    strokeWidth = 1f,
                    strokeColorRes = R.color.X2,
                    cornerRadius = 4f,
                )
            }

            binding.vGradientBg.apply {
                background = createGradientDrawable(
                    shape = 0,
                    strokeWidth = 1f,
                    strokeColorRes = R.color.a3,
                    cornerRadius = 12f,
                    startColorRes = R.color.x,
                    endColorRes = R.color.t,
                    gradientType = 0,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                )
            }
            // Each tag view gets its own drawable instance built from the same state
            val tagDrawable = createGradientDrawable(
                shape = 0,
                strokeWidth = 1f,
                strokeColorRes = com.cydeno.gt.R.color.d,
                cornerRadius = 10f,
                startColorRes = com.cydeno.gt.R.color.j,
                centerColorRes = com.cydeno.gt.R.color.c,
                endColorRes = com.cydeno.gt.R.color.b,
                gradientType = 0,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            )
            // Each view keeps its own bounds and callback.
            binding.tvTournamentTagBottom.background = tagDrawable
            // If the drawable has no constant state, the fallback gives the same instance to both
            // tag views.
            binding.tvTournamentTagTop.background = tagDrawable.constantState?.newDrawable()?.mutate() ?: tagDrawable

        }

        /**
         * Starts the tournament screen for the bound item's tournamentId with fromPastTour set.
         * Only the binding's context and the model are read here.
         */
        private fun openTournamentDetails(
            binding: ItemTeamTournamentNewBinding,
            pastTournamentModel: PastTournamentModel,
            view: View
        ) {
            val context: Context = binding.root.context
            startTournament(
                context,
                pastTournamentModel.tournamentId,
                true,
                fromPastTour = true,
            )
        }

        /**
         * Sets every part of the card from one model. Some default texts are written before the
         * when block, such as tvWinUpto, and the REFUND branch overwrites them, so this order of
         * steps must be kept.
         */
        fun bindTeamData(pastTournamentModel: PastTournamentModel) {
            binding.grpUnjoinedCard.setGone()
            binding.grpJoinedTeamCard.setVisible()
            binding.clBottomBar.setVisible()

            // Runs any pending data-binding expressions now, so they cannot run later and
            // overwrite the values set by hand below.
            binding.executePendingBindings()

            // Themes are looked up by the theme id as a string. An unknown id gives null: the
            // images are then bound with null, the LOOSE text gets a null team name, and the card
            // background falls back to the solid drawable.
            val config = themes[pastTournamentModel.themeId.toString()]

            binding.ivTeamJoined.bindImageView(
                config?.teamIconLeft,
                requireCenterCrop = true,
            )
            binding.ivSlantImage.bindImageView(
                config?.smallSlantCardImage,
                requireCenterCrop = true,
            )

            binding.tvWinUpto.text = com.cydeno.gt.R.string.g0.getStringFromHelper()

            binding.tvInfoLabel.text = "${com.cydeno.gt.R.string.n.getStringFromHelper()} "
            binding.tvInfoValue.text = pastTournamentModel.infoText

            // The WIN, LOOSE, DRAW and REFUND branches all set the visibility of the same six
            // views: result icon, sun rays, slant image, both team texts and the refund text. This
            // means a reused holder does not keep the previous row's state. UNKNOWN sets nothing,
            // so those views keep whatever the last bind on this holder left.
            when (TournamentTeamState.fromType(pastTournamentModel.teamState)) {
                TournamentTeamState.WIN -> {
                    // Only the winning state uses this bottom bar image and shows the result icon;
                    // the other three states share one bar image.
                    binding.clBottomBar.setRemoteBackground("no_land_support/past_result_won_bottom_bg.png")

                    binding.ivResultIcon.setVisible()
                    setRemoteImageSrc(binding.ivResultIcon, "no_land_support/ic_past_tournament_win.webp", null)

                    binding.tvWinUptoValue.apply {
                        setSairaFont(TextWeight.EXTRA_BOLD, true)
                        setTextColor(com.cydeno.uitoolkit.R.color.Xc.getColorCompat())
                    }

                    binding.tvTotalScore.setTextColor(com.cydeno.uitoolkit.R.color.F1.getColorCompat())

                    binding.tvAheadBy.setTextColor(com.cydeno.uitoolkit.R.color.F1.getColorCompat())

                    binding.tvYourScore.setTextColor(com.cydeno.uitoolkit.R.color.D1.getColorCompat())
                    binding.tvYourScore.setSairaFont(TextWeight.BOLD, true)
                    binding.tvAheadBy.setSairaFont(TextWeight.SEMI_BOLD, true)
                    binding.tvTotalScore.setSairaFont(TextWeight.SEMI_BOLD, true)

                    binding.tvCurrentTeam.text = com.cydeno.gt.R.string.x0.getStringFromHelper().uppercase(Locale.ROOT)
                    binding.tvCurrentTeam.setTextColor(com.cydeno.baazi.R.color.H0.getColorCompat())

                    binding.tvYouAreInTeam.text = com.cydeno.gt.R.string.L0.getStringFromHelper().uppercase(Locale.ROOT)
                    binding.tvYouAreInTeam.setTextColor(R.color.f3.getColorCompat())
                    binding.tvWinUpto.setTextColor(com.cydeno.uitoolkit.R.color.ec.getColorCompat())

                    binding.vJoinedTeamBgSunRays.setVisible()
                    binding.ivSlantImage.setGone()
                    binding.tvCurrentTeam.setVisible()
                    binding.tvYouAreInTeam.setVisible()
                    binding.tvRefund.setGone()

                    // When the theme has a gradient, its colour list is parsed into a
                    // left-to-right GradientDrawable. The corner radius comes from a dimension in
                    // pixels. Without a gradient, a solid drawable with a 10f radius is used
                    // instead.
                    config?.wonGradient?.let { colors->
                        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, Constants.parseGradientColors(colors))
                        gd.cornerRadius = binding.root.context.resources.getDimensionPixelOffset(R.dimen.S1).toFloat()
                        binding.vJoinedTeamCardBg.background = gd
                    } ?: run {
                        binding.vJoinedTeamCardBg.background = createGradientDrawable(shape = 0, cornerRadius = 10f,
                            solidColorRes = R.color.y)
                    }
                }
                TournamentTeamState.UNKNOWN -> {

                }
                TournamentTeamState.LOOSE -> {

                    binding.clBottomBar.setRemoteBackground("no_land_support/new_ww_item_bottom_bar.png")

                    binding.ivResultIcon.setGone()
                    binding.tvWinUptoValue.apply {
                        setSairaFont(TextWeight.SEMI_BOLD, true)
                        setTextColor(R.color.c3.getColorCompat())
                    }

                    binding.tvTotalScore.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                    binding.tvAheadBy.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                    binding.tvYourScore.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())

                    binding.tvCurrentTeam.text = com.cydeno.gt.R.string.J.getStringFromHelper().uppercase(Locale.ROOT)
                    binding.tvCurrentTeam.setTextColor(R.color.f3.getColorCompat())
                    // The theme's team name is passed as a format argument. It is null when the
                    // theme lookup failed.
                    binding.tvYouAreInTeam.text = com.cydeno.gt.R.string.I.getStringFromHelper(config?.teamName)

                    binding.tvYourScore.setSairaFont(TextWeight.SEMI_BOLD, true)
                    binding.tvAheadBy.setSairaFont(TextWeight.MEDIUM, true)
                    binding.tvTotalScore.setSairaFont(TextWeight.MEDIUM, true)

                    binding.tvYouAreInTeam.setTextColor(com.cydeno.uitoolkit.R.color.vc.getColorCompat())
                    binding.tvWinUpto.setTextColor(R.color.c3.getColorCompat())

                    binding.vJoinedTeamBgSunRays.setGone()
                    binding.ivSlantImage.setVisible()
                    binding.tvCurrentTeam.setVisible()
                    binding.tvYouAreInTeam.setVisible()
                    binding.tvRefund.setGone()

                    // Unlike the WIN branch, the lost gradient runs right to left. DRAW and REFUND
                    // reuse this same lostGradient setup.
                    config?.lostGradient?.let { colors->
                        val gd = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, Constants.parseGradientColors(colors))
                        gd.cornerRadius = binding.root.context.resources.getDimensionPixelOffset(R.dimen.S1).toFloat()
                        binding.vJoinedTeamCardBg.background = gd
                    } ?: run {
                        binding.vJoinedTeamCardBg.background = createGradientDrawable(shape = 0, cornerRadius = 10f,
                            solidColorRes = R.color.y)
                    }

                }

                TournamentTeamState.DRAW -> {
                    binding.clBottomBar.setRemoteBackground("no_land_support/new_ww_item_bottom_bar.png")

                    binding.ivResultIcon.setGone()
                    binding.tvWinUptoValue.setSairaFont(TextWeight.SEMI_BOLD, true)
                    binding.tvWinUptoValue.setTextColor(R.color.f3.getColorCompat())
                    binding.tvTotalScore.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                    binding.tvAheadBy.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                    binding.tvYourScore.setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                    binding.tvYourScore.setSairaFont(TextWeight.SEMI_BOLD, true)
                    binding.tvAheadBy.setSairaFont(TextWeight.MEDIUM, true)
                    binding.tvTotalScore.setSairaFont(TextWeight.MEDIUM, true)
                    binding.tvWinUpto.setTextColor(R.color.c3.getColorCompat())
                    binding.vJoinedTeamBgSunRays.setGone()
                    binding.ivSlantImage.setVisible()
                    binding.tvYouAreInTeam.setVisible()
                    binding.tvYouAreInTeam.setTextColor(R.color.c3.getColorCompat())
                    binding.tvYouAreInTeam.text = com.cydeno.gt.R.string.s.getStringFromHelper().uppercase(Locale.ROOT)
                    binding.tvRefund.setGone()
                    binding.tvCurrentTeam.setVisible()
                    binding.tvCurrentTeam.text = com.cydeno.gt.R.string.r0.getStringFromHelper().uppercase(Locale.ROOT)
                    binding.tvCurrentTeam.setTextColor(com.cydeno.uitoolkit.R.color.ec.getColorCompat())



                    config?.lostGradient?.let { colors->
                        val gd = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, Constants.parseGradientColors(colors))
                        gd.cornerRadius = binding.root.context.resources.getDimensionPixelOffset(R.dimen.S1).toFloat()
                        binding.vJoinedTeamCardBg.background = gd
                    } ?: run {
                        binding.vJoinedTeamCardBg.background = createGradientDrawable(shape = 0, cornerRadius = 10f,
                            solidColorRes = R.color.y)
                    }

                }
                // Here the title and amount of the refund take the place of the label and value of
                // tvWinUpto. Both team texts are hidden, and tvRefund is shown instead.
                TournamentTeamState.REFUND -> {
                    binding.clBottomBar.setRemoteBackground("no_land_support/new_ww_item_bottom_bar.png")

                    binding.ivResultIcon.setGone()
                    binding.tvWinUpto.apply {
                        text = pastTournamentModel.refundTitle
                        setTextColor(R.color.c3.getColorCompat())
                        setSairaFont(TextWeight.SEMI_BOLD, true)
                    }
                    binding.tvWinUptoValue.apply {
                        // The amount is shown through toString, with no currency or number
                        // formatting.
                        text = pastTournamentModel.refundAmount.toString()
                        setTextColor(R.color.f3.getColorCompat())
                        setSairaFont(TextWeight.SEMI_BOLD, true)
                    }
                    binding.tvTotalScore.apply {
                        setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                        setSairaFont(TextWeight.MEDIUM, true)
                    }
                    binding.tvAheadBy.apply {
                        // The ahead-by text is set here from refundAheadBy. The check after the
                        // when block skips REFUND, so this value is not overwritten by aheadBy.
                        text = "${com.cydeno.gt.R.string.t0.getStringFromHelper()} ${pastTournamentModel.refundAheadBy} "
                        setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                        setSairaFont(TextWeight.MEDIUM, true)
                    }
                    binding.tvYourScore.apply {
                        setTextColor(com.cydeno.uitoolkit.R.color.Cc.getColorCompat())
                        setSairaFont(TextWeight.SEMI_BOLD, true)
                    }
                    binding.tvCurrentTeam.setGone()
                    binding.tvYouAreInTeam.setGone()
                    binding.tvRefund.apply {
                        setVisible()
                        text = pastTournamentModel.refundText
                        setTextColor(com.cydeno.uitoolkit.R.color.vc.getColorCompat())
                    }
                    binding.vJoinedTeamBgSunRays.setGone()
                    binding.ivSlantImage.setVisible()

                    config?.lostGradient?.let { colors->
                        val gd = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, Constants.parseGradientColors(colors))
                        gd.cornerRadius = binding.root.context.resources.getDimensionPixelOffset(R.dimen.S1).toFloat()
                        binding.vJoinedTeamCardBg.background = gd
                    } ?: run {
                        binding.vJoinedTeamCardBg.background = createGradientDrawable(shape = 0, cornerRadius = 10f,
                            solidColorRes = R.color.y)
                    }

                }
            }.passThrough()

            binding.ivGameIcon.bindImageView(
                pastTournamentModel.gameIcon
            )

            // This loader runs later, on the lifecycle scope of the owner found from the view
            // context. If no owner is found, the coroutine never starts and nothing is loaded.
            binding.tvWinUptoValue.context.findLifecycleOwner()?.lifecycleScope?.launch{
                loadPastTeamIcon(pastTournamentModel,binding)
            }

            // Both scores are turned into strings before formatting. For example, yourScore 45 and
            // maxScore 100 are passed as "45" and "100".
            binding.tvYourScore.text = com.cydeno.gt.R.string.Y.getStringFromHelper(
                pastTournamentModel.yourScore.toString(),
                pastTournamentModel.maxScore.toString()
            )

            // Launched separately from the icon loader, so the two can finish in either order.
            binding.tvTotalScore.context.findLifecycleOwner()?.lifecycleScope?.launch {
                loadPastTeamScore(pastTournamentModel,binding)
            }

            // For a non-refund item with aheadBy 12, the text becomes the t0 string, a space, "12"
            // and a trailing space.
            if (TournamentTeamState.fromType(pastTournamentModel.teamState) != TournamentTeamState.REFUND) binding.tvAheadBy.text =
                "${com.cydeno.gt.R.string.t0.getStringFromHelper()} ${pastTournamentModel.aheadBy} "

            binding.tvTimeLeftValue.setSairaFont(TextWeight.SEMI_BOLD, true)
            // The same endTime fills both format arguments, with the date first and the time
            // second.
            binding.tvTimeLeftValue.text = com.cydeno.gt.R.string.o.getStringFromHelper(
                formatDate(pastTournamentModel.endTime), formatTime(pastTournamentModel.endTime)
            )

                // The tag's text is set and the view shown only when a tag is present. With no
                // tag, the bottom tag view is hidden.
                pastTournamentModel.tournamentTag?.let { tag->
                    binding.tvTournamentTagBottom.text = tag.tagText
                    binding.tvTournamentTagBottom.setVisible()
                } ?: run { binding.tvTournamentTagBottom.setGone() }

            // The listener is set again on every bind and replaces the previous one. A click
            // therefore always opens the tournament of the row currently shown, not one this
            // holder showed earlier.
            binding.btnJoinedRetry.apply {
                text = com.cydeno.gt.R.string.Z.getStringFromHelper()
                setCydenoClickListener {
                    openTournamentDetails(
                        binding,
                        pastTournamentModel,
                        it
                    )
                }
                enableRippleAndPop(this, com.cydeno.uitoolkit.R.drawable.bg_ripple_pop, 0.95f, 0.95f, 80L, 160L)
            }
        }

        /**
         * Reads timeMillis as milliseconds since the epoch. The result is uppercased with
         * Locale.ROOT, so a marker such as "pm" comes out as "PM" whatever the device language.
         */
        fun formatTime(timeMillis: Long): String {
            val date = Date(timeMillis)
            return CydenoDateFormat("hh:mm a").formatDate(date).uppercase(Locale.ROOT)
        }

        /**
         * Uses the same uppercasing, so a month abbreviation written in lower or mixed case comes
         * out in capitals.
         */
        fun formatDate(timeMillis: Long): String {
            val date = Date(timeMillis)
            return CydenoDateFormat("dd MMM").formatDate(date).uppercase(Locale.ROOT)
        }

    }
}
