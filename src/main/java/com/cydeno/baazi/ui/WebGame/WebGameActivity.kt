/*
 * Abstract game activity that prepares networking state and an IPC service binding when created,
 * and tears them down when destroyed. onCreate installs the splash screen on API 31 and above,
 * hides system UI, loads SSL pinning keys and the additional game config from the launch intent,
 * resets MainApiModule, creates the HandleEventsUseCase and binds BaaziServer when that class is
 * packaged. onDestroy drops the use case and unbinds the connection. Back presses are ignored,
 * critical memory trims notify GameMetaDataUtilityHelper, and activity results become this
 * activity's result before it finishes.
 */
package com.cydeno.baazi.ui.WebGame

import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.ipc.BaaziServer
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenBuyVipPoint
import com.velvonix.tictokgame.utils.OpenPaymentActivity
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.ui.base.GameEngineBaseActivity
import com.cydeno.baazi.useCases.GameEventsListener
import com.cydeno.baazi.useCases.HandleEventsUseCase
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.networkmodule.SSLPinningKeys
import com.cydeno.util.BaaziServiceConnection
import kotlinx.coroutines.launch

/**
 * Several GameEventsListener callbacks have empty bodies here, and subclasses can override them.
 */
abstract class WebGameActivity : GameEngineBaseActivity(), GameEventsListener {
    companion object {
        private val TAG = WebGameActivity::class.java.simpleName
    }

    /**
     * Assigned only when the launch intent has extras; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var additionalGameConfig: AdditionalGameConfig
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = 8
    }

    /**
     * Nullable so onDestroy can release it; each onCreate creates a fresh one.
     */
    var handleEventsUseCase: HandleEventsUseCase? = null

    fun createEventsUseCase() {
        handleEventsUseCase = HandleEventsUseCase()
    }

    /**
     * Posts OpenPaymentActivity when isFromPayment is true and OpenBuyVipPoint otherwise, passing
     * level unchanged in both cases.
     */
    override fun onAudioLevel(level: Float?, isFromPayment: Boolean) {
        if (isFromPayment) EventX.post(OpenPaymentActivity(this, level)) else EventX.post(
            OpenBuyVipPoint(
                this,
                level
            )
        )
    }

    override fun onPermissionsResult(
        contactPermissions: List<PermissionHelper.Permission>,
        isGranted: Boolean
    ) {
    }

    override fun onPrizesAwarded(prizeList: List<Prizes>) {
    }

    override fun onPlayerAction(scriptInitialSceneLoader: String, sceneAllowGame: String, action: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called only on API 31 and above, and before super.onCreate, as
        // the splash screen library requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        hideSystemUi()
        // When extras exist, both parcelables are required and !! throws if either is absent. The
        // keys are stored before MainApiModule.reset runs.
        intent.extras?.let { bundle ->
            SSLPinningRepository.updateKeys(bundle.getParcelable<SSLPinningKeys>("SSL_KEYS_DATA")!!)
            MainApiModule.reset()
            additionalGameConfig = bundle.getParcelable("additionGameConfig")!!
        }
        createEventsUseCase()
        try {
            // Touching BaaziServer fails with ClassNotFoundException when it is not packaged
            val nameServer = BaaziServer.DEFAULT_FLAG

            // BIND_AUTO_CREATE starts the service if it is not running; onDestroy passes the
            // connection from BaaziServiceConnection to unbindService.
            bindService(
                Intent(
                    this,
                    BaaziServer::class.java
                ),
                BaaziServiceConnection.serviceConnection(),
                BIND_AUTO_CREATE
            )
        } catch (_: ClassNotFoundException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handleEventsUseCase = null
        // unbindService throws IllegalArgumentException for a connection that was never bound, for
        // example when BaaziServer was absent during onCreate; that case is recorded instead of
        // crashing.
        try {
            unbindService(BaaziServiceConnection.serviceConnection())
        } catch (e: IllegalArgumentException) {
            recordCrashlyticsException(e)
        }
    }

    override fun onLowMemory() {
        WLogger.forest.tag(TAG).logDebug {"onLowMemory"}
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Does not call super, so a back press that reaches onBackPressed does nothing.
     */
    override fun onBackPressed() {
        return
    }

    override fun onTrimMemory(level: Int){
        super.onTrimMemory(level)
        WLogger.forest.tag(TAG).logDebug {"On Trim memory $level"}
        // Only TRIM_MEMORY_RUNNING_CRITICAL notifies GameMetaDataUtilityHelper, inside
        // lifecycleScope so the call is cancelled along with the activity.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            lifecycleScope.launch {
                GameMetaDataUtilityHelper.onLowMemoryDetected()
            }
        }
    }

    override fun onGameExit(json: String, gameExitReason: GameExitReason?) {
    }

    /**
     * Sets the given code and intent as this activity's result and finishes immediately.
     */
    override fun onActivityResult2(resultCode: Int, intent: Intent) {
        setResult(resultCode, intent)
        finish()
    }
}
