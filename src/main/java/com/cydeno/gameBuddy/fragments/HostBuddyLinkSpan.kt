/*
 * Makes a link in text open through an app-wide StartWebView event rather than the span's default
 * handling.
 */
package com.cydeno.gameBuddy.fragments

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView

class HostBuddyLinkSpan(private val span: URLSpan?, private val fragment: HostBuddyFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        // A null span or URL makes the click do nothing; requireContext throws if the fragment is
        // detached.
        span?.url?.let { url ->
            EventX.post(StartWebView(context = fragment.requireContext(), url = url))
        }
    }
}
