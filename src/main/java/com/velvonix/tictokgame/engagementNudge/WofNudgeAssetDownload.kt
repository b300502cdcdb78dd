/*
 * Downloads the wofAssetUrl of a WofNudgeItem through the handler, when an instance exists.
 */
package com.velvonix.tictokgame.engagementNudge

suspend fun downloadWofNudgeAsset(item: ContentItem) {
    EngagementNudgeHandler.getInstance()?.downloadWofAsset((item as WofNudgeItem).data.wofAssetUrl)
}
