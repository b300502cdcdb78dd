/*
 * Shows coupon offers in a data-bound RecyclerView list, optionally followed by one extra trailing
 * row. Binding fills each row's title and info text from its CouponDetails, turning them into
 * HTML-formatted text where present. Click handlers are attached once, when a holder is created.
 * They look up the item at the holder's current position and pass apply or copy actions to the
 * OnItemClickListener. One of the two apply handlers also posts an analytics event first.
 */
package com.cydeno.bridaVik.offers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper

class OffersAdapter(
    private val listener: OnItemClickListener,
    private val showTicketOffer: Boolean = false,
    private val hideApplyButton: Boolean = false,
    callback: BaseDataBindingRecyclerViewAdapter.IInitBindings? = null
) :
    BaseDataBindingRecyclerViewAdapter<CouponDetails>(initBindings = callback) {
    // When set, one extra trailing item of view type 0 is shown after the coupons
    var hasExtraItem = false
    override fun getVariableId(): Int {
        return BR.h
    }

    /**
     * The layout is chosen by position, not view type, so only the first row, whether a coupon or
     * the extra row, uses s0.
     */
    @LayoutRes
    override fun getLayoutIdAt(position: Int): Int {
        if (position == 0)
            return R.layout.s0
        return R.layout.Z0
    }

    override fun getItemCount(): Int {
        // For example, 3 coupons with hasExtraItem set give 4 rows, and the extra row sits at
        // position 3.
        return super.getItemCount() + if (hasExtraItem) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the coupon list exist only when hasExtraItem is set, and they get type 0.
        return if (position >= super.getItemCount() && hasExtraItem) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Binding the text stops here when getItem has no item for this position.
        val item = getItem(position) ?: return
        if (item.offerTitleValue == null) {
            holder.itemView.findViewById<TextView>(R.id.W6)?.text = item.offerTitleDescription
        } else {
            // The title value and description are placed into string d0 and then parsed as HTML.
            val txt = getStringFromHelper(
                R.string.d0, item.offerTitleValue,
                item.offerTitleDescription
            )
            holder.itemView.findViewById<TextView>(R.id.W6)?.text =
                HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        val txt2 = item.couponInfo
        // When couponInfo is null or empty, the x6 text is left as it was.
        if (!txt2.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.x6)?.text =
                HtmlCompat.fromHtml(txt2, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Handlers are attached only for rows whose view type is not 0, so the extra row gets
        // none.
        if (viewType != 0) {
            // With hideApplyButton set, f8 is hidden and neither apply handler is attached.
            if (hideApplyButton) {
                holder.itemView.findViewById<View>(R.id.f8)?.visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.k0)?.setCydenoClickListener {
                    // adapterPosition is read at click time, so the handler follows whatever item
                    // the holder currently shows.
                    val item = getItem(holder.adapterPosition)
                    if (item != null) {
                        listener.onApplyCoupon(item)
                    }
                }
                // touchAreaSize is passed as both TouchAreaConfig values.
                holder.itemView.findViewById<View>(R.id.G)?.setCydenoOnClickListener(TouchAreaConfig(touchAreaSize, touchAreaSize)) {
                    getItem(holder.adapterPosition)?.let {
                        it.autoApplied = false
                        // A null, empty or COUPON offerType posts the coupon event, and any other
                        // type posts the ticket event.
                        if (it.offerType.isNullOrEmpty() || it.offerType == CouponDetails.OfferType.COUPON.type)
                            EventX.post(AnalyticsEvent("coupon_apply_clicked_1", bundleOf("coupon_code" to it.couponCode)))
                        else EventX.post(AnalyticsEvent("ticket_apply_clicked", bundleOf("coupon_code" to it.couponCode)))
                        listener.onApplyCoupon(it)
                    }
                }
            }
            holder.itemView.findViewById<View>(R.id.V2)?.setCydenoClickListener {
                val item = getItem(holder.adapterPosition)
                if (item != null) {
                    // This passes detailDescription, not couponCode, and nothing is sent when it
                    // is null.
                    listener.onCodeCopied(item.detailDescription ?: return@setCydenoClickListener)
                }
            }
        }
        return holder
    }
    interface OnItemClickListener {
        fun onApplyCoupon(coupon: CouponDetails)
        fun onCodeCopied(code: String)
    }


}
