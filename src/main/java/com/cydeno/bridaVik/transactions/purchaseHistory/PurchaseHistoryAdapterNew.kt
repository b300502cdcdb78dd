/*
 * A RecyclerView adapter that shows a paged list of purchases, with an optional loading row after
 * the last purchase. All rows come from one mutable list, and the loading flag adds one extra
 * position at the end. Each purchase holder sets up its click callbacks once when it is created,
 * and bindData fills the text, icon, divider and expiry views. Callers replace the list with
 * setPurchases, add pages with appendPurchases, and show or hide the footer with showLoadingFooter
 * and hideLoadingFooter.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.GenericInvertedHalfTrapeziumDrawable
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageFromUrl
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.ItemPurchaseHistoryNewBinding

class PurchaseHistoryAdapterNew(val listener: PurchaseHistoryAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount reserves one extra position, at index purchases.size, for the
     * loading footer.
     */
    private var loading = false

    private var purchases = arrayListOf<Purchase>()
    /**
     * A 2dp value passed twice to the secondary button's TouchAreaConfig.
     */
    private val itemSpacing = dpToPx(2f).toInt()

    interface PurchaseHistoryAdapterListener {
        fun onSecondaryActionClick(orderId : String, prodId : String)
        fun onPrimaryActionClick(purchase: Purchase)

        fun onInfoClick(infoId: String)
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PurchaseHistoryViewHolderNew(val binding: ItemPurchaseHistoryNewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // These backgrounds do not depend on the purchase, so they are set once per holder
            // rather than on every bind.
            binding.tvExpiredText.setBackground(createDrawable(solidColor = com.cydeno.uitoolkit.R.color.J9, cornerRadiusAll = 4f))
            binding.rootLayout.setBackground(createDrawable(solidColor = R.color.T2, cornerRadiusAll = 8f, strokeWidth = 1f, strokeColor = com.cydeno.uitoolkit.R.color.S))

            val padding = dpToPx(11f).toInt()
            // Widens the info view's touch area by 11dp on each side. The lambda looks up the
            // purchase by bindingAdapterPosition when the click happens, so it reads whatever row
            // the holder currently shows instead of data captured at bind time.
            binding.info.setCydenoOnClickListener(TouchAreaConfig(padding, padding, padding, padding)) {
                listener.onInfoClick(purchases[bindingAdapterPosition].infoId)
            }

            binding.secondaryBtn.setCydenoOnClickListener(TouchAreaConfig(itemSpacing, itemSpacing)) {
                listener.onSecondaryActionClick(purchases[bindingAdapterPosition].orderId, purchases[bindingAdapterPosition].productId)
            }

            binding.primaryBtn.setCydenoClickListener {
                listener.onPrimaryActionClick(purchases[bindingAdapterPosition])
            }
        }

        fun bindData(data: Purchase) {
            with(binding) {
                // Clips the row to a curved outline whose radius is the V1 dimension.
                root.clipToOutline = true
                root.outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.V1))
                // Rebuilt on every bind because the gradient and stroke both use this purchase's
                // colors.
                dividerView.background = GenericInvertedHalfTrapeziumDrawable(
                    width = getDimensionPx(R.dimen.Y0),
                    leftInverterHeight = getDimensionPx(R.dimen.u0),
                    leftInverterTopRadius = getDimensionPx(R.dimen.I),
                    leftInverterTopRadiusPercent = 36f,
                    rightInverterHeight = getDimensionPx(R.dimen.R0),
                    rightInverterTopRadius = getDimensionPx(R.dimen.I),
                    rightInverterTopRadiusPercent = 36f,
                    cornerRadius = getDimensionPx(R.dimen.i0),
                    gradientColors = data.colors,
                    strokeColor = data.colors,
                )
                icon.setImageFromUrl(data.iconUrl)
                statusText.text = data.status?.title
                bodyText.text = TimeUtils.formatDateWithPattern(data.purchaseTime, "dd MMM yyyy")
                headerText.text = data.header

                // A null expiryDays hides all three expiry views. Zero shows only the expired
                // badge with expiryText. Any other value shows the title and the day count
                // instead.
                data.expiryDays?.run {
                    when {
                        this == 0 -> {
                            setVisible(tvExpiredText)
                            tvExpiredText.text = data.expiryText

                            setGone(expireTitle)
                            setGone(expireValue)
                        }
                        else -> {
                            setGone(tvExpiredText)

                            setVisible(expireTitle)
                            setVisible(expireValue)
                            expireTitle.text = data.expiryText

                            // If expiryThreshold is 7, then 10 days is above the threshold and
                            // gets C9, while 5 days gets ib.
                            val detailTextColor = when {
                                this > data.expiryThreshold -> getColorCompat(com.cydeno.uitoolkit.R.color.C9)
                                else -> getColorCompat(com.cydeno.uitoolkit.R.color.ib)
                            }

                            expireValue.setTextColor(detailTextColor)
                            // Formats string a5 with the day count.
                            expireValue.text = getStringFromHelper(R.string.a5, this)
                        }
                    }
                } ?: run {
                    setGone(tvExpiredText)
                    setGone(expireTitle)
                    setGone(expireValue)
                }

                primaryBtn.text = data.buttonText
                // Applies any pending binding changes right away, before the row is measured.
                executePendingBindings()
            }
        }

    }

    /**
     * With 20 purchases and the footer showing, this returns 21.
     */
    override fun getItemCount() = when (loading) {
        false -> purchases.size
        else -> purchases.size + 1
    }

    // 1 is the loading footer, 2 a purchase row
    override fun getItemViewType(position: Int) = when {
        // Any position past the last purchase is the footer.
        position >= purchases.size -> 1
        else -> 2
    }

    /**
     * Any view type other than 2 gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        2 -> PurchaseHistoryViewHolderNew(ItemPurchaseHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.s0, parent, false))
    }

    /**
     * The footer holder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is PurchaseHistoryViewHolderNew -> holder.bindData(purchases[position])
        else -> Unit
    }

    fun appendPurchases(purchaseHistoryList: List<Purchase>) {
        // The size is read before addAll so that the notification starts at the first new index.
        // For example, adding 10 rows to 20 reports positions 20 to 29, and a visible footer moves
        // to 30.
        val currentSize = purchases.size
        purchases.addAll(purchaseHistoryList)
        notifyItemRangeInserted(currentSize, purchaseHistoryList.size)
    }

    fun showLoadingFooter() {
        loading = true
        // Reports one inserted row at the footer's index, which matches the single extra slot only
        // if the footer was hidden before this call.
        notifyItemInserted(purchases.size)
    }

    fun hideLoadingFooter() {
        loading = false
        // purchases.size is the index the footer held, so that position is reported as removed.
        notifyItemRemoved(purchases.size)
    }

    fun setPurchases(purchaseHistoryList: List<Purchase>) {
        purchases.clear()
        purchases.addAll(purchaseHistoryList)
        // Redraws every row because the whole list was replaced. The loading flag is left as it
        // was.
        notifyDataSetChanged()
    }

}
