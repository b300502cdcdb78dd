/*
 * Returns true only when the stored static assets link is non-blank and the file helper's load
 * result contains that link; otherwise false.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.perferences.SharedPref

internal suspend fun SpinnerNewViewModel.isSpinnerAssetCached(): Boolean {
    return if(SharedPref.getSpinnerStaticAssetsLink2().isNullOrBlank().not()) { SharedPref.getSpinnerStaticAssetsLink2()?.let { link -> fileDownloadHelper.value.loadFiles(listOf(link)).contains(link) } ?: false } else { false }
}
