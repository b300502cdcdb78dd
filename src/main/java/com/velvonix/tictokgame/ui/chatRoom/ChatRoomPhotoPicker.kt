/*
 * Builds the chat room's gallery-or-camera chooser, asks for camera and then storage permission,
 * and maps a picked result to a local File. The camera writes to one fixed external-pictures file:
 * getPickerIntent passes out that file's content URI, and getFileFromUri returns the same file
 * when no URI comes back. Permission requests suspend until the shared PermissionHelper answers,
 * and yield false if the activity or fragment was already collected.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getRealPathFromUri
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

object ChatRoomPhotoPicker {
    /**
     * One path is reused for every capture, so each camera photo overwrites the last. It is
     * created on first use, which needs BaseUI.instance to be ready.
     */
    private val cameraImageFile: File by lazy {
        File(
            BaseUI.instance.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "chat-room-camera-image.png"
        )
    }

    // Chooser for the gallery, with the camera offered as an extra source
    fun getPickerIntent(): Intent {
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this
        // package-name-plus-".fileprovider" authority covers the file's directory.
        val uri: Uri = FileProvider.getUriForFile(
            BaseUI.instance.application,
            BaseUI.instance.application.applicationContext.packageName + ".fileprovider",
            cameraImageFile
        )

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera saves the image to this URI rather than returning it
        // in the result intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryIntent.type = "image/*"

        // The gallery is the chooser's main target, and EXTRA_INITIAL_INTENTS lists the camera
        // beside it.
        val sourcePicker = Intent.createChooser(galleryIntent, "Select Source")
        sourcePicker.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(cameraIntent)
        )

        return sourcePicker
    }

    suspend fun requestPhotoPermission(
        activityRef: WeakReference<FragmentActivity?>,
        fragmentRef: WeakReference<Fragment?>
    ): Boolean {
        // A camera denial returns false at once, so storage access is never requested.
        if (!requestCameraAccess(activityRef, fragmentRef)) {
            return false
        }

        return requestGalleryAccess(activityRef, fragmentRef)
    }

    // A null uri means the image came from the camera
    fun getFileFromUri(uri: Uri?): File? {
        if (uri == null) {
            return cameraImageFile
        }

        // A URI whose path cannot be resolved gives null, which callers must handle.
        val filePath = getRealPathFromUri(BaseUI.instance.application, uri)
        return if (filePath != null) {
            File(filePath)
        } else {
            null
        }
    }

    private suspend fun requestCameraAccess(
        activityRef: WeakReference<FragmentActivity?>,
        fragmentRef: WeakReference<Fragment?>
    ): Boolean {
        val activity = activityRef.get() ?: return false
        val fragment = fragmentRef.get() ?: return false

        // Resumes with true on grant and false on any denial, permanent or not.
        return suspendCancellableCoroutine { cont ->
            val cameraPermission = PermissionHelper.Permission(
                PermissionHelper.Permissions.CAMERA.permissionName,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                        super.onPermissionGranted(permissionResult)
                        cont.resumeOrTrack(true)
                    }

                    override fun onPermissionDenied(
                        permissionResult: PermissionHelper.PermissionResult,
                        isPermanent: Boolean
                    ) {
                        cont.resumeOrTrack(false)
                    }
                },
                true
            )
            permissionHelper.request(activity, listOf(cameraPermission), fragment, false)
        }
    }

    private suspend fun requestGalleryAccess(
        activityRef: WeakReference<FragmentActivity?>,
        fragmentRef: WeakReference<Fragment?>
    ): Boolean {
        val activity = activityRef.get() ?: return false
        val fragment = fragmentRef.get() ?: return false

        // Same suspension flow as requestCameraAccess, for the read-storage permission.
        return suspendCancellableCoroutine { cont ->
            val storagePermission = PermissionHelper.Permission(
                PermissionHelper.Permissions.READ_STORAGE.permissionName,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                        super.onPermissionGranted(permissionResult)
                        cont.resumeOrTrack(true)
                    }

                    override fun onPermissionDenied(
                        permissionResult: PermissionHelper.PermissionResult,
                        isPermanent: Boolean
                    ) {
                        cont.resumeOrTrack(false)
                    }
                },
                true
            )
            permissionHelper.request(activity, listOf(storagePermission), fragment, false)
        }
    }

    /**
     * One instance, made on the first request, serves both the camera and storage requests.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(false)
    }

    fun createImageFileName(): String {
        // Uses the millisecond clock: 1234 gives "image_1234.png", and two calls in one
        // millisecond return the same name.
        return String.format("image_%s.png", System.currentTimeMillis())
    }

    /**
     * Builds only the string <filesDir>/chat-images; the directory is not created here.
     */
    val chatImagesDir: String by lazy {
        BaseUI.instance.application.filesDir.toString() +
                File.separator +
                "chat-images"
    }

    // Remote images are not deleted
    fun deleteLocalFile(file: String?): Boolean {
        // The "http" prefix also covers https. Otherwise File.delete's result is returned, which
        // is false when nothing was deleted.
        return if (file == null || file.startsWith("http")) {
            false
        } else {
            File(file).delete()
        }
    }
}
