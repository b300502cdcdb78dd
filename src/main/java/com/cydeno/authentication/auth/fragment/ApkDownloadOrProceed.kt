/*
 * Sets the progress bar's drawable, registers a completion handler that uses the third
 * bottom-sheet entry, then starts the APK download named by the sheet title.
 */
package com.cydeno.authentication.auth.fragment

import com.cydeno.authentication.auth.AuthLayerDrawable
import com.cydeno.authentication.auth.model.MigrateBottomSheet
import com.cydeno.authentication.databinding.FragmentPlaystoreToGoldMigrateBinding

private suspend fun PlayStoreToGoldMigrateFragment.apkDownloadOrProceed(
    binding: FragmentPlaystoreToGoldMigrateBinding,
    migrateBottomSheetList: List<MigrateBottomSheet>
) {
    binding.progressBar.progressDrawable = AuthLayerDrawable.MigrateBgInstallProgress().layers

    handleDownloadProgress {
        // The list needs at least three entries here.
        handleDownloadComplete(migrateBottomSheetList[2])
    }

    sheetTitle?.let {
        runSafely { cydeNoApkDownloadHelper.startDownload(requireContext(), it) }
    }
}
