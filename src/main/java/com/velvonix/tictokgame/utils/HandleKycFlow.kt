/*
 * Event carrying a fragment, an untyped KYC flow type, a request code and an optional tag.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.Fragment

class HandleKycFlow(val fragment: Fragment, val kycFlowType: Any, val requestCode: Int = 0, val tag: String? = null): Event(true)
