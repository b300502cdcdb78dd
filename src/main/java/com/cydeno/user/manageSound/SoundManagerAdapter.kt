/*
 * Shows a list of sound items as cards, each with an on/off switch and, when on, a stack of volume
 * seek bars. It reports switch taps and finished drags to a SoundManagerAdapterInterface. Items
 * are diffed by id, and a change that touches only config progress values produces a progress-only
 * payload, which the bind path skips so a seek bar the user just moved is left as drawn. Each view
 * holder builds its seek bar rows once, at creation, and onBind then fills, shows or hides those
 * rows for the item being bound. The listener receives the item id, plus the config id and final
 * progress for volume changes.
 */
package com.cydeno.user.manageSound

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundManagerAdapterPayload
import com.velvonix.tictokgame.data.model.UISoundConfig
import com.velvonix.tictokgame.data.model.UISoundManagerItem
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.logger.WLogger
import com.cydeno.user.R
import com.cydeno.user.databinding.LayoutSoundManagerProgressBinding
import com.cydeno.user.databinding.LayoutSoundManagerToggleBinding
import com.velvonix.tictokgame.core.R as CoreR

class SoundManagerAdapter(val listener: SoundManagerAdapterInterface) :
    ListAdapter<UISoundManagerItem, SoundManagerAdapter.SoundVariantViewHolder>(
        SoundManagerDiffCallback
    ) {

    /**
     * Items match by id and count as unchanged only when fully equal; for changed items, the
     * payload decides between a full rebind and a progress-only update.
     */
    object SoundManagerDiffCallback : DiffUtil.ItemCallback<UISoundManagerItem>() {
        override fun areItemsTheSame(
            oldItem: UISoundManagerItem,
            newItem: UISoundManagerItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UISoundManagerItem,
            newItem: UISoundManagerItem
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Returns a one-element list holding ProgressUpdatePayload when progress values differ and
         * everything else is equal; otherwise it returns the base result, null, which leads to a
         * full rebind. Example: old progress [10, 20] and new [10, 35] with equal titles gives the
         * payload, but if a title also changed the result is null.
         */
        override fun getChangePayload(
            oldItem: UISoundManagerItem,
            newItem: UISoundManagerItem
        ): Any? {
            val others =
                if (oldItem.configsList?.map { it.progress } != newItem.configsList?.map { it.progress }) {
                    val otherWithoutProgress =
                        newItem.copy(configsList = newItem.configsList?.map { it.copy(progress = -1) })
                    val currentWithoutProgress =
                        oldItem.copy(configsList = oldItem.configsList?.map { it.copy(progress = -1) })
                    if (currentWithoutProgress == otherWithoutProgress) {
                        listOf(SoundManagerAdapterPayload.ProgressUpdatePayload)
                    } else {
                        super.getChangePayload(oldItem, newItem)
                    }
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            WLogger.tag("CydenoSoundManger").log { "payload: $others" }
            return others
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundVariantViewHolder {
        val binding = DataBindingUtil.inflate<LayoutSoundManagerToggleBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_sound_manager_toggle, parent, false
        )
        return SoundVariantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoundVariantViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * With payloads, only list payloads are inspected, and a progress-only entry leaves the row as
     * it is, since its seek bar already shows the value the user dragged to; payloads of any other
     * shape cause no redraw.
     */
    override fun onBindViewHolder(
        holder: SoundVariantViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is List<*>) {
                    val updatePayloads: List<SoundManagerAdapterPayload.ProgressUpdatePayload?> =
                        payload.filterIsInstance<SoundManagerAdapterPayload.ProgressUpdatePayload>()
                    for (p in updatePayloads) {
                        when (p) {
                            SoundManagerAdapterPayload.ProgressUpdatePayload -> {
                                // progress-only change: the item is not rebound
                            }

                            else -> {
                                super.onBindViewHolder(holder, position, payloads)
                            }
                        }
                    }
                }
            }
        } else {
            // The base three-argument call delegates to the two-argument override, so onBind
            // redraws every field.
            super.onBindViewHolder(
                holder,
                position,
                payloads
            ) // full bind if no payload
        }
    }

    inner class SoundVariantViewHolder(val itemBinding: LayoutSoundManagerToggleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Styling and row creation run once per holder, in its constructor, so a recycled holder
         * keeps the number of seek bar rows it was built with.
         */
        init {
            setupViews()
        }

        @SuppressLint("ClickableViewAccessibility")
        fun setupViews() {
            itemBinding.rootLayout.apply {
                clipToOutline = true
                outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.sound_manager_item_radius))
            }
            // Consuming only ACTION_MOVE events stops the switch from being slid between states,
            // while taps still reach it.
            itemBinding.toggleSwitch.setOnTouchListener { _, event ->
                event.actionMasked == MotionEvent.ACTION_MOVE
            }
            // The row count is the largest configsList size across the adapter's current items at
            // the moment this holder is created, with null lists counting as zero. Example: lists
            // of sizes 2, null and 4 give four rows.
            var maxCount = 0
            for (index in 0 until itemCount) {
                getItem(index).configsList?.let { maxCount = maxOf(it.size, maxCount) }
            }
            // Clearing first leaves the container holding only the rows inflated below, whose
            // order matches configsList indices.
            itemBinding.toggleContainer.removeAllViews()
            for (i in 1..maxCount) {
                // attachToParent is true, so each row is added to toggleContainer as it is
                // inflated.
                val volumeSeekBarBinding =
                    DataBindingUtil.inflate<LayoutSoundManagerProgressBinding>(
                        LayoutInflater.from(itemBinding.root.context),
                        R.layout.layout_sound_manager_progress,
                        itemBinding.toggleContainer,
                        true
                    )
                volumeSeekBarBinding.volumeSeekBar.apply {
                    // Two layers: a rounded track of height 4, and a fill that a ClipDrawable
                    // crops horizontally from the start edge according to its level; both are
                    // centred vertically and stretched to the full width.
                    progressDrawable = LayerDrawable(
                        listOf<Drawable>(
                            createGradientDrawable(
                                GradientDrawable.RECTANGLE,
                                CoreR.color.seek_bar_track,
                                radius = 100f,
                                height = 4f
                            ),
                            ClipDrawable(
                                createGradientDrawable(
                                    GradientDrawable.RECTANGLE,
                                    strokeColor = R.color.sound_manager_seek_progress,
                                    shapeColor = CoreR.color.seek_bar_progress,
                                    radius = 100f,
                                    height = 4f
                                ),
                                Gravity.START,
                                ClipDrawable.HORIZONTAL
                            )
                        ).toTypedArray()
                    ).apply {
                        setLayerGravity(0, Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL)
                        setLayerGravity(1, Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL)
                    }

                    // The thumb is a single 16 by 16 oval layer.
                    thumb = LayerDrawable(
                        listOf(
                            createGradientDrawable(
                                GradientDrawable.OVAL,
                                CoreR.color.seek_bar_thumb,
                                radius = 100f,
                                width = 16f,
                                height = 16f
                            )
                        ).toTypedArray()
                    )
                }
            }
        }

        /**
         * Sets every field from the item at position, including the visibility of each seek bar
         * row, because a recycled holder still carries the state of an earlier item.
         */
        fun onBind(position: Int) {
            val item = getItem(position) ?: return
            itemBinding.apply {
                statusText.text = item.title
                titleText.text = item.subTitle
                toggleSwitch.isChecked = item.isEnabled
                if (item.isEnabled) {
                    subtitleText.text = item.enabledText
                    subtitleText.setTextColor(getColorCompat(R.color.sound_manager_enabled_text))
                } else {
                    subtitleText.text = item.disabledText
                    subtitleText.setTextColor(getColorCompat(R.color.sound_manager_disabled_text))
                }
                // The callback reads the switch's checked state when it fires and sends it with
                // the item id; nothing here changes the item itself.
                toggleSwitch.setCydenoClickListener {
                    listener.onSoundToggled(item.id, toggleSwitch.isChecked)
                }
                // Seek bars are shown only for an enabled item with at least one config; isChecked
                // was just set from isEnabled.
                val isVisible = toggleSwitch.isChecked && !item.configsList.isNullOrEmpty()
                toggleContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    toggleContainer.apply {
                        clipToOutline = true
                        outlineProvider = CurvedOutlineProvider(getDimensionPx(CoreR.dimen.config_list_corner_radius))
                    }
                    // Rows past the end of configsList are hidden because getOrNull returns null
                    // there; with four rows and two configs, indices 2 and 3 become GONE.
                    val size = item.configsList?.size ?: 0
                    for (index in 0 until toggleContainer.childCount) {
                        val view = toggleContainer.getChildAt(index)
                        val config: UISoundConfig? = item.configsList?.getOrNull(index)
                        if (index > size || config == null) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                            val soundVolumeSeekbarBinding =
                                DataBindingUtil.getBinding<LayoutSoundManagerProgressBinding>(
                                    view
                                )
                            if (soundVolumeSeekbarBinding != null) {
                                soundVolumeSeekbarBinding.ivImageIcon.loadImageWithListener(config.imageUrl)
                                soundVolumeSeekbarBinding.labelText.text = config.title
                                // Null, zero or negative progress is bound as 1, so the bound
                                // value is never below 1; for example, 40 stays 40.
                                soundVolumeSeekbarBinding.volumeSeekBar.progress =
                                    config.progress?.takeIf { it > 0 } ?: 1
                                // Setting a new listener replaces the one from the previous bind,
                                // so commits carry this bind's config and item ids.
                                soundVolumeSeekbarBinding.volumeSeekBar.setOnSeekBarChangeListener(
                                    object : SeekBar.OnSeekBarChangeListener {
                                        override fun onProgressChanged(
                                            seekBar: SeekBar?,
                                            progress: Int,
                                            fromUser: Boolean
                                        ) {}

                                        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                                        // Progress is reported only when a drag is released, so
                                        // intermediate values during the drag are not sent.
                                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                            WLogger.tag("CydenoSoundManger")
                                                .log { "${seekBar?.progress}" }
                                            seekBar?.let {
                                                listener.onProgressCommitted(
                                                    configId = config.id,
                                                    itemId = item.id,
                                                    progress = seekBar.progress
                                                )
                                            }
                                        }
                                    })
                                // The separator is hidden on the row for the last config and shown
                                // on all others.
                                soundVolumeSeekbarBinding.separator.visibility =
                                    if (item.configsList?.size == index + 1) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
