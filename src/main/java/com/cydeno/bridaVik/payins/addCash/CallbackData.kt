package com.cydeno.bridaVik.payins.addCash

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result bundle and intent handed back when the payment status sheet closes.
 */
@Parcelize
data class CallbackData(val bundle: Bundle, val intent: Intent) : Parcelable
