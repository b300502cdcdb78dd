/*
 * A bottom-sheet dialog that shows a horizontal list of items, each a title with an image, above
 * one action button. The dialog type chosen at creation sets the title, the button text and which
 * settings screen the button opens. newInstance stores a parcelable DialogObject in the fragment
 * arguments, and it is read lazily on first use. When a settings screen comes back with one of
 * this dialog's two request codes, the callback's onSettingsReturned runs. The callback is either
 * set directly or, at attach, taken from the parent fragment or the host context.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutPermissionDialogBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import kotlinx.parcelize.Parcelize

class PermissionDialog : BottomSheetDialogFragment() {

    /**
     * Read from the arguments bundle filled by newInstance on first access; a fragment created
     * without those arguments throws here.
     */
    private val dialogObject by lazy { requireArguments().getParcelable<DialogObject>(DIALOG_OBJECT)!! }
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no reference to
     * a destroyed view hierarchy.
     */
    private var binding: LayoutPermissionDialogBinding? = null
    var callback: Callback? = null

    /**
     * Only onSettingsReturned has to be implemented; the other members default to doing nothing,
     * and this class calls only onSettingsReturned.
     */
    interface Callback {
        fun onRemainingPermissions(remainingPermissions: List<NewPermissionData>) = Unit
        fun onSettingsReturned()
        fun requestPermissions(
            requestedList: List<String>,
            fragment: Fragment?,
            activity: FragmentActivity,
            fragmentInsteadOfActivity: Boolean,
        ) = Unit
    }

    /**
     * Given another JVM name because the setter of the public callback property already has the
     * JVM signature setCallback(Callback).
     */
    @JvmName("applyCallback")
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Parcelable so it can travel in the arguments bundle and be restored when the fragment is
     * recreated.
     */
    @Parcelize
    data class DialogObject(val itemList: List<ListItem>, val dialogType: PermissionDialogType) :
        Parcelable

    /**
     * packageName is used by the image_url binding adapter to load an installed app's icon when
     * imageUrl is null.
     */
    @Parcelize
    class ListItem(val title: String, val imageUrl: String?, var packageName: String? = null) :
        Parcelable

    /**
     * Each type holds string resource ids, which onViewCreated resolves for the title and the
     * action button.
     */
    enum class PermissionDialogType(@StringRes val title: Int, @StringRes val buttonText: Int) {
        PERMISSION(
            title = R.string.running_permission_dialog_title,
            buttonText = R.string.go_to_settings
        ),
        UNINSTALL_APPS(
            title = R.string.app_uninstall_permission_dialog_title,
            buttonText = R.string.os_warning_confirm_btn
        )
    }

    /**
     * Only the two codes that onActionClick passes to the settings helpers are handled. resultCode
     * is not checked, so any return from those screens counts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PRC, REQUEST_CODE_UNINSTALL_APPS -> {
                callback?.onSettingsReturned()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback that was set directly wins. Otherwise the parent fragment is tried before the
        // host context. If neither implements Callback, it stays null and the ?. calls do nothing.
        if (callback != null) return
        callback = (parentFragment as? Callback) ?: (context as? Callback)
    }

    /**
     * Every row uses the same layout, and its ListItem is bound to the BR.item variable.
     */
    class Adapter(list: List<ListItem>) :
        BaseDataBindingRecyclerViewAdapter<ListItem>(list) {
        override fun getLayoutIdAt(position: Int) = R.layout.layout_permission_list_item

        override fun getVariableId() = BR.item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.layout_permission_dialog, container, false
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            title.setText(dialogObject.dialogType.title.getStringFromHelper())
            btAction.setText(dialogObject.dialogType.buttonText.getStringFromHelper())
            rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvList.adapter = Adapter(dialogObject.itemList)
            rvList.setTouchPadding(
                top = dimensionPx(R.dimen.size_32).toInt(),
                bottom = dimensionPx(R.dimen.size_32).toInt()
            )
            btAction.setBaseClickListener { onActionClick() }
            root.setGradientColors(intArrayOf(
                R.color.colorAccentAlpha40,
                R.color.colorPrimaryAlpha80,
                R.color.colorSecondaryBackground
            ))

        }
    }

    /**
     * Calling .exhaustive turns the when into an expression, so the compiler needs a branch for
     * every PermissionDialogType, and a new type must be handled here.
     */
    private fun onActionClick() {
        when (dialogObject.dialogType) {
            PermissionDialogType.PERMISSION -> requireActivity().openAppSettings(REQUEST_CODE_PRC, this)
            PermissionDialogType.UNINSTALL_APPS -> requireActivity().openUninstallAppsSettings(REQUEST_CODE_UNINSTALL_APPS, this)
        }.exhaustive
    }

    companion object {
        fun newInstance(dialogObject: DialogObject) = PermissionDialog().apply {
            arguments = bundleOf(DIALOG_OBJECT to dialogObject)
        }

        /**
         * onActivityResult matches these codes to tell returns from this dialog's settings
         * screens.
         */
        const val REQUEST_CODE_PRC = 10002
        const val REQUEST_CODE_UNINSTALL_APPS = 10003

        private const val DIALOG_OBJECT = "dialog_object"
    }
}
