/*
 * An Event whose only field is a callback that receives a URL string.
 */
package com.velvonix.tictokgame.utils

class GetTermsAndConditionsUrl(
    val url: (String) -> Unit
) : Event()
