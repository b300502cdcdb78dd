/*
 * Describes a serializable details payload: an attempt ID, title, image and a list of CTAs, plus
 * optional status, form, progress, footer and geo-location sections.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.Serializable

/**
 * attemptId, title, imageUrl and ctaData have no defaults, so decoding fails when one is absent;
 * the other fields become null.
 */
@Serializable
data class DetailsResponse(
    val attemptId: String,
    val title: String,
    val imageUrl: String,
    val csData: String? = null,
    val detailsStatusInfo: DetailsStatusInfo? = null,
    val formData: GetFormDataApiResponse? = null,
    val progressData: ProgressData? = null,
    val ctaData: List<DetailsCta>,
    val footer: Footer? = null,
    val geoLocationControls: GeoLocationControls? = null
)
