/*
 * Shows a list of permission rows, each with an icon, two texts, a status label and a toggle
 * switch. Tapping a switch marks the row as pending, dims it behind a progress indicator, and
 * hands the permission id, the requested state and the row position to the listener. A row shows
 * its normal look again when it is rebound with its checked flag cleared.
 */
package com.cydeno.user.cydenoTvPermission

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.cydeno.user.BR
import com.cydeno.user.R
import com.cydeno.user.databinding.CydenoTvPermissionItemBinding
import com.cydeno.user.managePermissions.ManagePermissionInterface
import com.cydeno.user.managePermissions.ManagePermissionItem

/**
 * Rows come from the inherited items list, which updateItems replaces wholesale. The listener is
 * the only way a toggle leaves the adapter.
 */
class CydeNoTvPermissionAdapter(private val listener: ManagePermissionInterface) :
    BaseRecyclerViewAdapter<ManagePermissionItem.PermissionItem>() {


    override fun getDataCount(): Int = items.size

    override fun getVariableId(): Int {
       return BR.CONTENT
    }

    /**
     * Every position uses the same layout, so the list has a single view type.
     */
    override fun getLayoutIdAt(position: Int): Int = R.layout.p0

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is CydeNoTvPermissionsViewHolder) {
            holder.bindItem(position)
        }
    }

    /**
     * Swaps the list and redraws every row.
     */
    fun updateItems(list: List<ManagePermissionItem.PermissionItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {
        val binding: CydenoTvPermissionItemBinding =
            CydenoTvPermissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the binding variable id from getVariableId, so the base holder and this
        // adapter use the same id.
        return CydeNoTvPermissionsViewHolder(binding, getVariableId())
    }

     inner class CydeNoTvPermissionsViewHolder(private val binding: CydenoTvPermissionItemBinding,
                                             private val variableId: Int)

        : ViewHolder<ManagePermissionItem>(binding, variableId) {

        /**
         * Reads the item from the adapter's list at bind time. A rebind after notifyItemChanged
         * therefore picks up changed enabled and checked flags.
         */
        fun bindItem(position: Int) {
            val item: ManagePermissionItem.PermissionItem? = items[position]
            // A null entry leaves the recycled row showing whatever it displayed last.
            if (item == null) {
                return
            }
            val adapter: CydeNoTvPermissionAdapter = this@CydeNoTvPermissionAdapter

            binding.ivImageIcon.loadImageLegacy(item.imageUrl)
            binding.root.background = item.iconRes.getDrawableCompat()
            binding.detailText.text = item.title
            binding.titleText.text = item.description

            // updateSwitchState below overwrites this value and decides the final switch position.
            binding.toggleSwitch.isChecked = item.enabled

            if (item.enabled) {
                binding.tvStatus.text = R.string.A.getStringFromHelper()
                binding.tvStatus.setTextColor(R.color.b.getColorCompat())
            } else {
                binding.tvStatus.text = R.string.z.getStringFromHelper()
                binding.tvStatus.setTextColor(R.color.d.getColorCompat())
            }
            // Consume move gestures so dragging does not flip the switch
            binding.toggleSwitch.setOnTouchListener { _, event -> isActionMove(event) }
            // Listeners are set again on every bind and replace those from the row's previous
            // item. The click therefore always acts on the current item and position.
            binding.toggleSwitch.setCydenoClickListener { v ->
                onToggleClick(item, this@CydeNoTvPermissionsViewHolder, adapter, position, v)
            }

            // item.checked acts as the pending flag. For example, enabled = true with checked =
            // true makes the switch unclickable, dims it to 0.35 and shows it off, with the
            // progress bar in place of the status text.
            updateSwitchState(item.checked, item.enabled)
        }

        private fun isActionMove(event: MotionEvent): Boolean {
            // Returning true only for ACTION_MOVE consumes drags, while down and up events still
            // reach the switch and its click listener.
            return event.actionMasked == MotionEvent.ACTION_MOVE
        }

        private fun onToggleClick(item: ManagePermissionItem.PermissionItem,
                                  holder: CydeNoTvPermissionsViewHolder,
                                  adapter: CydeNoTvPermissionAdapter,
                                  position: Int,
                                  view: View
        ) {
            // Sets the pending flag on the item itself, so the loading look survives a rebind
            // until something clears checked.
            item.checked = true
            holder.updateSwitchState(true, item.enabled)
            // Requests the opposite of the current enabled state. item.enabled is not changed
            // here, so the row shows the result only after the list or the row is updated.
            adapter.listener.updatePermission(item.permissionId, !item.enabled, position)
        }
        /**
         * While loading, the switch shows the inverse of checked, which is the state being
         * requested. Otherwise it shows checked as is.
         */
        private fun updateSwitchState(loading: Boolean, checked: Boolean) {
            binding.apply {
                toggleSwitch.isClickable = !loading
                pbSettings.visibility = if (loading) View.VISIBLE else View.GONE
                tvStatus.visibility = if (loading) View.GONE else View.VISIBLE
                toggleSwitch.alpha = if (loading) 0.35f else 1f
                toggleSwitch.isChecked = if (loading) !checked else checked
            }
        }
    }

}
