/*
 * Shows a bottom sheet of settings options passed in through its arguments and reports the picked
 * option to whoever listens for its fragment result. A caller builds it with newInstance, which
 * stores the list in the arguments bundle, and onViewCreated reads that list back into the
 * adapter. The adapter calls onOptionSelected here, which forwards the option through
 * sendSettingsResult under one fixed key.
 */
package com.cydeno.user.deleteaccount.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.cydeno.user.R
import com.cydeno.user.databinding.AccountManagerBottomSheetBinding
import com.cydeno.user.deleteaccount.AccountManagerBottomSheetAdapter
import com.cydeno.user.deleteaccount.ManageAccountClickListener
import com.cydeno.user.settings.SettingViewModel
import com.cydeno.user.settings.SettingsOptions

class AccountManagerBottomSheetFragment : BaseBottomSheetFragment(), ManageAccountClickListener {

    private val viewModelLazy: Lazy<SettingViewModel> = viewModels()

    val settingViewModel: SettingViewModel
        get() = viewModelLazy.value
    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: AccountManagerBottomSheetBinding? = null
    val binding get() = _binding!!
    override fun getLayoutResId(): Int = R.layout.a
    override fun getViewModel(): BaseViewModel = this.settingViewModel
    override fun getTheme(): Int {
        return com.velvonix.tictokgame.core.R.style.d
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding on to the destroyed view.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<AccountManagerBottomSheetBinding>(view) as AccountManagerBottomSheetBinding
        // Initialize the RecyclerView
        val adapter = AccountManagerBottomSheetAdapter(this)
        val args = arguments
        val optionsList = args?.getParcelableArrayList<SettingsOptions>(ARG_OPTIONS_LIST)
        // With no list in the arguments, the adapter is never attached and the sheet shows no
        // rows.
        if (optionsList != null) {
            adapter.setOptions(optionsList)
            binding.recyclerView.adapter = adapter
        }
    }

    fun sendSettingsResult(settingsOptions: SettingsOptions) {
        // One constant serves as both the result key and the bundle key for the option, so
        // listeners read the option back with that same key.
        setFragmentResult(
            key, bundleOf(
                key to settingsOptions
            )
        )
    }

    companion object {
        private const val ARG_OPTIONS_LIST =  "optionList"
        private const val key =
            "ManageAccountBottomSheetKey"

        /**
         * The list goes into the arguments bundle, which the platform keeps when it recreates the
         * fragment.
         */
        fun newInstance(optionsList: ArrayList<SettingsOptions>): AccountManagerBottomSheetFragment {
            val fragment = AccountManagerBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OPTIONS_LIST, optionsList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onOptionSelected(optionItem: SettingsOptions) {
        sendSettingsResult(optionItem)
    }
}
