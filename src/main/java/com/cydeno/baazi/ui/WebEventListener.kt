/*
 * Receives a named web event together with its data string.
 */
package com.cydeno.baazi.ui

interface WebEventListener {
    fun onWebEvent(eventName: String, data: String)
}
