package com.cydeno.baazi.useCases

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ExtractUserContactsAsync
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.baazi.TopBannerInfoHolder
import com.cydeno.baazi.ui.GameEngineActivity

class HandleEventsUseCase {
    /**
     * Starting at 0 lets the first boot selection request through the 200 ms check.
     */
    private var lastBootSelectionTime = 0L
    private lateinit var permissionGrantedCountDown: CountDownExecutor

    fun handleEvent(
        event: GameEngineActivity.Events,
        supportFragmentManager: FragmentManager,
        listener: GameEventsListener,
        topBannerInfoHolder: TopBannerInfoHolder?
    ) {
        when (event) {
            is GameEngineActivity.Events.FinishWithResult -> {
                val intent = Intent()
                // A null resultData still sends an Intent, just one with no extras.
                event.resultData?.let { intent.putExtras(it) }
                listener.onActivityResult2(event.resultCode, intent)
            }
            is GameEngineActivity.Events.FinishUnityActivity -> {
                listener.onGameExit(event.json, event.exitReason)
            }
            is GameEngineActivity.Events.OpenDeeplink -> {
                listener.onMessage(event.deeplink)
            }
            is GameEngineActivity.Events.HandleGameAllowance -> {
                listener.onPlayerAction("InitialScreenLoader", "AllowGame", event.allowance)
            }
            is GameEngineActivity.Events.UpdateTopBannerInfoHolder -> {
                topBannerInfoHolder?.bind(event.topBannerModel)
            }
            is GameEngineActivity.Events.StartBootSelectionDialog -> {
                // Ignore repeated requests arriving within 200 ms
                if ((System.currentTimeMillis() - lastBootSelectionTime) > 200L) {
                 lastBootSelectionTime= System.currentTimeMillis()
                listener.onStartBootSelection(event)
                } else Unit
            }
            is GameEngineActivity.Events.RequestPermissions -> {

                // Replaced on every request, so an earlier request's count is dropped; each branch
                // below counts down exactly once.
                permissionGrantedCountDown = CountDownExecutor(2, event.onLocationFetched)

                if (event.isContactsRequested) {

                    listener.onPermissionsResult(listOf(
                        PermissionHelper.Permission(
                            PermissionHelper.Permissions.CONTACTS.permission,
                            object : PermissionHelper.PermissionResultListener {

                               override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                                   super.onPermissionGranted(permissionResult)
                                   // Runs on any result, granted or not, so contact extraction is
                                   // posted even after a denial.
                                   EventX.post(ExtractUserContactsAsync)
                                   // Counts down whatever the result, so onLocationFetched does
                                   // not wait on the contacts grant.
                                   permissionGrantedCountDown.countDown()
                               }

                                override fun onPermissionDenied(result: PermissionHelper.PermissionResult, flag: Boolean) {
                                    super.onPermissionDenied(result, flag)
                                }
                            },
                            true
                        )
                    ),false)
                }else {
                    permissionGrantedCountDown.countDown()
                }
            }
            is GameEngineActivity.Events.OpenPaymentBottomSheet -> {
                listener.onAudioLevel(event.amount, event.isPaymentActivity)
            }
            is GameEngineActivity.Events.ShowPrizeList -> {
                listener.onPrizesAwarded(event.prizes)
            }
        }.passThrough()
    }

}
