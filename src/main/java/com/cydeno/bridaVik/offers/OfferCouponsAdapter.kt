/*
 * Shows a list of offer cards in a RecyclerView. Each card is styled from its color lists and text
 * fields, and button taps are reported to a listener. setOffers replaces the whole list along with
 * one filter id that every row shares, then rebinds all rows. Each holder's bind sets the button
 * state from that filter, paints the traps and dividers, then fills in text, images, expiry and
 * footer. Click listeners are attached once per holder and look up the offer by adapter position
 * when tapped, so they follow whichever offer the holder currently shows.
 */
package com.cydeno.bridaVik.offers

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.InvertedHalfTrapeziumDrawable
import com.velvonix.tictokgame.offers.InfoPopup
import com.velvonix.tictokgame.offers.OfferData
import com.velvonix.tictokgame.offers.OffersFilterId
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.bridaVik.databinding.ItemOffersNewBinding
import java.util.concurrent.TimeUnit

class OfferCouponsAdapter(private val offerCouponAdapterListener: OfferCouponAdapterListener) : RecyclerView.Adapter<OfferCouponsAdapter.OfferCouponViewHolder>() {

    /**
     * Receives taps from the card's action button and info button.
     */
    interface OfferCouponAdapterListener {
        fun onCouponClicked(couponCode: String, offerId: Int)
        fun onInfoClicked(info: InfoPopup?)
    }

    /**
     * Both fields are replaced only together in setOffers.
     */
    private var offers = emptyList<OfferData>()
    /**
     * Applies to every row at once, since bindButtonState reads this field rather than anything
     * stored on the offer.
     */
    private var filterId = OffersFilterId.AVAILABLE.id

    override fun onBindViewHolder(holder: OfferCouponViewHolder, position: Int) {
        holder.bind(offers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferCouponViewHolder {
        val binding = ItemOffersNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferCouponViewHolder(binding).apply {
            // The offer is read at tap time, not captured at creation, because this one listener
            // serves every offer the recycled holder later binds.
            binding.btn.setCydenoOnClickListener(TouchAreaConfig(touchPadding, touchPadding)) {
                // When gameName is non-empty it is appended to the deep link as a gameName query
                // parameter; a null or empty name sends the deep link unchanged.
                val coupon = if (offers[adapterPosition].gameName?.isNotEmpty() == true) {
                    val params = mapOf("gameName" to offers[adapterPosition].gameName.orEmpty())
                    AppLinksUtils.appendQueryParams(offers[adapterPosition].deepLink, params)
                } else {
                    offers[adapterPosition].deepLink
                }
                // The string passed as the coupon code is the deep link built above.
                offerCouponAdapterListener.onCouponClicked(coupon, this@OfferCouponsAdapter.offers[adapterPosition].offerId)
            }
            binding.infoBtn.setCydenoClickListener {
                // infoPopup may be null here; the info button is hidden in that case by
                // bindContent.
                offerCouponAdapterListener.onInfoClicked(this@OfferCouponsAdapter.offers[adapterPosition].infoPopup)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(offers: List<OfferData>, filterId: Int) {
        this.offers = offers
        this.filterId = filterId
        // Rebinds every visible row, which is needed because a new filterId changes the button
        // state of all rows, not just changed items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    inner class OfferCouponViewHolder(private val binding: ItemOffersNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offerData: OfferData) {
            // Each step sets every view property it touches in all branches, so a recycled holder
            // keeps no state from its previous offer.
            bindButtonState()
            bindTraps(offerData)
            bindContent(offerData)
        }

        private fun ImageView.tintTrap(color: Int) {
            setColorFilter(color)
        }

        /**
         * startColors and middleColors must be non-empty, because first() and last() throw on an
         * empty list; bottomColors may be empty.
         */
        private fun bindTraps(offerData: OfferData) {
            // Start Trap
            binding.startTrap.tintTrap(parseColorOrDefault(offerData.startColors.first()))

            // Separator Divider
            val gradientColors = Constants.toGradientColors(offerData.startColors.toArrayList())
            // The separator shades left to right through all start colors, while the start trap
            // uses only the first one.
            val separatorDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
            binding.separatorView.background = separatorDrawable

            // Middle Trap
            binding.middleTrap.tintTrap(parseColorOrDefault(offerData.middleColors.first()))

            // Middle Divider
            val orgColors = Constants.toGradientColors(offerData.middleColors.toArrayList())
            val orgGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, orgColors)
            binding.dividerView.background = orgGradientDrawable

            // Trailing Trap
            binding.endTrap.tintTrap(parseColorOrDefault(offerData.middleColors.last()))

            // The U1 dimension is converted to pixels before it is passed in.
            val drawable = InvertedHalfTrapeziumDrawable(offerData.trapeziumStartColor, offerData.trapeziumEndColor, R.dimen.U1.getDimensionPx())
            binding.topDivider.background = drawable

            // Bottom Divider
            val dividerColors = Constants.toGradientColors(offerData.bottomColors.toArrayList())
            val dividerGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, dividerColors)
            binding.bottomDivider.background = dividerGradientDrawable

            // Dotted Line
            val middleColor = offerData.bottomColors.getOrNull(offerData.bottomColors.size / 2)
            binding.dottedLine.tintTrap(parseColorOrDefault(middleColor))
        }

        private fun bindContent(offerData: OfferData) {
            // Title Text
            binding.title.text = offerData.title

            // Title Icon
            loadImageDrawable(offerData.titleIconUrl, 12f, 12f, binding.title) {
                // The loaded drawable is placed at the start side of the title text.
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
            }

            // Highlight Text
            binding.statusText.text = offerData.highlightText

            // Value
            binding.amountText.text = offerData.valueText

            // Icon
            binding.icon.loadImageWithListener(offerData.iconUrl)

            // Subtitle
            binding.subtitleText.text = offerData.subtitle

            // Expiry
            val expires = offerData.expiryInSeconds
            // A null expiry hides both expiry views, so a recycled row never shows an old
            // countdown.
            if (expires != null) {
                binding.expireTitle.setVisible()
                binding.expireValue.setVisible()

                // Calculate Time
                val days = TimeUnit.SECONDS.toDays(expires)
                // Hours are the remainder after whole days: 90000 seconds gives 1 day and 25 - 24
                // = 1 hour, formatted with H1.
                val hours = TimeUnit.SECONDS.toHours(expires) - TimeUnit.DAYS.toHours(days)
                // Only whole hours are removed here, so this value is used only in the zero-day
                // branch: 3725 seconds gives 1 hour and 62 - 60 = 2 minutes, formatted with I1.
                val minutes = TimeUnit.SECONDS.toMinutes(expires) - TimeUnit.HOURS.toMinutes(hours)

                if (days > 0) {
                    val validityText = R.string.H1.getStringFromHelper(days, hours)
                    binding.expireValue.text = validityText
                } else {
                    val validityText = R.string.I1.getStringFromHelper(hours, minutes)
                    binding.expireValue.text = validityText
                }
            } else {
                binding.expireTitle.setGone()
                binding.expireValue.setGone()
            }


            // Action Button Label
            binding.btn.text = offerData.buttonText
            // Both labels get the same text, because bindButtonState decides which one is visible.
            binding.used.text = offerData.buttonText

            // Bottom Info
            offerData.footerInfo?.let {
                // Shown only when footerInfo is non-null; the elvis at the end of this block hides
                // it otherwise.
                binding.bottomInfo.setVisible()

                // From API 24 the title is parsed as HTML; on older versions the raw title string
                // is set as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.bottomInfo.setText(Html.fromHtml(it.title, 0))
                } else {
                    binding.bottomInfo.text = it.title
                }

                // Inside this lambda, it is the loaded drawable, not the footer info.
                loadImageDrawable(it.imgUrl, 12f, 12f, binding.bottomInfo) {
                    binding.bottomInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                }

            } ?: binding.bottomInfo.setGone()

            // Info Icon
            if (offerData.infoPopup != null) {
                binding.infoBtn.setVisible()
            } else {
                binding.infoBtn.setGone()
            }
        }

        private fun bindButtonState() {
            // AVAILABLE shows the action button; USED and EXPIRED show the used label instead.
            when (OffersFilterId.fromId(filterId)) {
                OffersFilterId.AVAILABLE -> {
                    binding.btn.setVisible()
                    binding.used.setGone()
                    binding.used.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.used.setPadding(0, 0, 0, 0)
                    binding.rootLayout.disabled = false
                    binding.rootLayout.alpha = 1f
                    binding.infoBtn.isClickable = true
                }
                OffersFilterId.USED -> {
                    binding.btn.setGone()
                    binding.used.setVisible()
                    // Only USED adds a start drawable and left padding to the label; the other
                    // branches reset both to zero.
                    binding.used.setCompoundDrawablesWithIntrinsicBounds(R.drawable.g0, 0, 0, 0)
                    binding.used.setPadding(R.dimen.h.getDimensionPx().toInt(), 0, 0, 0)
                    binding.rootLayout.disabled = false
                    binding.rootLayout.alpha = 1f
                    binding.infoBtn.isClickable = true
                }
                OffersFilterId.EXPIRED -> {
                    binding.btn.setGone()
                    binding.used.setVisible()
                    binding.used.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.used.setPadding(0, 0, 0, 0)
                    // Expired cards are marked disabled, faded to 60 percent alpha, and their info
                    // button stops taking clicks.
                    binding.rootLayout.disabled = true
                    binding.rootLayout.alpha = 0.6f
                    binding.infoBtn.isClickable = false
                }
            }
        }
    }
}
