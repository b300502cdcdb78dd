/*
 * Shows KYC user details in a RecyclerView, one row per entry, styling each row's icon and text
 * colours by whether that entry is verified. Callers hand over a new list through setDetails, and
 * the adapter holds no other state.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.databinding.LayoutKycGblDetailsItemBinding
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycUserDetail
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat

class GlobalKycDetailAdapter : RecyclerView.Adapter<GlobalKycDetailAdapter.DetailViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setDetails is called.
     */
    private var details: List<KycUserDetail> = emptyList()


    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) =
        holder.bind(details[position])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding = LayoutKycGblDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding)
    }

    fun setDetails(detailsData: List<KycUserDetail>) {
        details = detailsData
        // Every row is rebound, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = details.size

    inner class DetailViewHolder(private val binding: LayoutKycGblDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(kycUserDetail: KycUserDetail) {
            binding.apply {
                titleText.setText(kycUserDetail.title)
                valueText.setText(kycUserDetail.value)
                // Both branches set the icon and both text colours, so a recycled row never keeps
                // the styling of the item it showed before.
                if (kycUserDetail.isVerified) {
                    icon.setImageDrawable(getDrawableCompat(R.drawable.E0))
                    titleText.setTextColor(getColorCompat(com.velvonix.tictokgame.kycmodule.R.color.b))
                    valueText.setTextColor(getColorCompat(R.color.i0))
                } else {
                    icon.setImageDrawable(getDrawableCompat(com.velvonix.tictokgame.kycmodule.R.drawable.b))
                    titleText.setTextColor(getColorCompat(R.color.Y1))
                    valueText.setTextColor(getColorCompat(R.color.Y1))
                }

            }
        }
    }
}
