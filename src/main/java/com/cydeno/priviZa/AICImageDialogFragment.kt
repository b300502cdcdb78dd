/*
 * Shows a remote image full-screen and lets the user save it as a JPEG in the device's Pictures
 * collection. show() puts the URL into the arguments. onCreate swaps the activity's status bar
 * color and onDestroyView restores it. onViewCreated binds the views and wires the close and
 * download buttons. A download tap first passes a storage-permission check below API 29;
 * downloadImage then fetches and decodes a Bitmap on the IO dispatcher, writes it through
 * MediaStore or a legacy file, and on failure picks a message from storage and network checks,
 * keeping the button disabled until it finishes.
 */
package com.cydeno.priviZa

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setImageFromUrl
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.priviZa.databinding.AicImageDialogFragmentBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fullscreen image dialog with a Download button that saves the image to the device gallery.
 */
internal class AICImageDialogFragment : BaseDialogFragment() {

    // Typed arguments
    private val imageUrl: String by lazy {
        // Read lazily on first access in setupViews, after show() has attached the bundle; a
        // missing key gives an empty string instead of an exception.
        requireArguments().getString(BundleKeys.IMAGE_URL).orEmpty()
    }

    // System UI state
    private var savedStatusBarColor: Int? = null

    override fun getLayoutResId(): Int = R.layout.aic_image_dialog_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.apply {
            // Captured before being overwritten so onDestroyView can put it back; it stays null
            // when the fragment has no activity window at this point.
            savedStatusBarColor = statusBarColor
            // The status bar color set on the next line only takes effect while this window flag
            // is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColorCompat(R.color.image_dialog_status_bar)
        }
        // setStyle has to run in onCreate, before the dialog is created, for the frameless
        // full-screen theme to apply.
        val style = android.R.style.Theme_Black_NoTitleBar_Fullscreen
        setStyle(STYLE_NO_FRAME, style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Falls back to the first ZO_SOCIAL tab color when onCreate found no window and so
            // saved nothing.
            statusBarColor = savedStatusBarColor
                ?: GlobalTabsProperties.getTabColors(GlobalTabsProperties.TabType.ZO_SOCIAL).first()
        }
        // Cleared so the non-null binding accessor is no longer used after the view is gone; the
        // download coroutine uses _binding?. for the same reason.
        _binding = null
    }

    private var _binding: AicImageDialogFragmentBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    internal val binding get() = _binding!!

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the base class having inflated this fragment's layout; any other
        // binding type throws ClassCastException.
        _binding = contentBinding as AicImageDialogFragmentBinding

        setupViews()
    }

    private fun setupViews() {
        binding.image.setImageFromUrl(imageUrl, applyRoundedCorners = true)
        binding.downloadBtn.text = getStringFromHelper(R.string.download)
        setupDownloadButton(imageUrl)

        // Setup close button with an expanded touch area
        val closeButtonPadding = 8f.dpToPx().toInt()
        // The same 8dp value, converted to pixels, is passed for all four TouchAreaConfig
        // arguments.
        binding.ivCross.setCydenoOnClickListener(
            config = TouchAreaConfig(
                closeButtonPadding,
                closeButtonPadding,
                closeButtonPadding,
                closeButtonPadding
            )
        ) {
            dismiss()
        }
    }

    private fun setupDownloadButton(url: String) {
        // The listener object is only reached on the pre-API 29 path below, when the permission
        // was not already granted.
        val downloadPermissions = PermissionHelper.Permission(
            permissionName = PermissionHelper.Permissions.WRITE_STORAGE.permission,
            permissionResultListener = object : PermissionHelper.PermissionResultListener {
                override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                    super.onPermissionGranted(permissionResult)
                    // After a granted request the download starts just as if the permission had
                    // been held from the start.
                    downloadImage(url)
                }

                override fun onPermissionDenied(
                    permissionResult: PermissionHelper.PermissionResult,
                    isPermanentlyDenied: Boolean
                ) {
                    // Every denial, permanent or not, ends with the same short toast; no rationale
                    // is shown because isPermissionRationaleRequired is false.
                    super.onPermissionDenied(permissionResult, isPermanentlyDenied)
                    CydenoToast.makeToast(
                        requireActivity(),
                        getStringFromHelper(R.string.storage_permission_denied),
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            },
            isPermissionRationaleRequired = false
        )

        binding.downloadBtn.setCydenoClickListener {
            // Below API 29 (Q) the storage permission is needed before writing to external storage
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val activity = requireActivity()
                // If the permission is already held, the request is skipped and the download
                // starts at once.
                if (PermissionHelper.isGranted(activity, downloadPermissions.permissionName)) {
                    downloadImage(url)
                } else {
                    // This fragment is passed as the requesting owner; the result comes back
                    // through the listener built above.
                    permissionHelper.requestPermission(
                        activity,
                        listOf(downloadPermissions),
                        this,
                        false
                    )
                }
            } else {
                // From API 29 (Q) saving to Pictures via MediaStore needs no permission
                downloadImage(url)
            }
        }
    }

    /**
     * Downloads the image in the background, saves it to the gallery and reports the result.
     *
     * Strategy:
     * - Download in background (IO thread)
     * - On failure check storage space and network connectivity
     * - Map failures to appropriate error messages
     */
    private fun downloadImage(url: String) {
        // Runs in the fragment's lifecycleScope, so the work is tied to the fragment rather than
        // to its view; every view access below therefore tolerates a null binding.
        lifecycleScope.launch(Dispatchers.IO) {
            // Error to show once the download has finished
            var errorMessage: String? = null

            try {
                // Block further taps while downloading
                withContext(Dispatchers.Main) {
                    // Switches to Main because views may only be touched on the UI thread; this
                    // blocks repeated taps from starting parallel downloads.
                    _binding?.downloadBtn?.isEnabled = false
                }

                // A null result covers both a failed connection and bytes that BitmapFactory could
                // not decode.
                val bitmap = downloadImageAsBitmap(url)

                when {
                    bitmap == null -> {
                        errorMessage = when {
                            // The order decides the message: with under 100MB free and no network,
                            // the storage message wins.
                            isStorageLow() -> {
                                getStringFromHelper(R.string.download_error_storage_full)
                            }

                            !hasActiveNetwork() -> {
                                getStringFromHelper(R.string.download_error_network)
                            }

                            else -> {
                                getStringFromHelper(R.string.download_error)
                            }
                        }
                    }

                    // The save runs as this branch's condition; on true, errorMessage stays null,
                    // so the finally block shows no toast and only re-enables the button.
                    saveImageToGallery(bitmap) -> {
                        errorMessage = null
                        withContext(Dispatchers.Main) {
                            dismiss()
                        }
                    }

                    else -> {
                        // Reached when the bitmap was fetched but saveImageToGallery returned
                        // false.
                        errorMessage = getStringFromHelper(R.string.download_error)
                    }
                }
            } catch (e: IOException) {
                errorMessage = getStringFromHelper(R.string.download_error_network)
            } catch (e: Exception) {
                errorMessage = getStringFromHelper(R.string.download_error)
            } finally {
                // Always restore the button and show the result on Main thread
                withContext(Dispatchers.Main) {
                    _binding?.downloadBtn?.isEnabled = true
                    errorMessage?.let { message ->
                        activity?.let {
                            CydenoToast.makeToast(it, message, android.widget.Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads image as Bitmap using IO dispatcher.
     */
    private suspend fun downloadImageAsBitmap(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(imageUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"

                val inputStream = connection.inputStream
                // use closes the stream after decoding; decodeStream returns null for data it
                // cannot decode.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                bitmap
            } finally {
                // Disconnects whether decoding succeeded or threw.
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Every failure becomes null, leaving the caller to work out a message from storage
            // and network state.
            null
        }
    }

    /**
     * Checks if network connectivity is available.
     */
    private fun hasActiveNetwork(): Boolean {
        return try {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetwork means no default network, which the caller reports as a network
            // error.
            connectivityManager.activeNetwork != null
        } catch (e: Exception) {
            // If the check itself fails, the device counts as connected, so the caller falls
            // through to the generic error.
            true
        }
    }

    /**
     * Checks if storage space is critically low (less than 100MB).
     */
    private fun isStorageLow(): Boolean {
        return try {
            val statFs = StatFs(Environment.getExternalStorageDirectory().path)
            // Example: 4096-byte blocks × 25,000 available blocks = 102,400,000 bytes, below the
            // 104,857,600-byte threshold, so storage counts as low.
            val availableBytes = statFs.blockSizeLong * statFs.availableBlocksLong
            val criticalThreshold = 100 * 1024 * 1024 // 100MB
            availableBytes < criticalThreshold
        } catch (e: Exception) {
            // Errors count as not low, so a failed check never produces the storage-full message.
            false
        }
    }

    /**
     * Saves bitmap to device gallery.
     * API 29+: Uses MediaStore.Images.Media.EXTERNAL_CONTENT_URI with the Pictures directory
     * API < 29: Uses legacy external storage
     */
    private suspend fun saveImageToGallery(bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
        try {
            // The name is the current time in milliseconds, so two saves in the same millisecond
            // get the same display name.
            val fileName = "${System.currentTimeMillis()}.jpg"
            var legacyFile: File? = null
            val outputStream: OutputStream? = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // API 29+ (Android 10+): Use MediaStore with EXTERNAL_CONTENT_URI
                    val contentResolver = requireContext().contentResolver
                    if (contentResolver != null) {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                            put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                            // RELATIVE_PATH places the entry under Pictures; it exists only on API
                            // 29+, which this branch guarantees.
                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        }

                        // insert returns null if the provider refuses the row; the null then flows
                        // through to a null stream and a false result.
                        val imageUri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )

                        imageUri?.let { contentResolver.openOutputStream(it) }
                    } else {
                        null
                    }
                }

                else -> {
                    // API < 29 (Android 9 and below): Legacy external storage
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        fileName
                    )
                    // Creates Pictures if it is missing; if the file still cannot be opened,
                    // FileOutputStream throws and the catch returns false.
                    file.parentFile?.mkdirs()
                    // Kept so that only files written by the legacy path are handed to the media
                    // scanner.
                    legacyFile = file
                    FileOutputStream(file)
                }
            }

            // use closes the stream after compressing at quality 100, the highest JPEG setting.
            outputStream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            // Only the legacy file needs a scan so it appears in the gallery; the MediaStore
            // insert above already registers its entry.
            legacyFile?.let { file ->
                context?.applicationContext?.let { ctx ->
                    MediaScannerConnection.scanFile(ctx, arrayOf(file.path), arrayOf("image/jpeg"), null)
                }
            }

            // Success here means only that an output stream was obtained.
            return@withContext outputStream != null
        } catch (e: Exception) {
            // Any exception while inserting, opening or writing counts as a failed save.
            return@withContext false
        }
    }

    companion object {

        /**
         * Bundle keys for typed arguments.
         */
        private object BundleKeys {
            const val IMAGE_URL = "IMAGE_URL"
        }

        /**
         * Creates a fresh instance, stores the URL under the private key and shows it with a fixed
         * tag.
         */
        fun show(fragmentManager: FragmentManager, imageUrl: String) {
            AICImageDialogFragment().apply {
                arguments = bundleOf(BundleKeys.IMAGE_URL to imageUrl)
            }.show(fragmentManager, "AICImageDialogFragment")
        }
    }
}
