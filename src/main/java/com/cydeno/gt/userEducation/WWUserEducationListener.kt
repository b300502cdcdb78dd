/*
 * Receives the shown, dismiss and action-button events from WWUserEducationHelper's bound view.
 */
package com.cydeno.gt.userEducation

interface WWUserEducationListener {
    fun onDismiss()
    fun onCtaClick()
    fun onShown()
}
