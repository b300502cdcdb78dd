/*
 * Lets layouts set a TextView's text from a string resource through the textResId attribute.
 */
@file:JvmName("DisasterBindingAdapterKt")

package com.cydeno.disaster

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("textResId")
fun TextView.bindTextFromStringRes(@StringRes resId: Int) {
    this.text = DisasterConstant.getFormattedString(resId)
}
