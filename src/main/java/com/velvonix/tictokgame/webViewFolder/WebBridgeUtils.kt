/*
 * Turns payment and withdrawal requests from the page into EventX events. startPayment builds an
 * OrderInfo from PaymentData, serializes it to JSON and posts it with the activity and a request
 * code. openWithdrawal forwards WithdrawalData fields together with a result launcher.
 */
package com.velvonix.tictokgame.webViewFolder

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenWithdrawalMoneyFragment
import com.velvonix.tictokgame.utils.StartPaymentActivity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun startPayment(activity: FragmentActivity, paymentData: PaymentData) {
    val order = paymentData.run {
        // Endpoints are relative paths. Each non-null one is prefixed with the API base URL, and a
        // null endpoint stays null. Raw service and flow values are mapped through the fromValue
        // of their enums.
        OrderInfo(
            amount,
            source,
            amount,
            createOrderEndPt = createOrderEndPt?.let { MainApiModule.instance.getBaseUrl() + it },
            verifyOrderEndPt = verifyOrderEndPt?.let { MainApiModule.instance.getBaseUrl() + it },
            metaData = metaData,
            serviceType = PaymentServiceType.fromValue(serviceType),
            flowType = PaymentFlowType.fromValue(flowType)
        )
    }
    // The order is posted as a JSON string rather than as the object itself.
    val orderData = Json.encodeToString(order)
    EventX.post(StartPaymentActivity(activity, orderData, 151))
}

fun openWithdrawal(
    activity: FragmentActivity,
    withdrawalData: WithdrawalData,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // requestCode reuses the value of the REGULAR wallet type, and the withdrawal metaData is
    // passed on as fupMigrationDetailEndPt.
    EventX.post(
        OpenWithdrawalMoneyFragment(
            activity,
            requestCode = UserWalletType.REGULAR.type,
            activityResultLauncher = activityResultLauncher,
            withdrawalServiceType = withdrawalData.serviceType,
            fupMigrationDetailEndPt = withdrawalData.metaData
        )
    )
}
