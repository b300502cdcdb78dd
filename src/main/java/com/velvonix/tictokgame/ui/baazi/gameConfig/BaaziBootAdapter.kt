/*
 * Shows a horizontal list of boot (stake) options and tracks which one is selected, animating the
 * change and playing a sound when a boot is tapped. When infoMode is on, every row uses a layout
 * with an extra info panel and divider line; otherwise every row uses the plain layout. A tap sets
 * selectedBoots, notifies the listener and triggers a "payload_colors_only" rebind of the new and
 * old rows, which restyles only the colors. The holder then animates the old row out and its own
 * row in. Sound players are loaded when the adapter attaches to a RecyclerView and released when
 * it detaches, so updateBoots and taps rely on that attach having happened for scrolling,
 * animation and sound to work.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.databinding.ItemBaaziBootInfoNewBinding
import com.velvonix.tictokgame.databinding.ItemBaaziBootNewBinding
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.BootStripData
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.utils.HapticParameterConstants
import com.velvonix.tictokgame.utils.HapticsHandler
import com.velvonix.tictokgame.utils.findLifecycleOwnerOrNull
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.uitoolkit.utils.animateTranslationShake

import com.zoplay.entertainment.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * BaaziBootAdapter displays the list of boot options available
 * and handles the selection state.
 */
class BaaziBootAdapter(
    private val listener: BootAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items currently shown; replaced wholesale by updateBoots, and every position passed to the
     * bind methods indexes into it.
     */
    private var bootAmountList: List<BaaziBoots> = emptyList()
    /**
     * Boot drawn as selected; rows compare against it by name, while the tap guard compares with
     * equals.
     */
    private var selectedBoots: BaaziBoots? = null
    /**
     * When true, getItemViewType returns the info view type for every position, and the selected
     * and unselected background paths switch to their info variants.
     */
    private var infoMode = false
    /**
     * Adapter position of the selected row, or -1 when nothing is selected or the selected boot is
     * not in the list.
     */
    private var selectedPosition = -1
    /**
     * Position that was selected before the latest tap; refreshSelection resets it to -1 when that
     * row is not on screen with the matching holder type.
     */
    private var previousPosition = -1
    private var initialPosition = -1
    /**
     * Set only while attached; scrolling, finding old holders and the lifecycle check before
     * animations all go through it and do nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Stays null until the loading coroutine finishes or when the asset is missing, and playSound
     * then does nothing.
     */
    private var positiveSound: ViewAnimationSound? = null
    private var negativeSound: ViewAnimationSound? = null
    private var haptics: HapticsHandler? = null
    /**
     * Kept so that detaching can cancel a load still in flight before the players are released.
     */
    private var soundLoadJob: Job? = null

    /**
     * Notifies about the selected boot
     */
    interface BootAdapterListener {
        /**
         * Called on a tap on a boot that is not already selected, and also from updateBoots
         * whenever a preselected boot is passed in.
         */
        fun onBootSelected(boots: BaaziBoots)
    }

    /**
     * Attach the recyclerview and prepare sound players.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Held here because the view holders use it to find the previously selected holder and the
        // layout manager.
        this.recyclerView = recyclerView

        // Loading runs in the view tree owner's lifecycleScope, so it stops with that lifecycle;
        // if no owner is found at attach time, soundLoadJob stays null and no sounds are loaded.
        soundLoadJob = recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // A null result from loadSoundAsset skips this player, leaving positiveSound null so
            // selection stays silent for that case.
            Constants.loadSoundAsset(Constants.BaaziSoundAssets.BOOT_SELECTION_POSITIVE)?.let { file ->
                positiveSound = createSoundPlayer(
                    recyclerView.context,
                    SoundPlayerAttributes(
                        longAudio = true,
                        soundTrack = null,
                        localFile = Uri.fromFile(file),
                        soundVariant = SoundVariant.INTERACTION
                    )
                )
            }

            // Loaded the same way as the positive sound; this one plays when the tapped row has a
            // visible top strip icon.
            Constants.loadSoundAsset(Constants.BaaziSoundAssets.BOOT_SELECTION_NEGATIVE)?.let { file ->
                negativeSound = createSoundPlayer(
                    recyclerView.context,
                    SoundPlayerAttributes(
                        longAudio = true,
                        soundTrack = null,
                        localFile = Uri.fromFile(file),
                        soundVariant = SoundVariant.INTERACTION
                    )
                )
            }
        }
    }

    /**
     * Detach the adapter data and release sounds
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        // Cancelling first stops a pending load from creating a player after the release below.
        soundLoadJob?.cancel()
        soundLoadJob = null
        // Both players are nulled afterwards, so a later playSound call is a no-op instead of
        // touching a released player.
        releaseSounds()
    }

    /**
     * Release the sound players
     */
    internal fun releaseSounds() {
        // Internal so code outside this class can free the players early; it is safe to call
        // repeatedly because each field is null-checked and then cleared.
        positiveSound?.release()
        positiveSound = null

        negativeSound?.release()
        negativeSound = null
    }

    /**
     * Returns the view type used to determine the row's inflated layout
     */
    override fun getItemViewType(position: Int): Int {
        // The position is ignored: every row shares one view type, so changing infoMode needs a
        // full data-set change to re-inflate rows.
        return if (infoMode) {
            BootViewType.BOOT_AMOUNT_INFO_VIEW.type
        } else {
            BootViewType.BOOT_AMOUNT_VIEW.type
        }
    }

    /**
     * Return the number of boots
     */
    override fun getItemCount() = this.bootAmountList.size

    /**
     * Create the correct ViewHolder based on the view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the info type falls back to the plain boot layout.
        return if (viewType == BootViewType.BOOT_AMOUNT_INFO_VIEW.type) {
            createInfoViewHolder(parent)
        } else {
            createBootViewHolder(parent)
        }
    }

    /**
     * Bind data to the holder
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of other types are ignored; only the two holder classes below are ever created.
        when (holder) {
            is BaaziBootViewHolder -> {
                holder.bind(bootAmountList[position])
            }

            is BaaziBootInfoViewHolder -> {
                holder.bind(bootAmountList[position])
            }
        }
    }

    /**
     * Bind Payload (selection)
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the color payload sent by onBootClicked takes this path; an empty list or any other
        // payload goes to the default full bind.
        if (payloads.contains("payload_colors_only")) {
            val boots = bootAmountList[position]
            // Name matching, so after a tap the new row becomes selected and the old row is
            // restyled as unselected.
            val isSelected = (selectedBoots?.name == boots.name)
            // Only GameBootConfig items carry a strip; for others the top icon is hidden by
            // styleAmountViews.
            val strip = (boots as? GameBootConfig)?.bootStrip

            when (holder) {
                is BaaziBootViewHolder -> {
                    val b = holder.binding

                    // Only fonts, gradients, backgrounds and the strip icon are refreshed here;
                    // the select and deselect scale and alpha animations come from
                    // refreshSelection, so applySelectionStyle is not called again here.
                    styleAmountViews(
                        amount = b.bootAmount,
                        amountText = b.bootAmountText,
                        bootInfo = null,
                        middleLine = null,
                        bgUnselected = b.bootBgUnselected,
                        isSelected = isSelected,
                        stripData = strip,
                        topIcon = b.bootTopIcon
                    )
                }

                is BaaziBootInfoViewHolder -> {
                    val b = holder.binding

                    styleAmountViews(
                        amount = b.bootAmount,
                        amountText = b.bootAmountText,
                        bootInfo = b.bootInfo,
                        middleLine = b.middleLineView,
                        bgUnselected = b.bootBgUnselected,
                        isSelected = isSelected,
                        stripData = strip,
                        topIcon = b.bootTopIcon
                    )
                }
            }
        } else {
            // Per the RecyclerView contract, this default forwards to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // bindViewHolders methods

    /**
     * Binds basic boot view (no extra info panel)
     */
    inner class BaaziBootViewHolder(val binding: ItemBaaziBootNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Does a full bind: sets the amount text by boot kind, applies selected or unselected
         * styling without animation and attaches the tap handler.
         */
        fun bind(gameBootConfig: BaaziBoots) {
            val bootName = gameBootConfig.name
            val bootData = gameBootConfig.bootAmountData

            // Case order matters: a BonusPlayBootConfig shows the bonus text even if its amount is
            // 0.0, and only other boots with exactly 0.0 show the free play label.
            when {
                gameBootConfig is BonusPlayBootConfig -> {
                    binding.bootAmountText.setVisible()
                    binding.bootAmountText.text =
                        "${R.string.bonus_1.getStringFromHelper()}\n${R.string.freeplay_game.getStringFromHelper()}"
                    binding.diamondIcon.setInvisible()
                    binding.bootAmount.setGone()
                }

                // Exact double comparison, so for example 0.0 shows free play while 0.01 takes the
                // else branch and is formatted as an amount.
                bootData.bootAmount == 0.0 -> {
                    binding.bootAmountText.setVisible()
                    binding.bootAmountText.text = R.string.free_play.getStringFromHelper()
                    binding.diamondIcon.setInvisible()
                    binding.bootAmount.setGone()
                }

                else -> {
                    binding.bootAmount.setVisible()
                    // Primary currency is formatted with its symbol and no diamond; any other
                    // currency is formatted without a symbol and the diamond icon is shown beside
                    // it.
                    if (bootData.isPrimaryCurrency) {
                        binding.bootAmount.text = bootData.bootAmount.formatAmountWithSymbol()
                        binding.diamondIcon.setInvisible()
                    } else {
                        binding.bootAmount.text = bootData.bootAmount.formatAmountNoSymbol()
                        binding.diamondIcon.setVisible()
                    }
                    binding.bootAmountText.setGone()
                }
            }

            // Null when the item is not a GameBootConfig or has no strip, which hides the top
            // icon.
            val gameBootConfigData = (gameBootConfig as? GameBootConfig)?.bootStrip
            // Also true for a different item that shares the selected boot's name.
            val isSelected = selectedBoots?.name == bootName
            styleAmountViews(
                amount = binding.bootAmount,
                amountText = binding.bootAmountText,
                bootInfo = null,
                middleLine = null,
                bgUnselected = binding.bootBgUnselected,
                isSelected = isSelected,
                stripData = gameBootConfigData,
                binding.bootTopIcon
            )
            // Sets the final selected or unselected scale, alpha and backgrounds directly, so
            // recycled rows show the right state without replaying animations.
            applySelectionStyle(
                binding.diamondIcon,
                binding.bootBgSelected,
                binding.bootBgSelectedGlow,
                isSelected
            )

            // The listener is reattached on each bind so it captures the item now bound to this
            // recycled holder.
            binding.bootParent.setCydenoClickListener { onBootClicked(gameBootConfig, this) }
        }

        /**
         * Handler on click of boot view, update the ui
         */
        private fun onBootClicked(
            boots: BaaziBoots,
            holder: BaaziBootViewHolder
        ) {
            // Equality check, so tapping the already selected boot does nothing: no listener call,
            // no sound and no animation.
            if (selectedBoots == boots) return
            selectedBoots = boots
            listener.onBootSelected(boots)

            // Both rows are rebound with the color payload; for example, with row 2 selected and
            // row 5 tapped, rows 5 and 2 are restyled.
            notifyItemChanged(holder.adapterPosition, "payload_colors_only")
            notifyItemChanged(selectedPosition, "payload_colors_only")

            // Must be read before selectedPosition is overwritten, because refreshSelection uses
            // it to find the row to animate out.
            previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            // Runs at once on the views already shown, while the payload rebinds above happen on
            // the next layout pass.
            refreshSelection()
        }

        /**
         * style selected and unselected boot views
         */
        private fun refreshSelection() {
            (recyclerView?.findViewHolderForAdapterPosition(previousPosition) as? BaaziBootViewHolder)?.let { oldHolder ->
                animateDeselectViews(
                    oldHolder.binding.diamondIcon,
                    oldHolder.binding.bootBgSelected,
                    oldHolder.binding.bootBgSelectedGlow
                )
            } ?: run {
                // The old row is off screen, not yet laid out, or has the other holder type, so it
                // gets no deselect animation; its look is restored by the payload rebind or by a
                // later full bind.
                previousPosition = -1
            }

            // new selected item
            animateSelectViews(
                binding.diamondIcon,
                binding.bootBgSelected,
                binding.bootBgSelectedGlow,
                binding.bootTopIcon
            )
        }
    }

    /**
     * Binds boot view with extra info (info text + middle line)
     */
    inner class BaaziBootInfoViewHolder(val binding: ItemBaaziBootInfoNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            gameBootConfig: BaaziBoots
        ) {
            // Null for boots that are not GameBootConfig, which leaves the info text empty.
            binding.bootInfo.text = (gameBootConfig as? GameBootConfig)?.bootConfigMsg
            val bootName = gameBootConfig.name
            val bootData = gameBootConfig.bootAmountData
            when {
                gameBootConfig is BonusPlayBootConfig -> {
                    binding.bootAmountText.setVisible()
                    binding.bootAmountText.text =
                        "${R.string.bonus_1.getStringFromHelper()}\n${R.string.freeplay_game.getStringFromHelper()}"
                    binding.diamondIcon.setInvisible()
                    binding.bootAmount.setGone()
                    // Bonus and free play rows hide the info panel, since they have no amount to
                    // describe.
                    binding.bootInfoGroup.visibility = View.GONE
                }

                bootData.bootAmount == 0.0 -> {
                    binding.bootAmountText.setVisible()
                    binding.bootAmountText.text = R.string.free_play.getStringFromHelper()
                    binding.diamondIcon.setInvisible()
                    binding.bootAmount.setGone()
                    binding.bootInfoGroup.visibility = View.GONE
                }

                else -> {
                    binding.bootAmount.setVisible()
                    if (bootData.isPrimaryCurrency) {
                        binding.bootAmount.text = bootData.bootAmount.formatAmountWithSymbol()
                        binding.diamondIcon.setInvisible()
                    } else {
                        binding.bootAmount.text = bootData.bootAmount.formatAmountNoSymbol()
                        binding.diamondIcon.setVisible()
                    }

                    // The panel is only made visible here and only in info mode; when infoMode is
                    // false its visibility is left as it was.
                    if (infoMode) binding.bootInfoGroup.visibility = View.VISIBLE
                    binding.bootAmountText.setGone()
                }
            }

            val isSelected = selectedBoots?.name == bootName
            val gameBootConfigData = (gameBootConfig as? GameBootConfig)?.bootStrip
            styleAmountViews(
                amount = binding.bootAmount,
                amountText = binding.bootAmountText,
                bootInfo = binding.bootInfo,
                middleLine = binding.middleLineView,
                bgUnselected = binding.bootBgUnselected,
                isSelected = isSelected,
                stripData = gameBootConfigData,
                binding.bootTopIcon
            )
            applySelectionStyle(
                binding.diamondIcon,
                binding.bootBgSelected,
                binding.bootBgSelectedGlow,
                isSelected
            )

            // Same tap handling as the plain holder, but refreshSelection below only finds old
            // holders of the info type.
            binding.bootParent.setCydenoClickListener { onBootClicked(gameBootConfig, this) }
        }

        private fun onBootClicked(
            boots: BaaziBoots,
            holder: BaaziBootInfoViewHolder
        ) {
            // Same flow as the plain holder: an equal boot is ignored, otherwise the listener is
            // told, both rows get the color payload and the positions are shifted before
            // animating.
            if (selectedBoots == boots) return
            selectedBoots = boots
            listener.onBootSelected(boots)

            notifyItemChanged(holder.adapterPosition, "payload_colors_only")
            notifyItemChanged(selectedPosition, "payload_colors_only")

            // Saved before selectedPosition changes, for use by refreshSelection.
            previousPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            refreshSelection()
        }

        /**
         * Public, unlike the plain holder's version; it animates the previous info row out if it
         * can be found, then animates this row in.
         */
        fun refreshSelection() {
            (recyclerView?.findViewHolderForAdapterPosition(previousPosition) as? BaaziBootInfoViewHolder)?.let { oldHolder ->
                animateDeselectViews(
                    oldHolder.binding.diamondIcon,
                    oldHolder.binding.bootBgSelected,
                    oldHolder.binding.bootBgSelectedGlow
                )
            } ?: run {
                // Clears the stale position when no info holder is found at it.
                previousPosition = -1
            }

            // new selected item
            animateSelectViews(
                binding.diamondIcon,
                binding.bootBgSelected,
                binding.bootBgSelectedGlow,
                binding.bootTopIcon
            )
        }
    }

    // create view holders
    private fun createBootViewHolder(parent: ViewGroup): BaaziBootViewHolder {
        // Inflated with attachToParent set to false, as RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemBaaziBootNewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_baazi_boot_new,
            parent,
            false
        )
        return BaaziBootViewHolder(binding)
    }

    private fun createInfoViewHolder(parent: ViewGroup): BaaziBootInfoViewHolder {
        val binding = DataBindingUtil.inflate<ItemBaaziBootInfoNewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_baazi_boot_info_new,
            parent,
            false
        )
        return BaaziBootInfoViewHolder(binding)
    }

    /**
     * Update the adapter data set
     */
    fun updateBoots(
        bootAmountList: List<BaaziBoots>,
        selectedBoots: BaaziBoots?,
        infoMode: Boolean,
        initialPosition: Int
    ) {
        // Set before notifyDataSetChanged so the rebind and getItemViewType see the new mode and
        // inflate the right layout.
        this.infoMode = infoMode
        this.bootAmountList = bootAmountList
        previousPosition = -1
        this.selectedBoots = selectedBoots
        // Uses equals, so a null or absent selected boot gives -1; for example, selecting the
        // third item gives 2.
        selectedPosition = bootAmountList.indexOf(selectedBoots)
        // The listener hears about the preselected boot at once, without a tap, and gets no call
        // when it is null.
        selectedBoots?.let(listener::onBootSelected)

        this.initialPosition = initialPosition
        // A full refresh is needed because the item count, view type and selection may all have
        // changed.
        notifyDataSetChanged()

        // Scrolls one item before the initial position so the target is not flush at the start;
        // for example, initialPosition 3 scrolls to 2, while 0 or -1 scroll to 0.
        scrollToPosition(maxOf((initialPosition - 1), 0))
    }

    // apply ui state on item

    /**
     * Styles the boot UI for selected and unselected states
     * Updates gradient colors using the provided tint configuration.
     */
    private fun styleAmountViews(
        amount: GradientTextView,
        amountText: GradientTextView,
        bootInfo: GradientTextView?,
        middleLine: View?,
        bgUnselected: ImageView,
        isSelected: Boolean,
        stripData: BootStripData?,
        topIcon: ImageView
    ) {
        // With strip data the top icon is shown with its selected or unselected image; without it
        // the icon is hidden, and animateSelectViews later reads that visibility to choose the
        // feedback.
        stripData?.let {
            topIcon.bindStripImage(isSelected, it)
        } ?: run {
            topIcon.visibility = View.GONE
        }

        // Selected rows get the bold font and selected tints and shine line; unselected rows get
        // the semi-bold font and unselected tints.
        if (isSelected) {
            amount.applyFont(Font.SAIRA_BOLD)
            amountText.applyFont(Font.SAIRA_BOLD)
            bootInfo?.applyFont(Font.SAIRA_BOLD)
            middleLine?.background = getShineGradient(true)

            applyGradientStyle(
                getWhiteTintColors(true),
                getTabTintColors(true),
                amount,
                amountText,
                bootInfo,
                bgUnselected
            )
        } else {
            amount.applyFont(Font.SAIRA_SEMI_BOLD)
            amountText.applyFont(Font.SAIRA_SEMI_BOLD)
            bootInfo?.applyFont(Font.SAIRA_SEMI_BOLD)
            middleLine?.background = getShineGradient(false)

            applyGradientStyle(
                getWhiteTintColors(false),
                getTabTintColors(false),
                amount,
                amountText,
                bootInfo,
                bgUnselected
            )
        }
    }

    private fun applyGradientStyle(
        colors: IntArray,
        strokeColors: IntArray,
        amount: GradientTextView,
        amountText: GradientTextView,
        bootInfo: GradientTextView?,
        bgUnselected: ImageView
    ) {

        // The same colors, stroke colors and 2dp dimension are applied to each text view; bootInfo
        // is skipped in plain rows, where it is null.
        amount.update(1, 1, colors, strokeColors, R.dimen.dimen_2dp.getDimensionPx())
        amountText.update(1, 1, colors, strokeColors, R.dimen.dimen_2dp.getDimensionPx())
        bootInfo?.update(1, 1, colors, strokeColors, R.dimen.dimen_2dp.getDimensionPx())

        // The unselected background is set in both states and depends only on infoMode, with the
        // selected layers drawn by other views.
        bgUnselected.setRemoteBackground(getUnselectedBootBackgroundPath(infoMode))
    }

    private fun ImageView.bindStripImage(
        isSelected: Boolean,
        stripData: BootStripData
    ) {
        // Forced visible here because recycled rows may have had the icon hidden by a boot with no
        // strip.
        visibility = View.VISIBLE

        if (isSelected) {
            // A null URL becomes an empty string before it is passed to loadImage.
            this.loadImage(stripData.selectedIconUrl.orEmpty())
        } else {
            this.loadImage(stripData.unSelectedIconUrl.orEmpty())
        }
    }

    /**
     * Applies animation and styling updates for the selected boot item
     */
    private fun applySelectionStyle(
        diamondIcon: ImageView,
        bgSelected: ImageView,
        bgSelectedGlow: ImageView,
        isSelected: Boolean
    ) {
        // Snaps to the end values of the select or deselect animations: selected is diamond at
        // 1.2x, background at scaleY 1.1 and glow at 1.4, all opaque; unselected is diamond at 1x,
        // both layers at scaleY 0.8, transparent and without background.
        if (isSelected) {
            diamondIcon.scaleX = 1.2f
            diamondIcon.scaleY = 1.2f
            bgSelected.scaleX = 1f
            bgSelected.scaleY = 1.1f
            bgSelected.alpha = 1f
            bgSelected.setRemoteBackground(getSelectedBootBackgroundPath(infoMode))
            bgSelectedGlow.scaleX = 1f
            bgSelectedGlow.scaleY = 1.4f
            bgSelectedGlow.alpha = 1f
            bgSelectedGlow.setRemoteBackground(getSelectedBootGlowPath(infoMode))
        } else {
            diamondIcon.scaleX = 1f
            diamondIcon.scaleY = 1f
            bgSelected.scaleX = 1f
            bgSelected.scaleY = 0.8f
            bgSelected.alpha = 0f
            bgSelected.background = null
            bgSelectedGlow.scaleX = 1f
            bgSelectedGlow.scaleY = 0.8f
            bgSelectedGlow.alpha = 0f
            bgSelectedGlow.background = null
        }
    }

    /**
     * Animates the transition when a boot item is selected
     */
    private fun animateSelectViews(
        diamondIcon: ImageView,
        bgSelected: ImageView,
        bgSelectedGlow: ImageView,
        topIcon: ImageView?
    ) {
        // Any running animation on these views is cancelled so a quick second tap starts from a
        // known state.
        diamondIcon.animate().cancel()
        bgSelected.animate().cancel()
        bgSelectedGlow.animate().cancel()

        // a visible top icon shakes with negative feedback, otherwise positive sound
        val animator: ObjectAnimator? = if (topIcon != null && topIcon.visibility == View.VISIBLE) {
            // A row whose top strip icon is visible shakes that icon and gets the negative sound
            // plus a haptic; other rows get the positive sound and no shake.
            val shakeAnimator = animateTranslationShake(topIcon, 200L, 7f, -7f, 1, true, 200L)

            // Sound and haptic fire before the lifecycle check below, so they happen even when the
            // animations are skipped.
            playSound(negativeSound)
            haptics = HapticsHandler(diamondIcon.context)
            haptics?.vibrate(HapticParameterConstants.NegativeHapticConstant)
            shakeAnimator
        } else {
            // Both holders always pass their top icon, so this is reached whenever the icon is not
            // visible.
            if (topIcon != null) {
                playSound(positiveSound)
            }
            null
        }

        // Sets the start values for the grow-in: both layers start at scaleY 0.8 and fully
        // transparent with the selected artwork applied.
        bgSelected.scaleY = 0.8f
        bgSelected.alpha = 0f
        bgSelected.setRemoteBackground(getSelectedBootBackgroundPath(infoMode))

        bgSelectedGlow.scaleY = 0.8f
        bgSelectedGlow.alpha = 0f
        bgSelectedGlow.setRemoteBackground(getSelectedBootGlowPath(infoMode))

        // Without a lifecycle owner reachable from the RecyclerView's context, the method returns
        // here with the views left at these start values and the shake never started.
        if (recyclerView?.context?.findLifecycleOwnerOrNull() == null) return
        animator?.start()
        bgSelected
            .animate()
            .scaleY(1.1f)
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(LinearInterpolator())
            .start()

        bgSelectedGlow
            .animate()
            .scaleY(1.4f)
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(LinearInterpolator())
            .start()

        // Reset to 1x so the diamond always animates from 1x to 1.2x, even if it was already
        // enlarged.
        diamondIcon.scaleX = 1f
        diamondIcon.scaleY = 1f

        diamondIcon.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(300L)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    private fun playSound(sound: ViewAnimationSound?) {
        // Null players, such as those not yet loaded or already released, are skipped without
        // error.
        sound?.play(performBothHapticAndSound = true)
    }

    /**
     * Animates the transition when a boot item is deselected
     */
    private fun animateDeselectViews(
        diamondIcon: ImageView,
        bgSelected: ImageView,
        bgSelectedGlow: ImageView
    ) {
        // Cancels any select animation still running on the old row before fading it out.
        diamondIcon.animate().cancel()
        bgSelected.animate().cancel()
        bgSelectedGlow.animate().cancel()

        // Returns without animating when no lifecycle owner is found; the owner is also handed to
        // the end callbacks below.
        val lifecycleOwner = recyclerView?.context?.findLifecycleOwnerOrNull() ?: return
        bgSelected
            .animate()
            .scaleY(0f)
            .alpha(0f)
            .setDuration(150L)
            .setInterpolator(LinearInterpolator())
            .runOnEndWithLifecycle(lifecycleOwner) { bgSelected.background = null }
            .start()

        bgSelectedGlow
            .animate()
            .scaleY(0f)
            .alpha(0f)
            .setDuration(150L)
            .setInterpolator(LinearInterpolator())
            .runOnEndWithLifecycle(lifecycleOwner) { bgSelectedGlow.background = null }
            .start()

        // The diamond shrinks back to 1x over 150 ms, half the 300 ms used for selection.
        diamondIcon.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(150L)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Scrolls the RecyclerView to the given position,
     * offset by half the boot size minus the item gap
     */
    private fun scrollToPosition(
        position: Int
    ) {
        // Offset is half the boot size minus the item gap; for example, a boot size of 80px and a
        // gap of 8px give 40 - 8 = 32px.
        val startOffset =
            (R.dimen.boot_size.getDimensionPx().toInt() / 2) - R.dimen.baaziBootItemGap.getDimensionPx()

        // Does nothing when the adapter is detached or when the layout manager is null.
        val layoutManager = (recyclerView?.layoutManager as LinearLayoutManager?)
        layoutManager?.scrollToPositionWithOffset(position, startOffset.toInt())
    }
}
