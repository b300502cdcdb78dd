/*
 * Shows a paged list of daily settlement cards, with an optional loading row after the last card.
 * Callers feed data through addSettlements, which appends and notifies only the new range, or
 * replaceSettlements, which clears and refreshes everything, and toggle the footer with
 * showLoadingFooter and hideLoadingFooter. getItemCount and getItemViewType both depend on
 * loadingFooterVisible and the size of settlements. Each card is styled once when its holder is
 * created, then filled in bind: one of two help buttons, colors taken from the settlement,
 * referral cells, and an expandable list of dropdown groups. Expansion state lives in each
 * SettlementInfo's isOpened field, and clicks resolve their item through bindingAdapterPosition
 * before reaching the listener.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyCardStyle
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.bridaVik.databinding.DailySettlementCardBinding
import com.cydeno.bridaVik.databinding.DropDownDataItemBinding
import com.cydeno.bridaVik.databinding.ReferralDataItemBinding
import com.cydeno.bridaVik.transactions.transactionHistoryNew.DropDownRow

class DailySettlementAdapter(val listener: DailySettlementAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onReferralTextClicked receives a referral value's infoText, and is called only when that
     * text is non-null; onHelpButtonClicked receives the cta of the card whose visible help button
     * was tapped.
     */
    interface DailySettlementAdapterListener {
        fun onReferralTextClicked(info: String)
        fun onHelpButtonClicked(cta: BlockerDialogButtonData)
    }

    /**
     * When true, getItemCount reports one extra position past the last settlement, and
     * getItemViewType maps that position to the loading row.
     */
    private var loadingFooterVisible = false
    /**
     * Backing list owned by the adapter, grown by addSettlements and swapped by
     * replaceSettlements; every position below its size is a card.
     */
    private var settlements = ArrayList<SettlementInfo>()

    /**
     * View type 2 gets a card; any other type gets the loading layout. getItemViewType returns 1
     * for positions at or past settlements.size.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        if (viewType == 2) {
            val binding = DailySettlementCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // This styling doesn't depend on any settlement, so it runs once per view holder
            // instead of on every bind.
            binding.root.applyCardStyle(
                fillColors = listOf(getColorCompat(R.color.T2)),
                cornerRadius = getDimensionPx(R.dimen.Y0).toFloat(),
                strokeColor = getColorCompat(R.color.T2),
                strokeWidth = getDimensionPx(R.dimen.g),
            )
            binding.tvDate.applyCardStyle(
                cornerRadius = getDimensionPx(R.dimen.A0).toFloat(),
            )
            binding.vReferralDataBackground.applyCardStyle(
                fillColors = listOf(getColorCompat(R.color.T2)),
                cornerRadius = getDimensionPx(R.dimen.L0).toFloat(),
            )
            DailySettlementViewHolder(binding)
        } else {
            // The loading row has no binding, and onBindViewHolder leaves it untouched.
            LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.s0, parent, false),
            )
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only cards are bound, because the footer position has no entry in settlements and
        // indexing it would throw.
        if (holder is DailySettlementViewHolder) {
            holder.bind(settlements[position])
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class DailySettlementViewHolder(val binding: DailySettlementCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Listeners are attached once per holder and look up the item at click time through
             * bindingAdapterPosition, so a recycled holder acts on the settlement it currently
             * shows. getOrNull drops the click when the position is NO_POSITION (-1) or past the
             * end of the list.
             */
            init {
                // Both help buttons get 4 dp of extra touch area on each side. bind makes only one
                // of them visible per card, chosen by cta.isPrimary.
                val buttonTouchAreaPx = dpToPx(4f).toInt()
                binding.wbHelpButtonSecondary.setCydenoOnClickListener(
                    config =
                        TouchAreaConfig(
                            increaseTopBy = buttonTouchAreaPx,
                            increaseBottomBy = buttonTouchAreaPx,
                            increaseLeftBy = buttonTouchAreaPx,
                            increaseRightBy = buttonTouchAreaPx,
                        ),
                ) { settlements.getOrNull(bindingAdapterPosition)?.let { listener.onHelpButtonClicked(it.cta) } }
                binding.wbHelpButtonPrimary.setCydenoOnClickListener(
                    config =
                        TouchAreaConfig(
                            increaseTopBy = buttonTouchAreaPx,
                            increaseBottomBy = buttonTouchAreaPx,
                            increaseLeftBy = buttonTouchAreaPx,
                            increaseRightBy = buttonTouchAreaPx,
                        ),
                ) { settlements.getOrNull(bindingAdapterPosition)?.let { listener.onHelpButtonClicked(it.cta) } }

                // The expand label and the arrow share a 16 dp enlargement and both route to
                // toggleExpanded. The four values are passed positionally but are all equal, so
                // their order doesn't matter.
                val clickableTouchAreaPx = dpToPx(16f).toInt()
                binding.tvExpandCollapse.setCydenoOnClickListener(
                    config =
                        TouchAreaConfig(
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                        ),
                ) { toggleExpanded() }
                binding.ivExpandCollapse.setCydenoOnClickListener(
                    config =
                        TouchAreaConfig(
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                            clickableTouchAreaPx,
                        ),
                ) { toggleExpanded() }
            }

        @SuppressLint("SetTextI18n")
        fun bind(settlementInfo: SettlementInfo) {
            if (settlementInfo.cta.isPrimary) {
                binding.wbHelpButtonPrimary.setVisible()
                binding.wbHelpButtonSecondary.setGone()
                bindHelpButton(binding.wbHelpButtonPrimary, settlementInfo.cta)
            } else {
                binding.wbHelpButtonSecondary.setVisible()
                binding.wbHelpButtonPrimary.setGone()
                bindHelpButton(binding.wbHelpButtonSecondary, settlementInfo.cta)
            }

            binding.tertiaryText.text = settlementInfo.headerText
            setImageUrl(
                binding.ivTopHeading,
                buildDrawableUrl("no_land_support/daily_settalment_header_base.png", binding.ivTopHeading.context),
            )
            // SRC_IN tints the header image to the settlement's color, so only the image's shape
            // is kept.
            binding.ivTopHeading.setColorFilter(parseColorOrDefault(settlementInfo.color), PorterDuff.Mode.SRC_IN)

            // The cast requires rootLayout's background to be a GradientDrawable, otherwise it
            // throws ClassCastException. mutate gives this view its own drawable state, so the
            // stroke set here doesn't recolor other cards that load the same background resource.
            val strokeViewBackground = binding.rootLayout.background as GradientDrawable
            strokeViewBackground.mutate()
            strokeViewBackground.setStroke(dpToPx(1f).toInt(), parseColorOrDefault(settlementInfo.color))
            binding.rootLayout.background = strokeViewBackground

            binding.tvDate.text = settlementInfo.date
            // The same cast precondition and the same mutate reasoning apply to the date chip's
            // fill color.
            val dateBackground = binding.tvDate.background as GradientDrawable
            dateBackground.mutate()
            dateBackground.setColor(parseColorOrDefault(settlementInfo.color))

            setImageUrl(binding.ivSettlementStatus, settlementInfo.iconUrl)
            binding.ivSettlementStatus.setColorFilter(parseColorOrDefault(settlementInfo.color), PorterDuff.Mode.SRC_IN)

            // Referral cells are inserted at their list index. Clearing first keeps cells from an
            // earlier binding from piling up.
            binding.rightColumn.removeAllViews()
            settlementInfo.referralData.data.forEachIndexed { index, it ->
                addReferralRow(binding, it, index)
            }

            // mutate runs before setTint so the tint stays on this card's background.
            binding.vReferralDataBackground.background.mutate()
            binding.vReferralDataBackground.background.setTint(parseColorOrDefault(settlementInfo.backgroundColor))

            // The left column holds the dropdown rows. It is cleared even when there is no
            // dropdown, so a recycled card shows no stale rows.
            binding.leftColumn.removeAllViews()
            // With no dropdown, the divider is hidden with setInvisible, while the expand controls
            // use setGone.
            if (settlementInfo.dropDownData == null) {
                binding.ivExpandCollapse.setGone()
                binding.tvExpandCollapse.setGone()
                binding.dividerLine.setInvisible()
            } else {
                binding.ivExpandCollapse.setVisible()
                binding.tvExpandCollapse.setVisible()
                binding.dividerLine.setVisible()

                // isOpened restores the expansion a user chose before the holder was recycled.
                // expand clears the left column, so the rows must be added after it.
                if (settlementInfo.isOpened) {
                    expand()
                    settlementInfo.dropDownData?.let { dropDownData ->
                        dropDownData.rows.forEachIndexed { index, it ->
                            addDropDownRows(binding, it, index, dropDownData.rows.size - 1)
                        }
                    }
                } else {
                    collapse()
                }
            }
            // Marks all data binding expressions dirty so they are re-evaluated on the next frame.
            binding.invalidateAll()
        }

        /**
         * Flips isOpened on the SettlementInfo itself, not on the holder, so the state persists
         * through scrolling. The views are changed in place, and the adapter is not notified.
         */
        fun toggleExpanded() {
            val ds = settlements.getOrNull(bindingAdapterPosition) ?: return

            // show_more carries the state being moved to. Tapping a closed card sends "true", and
            // tapping an open one sends "false".
            val params =
                bundleOf(
                    "Details_date" to ds.date,
                    "show_more" to (!ds.isOpened).toString(),
                )

            EventX.post(AnalyticsEvent("DailySettlements_Details_clicked", params))

            if (ds.isOpened) {
                ds.isOpened = false
                collapse()
            } else {
                ds.isOpened = true
                expand()

                ds.dropDownData?.let { dropDownData ->
                    dropDownData.rows.forEachIndexed { index, it ->
                        addDropDownRows(binding, it, index, dropDownData.rows.size - 1)
                    }
                }
            }
        }

        /**
         * expand and collapse only clear the rows and swap the label and arrow. Callers add the
         * dropdown rows after calling expand.
         */
        fun expand() {
            binding.leftColumn.removeAllViews()
            binding.tvExpandCollapse.text = getStringFromHelper(R.string.E3)
            binding.ivExpandCollapse.setRemoteImageSrc("no_land_support/ic_eggplant_arrow_up.png")
        }

        fun collapse() {
            binding.leftColumn.removeAllViews()
            binding.tvExpandCollapse.text = getStringFromHelper(R.string.F3)
            binding.ivExpandCollapse.setRemoteImageSrc("no_land_support/ic_eggplant_arrow_down.png")
        }

        /**
         * When iconUrl is null or empty, the start drawable is cleared so a recycled button
         * doesn't keep a previous card's icon. Otherwise the icon is loaded at 16x16 and set as
         * the start drawable when loading finishes.
         */
        fun bindHelpButton(
            button: CydenoButton,
            cta: BlockerDialogButtonData,
        ) {
            button.text = cta.text
            val iconUrl = cta.iconUrl
            if (!iconUrl.isNullOrEmpty()) {
                iconUrl.loadImageDrawable(
                    16f,
                    16f,
                    button,
                ) {
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                }
            } else {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Example: with 10 settlements and the footer visible, getItemCount is 11, position 10 is type
     * 1, and positions 0 to 9 are type 2.
     */
    override fun getItemViewType(position: Int): Int = if (position >= settlements.size) 1 else 2

    override fun getItemCount(): Int = if (loadingFooterVisible) settlements.size + 1 else settlements.size

    /**
     * start is read before addAll, so only the new range is notified. With the footer visible, the
     * inserted range begins where the footer was, which pushes the footer down.
     */
    fun addSettlements(dailySettlementList: List<SettlementInfo>) {
        val start = settlements.size
        settlements.addAll(dailySettlementList)
        notifyItemRangeInserted(start, dailySettlementList.size)
    }

    @SuppressLint("SetTextI18n")
    fun addDropDownRows(
        binding: DailySettlementCardBinding,
        dropDownRow: List<DropDownRow>,
        index: Int,
        position: Int,
    ) {
        // Example: with 3 groups (position 2) of 2 rows each, row 1 of group 0 and row 1 of group
        // 1 show the bottom line, and every other row hides it, including group 2's last row.
        for (rowIndex in 0 until dropDownRow.size) {
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            // The row is inflated without a parent, so its layout params are set explicitly. The
            // weight takes effect only if leftColumn is a LinearLayout.
            val currentRowBinding = DropDownDataItemBinding.inflate(LayoutInflater.from(binding.root.context))
            currentRowBinding.root.layoutParams = params

            currentRowBinding.titleText.text = dropDownRow[rowIndex].titleData.value

            // midData is optional; when it is absent, the subtitle keeps its layout defaults. Bold
            // is only ever set, never cleared, and each row view is newly inflated.
            dropDownRow[rowIndex].midData?.let { row ->
                currentRowBinding.subtitleText.text = row.value
                currentRowBinding.subtitleText.setTextColor(parseColorOrDefault(row.color))
                if (row.isBold) {
                    currentRowBinding.subtitleText.setTypeface(null, Typeface.BOLD)
                }
                row.iconUrl?.let { iconUrl ->
                    setImageUrl(currentRowBinding.ivMidText, iconUrl)
                }
            }

            dropDownRow[rowIndex].valueData?.let { row ->
                currentRowBinding.valueText.text = row.value
                // valueText changes color only for a non-empty color string, whereas the subtitle
                // color always passes through parseColorOrDefault.
                if (row.color.isNotEmpty()) {
                    currentRowBinding.valueText.setTextColor(
                        parseColorOrDefault(row.color),
                    )
                }

                if (row.isBold) {
                    currentRowBinding.valueText.setTypeface(null, Typeface.BOLD)
                }
            }

            // The last row of a group gets a bottom line, except for the final group
            if (rowIndex == dropDownRow.size - 1 && index != position) {
                currentRowBinding.horizontalBottomLine.setVisible()
            } else {
                currentRowBinding.horizontalBottomLine.setGone()
            }

            binding.leftColumn.addView(currentRowBinding.root)
        }
    }

    /**
     * Builds one referral cell and inserts it at index in rightColumn with zero width and weight
     * 1, so the cells split the row's width evenly.
     */
    fun addReferralRow(
        binding: DailySettlementCardBinding,
        row: DropDownRow,
        index: Int,
    ) {
        val rowBinding = ReferralDataItemBinding.inflate(LayoutInflater.from(binding.root.context))

        rowBinding.labelText.text = row.titleData.value

        row.valueData?.let { data ->
            rowBinding.tvReferralText.setTextColor(parseColorOrDefault(data.color))
            rowBinding.tvReferralText.text = data.value

            // The click listener is attached only when the value has an icon. A tap forwards
            // infoText and does nothing if infoText is null.
            if (data.iconUrl.isNullOrEmpty()) {
                rowBinding.tvReferralText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                data.iconUrl.loadImageDrawable(
                    10f,
                    10f,
                    rowBinding.tvReferralText,
                ) {
                    rowBinding.tvReferralText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        it,
                        null,
                    )
                }
                rowBinding.tvReferralText.setCydenoOnClickListener(
                    config =
                        TouchAreaConfig(
                            increaseTopBy = dpToPx(20f).toInt(),
                            increaseBottomBy = dpToPx(20f).toInt(),
                            increaseLeftBy = dpToPx(20f).toInt(),
                            increaseRightBy = dpToPx(20f).toInt(),
                        ),
                ) {
                    data.infoText?.let { info ->
                        listener.onReferralTextClicked(info)
                    }
                }
            }
        }
        rowBinding.invalidateAll()

        val params =
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        params.weight = 1f

        binding.rightColumn.addView(rowBinding.root, index, params)
    }

    /**
     * Replaces the whole list and refreshes every position, including the footer if it is visible.
     */
    fun replaceSettlements(dailySettlementList: List<SettlementInfo>) {
        settlements.clear()
        settlements.addAll(dailySettlementList)
        notifyDataSetChanged()
    }

    /**
     * The footer's position equals settlements.size, the index just past the last card.
     */
    fun showLoadingFooter() {
        loadingFooterVisible = true
        notifyItemInserted(settlements.size)
    }

    /**
     * The flag is cleared first so getItemCount already drops by one when removal is notified at
     * settlements.size, the footer's position.
     */
    fun hideLoadingFooter() {
        loadingFooterVisible = false
        notifyItemRemoved(settlements.size)
    }
}
