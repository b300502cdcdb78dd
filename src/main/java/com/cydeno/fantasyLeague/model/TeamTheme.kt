/*
 * Groups the color and drawable resource ids for dark and light team styling, and picks one set
 * from a boolean dark-mode flag.
 */
package com.cydeno.fantasyleague.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.velvonix.tictokgame.core.R

/**
 * Arguments are positional, so each entry must list its seven resources in exactly this order.
 */
enum class TeamTheme(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val leftDrawable: Int,
    @DrawableRes val rightDrawable: Int,
    @DrawableRes val oneSidedTrapezium: Int,
    @DrawableRes val teamBgDrawable: Int,
    @DrawableRes val sportRoleBackground: Int,
) {
    /**
     * Dark takes its text color from the core module's R and all its other resources from the
     * fantasyLeague R.
     */
    Dark(
        R.color.team_dark_text,
        com.cydeno.fantasyLeague.R.color.team_dark_background,
        com.cydeno.fantasyLeague.R.drawable.team_dark_left,
        com.cydeno.fantasyLeague.R.drawable.team_dark_right,
        com.cydeno.fantasyLeague.R.drawable.team_dark_one_sided_trapezium,
        com.cydeno.fantasyLeague.R.drawable.team_dark_bg,
        com.cydeno.fantasyLeague.R.drawable.team_dark_sport_role_background
    ),
    Light(
        com.cydeno.fantasyLeague.R.color.team_light_text,
        com.cydeno.fantasyLeague.R.color.team_light_background,
        com.cydeno.fantasyLeague.R.drawable.team_light_left,
        com.cydeno.fantasyLeague.R.drawable.team_light_right,
        com.cydeno.fantasyLeague.R.drawable.team_light_one_sided_trapezium,
        com.cydeno.fantasyLeague.R.drawable.team_light_bg,
        com.cydeno.fantasyLeague.R.drawable.team_light_sport_role_background
    );

    companion object {
        /**
         * true maps to Dark and false to Light; there is no third state.
         */
        fun fromIsDark(isThemeDark: Boolean) = if (isThemeDark) Dark else Light
    }
}
