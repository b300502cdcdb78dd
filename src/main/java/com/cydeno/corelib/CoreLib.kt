/*
 * Process-wide singleton that holds the application context, credentials, listeners and an OkHttp
 * builder customizer. init must run before context is read, because reading it earlier throws;
 * init also initializes Store with the same context. setCredentials can later replace the key and
 * secret alone, leaving everything else from init in place.
 */
package com.cydeno.corelib

import android.content.Context

import com.cydeno.corelib.utils.Store

import okhttp3.OkHttpClient

object CoreLib {
  private lateinit var applicationContext: Context

  val context: Context
    get() {
      // Guards the lateinit field so that an early read fails with a clear message rather than an
      // uninitialized-property error.
      if (!::applicationContext.isInitialized) {
        throw RuntimeException("CoreLib module is not initialized")
      }
      return applicationContext
    }

  var gameMetaDataListener: GameMetaDataListener? = null
    private set
  var clientKey: String? = null
    private set
  var okHttpTimeoutSetter: (OkHttpClient.Builder).() -> Unit = {}
    private set
  var clientSecret: String? = null
    private set
  var saveLogsListener: SaveLogsListener? = null
  private set

  fun init(
    applicationContext: Context,
    gameMetaDataListener: GameMetaDataListener?,
    clientKey: String?,
    clientSecret: String?,
    saveLogsListener: SaveLogsListener?,
    okHttpTimeoutSetter: OkHttpClient.Builder.() -> Unit
  ) {
    this.applicationContext = applicationContext
    this.gameMetaDataListener = gameMetaDataListener
    this.clientKey = clientKey
    this.clientSecret = clientSecret
    this.saveLogsListener = saveLogsListener
    this.okHttpTimeoutSetter = okHttpTimeoutSetter
    Store.init(applicationContext = applicationContext)
  }

  fun setCredentials(clientKey: String?, clientSecret: String?) {
    this.clientKey = clientKey
    this.clientSecret = clientSecret
  }

  fun reset() {

  }
}
