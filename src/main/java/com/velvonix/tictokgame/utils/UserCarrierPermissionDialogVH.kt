package com.velvonix.tictokgame.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.CarrierData
import com.velvonix.tictokgame.data.model.CellInfoType
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.Network
import com.velvonix.tictokgame.data.model.UserCarrierWifiInfo
import com.velvonix.tictokgame.data.model.WifiData
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.coroutines.onError
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserCarrierPermissionDialogVH(
    activity: Activity,
    private var allowRetry: Boolean,
    private var listener: UserCarrierInfoListener
) : PermissionDialogVH(activity, allowRetry, listener) {

    /**
     * Errors from both the fetch and the save arrive through onError with code 0.
     */
    interface UserCarrierInfoListener : PermissionDialogVH.PermissionListener {
        fun onGeoLocation(geoLocation: GeoLocationControls)

        fun onError(t: Throwable, code: Int?, msg: String?)
    }

    override fun getPermissionName(): String = Manifest.permission.READ_PHONE_STATE

    /**
     * Holds at most one save in flight.
     */
    private var saveJob: Job? = null
    private val apiService =
        MainApiModule.getApiService(ApiService::class.java)


    /**
     * Only reached from onPermissionReady after the phone state and location grants are checked.
     */
    @SuppressLint("MissingPermission")
    private fun getUserConnectionsInfo(
        telephonyManager: TelephonyManager, connectivityManager: ConnectivityManager,
        wifiManager : WifiManager
    ) {
        EventX.post(AnalyticsEvent("Mobile_network_location_fetch_called"))
        (activity.findLifecycleOwner()?.lifecycleScope)?.launch {
            withContext(Dispatchers.IO) {
                try {
                    val currentNetwork: Network
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Wi-Fi is checked before cellular, so a network with both transports is
                    // reported as WIFI. With no active network the capabilities are null, which
                    // gives NONE.
                    currentNetwork = when {
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                            Network.WIFI
                        }

                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                            Network.CARRIER
                        }

                        else -> {
                            Network.NONE
                        }
                    }
                    val carrierDetails =  UserCarrierWifiInfo().apply {
                        this.currentNetwork = currentNetwork
                    }

                    val cellInfos = telephonyManager.allCellInfo
                    cellInfos?.forEach { cellInfo ->
                        val carrierData = CarrierData()
                        // Unregistered cells are skipped, so only registered cells reach the list.
                        if (cellInfo != null && cellInfo.isRegistered) {
                            when (cellInfo) {
                                is CellInfoWcdma -> {
                                    carrierData.carrierCID = cellInfo.cellIdentity.cid
                                    carrierData.carrierLAC = cellInfo.cellIdentity.lac
                                    carrierData.cellInfoType = CellInfoType.WCDMA
                                    // From Q the code may be null. Below Q the int getter is
                                    // turned into text, so an unknown code arrives as the text of
                                    // its int value, never null.
                                    carrierData.carrierMCC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mccString?.toString()
                                        else cellInfo.cellIdentity.mcc.toString()
                                    carrierData.carrierMNC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mncString?.toString()
                                        else
                                            cellInfo.cellIdentity.mnc.toString()
                                }

                                is CellInfoGsm -> {
                                    carrierData.carrierCID = cellInfo.cellIdentity.cid
                                    carrierData.carrierLAC = cellInfo.cellIdentity.lac
                                    carrierData.cellInfoType = CellInfoType.GSM
                                    carrierData.carrierMCC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mccString?.toString()
                                        else cellInfo.cellIdentity.mcc.toString()
                                    carrierData.carrierMNC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mncString?.toString()
                                        else
                                            cellInfo.cellIdentity.mnc.toString()

                                }

                                is CellInfoLte -> {
                                    // LTE cell id and tracking area code go into the same CID/LAC
                                    // fields as GSM and WCDMA.
                                    carrierData.carrierCID = cellInfo.cellIdentity.ci
                                    carrierData.carrierLAC = cellInfo.cellIdentity.tac
                                    carrierData.cellInfoType = CellInfoType.LTE

                                    carrierData.carrierMCC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mccString?.toString()
                                        else cellInfo.cellIdentity.mcc.toString()
                                    carrierData.carrierMNC =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                            cellInfo.cellIdentity.mncString?.toString()
                                        else
                                            cellInfo.cellIdentity.mnc.toString()
                                }

                                is CellInfoCdma -> {
                                    // CDMA entries carry only base station coordinates, with no
                                    // MCC, MNC, CID or LAC set.
                                    carrierData.baseStationLatitude = cellInfo.cellIdentity.latitude
                                    carrierData.baseStationLongitude = cellInfo.cellIdentity.longitude
                                    carrierData.cellInfoType = CellInfoType.CDMA
                                }

                                else -> {
                                    // The TD-SCDMA type is referenced only from Q. Any other
                                    // registered cell type, or TD-SCDMA below Q, is still added
                                    // with default values only.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (cellInfo is CellInfoTdscdma) {
                                            carrierData.carrierCID = cellInfo.cellIdentity.cid
                                            carrierData.carrierLAC = cellInfo.cellIdentity.lac
                                            carrierData.cellInfoType = CellInfoType.TDSCDMA
                                            carrierData.carrierMCC =
                                                cellInfo.cellIdentity.mccString
                                            carrierData.carrierMNC =
                                                cellInfo.cellIdentity.mncString
                                        }
                                    }
                                }
                            }
                            // Flag the cell whose id and area code match the one the device is attached to
                            val cellLocation = telephonyManager.cellLocation
                            // A cell is flagged only when both cid and lac match. If the location
                            // is not a GsmCellLocation, no entry is flagged.
                            if (cellLocation is GsmCellLocation) {
                                val cid = cellLocation.cid
                                if (cid == carrierData.carrierCID) {
                                    val lac = cellLocation.lac
                                    if (lac == carrierData.carrierLAC) {
                                        carrierData.isCurrentNetwork = true
                                    }
                                }
                            }
                            carrierDetails.carrierData.add(carrierData)
                        }
                    }

                    val wifiData = WifiData()
                    // Wi-Fi details are attached whenever Wi-Fi is enabled, even if it is not
                    // connected. Otherwise carrierDetails keeps the wifiData it was built with.
                    if (wifiManager.isWifiEnabled) {
                        wifiData.bssid = wifiManager.connectionInfo.bssid
                        wifiData.frequency = wifiManager.connectionInfo.frequency.toString()
                        wifiData.linkSpeed = wifiManager.connectionInfo.linkSpeed
                        wifiData.networkID = wifiManager.connectionInfo.networkId
                        wifiData.ssid = wifiManager.connectionInfo.ssid
                        wifiData.serverAddress = wifiManager.dhcpInfo.serverAddress
                        wifiData.bssid= wifiManager.connectionInfo.bssid
                        carrierDetails.wifiData=wifiData
                    }
                    EventX.post(AnalyticsEvent("Mobile_network_location_fetch_started"))
                    // The save runs on BaseUI.scope, not on this lifecycle scope, so leaving the
                    // screen does not stop the request. Only cancelSaveJob does.
                    saveUserCarrierWifiInfo(carrierDetails)
                } catch (e: Exception) {
                    // The reason is cut to its first 100 characters. A null message is sent as the
                    // text "null".
                    EventX.post(
                        AnalyticsEvent(
                            "Mobile_network_location_fetch_failed", bundleOf(
                                "reason" to "${e.message?.take(100)}"
                            )
                        )
                    )
                    TryCatchEvent(e).logWithFlow("userConInfo")
                    EventX.post(RecordCrashlyticsException(Throwable(e)))
                    listener.onError(
                        e, 0, getStringRes(com.velvonix.tictokgame.network.R.string.error_message)
                    )
                }
            }
        }
    }

    private fun saveUserCarrierWifiInfo(data: UserCarrierWifiInfo) {
        // Any earlier save is cancelled so only the latest snapshot reports back.
        cancelSaveJob()
        saveJob = BaseUI.scope.launch {
            val result = callServerApi { apiService.saveUserCarrierWifiInfo(data) }
            // With no lifecycle owner, the server result is dropped and the listener is not
            // called.
            activity.findLifecycleOwner()?.lifecycleScope?.launch {
                when( result){
                    is ResultWrapper.OnFail -> {
                        // The server's error code is replaced by 0; only the throwable and message
                        // are passed on.
                        result.onError { t, _, msg ->
                            listener.onError(t, 0, msg)
                        }
                    }
                    is ResultWrapper.OnSuccess<*> -> {
                        // A successful save is reported as a granted permission.
                        listener.onPermissionGranted()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun cancelSaveJob() {
        saveJob?.cancel()
        saveJob = null
    }

    override fun cancel() {
        // The base cancel runs first, then any pending save is stopped.
        super.cancel()
        cancelSaveJob()
    }

    override fun dismiss() {
        // Only stops a pending save; the base dismiss is not invoked.
        cancelSaveJob()
    }

    override fun onPermissionReady(): Boolean {
        var hasPermissionsGranted = false
        // Carrier data is fetched only when phone state is granted together with either fine or
        // coarse location. Phone state alone falls through to the else branch.
        if (ContextCompat.checkSelfPermission(activity, getPermissionName())
            ==
            PackageManager.PERMISSION_GRANTED
            &&
            (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            )
            ==
            PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            hasPermissionsGranted=true
            // WifiManager comes from the application context so the service does not hold the
            // activity.
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
            getUserConnectionsInfo(
                activity.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager, cm as ConnectivityManager, activity.applicationContext.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager
            )
        }
        else {
            // With retry allowed, the caller gets a negative result and may ask again. Without
            // retry, the caller is told "granted" so its flow goes on with no carrier data. Either
            // way this returns false.
            if (allowRetry)
                listener.onDialogResult(false)
            else
                listener.onPermissionGranted()
        }
        return hasPermissionsGranted
    }


    private fun onGpsPermissionDenied() {
        listener.onLocationPermissionDenied()
        EventX.post(AnalyticsEvent("Gps_Permission_Denied_1"))
        onPermissionResult(true)
    }



    override fun handleGpsResult(requestCode: Int, resultCode: Int): Boolean {
        // Only results for the listener's request code are handled here. Any code other than
        // RESULT_OK counts as a denial.
        if (requestCode == listener.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                // Re-checks the grants; the fetch starts only if they are now present.
                onPermissionReady()
            } else {
                onGpsPermissionDenied()
            }
            // Marks the result as handled so the base class does not process it too.
            return true
        }
        return super.handleGpsResult(requestCode, resultCode)
    }

    companion object {
        fun showDialog(activity: Activity?,shouldCheckGps:Boolean=false) {
            PermissionDialogVH.showDialog(activity,shouldCheckGps)
        }
    }

}
