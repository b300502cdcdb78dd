/*
 * Posts a HandleAppDown event on EventX whenever a response has status 531, then returns that
 * response unchanged, so callers still receive and handle it themselves.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAppDown
import okhttp3.Interceptor
import okhttp3.Response

class AppDownMaintenanceInterceptor: Interceptor {

    companion object {
        private val TAG: String = AppDownMaintenanceInterceptor::class.java.simpleName
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if(response.code == 531){
            EventX.post(HandleAppDown())
        }
        return response
    }
}
