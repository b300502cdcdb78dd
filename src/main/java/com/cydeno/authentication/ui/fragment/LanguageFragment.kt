/*
 * Shows the language choices from LanguageViewModel in a two-column grid and keeps the continue
 * button bound to the language currently shown. The "from" argument steers most branches: which
 * language is preselected, whether permissions are requested, whether the code is handed back to
 * the calling activity, and what the final navigation carries. Guests apply a language through
 * viewModel.changeLanguage and fetch strings once HandleUpdateLanguageSuccess arrives. Other users
 * fetch strings first and then request pre-login rewards. Navigation happens once a strings fetch
 * flow emits Complete.
 */
package com.cydeno.authentication.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.velvonix.tictokgame.LangUtils
import com.velvonix.tictokgame.LocaleHelper
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.utils.OpenSignupBenefitAnimationActivity
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.NudgeDataType
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.databinding.FragmentLanguageBinding
import com.cydeno.authentication.ui.adapter.ChooseLanguageAdapterNew
import com.cydeno.authentication.ui.model.LanguageDataApiResponse
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.authentication.ui.viewModel.LanguageViewModel
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.HandlePreSignUpRewardsData
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.HandleUpdateLanguageSuccess
import com.cydeno.authentication.ui.viewModel.LanguageViewModel.LanguageScreenEvents.PerformContinueLanguageClick
import com.cydeno.authentication.utils.AuthPermissionHelper
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LanguageFragment : BaseLayoutFragment() {

    companion object {
        /**
         * When lang is empty this returns null without touching User or LocaleHelper, so callers
         * using ?.collect do nothing at all. Otherwise it passes lang to setDeviceId and iso2Code
         * to setBirthDate, requests app-level audio tooltip data for lang, and returns the flow
         * from LocaleHelper.changeLanguage.
         */
        fun fetchStrings(
            context: Context,
            lang: String,
            iso2Code: String,
            showLoading: Boolean = true,
            vibrate: Boolean = true
        ): Flow<StringsFetchState>? = if (!TextUtils.isEmpty(lang)) {
            User.defaultUser.setDeviceId(lang)
            User.defaultUser.setBirthDate(iso2Code)
            AudioTooltip.getAudioTooltipData(NudgeDataType.APP_LEVEL, lang, true)
            LocaleHelper.changeLanguage(context, lang, iso2Code, showLoading, vibrate)
        } else {
            null
        }

        /**
         * These keys must match the ones read by the from and languageSelected delegates below.
         */
        fun createArguments(cameFrom: String, languageSelected: String?): Bundle {
            return Bundle().apply {
                putString("from", cameFrom)
                putString("languageSelected", languageSelected)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return com.cydeno.authentication.R.layout.fragment_language
    }

    private var _binding: FragmentLanguageBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding: FragmentLanguageBinding
        get() = _binding!!
    /**
     * Id of the last language passed to showLanguage; onResume prefers it over
     * User.defaultUser.countryCode when restoring the selection.
     */
    private var languageCode: String? = null
    /**
     * lateinit because data arrives asynchronously; onResume checks isInitialized before reading
     * it.
     */
    private lateinit var languageDataApiResponse: LanguageDataApiResponse
    private var languageAdapter: ChooseLanguageAdapterNew? = null
    private var permissionHelper: AuthPermissionHelper? = null
    private val from: String by lazy { arguments?.getString("from", "") ?: "" }
    /**
     * requireArguments makes the first read throw if the fragment was created without arguments,
     * unlike from, which falls back to "".
     */
    private val languageSelected: String? by lazy { requireArguments().getString("languageSelected") }
    private val viewModel: LanguageViewModel by lazy {
        ViewModelProvider(this).get(LanguageViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(resources.getColor(com.cydeno.uitoolkit.R.color.status_bar_color))
        _binding = childBinding as FragmentLanguageBinding

        // The fetch starts before the observers are attached; LiveData still delivers its latest
        // value when observation begins, so an early result is not lost.
        viewModel.fetchLanguageData()
        setupObservers()
        setupContinueButton()
        startPermissionFlow()
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        viewModel.languageDataLiveData.observe(viewLifecycleOwner, ::showLanguages)
        // When loading reports true, the button is bound without user input and clicked
        // programmatically. For example, from "Flutter" with languageSelected null, English with
        // "IN" is returned to the caller; any other source applies English with "IN".
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { firstTime ->
            if (firstTime) {
                if (from == "Flutter") {
                    setupContinueClick(languageSelected ?: LangUtils.LANGUAGE.EN.languageCode, "IN")
                } else {
                    setupContinueClick(LangUtils.LANGUAGE.EN.languageCode, "IN")
                }
                binding.continueLangBtn.performClick()
            }
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is HandlePreSignUpRewardsData -> {
                    // Skips the event when the fragment is detached, since requireActivity would
                    // throw.
                    if (isAdded) {
                        if (from == "pre_signup_rewards") {
                            navigateBack()
                        } else {
                            // Clearing this makes the next onResume reselect by
                            // User.defaultUser.countryCode.
                            languageCode = null
                            EventX.post(
                                OpenSignupBenefitAnimationActivity(
                                    requireActivity(),
                                    it.rewardsData,
                                    110011
                                )
                            )
                        }
                    }
                }

                is PerformContinueLanguageClick -> binding.continueLangBtn.performClick()

                is HandleUpdateLanguageSuccess -> {
                    // Collection runs in the view lifecycle scope, so it stops when the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        fetchStrings(requireContext(), it.langCode, it.iso2Code)?.collect { state ->
                            if (state is StringsFetchState.Complete) {
                                finishAndNavigate()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupContinueButton() {
        enableRippleAndPop(binding.continueLangBtn, com.cydeno.uitoolkit.R.drawable.button_ripple, 0.95f, 0.95f, 80L, 160L)
        binding.rootLayout.background = AuthShapeDrawable.LanguageBackground().background
    }

    private fun startPermissionFlow() {
        // Only the "splash" entry creates a helper; elsewhere permissionHelper stays null and
        // onActivityResult forwards nothing.
        if (from == "splash") {
            permissionHelper = AuthPermissionHelper(requireActivity()).apply {
                requestPermissions()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        permissionHelper?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on every emission of languageDataLiveData and rebuilds the layout manager and adapter
     * each time.
     */
    fun showLanguages(response: LanguageDataApiResponse) {
        languageDataApiResponse = response
        binding.languageList.layoutManager = GridLayoutManager(context, 2)
        binding.languageList.itemAnimator = null
        languageAdapter = ChooseLanguageAdapterNew(
            lifecycleScope = lifecycleScope,
            mClickListener = object : ChooseLanguageAdapterNew.ItemClickListener {
                override fun onLanguageSelected(languagesData: LanguagesData) {
                    showLanguage(languagesData)
                }

                override fun onDownloadFailed(position: Int) {
                    // position indexes the response captured when this adapter was built, the same
                    // list handed to updateLanguages.
                    val languageName = response.languages[position].languageName
                    val txt = getStringFromHelper(com.velvonix.tictokgame.core.R.string.language_download_failed, languageName)
                    CydenoToast.makeToast(requireContext(), txt, Toast.LENGTH_SHORT).show()
                }
            }
        )

        binding.languageList.setAdapter(languageAdapter)

        // For these four sources, preselects the entry whose languageId equals languageSelected
        // (or user.countryCode when that is null) and whose iso2Code equals user.language. With no
        // match, indexOfFirst gives -1 and the first language is used, as it is for every other
        // source.
        val index = if (from == "home_screen" || from == "pre_signup_rewards" || from == "Flutter" || from == "settings") {
            response.languages.indexOfFirst {
                it.languageId == (languageSelected ?: user.countryCode) && it.iso2Code == user.language
            }.takeIf { it != -1 } ?: 0
        } else {
            0
        }

        languageAdapter?.updateLanguages(ArrayList(response.languages), index)
        showLanguage(response.languages[index])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears StringsHelper downloads only when the fragment itself is destroyed, not when just
        // its view is.
        StringsHelper.clearDownloads()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still readable; after the next line, binding
        // would throw.
        binding.languageList.setAdapter(null)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Unlike showLanguages, this match compares languageId only. After the rewards event
        // clears languageCode, the id comes from User.defaultUser.countryCode.
        val id = languageCode ?: User.defaultUser.countryCode
        if (!::languageDataApiResponse.isInitialized) return
        val languages = languageDataApiResponse.languages
        val selectedLanguage = languages.firstOrNull { it.languageId == id }
        selectedLanguage?.let {
            val index = languages.indexOf(it)
            languageAdapter?.let { adapter ->
                adapter.updateLanguages(ArrayList(languages), index)
                showLanguage(selectedLanguage)
            }
        }
    }

    /**
     * Updates the button and title and rebinds the continue click to this language's id and
     * iso2Code, so a later tap acts on the language shown most recently.
     */
    fun showLanguage(languageData: LanguagesData) {
        languageCode = languageData.languageId
        binding.continueLangBtn.hideLoadingState()
        binding.continueLangBtn.text = languageData.buttonText
        binding.titleText.text = languageData.itemText
        setupContinueClick(languageData.languageId, languageData.iso2Code)
    }

    private fun setupContinueClick(languageCode: String, iso2Code: String) {
        binding.continueLangBtn.setCydenoClickListener {
            binding.continueLangBtn.hideLoadingState()
            AuthAnalyticEventHelper().trackLanguageSelected(languageCode)

            // The "Flutter" entry applies nothing here. It returns the chosen code as the
            // "languageCode" extra with RESULT_OK and finishes the host activity.
            if (from == "Flutter") {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("languageCode", languageCode)
                intent.putExtras(bundle)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
                return@setCydenoClickListener
            } else {
                handleLanguageSelected(languageCode, iso2Code)
            }
        }
    }

    private fun handleLanguageSelected(languageCode: String, iso2Code: String) {
        // Theme deletion is launched in its own coroutine and not awaited, so it may still be
        // running while the next steps proceed.
        deleteThemeData()

        AppCache.clear()
        // Guests go through the view model and wait for HandleUpdateLanguageSuccess. Other users
        // fetch strings directly and request rewards only after Complete, which leads to
        // HandlePreSignUpRewardsData.
        if (User.defaultUser.isGuest) {
            viewModel.changeLanguage(languageCode, iso2Code)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                fetchStrings(requireContext(), languageCode, iso2Code, vibrate = true)?.collect {
                    when (it) {
                        is StringsFetchState.Complete -> {
                            viewModel.fetchPreLoginRewards(languageCode, from)
                        }

                        else -> {
                            // NO - OP
                        }
                    }
                }
            }
        }
    }

    private fun deleteThemeData() {
        lifecycleScope.launch {
            // Deletes only when theme data exists.
            if (ThemeUtils.isThemeDataPresent()) {
                ThemeUtils.deleteThemeData()
            }
        }
    }

    /** Navigates on once a language's strings fetch reports Complete. */
    internal fun languageCollector(): kotlinx.coroutines.flow.FlowCollector<StringsFetchState> =
        kotlinx.coroutines.flow.FlowCollector { state ->
            if (state is StringsFetchState.Complete) {
                finishAndNavigate()
            }
        }

    private fun finishAndNavigate() {
        // Returns without navigating if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        // The activity is finished before the navigation event is posted. That event still carries
        // the activity reference, flag 32768 and a bundle, which gets intent_screen_type "more"
        // only for the "settings" entry.
        activity.finish()
        val bundle = Bundle()
        if (from == "settings") {
            bundle.putString("intent_screen_type", "more")
        }
        EventX.post(FinishLoginNavigation(activity, 32768, bundle))
    }

    /**
     * This screen always reports light mode, whatever the system setting.
     */
    override fun isDarkMode(): Boolean {
        return false
    }
}
