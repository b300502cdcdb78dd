/*
 * Holds a root flag that is set on a background coroutine after initializeRiskRelatedInfo is
 * called. It reads false until that check finishes.
 */
package com.solnofen.customuisdk.common.model

import com.solnofen.customuisdk.common.utils.CommonUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RiskInfoCache {

    var isRoot = false

    @JvmStatic
    fun initializeRiskRelatedInfo() {
        GlobalScope.launch(Dispatchers.Default) {
            isRoot = CommonUtility.isRooted()
        }
    }
}
