/*
 * Glide target that shares a loaded image. On success it writes the bitmap to a screenshot file in
 * internal storage and attaches it to the caller's intent through a FileProvider URI. It then
 * starts the intent directly for WhatsApp, or otherwise through a share chooser. On failure it
 * shares the text message instead. The isShared flag lets only the first callback act, and both
 * paths then dismiss the optional dialog fragment.
 */
package com.velvonix.tictokgame.utls

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.shareText
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.logger.WLogger
import com.zoplay.entertainment.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareImageTarget(
    private val context: Context,
    private val intent: Intent,
    private val whatsApp: Boolean,
    private val mobile: String,
    private val newTask: Boolean,
    private val fragment: DialogFragment?,
    private val message: String

): CustomTarget<Drawable?>() {
    /**
     * Set by whichever of onResourceReady or onLoadFailed runs first, so later calls return at
     * once.
     */
    private var isShared = false

    @Suppress("DEPRECATION")
    override fun onResourceReady(resource: Drawable, p1: Transition<in Drawable?>?) {
        if (isShared) return
        isShared = true
        // The resource must be a BitmapDrawable for this cast to succeed.
        val bitmap = (resource as BitmapDrawable).bitmap
        val filesDirPath: String = AppApplication.requireInstance().filesDir.toString() + File.separator + "screenshot"

        val dir = File(filesDirPath)
        if (!dir.exists()) dir.mkdir()

        // Every share writes to the same share.png path, replacing the previous image.
        val file = File(filesDirPath, "share.png")
        WLogger.tag("path").logDebug { file.toString() }
        WLogger.tag("directoryPath").logDebug { filesDirPath }
        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
        }

        // When no file exists, the intent is still launched, just without EXTRA_STREAM.
        if (file.exists()) {
            // The authority is the package name plus .provider and must match a FileProvider
            // declared in the manifest. The read grant lets the receiving app open the URI.
            val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)

            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            if (whatsApp) {
                // With a phone number, the intent's data becomes a WhatsApp send link for that
                // number, and an empty number leaves the data unchanged.
                if (mobile.isNotEmpty()) {
                    val url = "https://api.whatsapp.com/send?phone=$mobile"
                    intent.data = Uri.parse(url)
                }
                context.startActivity(intent)
            } else {
                val chooser = Intent.createChooser(intent, getStringFromHelper(R.string.share))
                // Assigning flags replaces any existing chooser flags with NEW_TASK, which Android
                // requires when the context is not an activity.
                if (newTask) chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(chooser)
            }
        } catch (e: ActivityNotFoundException) {
            // A missing handler, whether for WhatsApp or the chooser, shows the WhatsApp install
            // message.
            CydenoToast.makeToast(context, getStringFromHelper(R.string.whatsapp_install_message), Toast.LENGTH_SHORT)
                .show()
        }
        fragment?.dismissAllowingStateLoss()
    }

    override fun onLoadCleared(p0: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (isShared) return
        isShared = true
        super.onLoadFailed(errorDrawable)
        // Falls back to sharing only the message text: through WhatsApp with the number, or
        // through a text share chooser.
        if (whatsApp) {
            Constants.shareOnWhatsApp(context, message, mobile)
        } else {
            shareText(context, getStringFromHelper(R.string.share), message)
        }
        fragment?.dismissAllowingStateLoss()
    }
}
