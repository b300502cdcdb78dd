/*
 * Shows a standard dialog with an added list of label and amount rows built from a TableDialogData
 * breakup. newInstance packs the dialog data, breakup and colour into the arguments.
 * onCreateCustomView then reads them lazily and inflates one row per breakup entry into the
 * summary layout. HTML markup in each key and value is rendered as styled text.
 */
package com.velvonix.tictokgame.dialog

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.core.databinding.TableSummaryBreakupBinding
import com.velvonix.tictokgame.core.databinding.TableSummaryBreakupItemBinding
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.TableDialogData
import com.velvonix.tictokgame.utils.getColorCompat

class TableStandardDialog : StandardDialog() {
    private val breakupData by lazy {
        // The !! makes a dialog lacking TRANSACTION_BREAKUP throw on first use, so it must be
        // built through newInstance.
        requireArguments().getParcelable<TableDialogData>("TRANSACTION_BREAKUP")!!
    }

    private val breakupColor by lazy {
        // Read with getInt, so a missing key gives 0.
        requireArguments().getInt("LAST_TRANSACTION_BREAKUP_COLOR")
    }

    override fun onCreateCustomView(parentView: ViewGroup): View? = inflateBreakupView(parentView)

    private fun inflateBreakupView(parentView: ViewGroup): View {
        val binding = TableSummaryBreakupBinding.inflate(LayoutInflater.from(context), parentView, false)
        val breakupSize = breakupData.breakup?.size ?: 0
        // For a null or empty breakup this is -1, so no row matches. With three entries it is 2,
        // so the third row gets the colour.
        val breakupLastIndex = breakupSize.minus(1)
        (breakupData.breakup?.size ?: 0).apply {
            repeat(this) {
                // Passing true attaches each row straight to transactionItems, in breakup order.
                TableSummaryBreakupItemBinding.inflate(LayoutInflater.from(context), binding.transactionItems, true).apply {
                    // the last row is highlighted with the requested color
                    if (it == breakupLastIndex) {
                        redeemSummeryItemTitle.setTextColor(breakupColor.getColorCompat())
                        redeemSummeryItemAmmount.setTextColor(breakupColor.getColorCompat())
                    }
                    redeemSummeryItemTitle.text = breakupData.breakup?.get(it)?.key?.toHtml()
                    redeemSummeryItemAmmount.text = breakupData.breakup?.get(it)?.value?.toHtml()
                }
            }
        }
        return binding.root
    }

    /**
     * LEGACY mode separates block elements such as paragraphs with blank lines.
     */
    private fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    companion object {

        fun newInstance(dialogData: DialogData,breakup: TableDialogData,breakupColor:Int): TableStandardDialog {
            return TableStandardDialog().apply {
                arguments = bundleOf(
                    "DIALOG_DATA" to dialogData,
                    "TRANSACTION_BREAKUP" to breakup,
                    "LAST_TRANSACTION_BREAKUP_COLOR" to breakupColor
                )
            }
        }

    }
}
