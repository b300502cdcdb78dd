/*
 * Top-level builders map the three mic icons and the three mic animations to files in the uiAssets
 * folder of the Agora directory. The Constants object builds each map lazily on first use and
 * loads those files into views. It logs a Crashlytics string for an enum value that has no map
 * entry. It also resolves sound assets to a resource id or a file uri, draws table images, and
 * builds purchase deep links.
 */
package com.cydeno.baazi

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.setTint
import com.melvonor.getLocalSoundFile
import com.melvonor.getSoundResourceId
import com.melvonor.setImageFile
import com.melvonor.setImageFileWithDimensions
import java.io.File

/**
 * Maps only the three icon values, so passing a lottie value to loadImageFile finds no entry.
 */
internal fun buildImageFileMap(): Map<AgoraMicAssets, File> {

    val path = com.velvonix.tictokgame.utils.Constants.agoraDirectory.absolutePath + File.separator + "uiAssets"

    return mapOf(
            AgoraMicAssets.MIC_PARTIAL_ICON to File(path, AgoraMicAssets.MIC_PARTIAL_ICON.fileName),
            AgoraMicAssets.MIC_UNMUTE_ICON to File(path, AgoraMicAssets.MIC_UNMUTE_ICON.fileName),
            AgoraMicAssets.MIC_MUTE_ICON to File(path, AgoraMicAssets.MIC_MUTE_ICON.fileName)
    )
}

/**
 * Maps only the three lottie values used by loadLottieFile.
 */
internal fun buildLottieFileMap() : Map<AgoraMicAssets, File> {

    val path = com.velvonix.tictokgame.utils.Constants.agoraDirectory.absolutePath + File.separator + "uiAssets"

    return mapOf(
        AgoraMicAssets.MUTE_TALKING_LOTTIE to File(path, AgoraMicAssets.MUTE_TALKING_LOTTIE.fileName),
        AgoraMicAssets.START_TALKING_LOTTIE to File(path, AgoraMicAssets.START_TALKING_LOTTIE.fileName),
        AgoraMicAssets.CONTINOUS_TALKING_LOTTIE to File(path, AgoraMicAssets.CONTINOUS_TALKING_LOTTIE.fileName)
    )
}


object Constants {
    /**
     * Kotlin's lazy runs each builder once, on the first read of lottieFiles or imageFiles, and
     * then reuses that map. The agoraDirectory path is therefore fixed at that first read.
     */
    private val lottieFilesLazy = lazy { buildLottieFileMap() }
    private val imageFilesLazy = lazy { buildImageFileMap() }

    /**
     * Calls onLoaded with exactly one non-null argument: (null, resourceId) when a resource id
     * exists, else (file uri, null). If neither is found, onLoaded is never called, so callers
     * must not wait on it.
     */
    suspend fun loadSoundUri(assets: BaaziSoundAssets, onLoaded: (Uri?, Int?) -> Unit) {
        // Use the sound resource id when one is available
        val resourceId = getSoundResourceId(assets)
        if (resourceId != null) {
            onLoaded.invoke(null, resourceId)
            return
        }
        // Otherwise fall back to the local sound file
        val file = getLocalSoundFile(assets)
                ?: return

        onLoaded.invoke(Uri.fromFile(file), null)
        return
    }

    suspend fun loadLottieFile(lottieView: LottieAnimationView, assets: AgoraMicAssets) {
        val file = lottieFiles[assets]
        if (file != null) {
            FileUtils.setAndPlayAnimationFromFile(lottieView, file)
        } else {
            CrashlyticsEventLogString("FileUtils - Error: Lottie file ${assets.name} does not exist")
        }
    }

    /**
     * The tint is applied even when the file is missing.
     */
    suspend fun loadImageFile(imageView: ImageView, assets: AgoraMicAssets, tint:Boolean) {
        val imageFile = imageFiles[assets]
        if (imageFile != null) {
            with(FileUtils) { imageView.setImageFromFile(imageFile) }
        } else {
            CrashlyticsEventLogString("FileUtils - Error: Image file ${assets.name} does not exist")
        }

        imageView.setTint(tint)
    }

    suspend fun loadTableImage(imageView: ImageView, assets: BaaziTableAssets, scope: CountDownExecutor?, width: Int? = null, height: Int? = null) {
        // Skip when the view has no context or its activity is destroyed
        if (imageView.context == null || (imageView.context is Activity && (imageView.context as Activity).isDestroyed)) {
            return
        }
        // The sized variant is used only when both width and height are given. If just one is
        // given, both are ignored.
        if (width != null && height != null) {
            setImageFileWithDimensions(assets, imageView, width, height, scope)
        } else {
            setImageFile(assets, imageView, scope)
        }

    }

    private val imageFiles: Map<AgoraMicAssets, File> get() = imageFilesLazy.value

    private val lottieFiles: Map<AgoraMicAssets, File> get() = lottieFilesLazy.value

    /**
     * This builds a new File on each read, under the files dir of BaseUI.
     */
    val assetsDirectory get() = File(BaseUI.filesDir.absolutePath, "baazi_assets")

    /** The deep link that adds amount: add cash for the primary currency, else buy VIP points. */
    fun getAddCashDeeplink(context: Context, amount: Double, isPrimaryCurrency: Boolean): String =
        buildPurchaseUrl(context, isPrimaryCurrency, amount)

    /**
     * Example: amount 50.0 with addCash true gives params amount=50.0 and source=ManiaResultScreen
     * on the addcash path. With addCash false the same params go to buyVipPoints.
     */
    fun buildPurchaseUrl(context: Context, addCash: Boolean, amount: Double) : String {
        val params = hashMapOf<String, String>()
        params["amount"] = amount.toString()
        params["source"] = "ManiaResultScreen"
        return buildUrl(context, if (addCash) "addcash" else "buyVipPoints", params)
    }
}
