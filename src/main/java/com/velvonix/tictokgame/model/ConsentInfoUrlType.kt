/*
 * Integer codes telling web URLs from deeplinks in ConsentInfo.urlType.
 */
package com.velvonix.tictokgame.model

enum class ConsentInfoUrlType(val type :Int){
    WEB_URL(1),
    DEEPLINK(2)
}
