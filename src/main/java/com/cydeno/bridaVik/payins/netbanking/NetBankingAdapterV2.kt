/*
 * RecyclerView adapter that shows bank names from a replaceable list and reports taps to a
 * listener. setBanks swaps the backing list and rebinds every row. onCreateViewHolder wires each
 * row's click once; at tap time it resolves the holder's current adapter position, and onClick
 * looks that bank up in the same list. Each holder binds by position against that list and hides
 * the divider on the final row.
 */
package com.cydeno.bridaVik.payins.netbanking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.ItemNetBankingV2Binding
import com.cydeno.bridaVik.payins.models.BankModel

class NetBankingAdapterV2(private val listener: NetBankingItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var banks = ArrayList<BankModel>()

    interface NetBankingItemClickListener {
        fun onBankClicked(bank: BankModel)
    }

    private fun onClick(pos: Int){
        listener.onBankClicked(banks[pos])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetBankingHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNetBankingV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = NetBankingHolder(binding)
        binding.bankNameDivider.setBackgroundStyle(listOf(getColorCompat(R.color.e8)))
        // The position is read when the row is tapped, not captured here, so a recycled holder
        // reports its current bank; taps while the holder has NO_POSITION are ignored.
        binding.root.setCydenoClickListener { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(it) } }
        return holder
    }

    fun setBanks(banks: ArrayList<BankModel>) {
        this.banks = banks
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the bank name's hash, so it stays the same across setBanks calls for a
        // bank with the same name.
        return banks[position].bankName.hashCode().toLong()
    }

    inner class NetBankingHolder(private val binding: ItemNetBankingV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.nameText.text = banks[position].bankName
            // No divider below the last bank
            if (position == itemCount - 1) {
                binding.bankNameDivider.setInvisible()
            }else{
                // The divider is shown explicitly because a recycled view may still be invisible
                // from an earlier last-row bind.
                binding.bankNameDivider.setVisible()
            }

        }
    }
}
