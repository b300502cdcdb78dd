/*
 * Starts the SDK's payment screens, either by adding a `PayFragment` to a caller's container or by
 * launching an activity for a result.
 */
package com.solnofen.customuisdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.solnofen.customuisdk.base.FlowNavigator
import com.solnofen.customuisdk.common.Constants.SDKConstants
import com.solnofen.customuisdk.directpages.NativePlusPayActivity
import com.solnofen.customuisdk.transaction.PayActivityNew
import com.solnofen.customuisdk.transaction.PayFragment

class FlowNavigatorImpl : FlowNavigator {

    override fun addPayFragment(
        containerId: Int,
        supportFragmentManager: FragmentManager,
        paramBundle: Bundle?
    ) {
        val payFragment = PayFragment()
        payFragment.arguments = paramBundle
        val fragTransaction = supportFragmentManager.beginTransaction()
        // The tag is the simple class name "PayFragment", so the fragment can be found again
        // through `findFragmentByTag`.
        fragTransaction.add(containerId, payFragment, PayFragment::class.java.simpleName)
        // `commit` is asynchronous, so the fragment is not attached when this method returns.
        fragTransaction.commit()
    }

    override fun openPayActivityNew(data: Intent, context: Context) {

        // `setClass` changes the caller's own `Intent`; the extras already in it go through
        // unchanged.
        data.setClass(context, PayActivityNew::class.java)
        (context as Activity).startActivityForResult(data, SDKConstants.PAYACTIVITY_REQUEST_CODE)
    }

    override fun openNativePlus(data: Intent, context: Context): Boolean {
        data.setClass(context, NativePlusPayActivity::class.java)
        (context as Activity).startActivityForResult(data, SDKConstants.PAYACTIVITY_REQUEST_CODE)
        // This always returns true, and a failed launch throws rather than returning false.
        return true
    }
}
