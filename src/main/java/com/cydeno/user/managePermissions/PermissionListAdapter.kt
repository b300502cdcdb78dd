/*
 * Renders a mixed RecyclerView list of permission rows: header text rows, system permission rows
 * that show whether an Android permission is granted, and toggle rows driven by an item's enabled
 * flag. getItemViewType maps each item subtype to a ViewType int, onCreateViewHolder inflates the
 * matching data-binding layout for that int, and onBindViewHolder dispatches on the holder class
 * to its bind method. Every holder reads the shared items list by adapter position. Clicks are
 * passed to the ManagePermissionInterface listener together with the row position rather than
 * handled here.
 */
package com.cydeno.user.managePermissions

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.applyTextWeight
import com.cydeno.user.BR
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemManagePermissionBinding
import com.cydeno.user.databinding.ItemTextPermissionBinding
import com.cydeno.user.databinding.LayoutSettingsToggleBinding

/**
 * listener receives the click actions from both the toggle rows and the system permission rows.
 */
class PermissionListAdapter(private val listener: ManagePermissionInterface) :
    BaseRecyclerViewAdapter<ManagePermissionItem>() {


    /**
     * type is the view type int returned by getItemViewType and matched in onCreateViewHolder;
     * layoutId is the layout that type inflates. The ints must stay distinct, since both methods
     * select by them.
     */
    enum class ViewType(
        val type: Int,
        val layoutId: Int
    ) {
        HEADER_VIEW(0, R.layout.item_text_permission),
        SYSTEM_PERMISSION_VIEW(1, R.layout.item_manage_permission),
        COMMUNICATION_PERMISSION_VIEW(2, R.layout.layout_settings_toggle)
    }

    /**
     * Binds a row with an on/off switch for a PermissionItem; the item's checked field serves as
     * an in-flight flag, so a rebind during a pending update keeps the loading look.
     */
    inner class CommunicationPermissionViewHolder(
        private val itemBinding: LayoutSettingsToggleBinding,
        bindingVariable: Int,
    ) : ViewHolder<ManagePermissionItem>(itemBinding, bindingVariable) {

        fun bindPermissionItem(position: Int) {
            // A null entry returns early, while an entry of another subtype would throw on the
            // cast.
            val permissionItem = items[position] as ManagePermissionItem.PermissionItem? ?: return
            itemBinding.apply {
                ivImageIcon.loadImageLegacy(permissionItem.imageUrl)
                // The row background is the drawable named by the item's iconRes.
                root.setBackground(getDrawableCompat(permissionItem.iconRes))
                statusText.text = permissionItem.title
                titleText.text = permissionItem.description
                toggleSwitch.isChecked = permissionItem.enabled

                // Status label text and color follow enabled, not the switch's current visual
                // state.
                if (permissionItem.enabled) {
                    tvStatus.text = getStringFromHelper(R.string.permission_status_enabled)
                    tvStatus.setTextColor(getColorCompat(R.color.text_permission_active))
                } else {
                    tvStatus.text = getStringFromHelper(R.string.permission_status_disabled)
                    tvStatus.setTextColor(getColorCompat(R.color.text_permission_inactive))
                }

                // Swallow drag gestures so the switch only reacts to clicks
                toggleSwitch.setOnTouchListener { _, event ->
                    event.actionMasked == android.view.MotionEvent.ACTION_MOVE
                }

                // On click, marks the item as pending and shows the loading state before asking
                // the listener for the opposite of enabled. Example: with enabled = false the
                // switch appears checked beside a spinner, and the listener gets isChecked = true.
                toggleSwitch.setCydenoClickListener {
                    permissionItem.checked = true
                    updateToggleState(isLoading = true, isChecked = permissionItem.enabled)
                    listener.updatePermission(
                        permissionId = permissionItem.permissionId,
                        isChecked = !permissionItem.enabled,
                        position = position
                    )
                }

                // Runs on every bind, so a recycled or rebound row still shows the spinner while
                // checked is true.
                updateToggleState(permissionItem.checked, permissionItem.enabled)
            }
        }


        /**
         * While loading, the switch is unclickable and dimmed to 35% opacity, the progress bar
         * replaces the status text, and the switch shows the inverse of isChecked, which is the
         * value being requested; otherwise it shows isChecked unchanged.
         */
        private fun updateToggleState(isLoading: Boolean, isChecked: Boolean) {
            itemBinding.apply {
                toggleSwitch.isClickable = !isLoading
                pbSettings.isVisible = isLoading
                tvStatus.isVisible = !isLoading
                toggleSwitch.alpha = if (isLoading) 0.35f else 1.0f
                toggleSwitch.isChecked = if (isLoading) !isChecked else isChecked
            }
        }
    }

    /**
     * Binds a row for an Android permission, showing an Allow button or an allowed state from a
     * live check made each time the row binds.
     */
    inner class SystemPermissionViewHolder(
        private val itemBinding: ItemManagePermissionBinding,
        bindingVariable: Int,
    ) : ViewHolder<ManagePermissionItem>(itemBinding, bindingVariable) {

        /**
         * Reads the app-wide notification setting through NotificationManagerCompat rather than a
         * runtime grant.
         */
        private fun areNotificationsEnabled(): Boolean {
            val notificationManager = NotificationManagerCompat.from(itemBinding.root.context)
            return notificationManager.areNotificationsEnabled()
        }

        private fun isPermissionGranted(permission: String): Boolean {
            val context = itemBinding.root.context
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun bindSystemPermissionItem(position: Int) {
            val systemPermissionItem = items[position] as ManagePermissionItem.SystemPermissionItem? ?: return
            itemBinding.apply {
                descriptionText.text = systemPermissionItem.title
                titleText.text = systemPermissionItem.description
                // The remote icon is loaded only when iconUrl is non-null.
                systemPermissionItem.permission.iconUrl?.let { permissionIcon.setRemoteImage(it) }
                root.setBackground(getDrawableCompat(systemPermissionItem.iconRes))

                // A notification row counts as granted when notifications are enabled; any row
                // also counts as granted when checkSelfPermission reports PERMISSION_GRANTED for
                // its permissionName.
                val isPermissionGranted =
                    (systemPermissionItem.permission == PermissionHelper.Permissions.NOTIFICATION && areNotificationsEnabled()) ||
                        isPermissionGranted(systemPermissionItem.permission.permissionName)

                // Granted rows show the allowed text in medium weight with a check icon; the rest
                // show the allow text in bold with the icon gone.
                if (isPermissionGranted) {
                    tvPermissionText.text = getStringFromHelper(R.string.permission_allowed)
                    llPermissionButton.setBackground(getDrawableCompat(R.drawable.bg_permission_button_allowed))
                    tvPermissionText.applyTextWeight(TextWeight.MEDIUM)
                    tvPermissionText.setTextColor(getColorCompat(R.color.text_permission_active))
                    ivIcon.setVisible()
                    ivIcon.setImageResource(R.drawable.ic_permission_allowed)
                } else {
                    tvPermissionText.text = getStringFromHelper(R.string.permission_allow)
                    llPermissionButton.setBackground(getDrawableCompat(R.drawable.bg_permission_button_allow))
                    tvPermissionText.applyTextWeight(TextWeight.BOLD)
                    tvPermissionText.setTextColor(getColorCompat(R.color.text_permission_action))
                    ivIcon.setGone()
                }

                // The button's touch area grows by 1dp, converted to pixels, above and below.
                val touchAreaSize = dpToPx(1f).toInt()
                llPermissionButton.setCydenoOnClickListener(
                    config = TouchAreaConfig(increaseTopBy = touchAreaSize, increaseBottomBy = touchAreaSize)
                ) {
                    // Granted permissions and the notification permission both open app settings;
                    // only an ungranted non-notification permission is requested directly, with
                    // the row position passed along.
                    if (isPermissionGranted || systemPermissionItem.permission == PermissionHelper.Permissions.NOTIFICATION) {
                        listener.openAppSettings()
                    } else {
                        listener.requestPermission(
                            permissionName = systemPermissionItem.permission,
                            position = position
                        )
                    }
                }
            }
        }
    }

    inner class HeaderItemViewHolder(
        private val itemBinding: ItemTextPermissionBinding,
        bindingVariable: Int,
    ) : ViewHolder<ManagePermissionItem>(itemBinding, bindingVariable) {

        /**
         * Fills the two text views from the item's title and description; the cast behaves as in
         * the other bind methods.
         */
        fun bindHeaderItem(position: Int) {
            val headerItem = items[position] as ManagePermissionItem.HeaderItem? ?: return
            itemBinding.apply {
                secondaryText.setText(headerItem.title)
                primaryText.setText(headerItem.description)
            }
        }
    }

    override fun getDataCount(): Int = items.size

    override fun setItems(itemList: List<ManagePermissionItem>) {
        this.items = itemList
    }

    override fun getLayoutIdAt(position: Int): Int {
        return when (position) {
            ViewType.HEADER_VIEW.type -> ViewType.HEADER_VIEW.layoutId
            ViewType.COMMUNICATION_PERMISSION_VIEW.type -> ViewType.COMMUNICATION_PERMISSION_VIEW.layoutId
            ViewType.SYSTEM_PERMISSION_VIEW.type -> ViewType.SYSTEM_PERMISSION_VIEW.layoutId
            else -> ViewType.HEADER_VIEW.type
        }
    }

    /**
     * BR.CONTENT is the data-binding variable id handed to every holder created in
     * onCreateViewHolder.
     */
    override fun getVariableId(): Int {
        return BR.CONTENT
    }

    /**
     * Dispatches on the holder's class; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> holder.bindHeaderItem(position)
            is SystemPermissionViewHolder -> holder.bindSystemPermissionItem(position)
            is CommunicationPermissionViewHolder -> holder.bindPermissionItem(position)
        }
    }

    /**
     * The when has no else branch, so it must cover every ManagePermissionItem subtype; a new
     * subtype will not compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ManagePermissionItem.HeaderItem -> ViewType.HEADER_VIEW.type
            is ManagePermissionItem.PermissionItem -> ViewType.COMMUNICATION_PERMISSION_VIEW.type
            is ManagePermissionItem.SystemPermissionItem -> ViewType.SYSTEM_PERMISSION_VIEW.type
        }
    }

    /**
     * Each branch inflates its layout with attachToParent false, since RecyclerView attaches
     * holder views itself; an unknown viewType falls back to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        return when (viewType) {
            ViewType.HEADER_VIEW.type -> HeaderItemViewHolder(
                itemBinding = DataBindingUtil.inflate<ItemTextPermissionBinding>(
                    LayoutInflater.from(parent.context),
                    ViewType.HEADER_VIEW.layoutId,
                    parent,
                    false,
                ),
                bindingVariable = getVariableId()
            )

            ViewType.COMMUNICATION_PERMISSION_VIEW.type -> CommunicationPermissionViewHolder(
                itemBinding = DataBindingUtil.inflate<LayoutSettingsToggleBinding>(
                    LayoutInflater.from(parent.context),
                    ViewType.COMMUNICATION_PERMISSION_VIEW.layoutId,
                    parent,
                    false,
                ),
                bindingVariable = getVariableId()
            )

            ViewType.SYSTEM_PERMISSION_VIEW.type -> SystemPermissionViewHolder(
                itemBinding = DataBindingUtil.inflate<ItemManagePermissionBinding>(
                    LayoutInflater.from(parent.context),
                    ViewType.SYSTEM_PERMISSION_VIEW.layoutId,
                    parent,
                    false,
                ), bindingVariable = getVariableId()
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
