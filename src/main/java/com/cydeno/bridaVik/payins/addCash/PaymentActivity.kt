package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.data.model.OrderInfo
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.cydenoPass.CydenoPassFragment
import com.cydeno.bridaVik.payins.cydenoPass.yourPasses.YourPassesFragment
import com.cydeno.bridaVik.payins.models.UpiModel
import com.cydeno.bridaVik.payins.payWall.PaywallFragment

/**
 * Hosts the payment screens: add cash (the default), the paywall, Cydeno Pass, the user's passes,
 * VIP points and, for an order made elsewhere, the payment-mode picker. Callers start it for a
 * result (request code 151) and the result of each step is forwarded to the hosted fragments.
 */
class PaymentActivity : BaseLayoutActivity() {

    enum class FragmentType { AddCash, Paywall, CydenoPass, YourPasses, BuyVipPoints, PaymentModes }

    companion object {
        private const val EXTRA_FRAGMENT_TYPE = "bundle_fragment"
        private const val EXTRA_AMOUNT = "bundle_deficit_amount"
        private const val EXTRA_COUPON_CODE = "bundle_coupon_code"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_LIMIT = "limit"
        private const val EXTRA_SERVICE_TYPE = "serviceType"
        private const val EXTRA_ORDER_INFO = "order_info"

        /** UPI apps found on the device, read by the payment-mode screens. */
        @get:JvmName("installedUpiListValue")
        @set:JvmName("installedUpiListValue")
        var installedUpiList: ArrayList<UpiModel> = ArrayList()

        fun setInstalledUpiList(list: ArrayList<UpiModel>) {
            installedUpiList = list
        }

        fun getInstalledUpiList(): ArrayList<UpiModel> = installedUpiList

        fun createIntent(
            context: Context,
            amount: Double = 0.0,
            couponCode: String? = null,
            source: String? = null,
            limit: String? = null,
            serviceType: String? = null,
            fragmentType: FragmentType = FragmentType.AddCash,
        ): Intent =
            Intent(context, PaymentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_TYPE, fragmentType)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_COUPON_CODE, couponCode)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_LIMIT, limit)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)

        fun getIntent(context: Context): Intent = createIntent(context)

        /** Logs the gateway's answer to a transaction request (a response code, "200" on success). */
        fun trackTransactionResponse(gateway: Int, responseCode: String, amount: String) {
            Analytics.logEvent(
                "Transaction_Response",
                bundleOf("gateway_id" to gateway, "response_code" to responseCode, "amount" to amount)
            )
        }

        fun createOrderIntent(activity: Activity, orderInfo: OrderInfo): Intent =
            createIntent(activity, amount = orderInfo.amount, fragmentType = FragmentType.PaymentModes)
                .putExtra(EXTRA_ORDER_INFO, orderInfo)
    }

    override fun getLayoutId(): Int = R.layout.wallet_payment_activity

    override fun shouldCheckLogin(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment already shown.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, createFragment(), PaymentActivity::class.java.simpleName)
            .commit()
    }

    private fun createFragment(): Fragment {
        val type = intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE) as? FragmentType ?: FragmentType.AddCash
        val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        val source = intent.getStringExtra(EXTRA_SOURCE)
        return when (type) {
            FragmentType.AddCash -> AddMoneyParentFragment.newInstance(amount, intent.getStringExtra(EXTRA_COUPON_CODE))
            FragmentType.Paywall -> PaywallFragment.newInstance(source, intent.getStringExtra(EXTRA_LIMIT))
            FragmentType.CydenoPass -> CydenoPassFragment.newInstance(source)
            FragmentType.YourPasses -> YourPassesFragment.newInstance(intent.getStringExtra(EXTRA_SERVICE_TYPE), source)
            FragmentType.BuyVipPoints -> BuyVipPointsFragment.newInstance(amount, source)
            FragmentType.PaymentModes -> {
                val orderInfo = intent.getParcelableExtra<OrderInfo>(EXTRA_ORDER_INFO)
                if (orderInfo != null) PaymentModesFragment.newInstance(orderInfo)
                else AddMoneyParentFragment.newInstance(amount, null)
            }
        }
    }

    /** Results (payment done, pass bought) go to every hosted fragment. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) fragment.onActivityResult(requestCode, resultCode, data)
    }
}
