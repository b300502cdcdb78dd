/*
 * Shows settings options in a RecyclerView and hands the clicked option to an ItemClickListener.
 * updateSettings must run before the list is laid out, because getItemCount reads the lateinit
 * dataset. Every position reports the setting row type, so rows are built as ItemViewHolder and
 * bound from dataset. Clicks are resolved back to the option by adapter position at click time.
 * The text row branch, which sends a built RESPONSIBLE_GAMING option carrying the responsible
 * gaming URL, is reached only for other view types.
 */
package com.cydeno.user.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.applyBackgroundStyle
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.R
import com.cydeno.user.common.AppConfig
import com.cydeno.user.databinding.SettingItemBinding
import com.cydeno.user.databinding.TextResponsibleGamingBinding
import kotlin.math.ceil

class SettingsItemAdapter(
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var dataset: ArrayList<SettingsOptions>

    interface ItemClickListener {
        fun onSettingSelected(settingOption: SettingsOptions)
    }

    enum class SettingViewType(val type: Int) {
        TEXT_ITEM_TYPE(0),
        SETTING_ITEM_TYPE(1)
    }

    class TextViewHolder(val binding: TextResponsibleGamingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is set once from an HTML string resource in legacy mode, so this holder needs
         * no bind step.
         */
        init {
            binding.title.text =
                HtmlCompat.fromHtml(getStringFromHelper(R.string.L), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    class ItemViewHolder(val binding: SettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetBackgroundDetector")
        fun bind(settingOption: SettingsOptions) {
            binding.valueText.text = settingOption.title
            binding.subtitleText.text = settingOption.subtitle
            val labelConfig = settingOption.data?.labelConfig
            binding.tvLabelText.apply {
                // With no labelConfig the badge is hidden. With one, its text, colours and
                // background are all set, so a recycled row does not keep an earlier badge.
                if (labelConfig == null) setGone(binding.tvLabelText) else {
                    setVisible(this)
                    text = labelConfig.labelText
                    setTextColor(parseColorOrDefault(labelConfig.textColor))
                    val drawable = createGradientDrawable(
                        cornerRadius = 8.0f
                    )
                    drawable.setColor(parseColorOrDefault(labelConfig.solidColor))
                    // The pixel value for 0.4dp is rounded up and kept at least 1. For example,
                    // 0.8 becomes 1 and 1.2 becomes 2, so the outline never vanishes.
                    val stroke = ceil(dpToPx(0.4f)).toInt().coerceAtLeast(1)
                    drawable.setStroke(stroke, parseColorOrDefault(labelConfig.strokeColor))
                    background = drawable
                }
            }

            loadImage(binding.ivSettingsIcon, settingOption.iconUrl)
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is a setting row; TEXT_ITEM_TYPE is never returned here.
        return SettingViewType.SETTING_ITEM_TYPE.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == SettingViewType.SETTING_ITEM_TYPE.type) {
            val binding =
                SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ItemViewHolder(binding)
            holder.binding.root.apply {
                applyBackgroundStyle(
                    borderColors = listOf(getColorCompat(R.color.e)),
                    cornerRadius = getDimensionPx(R.dimen.a)
                )
                // The listener is attached once per holder. The option is looked up when the click
                // happens, so it follows whatever row the holder shows after rebinding.
                setCydenoClickListener {
                    onItemClick(holder as ItemViewHolder)
                }
            }
        } else {
            val binding =
                TextResponsibleGamingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = TextViewHolder(binding)
            holder.binding.root.apply {
                setCydenoClickListener {
                    // Builds an option with empty strings for its first three arguments and the
                    // responsible gaming type. It carries only the URL from AppConfig.
                    clickListener.onSettingSelected(
                        SettingsOptions(
                            "",
                            "",
                            "",
                            SettingsDataEnum.RESPONSIBLE_GAMING.type,
                            SettingsData(AppConfig.getResponsibleGamingUrl(), null)
                        )
                    )
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Text rows are complete once created, so only setting rows are bound.
        if (holder is ItemViewHolder) {
            holder.bind(dataset[position])
        }
    }

    fun updateSettings(settingsResponse: SettingsResponse) {
        dataset = settingsResponse.options
        // The whole list is redrawn, because the new options are not compared with the old ones.
        notifyDataSetChanged()
    }

    private fun onItemClick(holder: ItemViewHolder) {
        val adapterPosition = holder.bindingAdapterPosition
        // The position is NO_POSITION while the row is being removed or the adapter is updating.
        // In that case the click is dropped instead of indexing dataset with -1.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val settingOption = dataset[adapterPosition]
        clickListener.onSettingSelected(settingOption)
    }
}
