/*
 * Plays a sign-up benefits animation one card at a time. Each handleCardAnimation call reads the
 * benefit list from the subclass's data provider, posts a BenefitCardAnimation event for the card
 * at cardIndex and advances the index. The caller must call it again for each later card. Once the
 * index passes the end of the list, an EndAnimation event is posted instead. cardIndex and
 * animationOffset carry this progress between calls. Separate LiveData streams carry animation
 * events and reset signals, and resolveAnimationFile finds downloaded animation files in the
 * subclass's folder.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.signupAnimation.models.BenefitsLottieType
import com.velvonix.tictokgame.signupAnimation.models.SignUpAnimFileNames
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseHomeAnimationViewModel(savedStateHandle: SavedStateHandle): BaseViewModel() {
    abstract val dataProvider: HomeAnimationDataProvider
    abstract fun getAnimationFolder(): String?

    private val fileDownloadHelper = FileDownloadHelper(FileFeatureFolder.SIGNUP_FOLDER)
    private val _resetEvents = MutableLiveData<Event<Unit>>()
    private val _animationEvents = MutableLiveData<Event<HomeAnimationEvents>>()
    /**
     * Index of the next card to post. Nothing in this class lowers or resets it, and postReset
     * leaves it unchanged.
     */
    private var cardIndex = 0
    /**
     * Running sum of the prizes of cards already posted, passed as each new card's delay. For
     * example, prizes 1.5 then 2 give delays 0, 1.5 and 3.5 to the first three posted cards.
     */
    private var animationOffset = 0.0
    abstract fun isLopsEnabled(): Boolean

    /**
     * The delay runs in viewModelScope, so the reset is dropped if the view model is cleared
     * before it fires.
     */
    fun postReset(delayMs: Long = 0L) {
        viewModelScope.launch {
            delay(delayMs)
            _resetEvents.value = Event(Unit)
        }
    }

    val animationEvents: LiveData<Event<HomeAnimationEvents>> get() = _animationEvents

    val resetEvents: LiveData<Event<Unit>> get() = _resetEvents

    /**
     * Returns null when there is no folder, no downloaded file, or a file that no longer exists on
     * disk. In each of these cases it builds a CrashlyticsEventLogString naming the file.
     */
    fun resolveAnimationFile(signUpAnimFile: SignUpAnimFileNames): File? {
        val file = getAnimationFolder()?.let { folder ->
            fileDownloadHelper.findDownloadedFile(folder, signUpAnimFile.fileName)
        }
        return if (file != null && file.exists()) file else {
            CrashlyticsEventLogString("file_not_found_error: ${signUpAnimFile.fileName}")
            null
        }
    }

    fun changeLanguage(lang: String){
        dataProvider.setSelectedBenefitId(lang)
    }

    /**
     * The delay is waited only before a card is posted. A null data result ends the coroutine
     * without posting any event.
     */
    fun handleCardAnimation(delay: Long = 0) {
        viewModelScope.launch {
            val signupData = dataProvider.getSignupBenefitData() ?: return@launch
            // This is checked before the delay, so EndAnimation is posted at once after the last
            // card.
            if (cardIndex >= signupData.benefitsList.size) {
                _animationEvents.value = Event(HomeAnimationEvents.EndAnimation)
                return@launch
            }

            delay(delay)

            val benefitData = signupData.benefitsList.getOrNull(cardIndex)

            benefitData?.let {
                val lottieType = BenefitsLottieType.fromType(benefitData.type)
                if(isLopsEnabled()){
                    // When isLopsEnabled is true, the fly animation file name for types 1 and 2 is
                    // replaced with its LOPS file name before the event is built.
                    if(lottieType.type == BenefitsLottieType.TYPE_1.type) {
                        lottieType.flyLottie.fileName = SignUpAnimFileNames.fly_lottie_type_1_LOPS.fileName
                    }else if(lottieType.type == BenefitsLottieType.TYPE_2.type) {
                        lottieType.flyLottie.fileName = SignUpAnimFileNames.fly_lottie_type_2_LOPS.fileName
                    }
                }
                // A NONE_TYPE card posts nothing; cardIndex moves past it and the next card is
                // handled right away.
                if(lottieType != BenefitsLottieType.NONE_TYPE) {
                    // Only the card at index 0 is posted as enabled.
                    HomeAnimationEvents.BenefitCardAnimation(
                        lottieType = lottieType,
                        enabled = cardIndex == 0,
                        benefitData = it,
                        delay = animationOffset
                    ).also { animation ->
                        _animationEvents.value = Event(animation)
                        cardIndex++
                        animationOffset += benefitData.prize
                    }
                } else {
                    cardIndex++
                    handleCardAnimation()
                }
            }
        }
    }

    /** Records that the user followed the benefits screen's CTA (its deep link is opened by the screen). */
    open fun onCtaClicked() {
        com.velvonix.tictokgame.utils.EventX.post(com.velvonix.tictokgame.utils.AnalyticsEvent("SR_cta_clicked"))
    }

    /**
     * True only when peekPerformanceClass returns LOW_PERFORMANCE_DEVICE.
     */
    fun isLowPerformanceDevice(): Boolean = DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
}
