package com.cydeno.priviZa.chat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.cydeno.priviZa.api.models.BackgroundAsset
import com.cydeno.priviZa.api.models.BackgroundAssetType
import com.cydeno.priviZa.utils.PriviZaDownloader
import java.io.FileInputStream

/**
 * Shows a background asset in this view: a Lottie asset as its animation, an image as its
 * drawable. A copy already downloaded by PriviZaDownloader is used before the url.
 */
fun LottieAnimationView.bindBackgroundAsset(asset: BackgroundAsset) {
    val file = PriviZaDownloader.helper.findDownloadedFile(asset.url)
    when (BackgroundAssetType.fromValue(asset.type)) {
        BackgroundAssetType.LOTTIE -> {
            if (file != null) setAnimation(FileInputStream(file), asset.url)
            else setAnimationFromUrl(asset.url)
        }
        BackgroundAssetType.IMAGE -> {
            Glide.with(this).load(file ?: asset.url).into(this)
        }
    }
}
