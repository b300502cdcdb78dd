/*
 * Fetches the Firebase Cloud Messaging registration token as a launcher task. It suspends until
 * Firebase's completion listener fires, then resumes with a success or failure result. On success
 * the token also goes to analytics. It is saved and sent to the server when it has never been sent
 * or differs from the saved value. The result is delivered before that extra work runs, so the
 * launcher doesn't wait for the upload.
 */
package com.velvonix.tictokgame.launcherTasks

import com.google.firebase.messaging.FirebaseMessaging
import com.velvonix.tictokgame.LauncherTask
import com.velvonix.tictokgame.TaskResult
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.fcm.PushNotificationService
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.getSavedString
import com.velvonix.tictokgame.utils.saveFirebaseInstanceId
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class  GetFCMTokenTask(priority: Int,isBlocking: Boolean) : LauncherTask<String>(priority,isBlocking) {
    override val taskName = "get_fcm_token"
    override suspend fun execute() = withContext(Dispatchers.IO) {
        // Bridges Firebase's callback API into the suspending execute, so the coroutine stays
        // suspended until the listener runs.
        suspendCancellableCoroutine<TaskResult<String>> {c ->

            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // The task's exception may be null, so a generic exception stands in for it in
                    // the result.
                    WLogger.logErrorWithMessage(task.exception) { "getInstanceId failed" }
                    c.resumeOrTrack(
                        TaskResult(
                            false,
                            error = task.exception ?: Exception("getInstanceId failed")
                        )
                    )
                    // Stops here so the success branch never tries to resume the same continuation
                    // a second time.
                    return@addOnCompleteListener
                }

                if (task.result == null) {
                    c.resumeOrTrack(
                        TaskResult(
                            false,
                            error = Exception("Result is null")
                        )
                    )
                } else {
                    val instanceId = task.result
                    WLogger.logDebug { "getInstanceId success: $instanceId" }
                    c.resumeOrTrack(
                        TaskResult(
                            true,
                            instanceId
                        )
                    )
                    // The null result was handled in the branch above, which is why the non-null
                    // assertion holds here.
                    Analytics.setFirebaseInstanceId(instanceId!!)
                    // Sends when the first-send flag is unset or the token changed, e.g. saved "a"
                    // and new "b" triggers a resend.
                    if (!AppPref.isFirstFirebaseIdSendToServer || (getSavedString() != instanceId)) {
                        saveFirebaseInstanceId(instanceId)
                        PushNotificationService.sendTokenToServer(instanceId)
                    }
                }
            }
        }
    }
}
