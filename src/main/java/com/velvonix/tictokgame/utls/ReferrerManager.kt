package com.velvonix.tictokgame.utls

import com.android.installreferrer.api.InstallReferrerClient

class ReferrerManager {

    val referrerSource = "InstallReferrer"  // Identify the source of the message

    /**
     * Null until a client is assigned; the listener reads referrer details through it.
     */
    var installReferrerClient: InstallReferrerClient? = null

}
