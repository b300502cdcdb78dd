package com.cydeno.bridaVik.common

import android.content.Context
import android.widget.Toast
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetReferLink
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.shareText
import com.velvonix.tictokgame.view.CydenoToast

/**
 * Asks for the user's refer link (the GetReferLink event, answered by the app's link handler) for
 * the given source screen, and opens the share sheet with the message that comes back. A failed
 * fetch shows the app's generic error toast.
 */
fun startReferLinkFetch(context: Context, source: String) {
    EventX.post(
        GetReferLink(
            params = null,
            listener = object : ProgressListener {
                override fun onStart() {}

                override fun onFinish() {}

                override fun onError() {
                    CydenoToast.makeToast(
                        context,
                        getStringFromHelper(R.string.L1),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            sourceType = source,
            function = { _, message, _ -> shareText(context, null, message) }
        )
    )
}
