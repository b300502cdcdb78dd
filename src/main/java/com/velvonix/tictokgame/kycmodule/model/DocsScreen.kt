/*
 * Holds the content of one document screen: a header, optional video and help sections, a required
 * document list and footer, and three status flags.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations apply, so every nested type must itself be serializable and parcelable; fields
 * without defaults must be present when decoding, while missing optional ones become null.
 */
@Serializable
@Parcelize
data class DocsScreen(
    val headerTitle: String,
    val videoUrl: String? = null,
    val safetyStrip: List<SafetyStrip>? = null,
    val csData: String? = null,
    val videoTutorials: List<VideoTutorial>? = null,
    val documentsData: List<DocumentData>,
    val footer: Footer,
    val areDocsVerified:Boolean,
    val shouldCloseKyc:Boolean,
    val isKycOptional:Boolean
) : Parcelable
