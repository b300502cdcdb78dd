/*
 * Deletes stored theme data, but only when ThemeUtils reports that some is present.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.util.ThemeUtils

private suspend fun SplashScreenViewModel.deleteThemeData() =
    ThemeUtils.isThemeDataPresent().let { if (it) ThemeUtils.deleteThemeData() }
