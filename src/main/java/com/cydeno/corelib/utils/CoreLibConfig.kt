/*
 * Keeps library-wide settings in one string-keyed map guarded by an IsolateState, so each get and
 * set goes through access. Getters cast the stored value and, for most keys, fall back to a
 * default when the key is absent. Setters overwrite a single key. The staging flag is the
 * exception: it is read from and written to Utils instead.
 */
package com.cydeno.corelib.utils

import co.touchlab.stately.isolate.IsolateState
import com.cydeno.utilitymodule.Utils

@PublishedApi
internal object CoreLibConfig {

  private val globalMutableFields: IsolateState<MutableMap<String, Any>> by lazy {
    // Made on first use, not in <clinit>: the state thread runs the producer, a static method of
    // this class, and would wait forever on the class initialisation still in progress.
    IsolateState { mutableMapOf<String, Any>("isStag" to false, "appVersion" to "0.0.0") }
  }

  /**
   * The map starts with "0.0.0". setAppVersion stores the Int as text, so 12 becomes "12" and this
   * cast to String still holds.
   */
  fun getAppVersion(): String = globalMutableFields.access { it["appVersion"] } as String

  fun setAppVersion(version: Int) {
    globalMutableFields.access { it.put("appVersion", version.toString()) }
  }

  /**
   * Returns null until setUserId runs, because as? turns a missing key into null.
   */
  fun getUserId(): String? = globalMutableFields.access { it["userID"] } as? String

  /**
   * Returns 5 until setPingInterval stores a value.
   */
  fun getPingInterval(): Int = globalMutableFields.access { it["pingInterval"] as Int? ?: 5 }

  fun setPingInterval(pingInterval: Int) {
      globalMutableFields.access { it.put("pingInterval", pingInterval) }
  }

  fun getAssetBaseUrl(): String = globalMutableFields.access { it["assetBaseUrl"] as? String ?: "https://assets.example" }

  fun setAssetBaseUrl(url: String) {
    globalMutableFields.access { it.put("assetBaseUrl", url) }
  }

  fun getDeeplinkBaseUrl(): String =
    globalMutableFields.access { it["deeplinkBaseUrl"] as? String ?: "https://www.example/" }

  fun setDeeplinkBaseUrl(url: String) {
    globalMutableFields.access { it.put("deeplinkBaseUrl", url) }
  }

  fun isStag(): Boolean = Utils.isStag

  fun setIsStag(boolean: Boolean) {
    Utils.isStag = boolean
  }

  fun isSdkLogsEnabled(): Boolean = globalMutableFields.access { it["isSdkLogsEnabled"] ?: false } as Boolean

  fun setUserId(userId: String) {
    globalMutableFields.access { it.put("userID", userId) }
  }

  fun setSdkLogsEnabled(enabled: Boolean) {
    globalMutableFields.access { it.put("isSdkLogsEnabled", enabled) }
  }
}
