/*
 * Shows a bot chat message in a rounded bubble with an avatar and a time, and turns link ranges
 * found in the message into coloured, underlined, clickable spans. createView must run before
 * bindData because both work through the binding it inflates. bindData writes the plain text
 * first, then replaces it with the styled text. Tapping an enabled link changes
 * touchInterceptorView's visibility and passes the link's deeplink and action type to the
 * listener.
 */
package com.cydeno.rendavik.ui.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.cast
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.rendavik.databinding.CustomTextMessageItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.WhiteBoxLinkData
import com.cydeno.rendavik.models.WhiteBoxDescription
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.styleDrawable

class CustomTextMessageItemWidget(private val listener: OnChatItemInteractedListener?, private val imageUrl: String?) : RendaVikWidget {

    /**
     * Set only by createView and null before that, so requireBinding's !! throws if bindData or a
     * link click comes first.
     */
    private var binding: CustomTextMessageItemViewBinding? = null

    private fun requireBinding(): CustomTextMessageItemViewBinding = binding!!

    override fun createView(parent: ViewGroup): View {
        binding = CustomTextMessageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        requireBinding().run {
            // Only three corners get a 6f radius; the bottom-right corner uses styleDrawable's
            // default.
            bubbleLayout.background = styleDrawable(topRightRadius = 6f, topLeftRadius = 6f, bottomLeftRadius = 6f, tintColorRes = R.color.T2)
            loadImageWithPlaceholder(rendavikDp, imageUrl, isCircle = true)
            return root
        }
    }

    override fun bindData(data: ChatItem) {
        // If the description is not a WhiteBoxDescription, the method returns without touching any
        // view, so they keep their earlier contents.
        val description = data.description.cast<WhiteBoxDescription>() ?: return

        requireBinding().run {
            timeText.text = data.time
            // The interceptor is shown when the item is not one-time clickable and hidden when it
            // is; a later link click can change this again.
            if (data.userInteractionData.isOneTimeClickable.not()) {
                touchInterceptorView.setVisible()
            } else {
                touchInterceptorView.setGone()
            }
            messageText.text = description.message
            setTextWithLinks(description.message, description.findLinks())
        }
    }

    /**
     * Clears any click listener on the interceptor before the plain text from bindData is replaced
     * with the styled version.
     */
    private fun CustomTextMessageItemViewBinding.setTextWithLinks(s: String, links: List<Pair<WhiteBoxLinkData, Pair<Int, Int>>>) {
        requireBinding().touchInterceptorView.setOnClickListener(null)
        messageText.text = styleTextWithLinks(s, links)
    }

    private fun styleTextWithLinks(s: String, list: List<Pair<WhiteBoxLinkData, Pair<Int, Int>>>): SpannableString {
        val spannable = SpannableString(s)
        // Each entry pairs link data with a [start, end) range. For example, in "Visit page now"
        // (length 14), (6, 10) styles "page", but (10, 20) is skipped because 20 is past the end.
        list.forEach { (data, pair) ->
            if (pair.first >= 0 && pair.second <= s.length) {
                spannable.setSpan(ForegroundColorSpan(getColorCompat(R.color.R1)), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(UnderlineSpan(), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A disabled link keeps its colour and underline but does nothing when
                            // clicked.
                            if (data.isEnabled) {
                                // A one-time link shows the interceptor and clears its click
                                // listener, and any other link hides it; in both cases the
                                // listener is notified afterwards.
                                if (data.isOneTimeClickable) {
                                    requireBinding().touchInterceptorView.setVisible()
                                    requireBinding().touchInterceptorView.setOnClickListener(null)
                                } else {
                                    requireBinding().touchInterceptorView.setGone()
                                }
                                listener?.onValueSelected(data.deeplink, data.botActionType)
                            }
                        }
                    },
                    pair.first,
                    pair.second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // ClickableSpan only gets taps with LinkMovementMethod set. This runs inside the loop,
            // so an empty list leaves the movement method as it was.
            requireBinding().messageText.movementMethod = LinkMovementMethod.getInstance()
        }
        return spannable
    }
}
