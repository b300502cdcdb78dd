/*
 * Delivers live team configuration for one tournament to one callback, from either a Firebase
 * Realtime Database listener or a server-sent events stream, chosen once by an A/B flag.
 * startUpdates stores the callback and tears down any earlier listener or stream before opening a
 * new one. stopUpdates clears the callback and detaches the active source.
 */
package com.cydeno.gt.ui.teams.viewModel

import android.net.Uri
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.getValue
import com.velvonix.tictokgame.abTesting.ABVariant
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.gt.realTimeDatabaseModels.RDTeamConfig
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSEEventsListener
import com.cydeno.networkmodule.SSEHelper

object FirebaseSSEDataUpdate {

    private const val TAG = "ww_sse"

    private var sseHelper: SSEHelper? = null
    /**
     * Read once when the object initializes, so start and stop use the same transport for the
     * process lifetime.
     */
    private val useSse = ABVariant.isSseRealtimeDatabaseEnabled()
    private lateinit var firebaseReference: DatabaseReference
    /**
     * Cleared by stopUpdates, so events arriving afterwards are dropped by the ?. call instead of
     * being delivered.
     */
    private var callback: ((RDTeamConfig?) -> Unit)? = null
    private val firebaseListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            WLogger.tag(TAG).logDebug { "onCancelled: ${error.message}" }
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // Null when the node has no data, and the callback then receives null.
            val metaData = snapshot.getValue<RDTeamConfig>()
            callback?.invoke(metaData)
        }
    }

    private val sseListener = object : SSEEventsListener {
        override fun onFailure(throwable: Throwable?) {
            WLogger.tag(TAG).logDebug { "onFailure: ${throwable?.message}" }
        }

        override fun onClosed() {
            WLogger.tag(TAG).logDebug { "onConnectionClosed: " }
        }

        override fun onMessage(data: String) {
            val rdTeamConfig = gson.fromJson(data, RDTeamConfig::class.java)
            callback?.invoke(rdTeamConfig)
            WLogger.tag("ww_sse_data_received").logDebug {
                rdTeamConfig.toString()
            }

        }

        override fun onOpen() {
            WLogger.tag(TAG).logDebug { "onConnectionOpened: " }
        }
    }

    fun startUpdates(tournamentId: Int, callbackData: (RDTeamConfig?) -> Unit) {
        callback = callbackData
        if (!useSse) {
            // Detaches the listener from any previous tournament's reference so repeated starts do
            // not stack listeners.
            if (::firebaseReference.isInitialized) firebaseReference.removeEventListener(firebaseListener)
            firebaseReference = FirebaseDatabase
                .getInstance("https://realtime-db.example/")
                .reference.child("group_tournaments/$tournamentId")
            firebaseReference.addValueEventListener(firebaseListener)
        } else {
            // Cancels any earlier stream before replacing the helper, so one connection feeds the
            // callback.
            sseHelper?.cancel()
            sseHelper = SSEHelper()
            val url = "${MainApiModule.getBaseUrl()}ww_sse/zo-app/sse/match-updates"
            // For tournamentId 42 this appends ?tournamentId=42 to the path.
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("tournamentId", tournamentId.toString()).build()
                .toString()
            sseHelper?.connect(uri, sseListener)
        }
    }

    /**
     * False in Firebase mode, where sseHelper is never assigned.
     */
    fun isConnected() = sseHelper?.isConnected() ?: false

    fun stopUpdates() {
        callback = null
        if (!useSse) {
            // Needs an earlier startUpdates here, since reading the uninitialized lateinit
            // reference throws.
            firebaseReference.removeEventListener(firebaseListener)
        } else {
            sseHelper?.cancel()
        }
    }

}
