package com.cydeno.user.deleteaccount.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentDeleteAccountInfoBinding
import com.cydeno.user.databinding.ItemDelAccInfoBinding
import com.cydeno.user.databinding.ItemDelAccWalletBinding
import com.cydeno.user.deleteaccount.model.DescriptionData
import com.cydeno.user.deleteaccount.model.InitialStateData
import com.cydeno.user.deleteaccount.viewmodel.DeleteAccountStages
import com.cydeno.user.deleteaccount.viewmodel.DeleteAccountViewModel

/**
 * First step of account deletion: what deleting means (info points) and what is left in the
 * wallet. Continue needs the agreement box ticked and moves the activity-scoped view model on to
 * the reasons step.
 */
internal class DeleteAccountFragment : BaseLayoutFragment() {

    private var _infoBinding: FragmentDeleteAccountInfoBinding? = null
    private val infoBinding: FragmentDeleteAccountInfoBinding get() = _infoBinding!!

    private val viewModel: DeleteAccountViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_delete_account_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _infoBinding = getChildBinding<FragmentDeleteAccountInfoBinding>()
        val data = requireArguments().getParcelable<Parcelable>(STATE_DATA) as InitialStateData
        setupUi(data)
    }

    private fun setupUi(data: InitialStateData) {
        infoBinding.headingText.setTextOrHideIfNull(data.info.title)
        infoBinding.bulletsLayout.removeAllViews()
        data.info.data.forEach { infoBinding.bulletsLayout.addView(createInfoItem(it)) }

        infoBinding.titleText.setTextOrHideIfNull(data.wallet.title)
        data.wallet.data.forEach { infoBinding.bulletsLayout.addView(createWalletItem(it)) }

        infoBinding.agreeCheckBox.text = HtmlCompat.fromHtml(data.infoCheckBoxText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        infoBinding.primaryButton.isEnabled = infoBinding.agreeCheckBox.isChecked
        infoBinding.agreeCheckBox.setOnCheckedChangeListener { _, checked ->
            infoBinding.primaryButton.isEnabled = checked
        }
        infoBinding.primaryButton.setCydenoClickListener {
            if (infoBinding.agreeCheckBox.isChecked) {
                viewModel.handleStage(DeleteAccountStages.ReasonStage)
            }
        }
        infoBinding.secondaryButton.setCydenoClickListener { requireActivity().onBackPressed() }
        infoBinding.backButton.setCydenoClickListener { navigateBack() }
    }

    private fun createInfoItem(item: DescriptionData): View {
        val b = DataBindingUtil.inflate<ItemDelAccInfoBinding>(
            LayoutInflater.from(context), R.layout.item_del_acc_info, infoBinding.bulletsLayout, false
        )
        b.deleteNoteText1.text = HtmlCompat.fromHtml(item.description ?: item.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        return b.root
    }

    private fun createWalletItem(item: DescriptionData): View {
        val b = ItemDelAccWalletBinding.inflate(LayoutInflater.from(context), infoBinding.bulletsLayout, false)
        b.walletTitle.setTextOrHideIfNull(item.title)
        b.walletValue.setTextOrHideIfNull(item.value)
        b.walletDesc.setTextOrHideIfNull(item.description)
        b.walletImage.setGone()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _infoBinding = null
    }

    companion object {
        private const val STATE_DATA = "state_data"

        fun newInstance(initialStateData: InitialStateData): DeleteAccountFragment =
            DeleteAccountFragment().apply {
                arguments = bundleOf(STATE_DATA to initialStateData)
            }
    }
}
