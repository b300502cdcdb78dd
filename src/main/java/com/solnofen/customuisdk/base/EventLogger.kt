/*
 * Logging contract with a method for plain events, crash-log overloads taking an Exception or an
 * Error (the Exception overload optionally with a nullable attribute map), and an init taking a
 * nullable base URL and a version.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
interface EventLogger {
fun sendLogs(category: String, eventName: String, attributes: HashMap<String, String>?)
fun sendCrashLogs(category: String, eventName: String, e: Exception)
fun sendCrashLogs(category: String, eventName: String, e: Error)
fun sendCrashLogs(category: String, eventName: String, e: Exception, attributes: HashMap<String, String>?)
fun init(baseUrl: String?, version: String)
}
