package com.cydeno.authentication.utils

import com.cydeno.authentication.auth.remote.model.AppLaunchData

/**
 * The pre-signup background images of every localised reward screen, one per language, in the
 * order the launch config lists them. Blank URLs are left out, so each entry is one image to load.
 */
fun getLocalisedTexts(data: AppLaunchData): List<String> =
    data.localeText.map { it.data.rewardScreen.bannerImageUrl }.filter { it.isNotBlank() }
