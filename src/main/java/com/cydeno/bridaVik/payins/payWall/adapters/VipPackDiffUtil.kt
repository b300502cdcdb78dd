package com.cydeno.bridaVik.payins.payWall.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.bridaVik.payins.models.VipPack

/** Packs are the same item when their ids match, and unchanged when every field is equal. */
class VipPackDiffUtil : DiffUtil.ItemCallback<VipPack>() {
    override fun areItemsTheSame(oldItem: VipPack, newItem: VipPack): Boolean = oldItem.packId == newItem.packId

    override fun areContentsTheSame(oldItem: VipPack, newItem: VipPack): Boolean = oldItem == newItem
}
