package com.velvonix.tictokgame.support

import android.app.Activity
import android.os.Bundle
import com.cydeno.rendavik.ui.CSAutomationRendavikActivity

object CSAutomationHelper {

    /**
     * Forwards the raw request string and analytics bundle unchanged to the automation screen.
     */
    fun startAutomation(activity: Activity, CSAutomationRequestData: String, analyticEventBundle: Bundle) {
        // 12321 is the request code handed to the automation screen
        CSAutomationRendavikActivity.start(activity, CSAutomationRequestData, analyticEventBundle, 12321)
    }

}
