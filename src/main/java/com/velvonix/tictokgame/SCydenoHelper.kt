/*
 * Produces encrypted strings by passing a shared key and one of several plaintexts to
 * RijndaelCrypt.encryptWithKey. The plaintext is a fixed value, the app version name, a number, or
 * hashes of the app's signing certificates. The key is an unscrambled constant, plus, in test
 * mode, the network's last sync time and client id. Every method rebuilds the key on each call, so
 * test-mode state changes take effect at once.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.velvonix.tictokgame.remote.Constants
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SCydenoHelper {

    /**
     * Read once when the object is first accessed, so Network.instance must already hold its
     * application; versionName may be null.
     */
    val appVersionName: String? = Network.instance.application.packageManager.getPackageInfo(
        Network.instance.application.packageName,
        PackageManager.GET_ACTIVITIES
    ).versionName

    fun encryptWithFixedKey(): String =
        RijndaelCrypt.encryptWithKey(buildKeyMaterial(), "5032")

    fun encryptWithVersion(): String = RijndaelCrypt.encryptWithKey(buildKeyMaterial(), appVersionName)

    fun encryptWithNumber(number: Int): String = RijndaelCrypt.encryptWithKey(buildKeyMaterial(), number.toString())

    fun buildKeyMaterial(): String {
        val sb = StringBuilder()
        sb.append(Constants.unscramble(":|2MI1KqQN3=^PL0J"))
        val network = Network.instance
        // Outside test mode the key is only the unscrambled constant; in test mode the sync time
        // and then the client id are appended.
        if (network.isTestMode()) {
            sb.append(network.lastSyncTime)
            sb.append(network.clientId)
        }
        return sb.toString()
    }

    fun encryptWithSignature(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(
                Network.instance.application.packageName, PackageManager.GET_SIGNATURES
            )

            var hashKey = ""
            if (info.signatures != null) {
                // Each certificate's SHA digest is Base64-encoded (DEFAULT adds a trailing
                // newline) and concatenated, so the result depends on signer order; with null
                // signatures nothing is hashed.
                for (index in info.signatures!!.indices) {
                    val signature = info.signatures!![index]
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    hashKey += Base64.encodeToString(md.digest(), Base64.DEFAULT)
                }
            }

            return RijndaelCrypt.encryptWithKey(buildKeyMaterial(), hashKey)
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }
}
