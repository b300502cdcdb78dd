/*
 * Holds signup animation data for the benefit screens, parsed once from a JSON string in the saved
 * state and published through LiveData. At construction the parsed data fills the animation and
 * benefit streams; a missing, blank or unparsable payload emits on the no-data stream instead.
 * Later calls to setSelectedBenefitId replace the data with a stored JSON value from the auth
 * repository and republish it. The view model also serves as its own data provider for the base
 * class.
 */
package com.velvonix.tictokgame.signupAnimation

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.signupAnimation.models.SignupAnimationData
import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class HomeAnimationViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseHomeAnimationViewModel(savedStateHandle), HomeAnimationDataProvider {
    
    val authRepository = AuthRepository.getInstance()
    
    val signupDataJson =
        savedStateHandle.get<String>("animationSignupData")
    
    /**
     * Both branches parse the same way: a blank string or any exception gives null, and exceptions
     * are reported to Crashlytics. The timed branch logs the elapsed time only when the looper
     * check shows the parse ran on the main thread.
     */
    var signupAnimationData: SignupAnimationData? = if (signupDataJson != null) {
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            // Measure how long parsing takes when it runs on the main thread
            val startParseTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val parsedData = try {
                if (signupDataJson.isNotBlank()) {
                    Utils.gameSDKJson.decodeFromString<SignupAnimationData>(
                        signupDataJson
                    )
                } else null
            } catch (e: SerializationException) {
                recordCrashlyticsException(e)
                null
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }
            if (isMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - startParseTime)
            }
            parsedData
        } else {
            try {
                if (signupDataJson.isNotBlank()) {
                    Utils.gameSDKJson.decodeFromString<SignupAnimationData>(
                        signupDataJson
                    )
                } else null
            } catch (e: SerializationException) {
                recordCrashlyticsException(e)
                null
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }
        }
    } else null
    
    /**
     * The mutable streams stay internal or private; observers use the read-only getters below.
     */
    internal val animationDataLiveData = MutableLiveData<SignupAnimationData>()
    private val benefitDataLiveData = MutableLiveData<SignupBenefitData>()
    
    
    
    val benefitLiveData: LiveData<SignupBenefitData>
        get() = benefitDataLiveData
    val animationLiveData: LiveData<SignupAnimationData>
        get() = animationDataLiveData
    
    internal val noDataLiveData = MutableLiveData<Unit>()
    val noData: LiveData<Unit>
        get() = noDataLiveData
    
    /**
     * Exactly one outcome is signalled at construction: no data, or the animation data plus
     * benefits when benefits are present. Setting value requires the main thread.
     */
    init {
        
        if(signupAnimationData == null){
            noDataLiveData.value = Unit
        }else {
            animationDataLiveData.value = signupAnimationData
            signupAnimationData?.benefits?.let {
                benefitDataLiveData.value = it
            }
        }
    }
    
    override val dataProvider: HomeAnimationDataProvider get() = this

    override fun getSignupBenefitData(): SignupBenefitData? = signupAnimationData?.benefits

    /**
     * Read from saved state on every call, so it reflects the latest value stored under that key.
     */
    override fun getAnimationFolder(): String? =
        savedStateHandle.get<String>("signUpAssetsUrl")

    /**
     * Live ops counts as enabled whenever the parsed data has any non-null liveops value.
     */
    override fun isLopsEnabled(): Boolean = signupAnimationData?.liveops != null

    // Reloads the animation data stored for the given language
    override fun setSelectedBenefitId(lang: String) {
        // A missing stored value signals no data but keeps the previous data; a parse failure
        // nulls the data without emitting, so observers keep their last values.
        val storedDataJson = authRepository.lookupStoredValue(lang)

        if (storedDataJson == null) {
            noDataLiveData.value = Unit;
        }else {
            signupAnimationData = try {
                gson.fromJson(storedDataJson, SignupAnimationData::class.java)
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }

            signupAnimationData?.let {
                animationDataLiveData.value = it
            }
            signupAnimationData?.benefits?.let {
                benefitDataLiveData.value = it
            }
        }


    }

}
