/*
 * Handles the repository's answer to the app launch config request. In-progress and no-data
 * answers are ignored. Both failure kinds clear the API cache and end in a launch-config failure
 * report, but network errors go through the connectivity checker first. On success the launch data
 * is spread across the repository, shared preferences and view-model state. Last, it starts a
 * direct guest login or goes on to the locale check.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setNumberFormatLocale
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.ErrorType
import com.cydeno.authentication.ui.activity.AppStartFailCase

internal suspend fun SplashScreenViewModel.handleAppLaunchResponse(response: AuthRepoResponse<AppLaunchData>) {
    when (response) {
        is AuthRepoResponse.InProgress,
        is AuthRepoResponse.NoData -> {}

        is AuthRepoResponse.OnFailure -> when (response.errorType) {
            // The connectivity checker picks one of two outcomes: report the failure with the J3
            // string, or, when internet is available, show the URL-blocked dialog with the value
            // it supplies.
            ErrorType.NetworkError -> {
                clearApiCache()
                connectivityChecker.handleNetworkError(
                    onNetworkError = {
                        reportLaunchConfigFailure(
                            response.errorMessage,
                            getStringFromHelper(R.string.J3),
                            joinObjects("onNetworkError", AppStartFailCase.APP_LAUNCH_CONFIG_FAILED)
                        )
                    },
                    onInternetAvailable = { showUrlBlockedDialog(it) }
                )
            }

            is ErrorType.ServerError -> {
                clearApiCache()
                // The explicit cast is needed because the when subject is a property, which the
                // compiler may not smart-cast.
                val errorType = response.errorType as ErrorType.ServerError
                // The detail string joins the error class name, the fail case, the server message
                // and the repository's message.
                reportLaunchConfigFailure(
                    errorType.message.toString(),
                    getStringFromHelper(R.string.B3),
                    joinObjects(
                        errorType::class.java.name,
                        AppStartFailCase.APP_LAUNCH_CONFIG_FAILED,
                        errorType.message.toString(),
                        response.errorMessage
                    )
                )
            }
        }
        is AuthRepoResponse.OnSuccess -> {
            val data = response.data
            // This flag is stored before the guest-login branch at the end runs.
            authRepository.setAllowDirectGuestLogin(data.allowDirectGuestLogin)
            fetchPreSignupBg(data)
            assignLanguages(data.languageData)
            assignAppLaunchData(data)
            // A null value leaves the stored fingerprint preference unchanged.
            data.fingerPrintEnabled?.let { SharedPref.fingerPrint = it }
            saveUserConfig(data)
            saveSoundState(data.soundManagerResponse?.soundManagerItemList)
            setNumberFormatLocale(data.numberLocale, data.iso2Code)
            // isGuestData is true exactly when no default language came back. defaultLanguage is
            // passed as countryCode and iso2Code as language.
            if (isDirectGuestLogin()) startGuestLogin(data)
            else checkAndDownloadLocale(
                isGuestData = data.defaultLanguage == null,
                countryCode = data.defaultLanguage,
                language = data.iso2Code
            )
        }
    }
}
