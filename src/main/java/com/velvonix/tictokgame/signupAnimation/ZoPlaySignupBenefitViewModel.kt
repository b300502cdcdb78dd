/*
 * Parses the signup animation JSON saved under animationSignupData and publishes the model and its
 * benefits through LiveData. It raises missingDataSignal when that JSON is absent, blank or
 * unparseable. Construction does the first parse with the kotlinx format. setSelectedBenefitId
 * later swaps in data looked up from AuthRepository and parsed with Gson. As its own
 * HomeAnimationDataProvider, it answers getSignupBenefitData from whichever model was parsed last.
 */
package com.velvonix.tictokgame.signupAnimation

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import com.velvonix.tictokgame.signupAnimation.models.ZoPlaySignUpAnimationData
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class ZoPlaySignupBenefitViewModel(val savedStateHandle: SavedStateHandle) :
    BaseHomeAnimationViewModel(savedStateHandle),
    HomeAnimationDataProvider {

    private val authRepository = AuthRepository.getInstance()


    private var animationData:ZoPlaySignUpAnimationData? = null
    internal val animationDataLiveData = MutableLiveData<ZoPlaySignUpAnimationData>()
    internal val missingDataSignal = MutableLiveData<Unit>()
    internal val benefitsLiveData = MutableLiveData<SignupBenefitData>()

    /**
     * This must stay above the init block, because property initializers and init blocks run in
     * source order; placed below init, it would still be null there.
     */
    private val animationDataJson: String? = savedStateHandle.get<String>("animationSignupData")

    /**
     * LiveData values are set directly here, so construction must happen on the main thread. With
     * no JSON or a failed parse, only missingDataSignal fires.
     */
    init {
        animationData = animationDataJson?.let { json ->
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val startTime = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                val result = parseAnimationData(json)
                if (isMainThread) {
                    // Only parses on the main thread are logged, in milliseconds: a start at 1000
                    // and a finish at 1012 logs 12.
                    val parsingDuration = System.currentTimeMillis() - startTime
                    logMainThreadParsingTime(parsingDuration)
                }
                result
            } else {
                parseAnimationData(json)
            }
        }
        animationData?.let {
            animationDataLiveData.value = it
            // A model without benefits still posts animationDataLiveData but leaves
            // benefitsLiveData untouched.
            it.benefits?.let { benefits ->
                benefitsLiveData.value = benefits
            }
        } ?: run {
            missingDataSignal.value = Unit
        }
    }

    private fun parseAnimationData(json: String): ZoPlaySignUpAnimationData? {
        // Blank text skips the decoder, and any thrown exception is recorded and also yields null.
        if (json.isBlank()) return null
        return try {
            val format = Utils.instance.getGameSDKJson()
            format.decodeFromString<ZoPlaySignUpAnimationData>(json)
        } catch (e: SerializationException) {
            recordCrashlyticsException(e)
            null
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            null
        }
    }

    override fun getAnimationFolder(): String? {
        return savedStateHandle.get<String>("signUpAssetsUrl")
    }

    override fun isLopsEnabled(): Boolean = false

    fun getAnimationDataLiveData(): LiveData<ZoPlaySignUpAnimationData> {
        return animationDataLiveData
    }

    fun getMissingDataSignal(): LiveData<Unit> {
        return missingDataSignal
    }

    fun getBenefitsLiveData(): LiveData<SignupBenefitData> {
        return benefitsLiveData
    }


    override fun setSelectedBenefitId(lang: String) {
        // When nothing is stored for this key, or Gson throws, the earlier model and LiveData
        // values stay in place and only missingDataSignal fires.
        val signupData = authRepository.lookupStoredValue(lang)
            ?: run { missingDataSignal.value = Unit; return }

        animationData = try {
            getGson().fromJson(
                signupData,
                ZoPlaySignUpAnimationData::class.java
            )
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            missingDataSignal.value = Unit
            return
        }

        // A null result clears animationData, so getSignupBenefitData returns null, yet both
        // LiveData keep their last values.
        animationData?.let { animationDataLiveData.value = it }
        animationData?.benefits?.let { benefitsLiveData.value = it }
    }

    override fun getSignupBenefitData(): SignupBenefitData? {
        return animationData?.benefits
    }

    override val dataProvider: HomeAnimationDataProvider
        get() = this
}
