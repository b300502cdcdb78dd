/*
 * Bottom sheet that hosts NewMainTransactionFragment in its child container and closes itself when
 * that fragment calls back. newInstance stores the page name, selected page and category as
 * arguments. Lazy properties read them on first use in onViewCreated. Activity results that reach
 * the sheet are passed on to its child fragments.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import com.cydeno.bridaVik.databinding.BottomsheetTransactionHistoryBinding

class TransactionHistoryBottomSheet : BaseBottomSheetFragment(){
    override fun getLayoutResId(): Int = R.layout.bottomsheet_transaction_history
    private var binding: BottomsheetTransactionHistoryBinding? = null
    override fun isExpandOnShow(): Boolean = true
    private val selectedPage by lazy {
        // The safe cast turns a missing or wrongly typed value into null, so the page falls back
        // to ALL_TRANSACTIONS.
        requireArguments().getSerializable("selectedPage") as? TransactionHistoryPage ?: TransactionHistoryPage.ALL_TRANSACTIONS
    }
    private val pageName by lazy {
        // A missing or wrongly typed value falls back to CS_FROM_TRANSACTION.
        requireArguments().getSerializable("PAGE_NAME") as? PageName ?: PageName.CS_FROM_TRANSACTION
    }

    private val category by lazy {
        // Bundle.getInt returns 0 when the key is absent.
        requireArguments().getInt("category")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed to each child fragment, so the hosted transaction fragment also receives results
        // that arrive at this sheet.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.i)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = findBindingIn(view)
        // Shown on every onViewCreated, including when the view is recreated.
        CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.S1), 0).show()
        // Puts the transaction fragment into container pa through the child manager; its callback
        // dismisses this sheet.
        navigator.replaceInManager(
            R.id.pa,
            childFragmentManager,
            NewMainTransactionFragment.newInstance(pageName = pageName, selectedPage = selectedPage, category = category) {
                dismiss()
            },
            null,
            null
        )
    }
    companion object {
        fun newInstance(pageName: PageName, selectedPage: TransactionHistoryPage,category: Int) =
            TransactionHistoryBottomSheet().apply {
                // These keys must match the ones the lazy properties read, or the defaults above
                // are used.
                arguments = bundleOf(
                    "selectedPage" to selectedPage,
                    "PAGE_NAME" to pageName,
                    "category" to category
                )
            }
    }


}
