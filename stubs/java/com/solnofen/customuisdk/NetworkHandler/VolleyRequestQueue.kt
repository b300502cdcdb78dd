// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.NetworkHandler

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** One Volley queue for the SDK's requests. */
class VolleyRequestQueue private constructor(context: Context) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    fun addToRequestQueue(request: Request<*>) {
        @Suppress("UNCHECKED_CAST")
        requestQueue.add(request as Request<Any>)
    }

    companion object {
        @Volatile
        private var instance: VolleyRequestQueue? = null

        @JvmStatic
        fun getInstance(context: Context?): VolleyRequestQueue =
            instance ?: synchronized(this) {
                instance ?: VolleyRequestQueue(requireNotNull(context) { "SDK context not set" }).also { instance = it }
            }
    }
}
