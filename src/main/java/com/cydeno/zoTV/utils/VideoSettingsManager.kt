/*
 * Produces updated copies of player setting groups and stores two of their choices in preferences.
 * setSettingTypeValue sets the checked flag of one option type in every group's extra options.
 * relocatePipSetting takes the first PiP entry found in extra options and, if it is checked,
 * copies it into the main settings of groups on the opposite side; otherwise it strips PiP from
 * every group's main settings. saveSubtitleAndPipSettings writes the subtitle and PiP checked
 * states to ZoTvPref. None of these methods mutates the lists passed in.
 */
package com.cydeno.zoTV.utils

import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.PositionType
import com.cydeno.zoTV.models.SettingData
import com.cydeno.zoTV.models.VideoSetting

class VideoSettingsManager {

    fun setSettingTypeValue(
        list: List<SettingData>?,
        settingType: PlayerSettingsType,
        value: Boolean
    ): List<SettingData>? {
        // A null list returns null, and a group whose moreOptions is null keeps it null.
        return list?.map { settingData ->
            settingData.copy(
                moreOptions = settingData.moreOptions?.map { option ->
                    if (option.type == settingType) {
                        option.copy(checked = value)
                    } else {
                        option
                    }
                }
            )
        }
    }

    fun findPipSettingPair(settingData: SettingData): Pair<VideoSetting, PositionType>? {
        val pipSetting = settingData.moreOptions?.find {
            it.type == PlayerSettingsType.PIP_MODE
        }
        return pipSetting?.let {
            it to settingData.position
        }
    }

    fun relocatePipSetting(
        list: List<SettingData>?
    ): List<SettingData>? {

        if (list == null) return null

        // The sequence stops at the first group whose extra options contain PiP; later PiP entries
        // are never looked at.
        val pipPair = list.asSequence().mapNotNull {
            findPipSettingPair(it)
        }.firstOrNull()

        // Without an enabled PiP option, PiP is removed from every group's video settings
        if (pipPair == null || pipPair.first.checked != true) {
            return list.map { settingData ->
                settingData.copy(
                    settings = settingData.settings.filterNot { option ->
                        option.type == PlayerSettingsType.PIP_MODE
                    }
                )
            }
        }

        val (pipSetting, currentPosition) = pipPair

        // Example: PiP found in a TOP group's extra options is added to the main settings of every
        // BOTTOM group; a PiP entry found at any other position goes to TOP groups.
        val targetPosition = if (currentPosition == PositionType.TOP) {
            PositionType.BOTTOM
        } else {
            PositionType.TOP
        }

        return list.map { settingData ->
            if (settingData.position != targetPosition) {
                settingData
            } else {
                val targetSettings = settingData.settings

                // Skipping groups that already list PiP keeps the main settings free of duplicates
                // on repeated calls.
                val alreadyHasPip = targetSettings.any { option ->
                    option.type == PlayerSettingsType.PIP_MODE
                }

                if (alreadyHasPip) {
                    settingData
                } else {
                    settingData.copy(
                        settings = targetSettings + pipSetting
                    )
                }
            }
        }
    }

    fun saveSubtitleAndPipSettings(settings: List<SettingData>) {
        val allOptions = mutableListOf<VideoSetting>()

        settings.forEach { settingData ->
            val moreOptions = settingData.moreOptions ?: emptyList()
            allOptions.addAll(settingData.settings)
            allOptions.addAll(moreOptions)
        }

        // The first match wins, taking groups in list order and, within each group, main settings
        // before extra options.
        val subtitleOption = allOptions.find {
            it.type == PlayerSettingsType.SUBTITLES
        }

        val pipOption = allOptions.find {
            it.type == PlayerSettingsType.PIP_MODE
        }

        ZoTvPref.instance.apply {
            // A missing option or a null checked flag is stored as false for both preferences.
            subtitlesEnabled = subtitleOption?.checked == true
            pipModeEnabled = pipOption?.checked ?: false
        }
    }
}
