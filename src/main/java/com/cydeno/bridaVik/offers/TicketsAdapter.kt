/*
 * Feeds a list of TicketDetails into a RecyclerView and adds one extra trailing "view all" row
 * when hasViewAll is set. onCreateViewHolder picks a holder by view type and wires its click
 * handlers once. Apply and view-all taps go to OnTicketClickListener. onBindViewHolder skips the
 * trailing row. For ticket rows, ItemUserTicketViewHolder.bind uses couponCount to choose between
 * a coupon look and an inline view-all look. readOnly turns off applying and restyles the button,
 * and showBottomBanner toggles the banner text.
 */
package com.cydeno.bridaVik.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.TicketDetails
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.ItemUserTicketBinding
import com.cydeno.bridaVik.databinding.ItemUserTicketViewAllBinding
import com.velvonix.tictokgame.core.R as CoreR

internal class TicketsAdapter(
  private val listener: OnTicketClickListener,
  private val hasViewAll: Boolean = false,
  private val showBottomBanner: Boolean = false,
  private val readOnly: Boolean = false
) :
  BaseDataBindingRecyclerViewAdapter<TicketDetails>() {

  /**
   * Number of leading rows shown as coupons; ticket rows at or past this index show the inline
   * view-all group instead. With the default 0, every ticket row shows that group.
   */
  var couponCount: Int = 0

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*> {

    // The layout id serves as the view type, so ticket rows and the trailing view-all row get
    // different holders.
    return if (viewType == R.layout.A0) {

      val binding =
        ItemUserTicketBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )

      val viewHolder =
        ItemUserTicketViewHolder(
          binding,
          BR.h
        )

      binding.ivViewAll.setCydenoClickListener {
        listener.onViewAllClicked()
      }

      binding.tvBottomBannerText.isVisible = showBottomBanner

      // In read-only mode the apply button gets the tinted background and T2 text that bind uses
      // for a selected ticket. It gets no click handler, and the validity line is hidden.
      if (readOnly) {

        binding.btApply.apply {
          setTextColor(getColorCompat(CoreR.color.T2))
          background = DrawableCompat.wrap(context.getDrawable(CoreR.drawable.S)!!).apply {
            DrawableCompat.setTint(this, getColorCompat(CoreR.color.V0))
          }
        }

        binding.validityTill.isVisible = false

      } else {

        binding.btApply.setCydenoClickListener {

          // The item is looked up at tap time through bindingAdapterPosition because the holder is
          // reused for other positions. If getItem gives null, the tap does nothing.
          getItem(viewHolder.bindingAdapterPosition)?.let { ticket ->

            EventX.post(
              AnalyticsEvent(
                "ticket_apply_clicked",
                bundleOf("ticket_code" to ticket.couponCode)
              )
            )

            listener.onTicketApplied(ticket)
          }
        }
      }

      // Shows the ticket's detailDescription in a dialog whose only button closes it.
      binding.ivInfo.setCydenoClickListener { view ->
        getItem(viewHolder.bindingAdapterPosition)?.let { ticket ->
          AlertDialog.Builder(view.context)
            .setMessage(ticket.detailDescription)
            .setPositiveButton(CoreR.string.a2, null).show()
        }
      }
      viewHolder

    } else {
      val binding =
        ItemUserTicketViewAllBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      val viewHolder = TicketViewAllViewHolder(
        binding,
        BR.h
      )
      binding.root.setCydenoClickListener {
        listener.onViewAllClicked()
      }
      viewHolder
    }
  }

  override fun getVariableId(): Int {
    return BR.h
  }

  override fun getLayoutIdAt(position: Int): Int {
    return position
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder<*>,
    position: Int
  ) {
    // The trailing view-all row has no ticket behind it, so it gets no binding.
    if (isViewAllPosition(position)) {
      return
    }
    // After the base binding, bind adjusts visibility and styling on top of it.
    super.onBindViewHolder(holder, position)
    if (holder is ItemUserTicketViewHolder) {
      holder.bind(position)
    }
  }

  // One extra trailing row for the "view all" item when enabled
  override fun getItemCount(): Int {
    return super.getItemCount() + if (hasViewAll) 1 else 0
  }

  override fun getItemViewType(position: Int): Int {
    return if (isViewAllPosition(position)) {
      R.layout.B0
    } else {
      R.layout.A0
    }
  }

  /**
   * Holds only for positions past the last ticket and never for an empty list. For example, with 4
   * tickets and hasViewAll, position 4 is the view-all row.
   */
  fun isViewAllPosition(position: Int) =
    position >= super.getItemCount() && super.getItemCount() != 0

  inner class TicketViewAllViewHolder(
    binding: ItemUserTicketViewAllBinding,
    variableId: Int
  ) : BaseViewHolder<TicketDetails>(binding, variableId)

  interface OnTicketClickListener {
    fun onViewAllClicked()
    fun onTicketApplied(ticketDetails: TicketDetails)
  }

  inner class ItemUserTicketViewHolder(
    private val binding: ItemUserTicketBinding,
    variableId: Int
  ) : BaseViewHolder<TicketDetails>(binding, variableId) {

    fun bind(position: Int) {
      // For example, couponCount 3 makes positions 0 to 2 coupons and position 3 onward the inline
      // view-all group.
      val isCouponVisible = position < couponCount
      binding.groupViewAll.isVisible = !isCouponVisible
      binding.groupCoupon.isVisible = isCouponVisible

      if (isCouponVisible) {
        binding.setVariable(BR.f, readOnly)
        binding.validityTill.isVisible = !readOnly
        // Clears any view-all click handler left on a recycled row.
        binding.root.setOnClickListener(null)

        if (!readOnly) {
          // A selected ticket gets the tinted background and T2 text; any other ticket gets the
          // plain m drawable and E text.
          val isSelected = getItem(position)?.isSelected ?: false
          binding.btApply.background = if (isSelected) {
            DrawableCompat.wrap(itemView.context.getDrawable(CoreR.drawable.S)!!).apply {
              DrawableCompat.setTint(this, getColorCompat(CoreR.color.V0))
            }
          } else {
            itemView.context.getDrawable(CoreR.drawable.m)
          }
          binding.btApply.setTextColor(
            getColorCompat(
              if (getItem(position)?.isSelected == true) {
                CoreR.color.T2
              } else {
                CoreR.color.E
              }
            )
          )
        }

      } else {

        // The text is built from couponCount, and a tap anywhere on the row opens the full list.
        binding.idText.text = getStringFromHelper(CoreR.string.J1, couponCount)
        binding.ivIcon.setRemoteImageSrc("no_land_support/ic_ticket_yellow.png")
        binding.validityTill.isVisible = false

        binding.root.setCydenoClickListener {
          listener.onViewAllClicked()
        }
      }
    }
  }

}
