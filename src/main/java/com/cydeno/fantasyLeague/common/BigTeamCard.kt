/*
 * A ConstraintLayout team card that inflates its own binding, styles it once in init, then fills
 * it for one team through bindTeam. Init installs a clipped curved outline, a gradient background,
 * a GradientBorderDrawable foreground and trapezium drawables. bindTeam and bindCaptain later cast
 * these back to recolour them, so they depend on init having set those drawable types. bindTeam
 * shows either points or per-side player counts, rebuilds the role rows, binds captain and vice
 * captain, and wires the card, copy and edit clicks to listener, which must be assigned before any
 * click fires.
 */
package com.cydeno.fantasyleague.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemBigTeamRoleBinding
import com.cydeno.fantasyLeague.databinding.ItemBigTeamsCardBinding
import com.cydeno.fantasyleague.GradientBorderDrawable
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.CaptainInfo
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.cydeno.uitoolkit.R as UiR

class BigTeamCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction.
     */
    val binding = ItemBigTeamsCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Extra hit area in pixels, from the file-level scale in dp, truncated to Int and applied
     * equally to all four sides of the copy and edit buttons.
     */
    private val touchArea = scale.dpToPx().toInt()
    /**
     * Lateinit: a click before assignment throws UninitializedPropertyAccessException, since every
     * click handler reads it.
     */
    lateinit var listener: TeamCardInterface
    init {
        binding.rootLayout.apply {
            clipToOutline = true
            outlineProvider = CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.X1))
            background = createGradientDrawable(
                startColorRes = UiR.color.s7,
                endColorRes = UiR.color.S7,
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        // The captain background must stay a TrapeziumDrawable, because bindCaptain casts it back
        // to one and that cast throws for any other drawable type.
        with(binding.captainBinding) {
            viewBackground.background = TrapeziumDrawable(
                65f, inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toFloat(),
                shapePathGradientColor = intArrayOf(com.velvonix.tictokgame.core.R.color.A2.getColorCompat()),
                backgroundGradient = intArrayOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
                isShapeGradientHorizontal = true, isBackgroundGradientHorizontal = true
            )
            viewDivider.background =
                getDrawableCompat(R.drawable.F)
        }
        with(binding.viceCaptainBinding) {
            viewDivider.background =
                getDrawableCompat(R.drawable.M)
        }
        binding.captainBinding.labelText.setPadding(
            0, 0, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1).toInt(), 0
        )
        binding.viceCaptainBinding.labelText.setPadding(
            0, 0, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toInt(), 0
        )
        // bindTeam casts this foreground to GradientBorderDrawable to recolour the border per
        // team, so it must not be replaced with another type.
        binding.rootLayout.foreground = GradientBorderDrawable(
            borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toFloat(),
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.X1).toFloat(),
            gradientColors = intArrayOf(R.color.d.getColorCompat(),
                R.color.u.getColorCompat())
        )
        binding.viewDividerBottom.background = TrapeziumDrawable(
            65f,
            inset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h).toFloat(),
            shapePathGradientColor = intArrayOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
            backgroundGradient = intArrayOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        )

    }

    /**
     * Both handlers capture the team passed in, so each bind replaces the previous listeners with
     * ones holding the newly bound team.
     */
    private fun setClickListeners(team: UserTeam) {
        binding.vCopy.setCydenoOnClickListener(
            config = TouchAreaConfig(touchArea, touchArea, touchArea, touchArea)
        ) {
            // The copy label is cleared on the captured instance before it reaches onCopyClick.
            team.copyLabel = ""
            listener.onCopyClick(team)
        }
        binding.vEdit.setCydenoOnClickListener(
            config = TouchAreaConfig(touchArea, touchArea, touchArea, touchArea)
        ) {
            listener.onEditClick(team.teamId, team)
        }
    }


    /**
     * Captain and vice captain are styled differently: the captain keeps its trapezium shape and
     * only changes colour, while the vice captain gets a flat colour each time.
     */
    fun bindCaptain(captainInfo: CaptainInfo) {
        binding.captainBinding.apply {
            ivCaptain.loadImageWithOptions(
                captainInfo.captainImageUrl,
                placeholderRes = R.drawable.y
            )
            valueText.text = captainInfo.captainName
            valueText.setTextColor(captainInfo.captainTextColor.parseColorOrDefault())
            labelText.text =
                getStringFromHelper(
                    R.string.f1,
                    captainInfo.captainMultiplier.formatUpToFourDecimals()
                )
            // Reuses the drawable created in init, and setColors swaps only its colours.
            // Reassigning it afterwards puts it back on the view.
            val trapeziumBackground = viewBackground.background as TrapeziumDrawable
            trapeziumBackground
                .setColors(
                    shapePathGradientColor = intArrayOf(com.velvonix.tictokgame.core.R.color.A2.getColorCompat()),
                    backgroundGradient = intArrayOf(
                        captainInfo.captainBackgroundColor.parseColorOrDefault()
                    )
                )
            viewBackground.background = trapeziumBackground

        }
        binding.viceCaptainBinding.apply {
            ivCaptain.loadImageWithOptions(
                captainInfo.viceCaptainImageUrl,
                placeholderRes = R.drawable.y
            )
            valueText.text = captainInfo.viceCaptainName
            valueText.setTextColor(captainInfo.viceCaptainTextColor.parseColorOrDefault())
            labelText.text =
                getStringFromHelper(
                    R.string.f1,
                    captainInfo.viceCaptainMultiplier.formatUpToFourDecimals()
                )
            // This replaces the vice captain background with a plain ColorDrawable on every bind,
            // so no trapezium shape is kept here.
            viewBackground.background = ColorDrawable(
                captainInfo.viceCaptainBackgroundColor.parseColorOrDefault()
            )
        }
    }

    /**
     * Sets a base size, then turns on uniform autosizing between 16 and 20 dip in steps of 1,
     * which lets long short names shrink to fit.
     */
    fun TextView.applyShortNameStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H1))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, 16, 20, 1, TypedValue.COMPLEX_UNIT_DIP
        )
    }

    fun bindTeam(
        userTeam: UserTeam, shouldHidePoints: Boolean, matchStatus: MatchStatus,
        position: Int
    ) = with(binding) {
        // The click reports the position given to this bind call. borderColors must be an
        // ArrayList at runtime, or the cast below throws.
        root.setCydenoClickListener { listener.onCardClick(position) }
        ((rootLayout.foreground) as GradientBorderDrawable).updateBorder(
            gradientColors = Constants.toGradientColors(userTeam.borderColors as ArrayList<String>)
        )
        textPlayerThree.text = userTeam.teamName
        ivBackground.loadImageWithOptions(userTeam.backgroundImageUrl)
        // Edit and copy controls show only for upcoming matches; any other status hides them.
        grpTeamEdit.visibility = if (matchStatus == MatchStatus.UpComing) VISIBLE else GONE
        // Points show only when present and not hidden. For example, points 45 with
        // shouldHidePoints false shows "45". Null points, or hiding, shows the team A and B player
        // counts and short names instead.
        if (userTeam.points != null && !shouldHidePoints) {
            setVisible(grpPoint)
            setGone(grpTeamCount)
            textRoleValue.text = userTeam.points.toString()
        } else {
            setGone(grpPoint)
            setVisible(grpTeamCount)
            textTeamName.text = userTeam.teamAPlayerCount.toString()
            tvTeamAShortName.text = userTeam.teamAShortName

            tvTeamAShortName.applyShortNameStyle()
            textPlayerOne.text = userTeam.teamBPlayerCount.toString()
            tvTeamBShortName.text = userTeam.teamBShortName
            tvTeamBShortName.applyShortNameStyle()
        }
        bindCaptain(userTeam.captainInfo)
        // Clearing first stops a rebound card from collecting role rows from earlier binds.
        layoutTeamInfo.removeAllViews()
        userTeam.roleSummary.roles.forEachIndexed { index, role ->
            ItemBigTeamRoleBinding.inflate(LayoutInflater.from(root.context)).run {
                roleText.text = getStringFromHelper(R.string.J1, role.roleShortName, role.playerCount)
                // The last row hides its divider line. With four roles, index 3 drops vLine, and
                // an empty role list adds no rows.
                if (index == userTeam.roleSummary.roles.lastIndex) setGone(vLine)
                layoutTeamInfo.addView(root)
            }
        }
        // The click handlers receive the result of userTeam.copy(), not the bound userTeam itself.
        setClickListeners(userTeam.copy())
    }
}
