/*
 * Renders a compound view that lists alternate sign-in modes. bind sets an optional HTML subtitle
 * and then rebuilds the mode list: one inflated item per mode, placed in a container whose
 * orientation comes from the data and styled for the light or dark theme. Tapping an item passes
 * that item's AuthMode to the caller's callback. setButtonState changes only the container's
 * alpha, so it can be called before or after bind.
 */
package com.cydeno.authentication.auth.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.remote.model.AlternateModeItemData
import com.cydeno.authentication.auth.remote.model.AlternateModesData
import com.cydeno.authentication.auth.remote.model.AlternateModesOrientation
import com.cydeno.authentication.databinding.SignupScreenModeItemBinding
import com.cydeno.uitoolkit.ui.ButtonState

class SSOLoginModesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val subtitle: TextView
    private val modesContainer: LinearLayout

    init {
        // Inflating with attachToRoot true adds the layout's children under this LinearLayout. The
        // !! lookups throw if the layout lacks either id.
        val view: View = LayoutInflater.from(context).inflate(com.cydeno.authentication.R.layout.e, this, true)
        subtitle = view.findViewById<TextView>(com.cydeno.authentication.R.id.b1)!!
        modesContainer = view.findViewById<LinearLayout>(com.cydeno.authentication.R.id.Z0)!!
    }

    fun bind(
        data: AlternateModesData,
        alternateModesTheme: AlternateModesTheme,
        clickListener: (AuthMode) -> Unit
    ) {
        // A null reward text hides the subtitle. Otherwise the text is parsed as HTML with flags 0
        // and shown.
        data.otherModesRewardText?.let {
            subtitle.text = HtmlCompat.fromHtml(it, 0)
            subtitle.setVisible()
        } ?: subtitle.setGone()
        renderModes(data, clickListener, alternateModesTheme)

    }

    private fun renderModes(
        data: AlternateModesData,
        clickListener: (AuthMode) -> Unit,
        theme: AlternateModesTheme
    ) {
        modesContainer.setVisible()
        // Clearing first makes a repeated bind replace the previous items instead of appending to
        // them. An empty mode list leaves the container visible but empty.
        modesContainer.removeAllViews()
        val alternateModesOrientation = data.alternateModesOrientation
        // Any orientation value other than HORIZONTAL falls back to vertical.
        modesContainer.orientation =
            if (alternateModesOrientation == AlternateModesOrientation.HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

        // Each item is attached to the container as it is inflated, so items appear in list order.
        data.alternateModesList.forEach { alternateMode ->
            val modeItem = SignupScreenModeItemBinding.inflate(
                LayoutInflater.from(context),
                modesContainer,
                true
            )

            val itemRoot = modeItem.root
            // Each item gets its own newly created drawable, matching the theme.
            itemRoot.background = when (theme) {
                AlternateModesTheme.LIGHT -> AuthShapeDrawable.AlternateModeDrawable().background
                AlternateModesTheme.DARK -> AuthShapeDrawable.AlternateModeDarkDrawable().background
            }

            // Several modes side by side show only their icons
            if (data.alternateModesList.size > 1 && alternateModesOrientation == AlternateModesOrientation.HORIZONTAL) {
                // For example, two modes laid out horizontally hide both titles, while a single
                // horizontal mode or any vertical list shows them.
                modeItem.modeTitle.setGone()
            } else {
                modeItem.modeTitle.setVisible()
                modeItem.modeTitle.text = alternateMode.modeTitle
                val titleColor = when (theme) {
                    AlternateModesTheme.LIGHT -> getColorCompat(R.color.C0)
                    AlternateModesTheme.DARK -> getColorCompat(R.color.h3)
                }
                modeItem.modeTitle.setTextColor(titleColor)
            }

            modeItem.modeIcon.loadImage(alternateMode.modeIcon)
            // The lambda captures this iteration's mode, so each item reports its own AuthMode.
            modeItem.root.setCydenoClickListener {
                dispatchModeClick(clickListener, alternateMode, it)
            }
        }
    }

    private fun dispatchModeClick(
        clickListener: (AuthMode) -> Unit,
        modeItem: AlternateModeItemData,
        it: View
    ) {
        // Only the mode's authMode reaches the caller.
        clickListener.invoke(modeItem.authMode)
    }

    fun setButtonState(buttonState: ButtonState) {
        // ENABLED gives full opacity, while DISABLED and INACTIVE both give half. The item click
        // listeners are left unchanged.
        modesContainer.alpha = when (buttonState) {
            ButtonState.ENABLED -> {
                1f
            }

            ButtonState.DISABLED, ButtonState.INACTIVE -> {
                0.5f
            }
        }
    }
}
