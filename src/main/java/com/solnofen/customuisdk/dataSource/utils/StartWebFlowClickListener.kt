/*
 * For any button, dismisses the dialog when one is given and then finishes the supplied activity.
 */
package com.solnofen.customuisdk.dataSource.utils

import android.app.Activity
import android.content.DialogInterface

class StartWebFlowClickListener(private val context: Activity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        if (di != null) {
            di.dismiss()
        }
        context.finish()
    }
}
