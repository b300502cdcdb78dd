/*
 * Retrofit module that takes its base URL from ApiConst.baseUrl and sends Content-Type image/png
 * by default; onLogout posts OnLogout through EventX.
 */
package com.velvonix.tictokgame.kycmodule.remote

import com.velvonix.tictokgame.remote.retrofit.BaseApiModule
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout

object GoogleApiModule : BaseApiModule() {

    override fun onLogout() {
        EventX.post(OnLogout)
    }

    override fun getBaseUrl(): String {
        return ApiConst.baseUrl
    }

    override fun getDefaultHeaders(): MutableMap<String, String> {
        return hashMapOf(
            "Content-Type" to "image/png"
        )
    }


}
