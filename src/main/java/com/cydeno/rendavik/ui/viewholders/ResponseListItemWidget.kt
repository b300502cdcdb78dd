/*
 * Draws a chat bubble for a list response: a title, a time subtitle and, inside
 * `optionsContainer`, one key/value row per item, each followed by a divider. `createView`
 * inflates and stores the binding, and it must run before `bindData` or `getBinding`. `bindData`
 * reuses the rows already in the container, removes any surplus and builds any that are missing.
 * As a result, a reused view ends up with as many row pairs as the new list has items.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.appcompat.widget.LinearLayoutCompat
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.rendavik.databinding.ResponseListItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.ListResponseDescription
import com.cydeno.rendavik.utils.styleDrawable

/**
 * `iconUrl` is the bot picture, loaded once when the view is created.
 */
class ResponseListItemWidget(
    private val iconUrl: String?
) : RendaVikWidget {
    /**
     * This stays null until `createView` runs.
     */
    private var binding: ResponseListItemViewBinding? = null
    override fun createView(parent: ViewGroup): View {
        binding = ResponseListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The top-left corner is left square, and the other three are rounded at 6f.
        getBinding().contentLayout.background =
            styleDrawable(bottomRightRadius = 6f, topRightRadius = 6f, bottomLeftRadius = 6f, tintColorRes = R.color.T2)
        loadRemoteImage(getBinding().rendavikDp, iconUrl, true)
        return getBinding().root
    }

    override fun bindData(data: ChatItem) {
        // If the parsed description is not a `ListResponseDescription`, a Graceful_error analytics
        // event is posted. The method then returns and leaves the view as it was.
        val description = data.parseDescription() as? ListResponseDescription ?: run {
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf(
                        "reason" to "cannot be cast to non-null ${ListResponseDescription::class.simpleName}"
                    )
                )
            )
            return
        }
        val binding = getBinding()
        val context = binding.root.context
        val list = description.itemList
        binding.subtitleText.text = data.time
        // The child count is read before any removal. Dividing by 2 gives the number of row pairs,
        // so 7 children count as 3 rows and the odd child at the end is ignored.
        val childCount = binding.optionsContainer.childCount
        binding.titleText.text = description.title
        val max = childCount / 2
        // Each row is a pair of children: the key/value container followed by its divider.
        // Walking backwards keeps the indices of rows still to visit stable while surplus rows are removed.
        for(i in max - 1 downTo 0) {
            val ch1Index = 2 * i
            val ch2Index = ch1Index + 1
            if(i < list.size) {
                if(i <= list.lastIndex) {
                    // Reused rows must be a LinearLayoutCompat holding two CydenoTextView children,
                    // or these casts throw.
                    val childContainer = binding.optionsContainer.getChildAt(ch1Index) as LinearLayoutCompat
                    val ch1 = childContainer.getChildAt(0) as CydenoTextView
                    val ch2 = childContainer.getChildAt(1) as CydenoTextView
                    val pair = list[i]
                    ch1.text = pair.key
                    ch2.text = pair.value
                }
            } else {
                // The divider is removed first. Removing the container first would shift the
                // divider down into `ch1Index`, so the second call would remove the wrong view.
                binding.optionsContainer.removeViewAt(ch2Index)
                binding.optionsContainer.removeViewAt(ch1Index)
            }
        }
        // New rows are created only for items past the number of existing rows.
        if (list.size > max) {
            // The colors are resolved once, outside the loop, and shared by every new row.
            val titleColor = ContextCompat.getColor(context, com.cydeno.uitoolkit.R.color.C9)
            val subTitleColor = ContextCompat.getColor(context, com.cydeno.uitoolkit.R.color.S3)
            val dividerColor = getColorCompat(R.color.z0)
            for(i in max until list.size) {
                val item = list[i]
                val container = LinearLayoutCompat(context).apply {
                    orientation = LinearLayoutCompat.HORIZONTAL
                }
                val keyView = CydenoTextView(context = context).apply {
                    text = item.key
                    textSize = 12f
                    gravity = Gravity.START
                    setTextColor(titleColor)
                    setSairaFont(TextWeight.MEDIUM)
                    setPadding(
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt()
                    )
                    // Both views wrap their content. Weights 2f and 1f split any leftover
                    // horizontal space 2:1 between key and value.
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        2f
                    )
                }
                val valueView = CydenoTextView(context = context).apply {
                    text = item.value
                    textSize = 12f
                    gravity = Gravity.END
                    setTextColor(subTitleColor)
                    setSairaFont(TextWeight.MEDIUM)
                    setPadding(
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt(),
                        getDimensionPx(R.dimen.g).toInt()
                    )
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                }
                // The divider spans the full width at a height of `R.dimen.w1`, with its own
                // margins on each side.
                val divider = View(context).apply {
                    setBackgroundColor(dividerColor)
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getDimensionPx(R.dimen.w1).toInt()
                    ).apply {
                        setMargins(
                            getDimensionPx(R.dimen.d).toInt(),
                            getDimensionPx(R.dimen.Q).toInt(),
                            getDimensionPx(R.dimen.d).toInt(),
                            getDimensionPx(R.dimen.Y0).toInt()
                        )
                    }
                }
                container.addView(keyView)
                container.addView(valueView)
                // The container is added before its divider, which keeps the
                // container-then-divider pair order that the reuse loop's index maths depends on.
                binding.optionsContainer.addView(container)
                binding.optionsContainer.addView(divider)
            }
        }
    }

    /**
     * This throws `NullPointerException` if called before `createView` has set the binding.
     */
    fun getBinding(): ResponseListItemViewBinding {
        return binding!!
    }
}
