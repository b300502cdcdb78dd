/*
 * Implements the payment SDK interface without doing any work. isAvailable reports false, and the
 * lifecycle and transaction calls ignore their arguments, so no transaction starts and no listener
 * hears a result. startPayout only forwards to startTransaction.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

class InaiSdkHelper : PaymentSdkInterface {

    override fun isAvailable(): Boolean = false

    override fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType) {}

    override fun startTransaction(transactionData: TransactionData) {}

    /**
     * The listener is not stored, so nothing pending or new is ever delivered to it.
     */
    override fun setupCallbackListener(listener: PaymentCallbackListener, deliverPending: Boolean) {}

    override fun terminate(force: Boolean) {}

    /** The payout form of startTransaction: the stand-in ignores it like every other call. */
    fun startPayout(payOutData: TransactionData.InaiData.PayOutData) = startTransaction(payOutData)
}
