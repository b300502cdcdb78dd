/*
 * A card view for one fantasy team: it inflates its layout into itself and styles it once in the
 * constructor, and bindTeam then fills it from a UserTeam. bindTeam depends on the init block. It
 * casts the card foreground back to GradientBorderDrawable and the first captain footer back to
 * TrapeziumDrawable, so neither drawable may be swapped for another type. Every tap is passed to
 * `listener` along with the position given at bind time. setTeamSelected and setPoints are public
 * and can update a bound card without a full rebind.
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
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemSmallTeamRoleBinding
import com.cydeno.fantasyLeague.databinding.ItemSmallTeamsCardBinding
import com.cydeno.fantasyleague.GradientBorderDrawable
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.CaptainInfo
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as ToolkitR

class SmallTeamCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
) {

    /**
     * Because attachToParent is true, the inflated views become children of this card itself, and
     * callers reach them through this public binding.
     */
    val binding = ItemSmallTeamsCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Two dp are converted to pixels once. The result is used as all four values of every
     * TouchAreaConfig in bindClickListeners.
     */
    private val touchAreaSize = dpToPx(2f).toInt()

    /**
     * The listener must be assigned before the first tap. Each click lambda reads it only when it
     * runs, and reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: TeamCardInterface

    init {

        // This is the selection border, and setTeamSelected toggles whether it is visible.
        binding.vSelected.background = createGradientDrawable(
            0,
            cornerRadius = 8f,
            strokeWidth = 2f,
            strokeColor = ToolkitR.color.V0
        )

        // Without clipToOutline the outline provider would only shape shadows; with it, children
        // such as ivBackground are also clipped to the rounded corners.
        binding.clTeamsCard.clipToOutline = true
        val cornerradius = getDimensionPx(CoreR.dimen.X1)

        binding.clTeamsCard.outlineProvider = CurvedOutlineProvider(
            cornerradius
        )

        // This is the unselected divider style. setTeamSelected(false) rebuilds the same drawable,
        // so change both places together.
        binding.dividerOne.background = createGradientDrawable(
            0,
            solidColor = ToolkitR.color.V,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColor = ToolkitR.color.qc
        )

        binding.clTeamsCard.background = createGradientDrawable(
            0,
            gradientStartColor = ToolkitR.color.s7,
            gradientEndColor = ToolkitR.color.S7,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )

        binding.viewThree.background = createGradientDrawable(
            0,
            gradientStartColor = CoreR.color.T2,
            gradientEndColor = ToolkitR.color.Ea,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topLeftRadius = 4f,
            bottomLeftRadius = 4f,
            gradientType = 0
        )

        binding.viewFive.background = createGradientDrawable(
            0,
            gradientStartColor = CoreR.color.T2,
            gradientEndColor = ToolkitR.color.Ea,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            topRightRadius = 4f,
            bottomRightRadius = 4f,
            gradientType = 0
        )

        // This is the box behind textOne, which setPoints fills with the entry count.
        binding.textOne.background = createGradientDrawable(
            0,
            solidColor = CoreR.color.w,
            cornerRadius = 4f,
            strokeWidth = 1f,
            strokeColor = ToolkitR.color.nc
        )

        // This one dimension is used as the footer trapezium's inset and as the first argument of
        // the border drawable below.
        val footerCornerRadius = getDimensionPx(CoreR.dimen.g)

        // bindCaptain casts this background back to TrapeziumDrawable to recolor it, so a drawable
        // of any other type here would throw ClassCastException.
        binding.firstCaptainBlock.captainFooter.background = TrapeziumDrawable(
            65f,
            inset = footerCornerRadius,
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true,
            shapePathGradientColor = intArrayOf(getColorCompat(CoreR.color.A2)),
            backgroundGradient = intArrayOf(getColorCompat(CoreR.color.T2))
        )

        binding.firstCaptainBlock.captainDivider.background = getDrawableCompat(R.drawable.F)
        binding.secondCaptainBlock.captainDivider.background = getDrawableCompat(R.drawable.M)

        binding.firstCaptainBlock.captainNameText.setPadding(
            0,
            0,
            getDimensionPx(CoreR.dimen.x1).toInt(),
            0
        )
        binding.secondCaptainBlock.captainNameText.setPadding(
            0,
            0,
            getDimensionPx(CoreR.dimen.A0).toInt(),
            0
        )

        // bindTeam casts the foreground back to GradientBorderDrawable and updates its colors from
        // the team. The two colors set here apply only until that happens.
        binding.clTeamsCard.foreground = GradientBorderDrawable(
            footerCornerRadius, cornerradius, intArrayOf(
                getColorCompat(R.color.d), getColorCompat(R.color.u),
            )
        )

        binding.viewSix.background = TrapeziumDrawable(
            65f,
            inset = getDimensionPx(CoreR.dimen.h),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true,
            shapePathGradientColor = intArrayOf(getColorCompat(CoreR.color.T2)),
            backgroundGradient = intArrayOf(getColorCompat(CoreR.color.T2))
        )

        // Empty listener: taps on the join background are consumed here
        binding.vJoinBackground.setCydenoClickListener {

        }

    }

    fun bindTeam(
        userTeam: UserTeam,
        isLinupsOut: Boolean,
        matchStatus: MatchStatus,
        pos: Int
    ) {
        // The position is captured when the card is bound, so a card that moves must be rebound
        // before its callbacks report the new index.
        binding.clTeamsCard.setCydenoClickListener {
            listener.onCardClick(pos)
        }

        val rootLayout = binding.clTeamsCard
        // This cast throws if anything has replaced the foreground installed in init.
        val borderDrawable = rootLayout.foreground as GradientBorderDrawable

        // The unchecked cast requires borderColors to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        val gradientColor = Constants.toGradientColors(userTeam.borderColors as ArrayList<String>)

        borderDrawable.updateBorder(gradientColors = gradientColor)

        binding.textSeven.text = userTeam.teamName

        binding.ivBackground.loadImageWithListener(userTeam.backgroundImageUrl)

        // The edit controls are shown only when matchStatus is UpComing.
        binding.grpTeamEdit.setVisibility(if (matchStatus == MatchStatus.UpComing) VISIBLE else GONE)
        // The points group is shown only when points is non-null and isLinupsOut is false. For
        // example, points = 42 with isLinupsOut = true still takes the player-count branch.
        if (userTeam.points != null && !isLinupsOut) {
            binding.grpPoint.setVisible()
            binding.grpTeamCount.setGone()
            binding.textNine.text = userTeam.points.toString()
        } else {
            binding.grpPoint.setGone()
            binding.grpTeamCount.setVisible()
            binding.tvJoined.setVisibility(if (userTeam.isJoined) VISIBLE else GONE)
            binding.textThree.text = userTeam.teamAPlayerCount.toString()
            binding.tvTeamAShortName.text = userTeam.teamAShortName
            binding.tvTeamAShortName.applyShortNameStyle()
            binding.textFive.text = userTeam.teamBPlayerCount.toString()
            binding.tvTeamBShortName.text = userTeam.teamBShortName
            binding.tvTeamBShortName.applyShortNameStyle()
        }

        bindCaptain(userTeam.captainInfo)

        // The old role rows are cleared first so that rebinding a recycled card does not append a
        // second set of rows.
        binding.teamRolesLayout.removeAllViews()

        // Each role row is inflated without a parent and then added. With three roles, only the
        // row at index 2 hides its vLine separator.
        userTeam.roleInfo.roles.forEachIndexed { index, role ->
            val bindingRole =
                ItemSmallTeamRoleBinding.inflate(LayoutInflater.from(binding.root.context))
            bindingRole.roleNameText.text =
                getStringFromHelper(R.string.J1, role.roleShortName, role.playerCount)

            if (index == userTeam.roleInfo.roles.lastIndex) {
                bindingRole.vLine.setGone()
            }

            binding.teamRolesLayout.addView(bindingRole.root)
        }

        // Despite the method's name, this shows the team's entry count.
        setPoints(userTeam.entryCount)

        bindClickListeners(userTeam, pos)

        setTeamSelected(userTeam.isSelected)
    }

    /**
     * This method wires the copy, edit, minus, plus and checkbox taps. Each lambda captures the
     * userTeam and pos from this bind.
     */
    private fun bindClickListeners(userTeam: UserTeam, pos: Int) {
        binding.vCopy.setCydenoOnClickListener(
            TouchAreaConfig(
                touchAreaSize, touchAreaSize, touchAreaSize, touchAreaSize
            )
        ) {
            // copyTag is cleared on the caller's own UserTeam object before that object is passed
            // to onCopyClick.
            userTeam.copyTag = ""
            listener.onCopyClick(userTeam)
        }

        binding.vEdit.setCydenoOnClickListener(
            TouchAreaConfig(
                touchAreaSize, touchAreaSize, touchAreaSize, touchAreaSize
            )
        ) {
            // The team's teamId is sent as the first argument of onEditClick.
            listener.onEditClick(userTeam.teamId, userTeam)
        }

        binding.vMinusClickAbleArea.setCydenoOnClickListener(
            TouchAreaConfig(
                touchAreaSize, touchAreaSize, touchAreaSize, touchAreaSize
            )
        ) {
            listener.onMinusClick(pos)
        }

        binding.vPlusClickAbleArea.setCydenoOnClickListener(
            TouchAreaConfig(
                touchAreaSize, touchAreaSize, touchAreaSize, touchAreaSize
            )
        ) {
            listener.onPlusClick(pos)
        }

        // Unlike the four controls above, the checkbox is given no TouchAreaConfig.
        binding.vCheckBoxClickAbleArea.setCydenoClickListener {
            listener.onCheckBoxClick(pos)
        }
    }

    /**
     * When selected, the border is shown and dividerOne gets drawable s. When not selected, the
     * border is hidden and the init-style divider is rebuilt. Every call creates or loads a new
     * drawable.
     */
    fun setTeamSelected(selected: Boolean) {
        binding.dividerOne.background = if (selected) {
            binding.vSelected.setVisible()
            getDrawableCompat(R.drawable.s)
        } else {
            binding.vSelected.setGone()
            createGradientDrawable(
                0,
                solidColor = ToolkitR.color.V,
                cornerRadius = 6f,
                strokeWidth = 1f,
                strokeColor = ToolkitR.color.qc
            )
        }

    }

    /**
     * Writes any Int as plain decimal text into textOne; bindTeam passes the entry count.
     */
    fun setPoints(points: Int) {
        binding.textOne.text = points.toString()
    }

    private fun TextView.applyShortNameStyle() {
        setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, getDimensionPx(CoreR.dimen.E1)
        )
        // Turns on uniform autosizing from 14 to 18 in steps of 1. The last argument, 1, is
        // TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 14, 18, 1, 1)
    }

    /**
     * The first block shows the captain and the second the vice-captain. In both,
     * captainPointsText holds the name and captainNameText holds the formatted multiplier,
     * whatever the view names suggest.
     */
    private fun bindCaptain(info: CaptainInfo) {

        binding.firstCaptainBlock.apply {
            ivCaptain.loadImageWithListener(info.captainImageUrl, placeholder = R.drawable.y)
            captainPointsText.text = info.captainName
            captainPointsText.setTextColor(info.captainTextColor.parseColorOrDefault())
            captainNameText.text = getStringFromHelper(
                R.string.f1, info.captainMultiplier.formatUpToFourDecimals()
            )
            (captainFooter.background as TrapeziumDrawable).setColors(
                shapePathGradientColor = intArrayOf(getColorCompat(CoreR.color.A2)),
                backgroundGradient = intArrayOf(info.captainBackgroundColor.parseColorOrDefault())
            )
            captainFooter.background = captainFooter.background
        }

        binding.secondCaptainBlock.apply {
            ivCaptain.loadImageWithListener(info.viceCaptainImageUrl, placeholder = R.drawable.y)
            captainPointsText.text = info.viceCaptainName
            captainPointsText.setTextColor(info.viceCaptainTextColor.parseColorOrDefault())
            captainNameText.text = getStringFromHelper(
                R.string.f1, info.viceCaptainMultiplier.formatUpToFourDecimals()
            )
            // The vice-captain footer gets a new plain ColorDrawable on every bind, because init
            // gives it no trapezium to recolor.
            captainFooter.background = ColorDrawable(
                info.viceCaptainBackgroundColor.parseColorOrDefault()
            )
        }

    }

}
