/*
 * A ContentProvider kept only for its onCreate, which Android runs when the app process starts,
 * before Application.onCreate. It initializes FirebaseApp and logs whether that worked. Every data
 * method returns null or 0, so queries against it never return rows.
 */
package com.velvonix.tictokgame

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.cydeno.logger.WLogger

class FirebaseInitGameProcess: ContentProvider() {
    companion object {
        /**
         * These are passed to logInfo as function references, not as strings.
         */
        fun getInitSuccessMessage() = "FirebaseApp initialization successful"
        fun getInitFailedMessage() = "FirebaseApp initialization unsuccessful"
    }

    override fun onCreate(): Boolean {
        // Without a context, Firebase is not initialized and nothing is logged.
        val context: Context = context ?: return false
        // initializeApp returns null when no default Firebase options can be loaded from
        // resources.
        if (FirebaseApp.initializeApp(context) == null) {
            WLogger.forest.tag(TAG_FIREBASE_INIT_GAME_PROCESS).logInfo(::getInitFailedMessage)
        } else {
            WLogger.forest.tag(TAG_FIREBASE_INIT_GAME_PROCESS).logInfo(::getInitSuccessMessage)
        }
        // false is returned whether or not initialization succeeded.
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }
}
