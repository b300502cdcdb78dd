/*
 * Shows a language picker, then applies the chosen language and moves on. The view model supplies
 * the language list, a loading flag and one-time events as LiveData, which Content observes.
 * Tapping a row only changes the local selection. Continue stores a confirmation lambda through
 * setLanguageCallback and runs it. That lambda either returns the code to the calling activity or
 * clears cached data and switches language, and a Complete state from the strings fetch ends the
 * activity through finishToNavigation.
 */
package com.cydeno.authentication.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.LangUtils
import com.velvonix.tictokgame.LocaleHelper
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.compose.BaseComposeLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.utils.OpenSignupBenefitAnimationActivity
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.NudgeDataType
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.authentication.ui.screens.LanguageScreen
import com.cydeno.authentication.ui.viewModel.LanguageViewModel
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.HandlePreSignUpRewardsData
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.HandleUpdateLanguageSuccess
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.PerformContinueLanguageClick
import com.cydeno.authentication.utils.AuthPermissionHelper
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LanguageComposeFragment : BaseComposeLayoutFragment<List<LanguagesData>>() {

    internal val viewModel: LanguageViewModel by viewModels()

    /**
     * A missing argument bundle or key gives an empty string, so every source comparison in this
     * class is simply false.
     */
    internal val fromSource: String by lazy {
        arguments?.getString("from", "") ?: ""
    }

    /**
     * requireArguments throws if the fragment was created without arguments; a null value means
     * nothing is preselected.
     */
    private val preselectedLanguage: String? by lazy {
        requireArguments().getString("languageSelected")
    }

    /**
     * Set when a language is confirmed and reset to null when pre-signup rewards data arrives.
     */
    private var selectedLanguageId: String? = null
    internal var animationSound: ViewAnimationSound? = null
    /**
     * Null until setLanguageCallback runs, so invoking it earlier does nothing; each later call
     * replaces it.
     */
    private var onLanguageConfirmed: (() -> Unit)? = null
    private var permissionHelper: AuthPermissionHelper? = null

    /**
     * Permissions are requested only when the screen was opened from the splash source.
     */
    private fun startPermissionCheck() {
        if (fromSource == "splash") {
            permissionHelper = AuthPermissionHelper(requireActivity())
            permissionHelper?.requestPermissions()
        }
    }

    override fun shouldApplyTheme(): Boolean = false

    override fun getViewModelCore(): BaseViewModelCore<List<LanguagesData>> = viewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        applyStatusBarColor(getColorCompat(R.color.U9))
        animationSound =
            FileDownloadHelper(FileFeatureFolder.AUTH).createSoundPlayer(
                requireContext(),
                lifecycle,
                "https://assets.example/backoffice/file-uploads/assets/LANGUAGE_SELECTED_SOUND-1768302403736.mp3"
            )
        // The list loaded here reaches Content through languageDataLiveData.
        viewModel.fetchLanguageData()
        observeUiEvents()
        startPermissionCheck()
    }

    @Composable
    override fun Content(modifier: Modifier, list: List<LanguagesData>?) {
        // Filled only from the first non-null list, so later emissions neither replace the rows
        // nor reset the selection.
        var languages by remember { mutableStateOf(emptyList<LanguagesData>()) }
        val selectedIndex = remember { mutableStateOf(0) }
        // Id of the last tapped language; the downloading index shown by the screen is derived
        // from it.
        val translatingLang = remember { mutableStateOf<String?>(null) }

        val listState by viewModel.languageDataLiveData.observeAsState()
        val loadingState by viewModel.loadingLiveData.observeAsState()
        val eventHandler by viewModel.eventsLiveData.observeAsState()
        // getOrNull makes Continue a no-op when the list is empty or the index is out of range.
        // The callback must be set before it is invoked, or the previous language's action would
        // run.
        val onContinue: () -> Unit = {
            languages.getOrNull(selectedIndex.value)?.also { language ->
                selectLanguage(language.languageId, language.iso2Code)
                onLanguageConfirmed?.invoke()
            }
        }
        // Taps on an index outside the list are ignored; valid taps update both states in a
        // coroutine on the fragment's lifecycle scope.
        val onItemSelected: (Int) -> Unit = { index ->
            languages.getOrNull(index)
                ?.let { selected ->
                    lifecycleScope.launch {
                        selectedIndex.value = index
                        translatingLang.value = selected.languageId
                    }
                }
        }

        listState?.let { data ->
            if (languages.isEmpty()) {
                languages = data.languages
                // The match needs both the id and the iso2 code. With no preselection the id is
                // compared with the user's countryCode. No match makes indexOfFirst return -1,
                // which becomes 0: for rows [a, b, c] with no match, a is selected.
                selectedIndex.value =
                    data.languages
                        .indexOfFirst {
                            it.languageId == (preselectedLanguage ?: User.defaultUser.countryCode) &&
                                    it.iso2Code == User.defaultUser.language
                        }
                        .takeIf { it != -1 } ?: 0
            }
        }

        // A true loading flag sets and runs a callback at once for the preselected language, or
        // the English code, with iso2 code "IN", without waiting for a tap.
        loadingState?.let {
            if (it) {
                setLanguageCallback(
                    preselectedLanguage ?: LangUtils.LANGUAGE.EN.languageCode,
                    "IN"
                )
                onLanguageConfirmed?.invoke()
            }
        }

        // Continue events run the stored confirmation. A successful language update fetches
        // strings and navigates once the flow emits Complete. Rewards data either goes back or
        // posts the benefit animation event with request code 110011.
        eventHandler?.getContentIfNotHandled()?.let {
            when (it) {
                is PerformContinueLanguageClick -> onLanguageConfirmed?.invoke()

                is HandleUpdateLanguageSuccess ->
                    fetchStrings(requireContext(), it.langCode, it.iso2Code)
                        ?.onEach { state ->
                            if (state is StringsFetchState.Complete) {
                                finishToNavigation()
                            }
                        }?.launchIn(viewLifecycleOwner.lifecycleScope)

                is HandlePreSignUpRewardsData -> {
                    selectedLanguageId = null
                    if (fromSource == "pre_signup_rewards") {
                        dispatchBackPress()
                        // Leaving the screen, so nothing more is drawn
                        return
                    } else {
                        EventX.post(OpenSignupBenefitAnimationActivity(requireActivity(), it.rewardsData, 110011))
                    }
                }
            }
        }

        LanguageScreen(
            modifier = modifier,
            languagesData = languages,
            selectedIndexState = selectedIndex,
            downloadingIndexState = remember(languages) {
                // The index is -1 until a tapped id matches a row. Keying remember on languages
                // rebuilds the derived state if the list object changes.
                derivedStateOf { languages.indexOfFirst { it.languageId == translatingLang.value } }
            },
            onSelect = onItemSelected,
            onContinue = onContinue
        )
    }


    /**
     * Launches the package-level deleteThemeData in the view lifecycle scope and returns before
     * that work finishes.
     */
    private fun deleteThemeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            com.cydeno.authentication.ui.fragment.deleteThemeData()
        }
    }

    /**
     * Theme data and AppCache are cleared first. Guests go through the view model, whose success
     * event later starts the strings fetch in Content. Other users fetch here and navigate on
     * Complete. An empty code makes fetchStrings return null, so nothing navigates.
     */
    private fun handleLanguageSelected(languageCode: String, iso2Code: String) {
        deleteThemeData()
        AppCache.clear()
        if (User.defaultUser.isGuest) {
            viewModel.changeLanguage(languageCode, iso2Code)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                fetchStrings(requireContext(), languageCode, iso2Code)?.collect { state ->
                    if (state is StringsFetchState.Complete) {
                        finishToNavigation()
                    }
                }
            }
        }
    }

    private fun selectLanguage(languageId: String, iso2Code: String) {
        selectedLanguageId = languageId
        setLanguageCallback(languageId, iso2Code)
    }

    /**
     * The current activity is finished first, then FinishLoginNavigation is posted with the
     * clear-task flag. Nothing happens if the fragment has no activity.
     */
    private fun finishToNavigation() {
        activity?.let { activity ->
            activity.finish()
            val bundle = Bundle()
            // When opened from settings, the bundle asks the next screen for the "more" screen
            // type.
            if (fromSource == "settings") {
                bundle.putString("intent_screen_type", "more")
            }
            EventX.post(FinishLoginNavigation(activity, Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle))
        }
    }



    /**
     * Only stores the action. Callers decide when to invoke it, and the codes from the last call
     * are the ones applied.
     */
    private fun setLanguageCallback(languageCode: String, iso2Code: String) {
        onLanguageConfirmed = {
            if (fromSource == "Flutter") {
                val returnIntent = Intent()
                val extras = Bundle()
                extras.putString("languageCode", languageCode)
                returnIntent.putExtras(extras)
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                activity?.finish()
            } else {
                handleLanguageSelected(languageCode, iso2Code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animationSound?.release()
        animationSound = null
        // Pending string downloads are cleared together with the sound player when the fragment is
        // destroyed.
        StringsHelper.clearDownloads()
    }

    companion object {
        /**
         * Builds the keys read by fromSource and preselectedLanguage; a null languageSelected is
         * stored as null.
         */
        fun createArguments(
            cameFrom: String,
            languageSelected: String?
        ): Bundle {
            return Bundle().apply {
                putString("from", cameFrom)
                putString("languageSelected", languageSelected)
            }
        }

        fun fetchStrings(
            context: Context,
            lang: String,
            iso2Code: String,
            forceRefresh: Boolean = true,
            persist: Boolean = true
        ): Flow<StringsFetchState>? {
            // An empty lang returns null without touching the user, the tooltip data or the
            // locale. Otherwise the default user is updated, app-level audio tooltip data is
            // requested for lang, and the flow from LocaleHelper.changeLanguage is returned.
            // forceRefresh and persist both default to true and are passed through.
            return if (!TextUtils.isEmpty(lang)) {
                User.defaultUser.setDeviceId(lang)
                User.defaultUser.setBirthDate(iso2Code)
                AudioTooltip.getAudioTooltipData(NudgeDataType.APP_LEVEL, lang, true)
                LocaleHelper.changeLanguage(context, lang, iso2Code, forceRefresh, persist)
            } else null
        }
    }
}
