package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.widget.TextView
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.databinding.InfoStripBootBinding
import com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding
import com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding

/*
 * The asset-download views of the boot dialog under the names its two hosts read: the tabbed
 * dialog (percentageText, titleText, errorDescription) and the boot section (tvPercentage,
 * tvDownloadingTitle), and the info strip's title as the boot section reads it.
 */

/** The download percentage text. */
val GcdAssetDownloadProgressViewBinding.percentageText: CydenoTextView get() = tvDownloadPercent

/** The download percentage text. */
val GcdAssetDownloadProgressViewBinding.tvPercentage: CydenoTextView get() = tvDownloadPercent

/** The "downloading game" title. */
val GcdAssetDownloadProgressViewBinding.titleText: CydenoTextView get() = tvDownloadingMessage

/** The "downloading game" title. */
val GcdAssetDownloadProgressViewBinding.tvDownloadingTitle: CydenoTextView get() = tvDownloadingMessage

/** The download error's message. */
val GcdAssetDownloadErrorViewBinding.errorDescription: CydenoTextView get() = tvErrorMessage

/** The info strip's text. */
val InfoStripBootBinding.infoStripText: TextView get() = title
