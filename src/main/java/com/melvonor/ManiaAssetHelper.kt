/*
 * Binds mania assets to views by handing File objects to FileUtils, which does the actual reading,
 * parsing and display. Paths come from each asset's folderName and fileName. The exception is
 * toLocalLottieFile, which uses a fixed folder under the assets directory. Lottie setup can take a
 * preloaded composition and falls back to loading from the file when none is given.
 */
package com.melvonor

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.velvonix.tictokgame.animation.LottieDisplay
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.cydeno.baazi.Constants
import com.cydeno.baazi.ManiaAssets
import java.io.File

suspend fun Context.loadManiaFiles(files: List<ManiaAssets>): List<LottieComposition> =
    // One entry per file, in order (callers index into it); a file that could not be read gives an
    // empty composition in its place.
    FileUtils.getLottieCompositions(files.map { File(it.folderName, it.fileName) })
        .map { it ?: LottieComposition() }

fun toLocalLottieFile(asset: ManiaAssets): LottieDisplay.LottieFile = LottieDisplay.LottieFile.LocalFile(
    File(
        Constants.assetsDirectory.absolutePath + File.separator + "mania_result_assets",
        asset.fileName,
    )
)

/**
 * With no preloaded composition, the file is loaded without playing. If setting a given
 * composition throws, the error is logged and false is returned instead of propagating.
 */
suspend fun LottieAnimationView.trySetLottieComposition(
    composition: LottieComposition?,
    file: ManiaAssets,
): Boolean {
    if (composition == null) {
        return loadLottieAnimation(file, playAnimation = false)
    }

    return try {
        setComposition(composition)
        true
    } catch (e: Throwable) {
        CrashlyticsEventLogString("FileUtils - Error loading Lottie composition file MM VS  ${e.message}")
        false
    }
}

suspend fun ImageView.setImageFile(assets: ManiaAssets, executor: CountDownExecutor? = null) {
    val imageFile = File(assets.folderName, assets.fileName)
    // Inside with(FileUtils), its member extension setImageFromFile can be called on this
    // ImageView receiver.
    with(FileUtils) { this@setImageFile.setImageFromFile(imageFile, executor) }
}

suspend fun LottieAnimationView.loadLottieAnimation(
    assets: ManiaAssets,
    playAnimation: Boolean = true
): Boolean {
    val lottieFile = File(assets.folderName, assets.fileName)
    return FileUtils.setAndPlayAnimationFromFile(this, lottieFile, playAnimation)
}
