/*
 * Invoking it builds a log message containing the stored Firebase instance id.
 */
package com.velvonix.tictokgame.analytics.Analytics

class FirebaseInstanceIdMessage(private val firebaseInstanceId: String) : () -> String {

	override fun invoke() = "setFirebaseInstanceId:- $firebaseInstanceId"
}
