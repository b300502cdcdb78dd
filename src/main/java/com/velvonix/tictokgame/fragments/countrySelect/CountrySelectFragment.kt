/*
 * Presents a bottom sheet where the user picks a country and then a state, and reports the
 * confirmed choice to whoever handles it. The static show builds the sheet with the permission
 * type in its arguments and an optional preselected country. The country and state pickers feed
 * back through onCountrySelected and onStateSelected, and each call rebuilds the screen in
 * updateUi. Apply sends both picks to the view model. When its geolocation event arrives, the
 * listener gets the controls with isConfirmed true and the sheet dismisses itself.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentCountrySelectBottomsheetBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.model.State
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.GetTermsAndConditionsUrl
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class CountrySelectFragment : BaseBottomSheetFragment(), CountryAdapter.CountrySelect, StateAdapter.StateSelect {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentCountrySelectBottomsheetBinding? = null
    /**
     * Chosen in onAttach and cleared in onDetach, so a result arriving after detach is dropped by
     * the safe call.
     */
    private var listener: CountryStateSelectedListener? = null
    private var selectedCountry: Country? = null
    private var selectedState: State? = null
    /**
     * This 0.7 value is what getDimAmount returns.
     */
    private val heightRatio = 0.7f
    override fun isExpandOnShow(): Boolean = true
    override fun getDimAmount(): Float = heightRatio


    override fun getLayoutResId(): Int = R.layout.fragment_country_select_bottomsheet
    override fun getTheme(): Int = R.style.a
    companion object {
        fun show(
            fm: FragmentManager,
            allowSkip: Boolean,
            permissionType: PermissionType,
            country: Country?,
        ): CountrySelectFragment {
            // The country is assigned straight to the instance field rather than put into the
            // arguments bundle; only the permission type goes into arguments.
            return CountrySelectFragment().apply {
                val argBundle = bundleOf("permission_type" to permissionType)
                arguments = argBundle
                // Passing allowSkip false stops the user from dismissing the sheet without
                // confirming a choice.
                isCancelable = allowSkip
                selectedCountry = country
                show(fm, CountrySelectFragment::class.simpleName)
            }
        }
    }

    /**
     * Resolves to null when the argument is missing or is not a PermissionType. The confirm path
     * in observeGeoControls needs a non-null value.
     */
    val permissionType by lazy {
        arguments?.getSerializable("permission_type") as? PermissionType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the shared helper when neither the host nor the parent handles the result
        listener = when {
            context is CountryStateSelectedListener -> context
            parentFragment is CountryStateSelectedListener -> parentFragment as CountryStateSelectedListener
            else -> GeolocationPermissionHelper
        }
    }

    private val countrySelectViewModel: CountrySelectViewModel by viewModels()

    override fun getViewModel(): CountrySelectViewModel {
        return countrySelectViewModel
    }

    private fun setupViews() = getBinding().run {
        tvSelectCountry.background = GradientDrawable().apply {
            setColor(getColorCompat(R.color.T2))
            cornerRadius = getDimensionPx(R.dimen.Y0)
            // The stroke is at least one pixel, so a dimension that resolves to 0.4px still draws
            // a 1px border.
            val strokeWidthDp = getDimensionPx(R.dimen.g).coerceAtLeast(1f).toInt()
            setStroke(strokeWidthDp, getColorCompat(com.cydeno.uitoolkit.R.color.U3))
        }
        // Uses the same fill, corner radius and border as the country selector.
        tvSelectState.background = GradientDrawable().apply {
            setColor(getColorCompat(R.color.T2))
            cornerRadius = getDimensionPx(R.dimen.Y0)
            val strokeWidthDp = getDimensionPx(R.dimen.g).coerceAtLeast(1f).toInt()
            setStroke(strokeWidthDp, getColorCompat(com.cydeno.uitoolkit.R.color.U3))
        }
        tvSelectCountry.setCydenoClickListener {
            showCountryPicker()
        }
        tvKnowMore.setCydenoClickListener {
            // Posts a request for the terms URL. Its callback then posts a second event that opens
            // that URL in a web view.
            EventX.post(GetTermsAndConditionsUrl { url ->
                EventX.post(StartWebView(requireContext(), url))
            })
        }
        // Draws the chamfered, gradient-bordered background on the sheet's root view.
        requireView().applyChamferBackground()
        // Sets the initial texts and button state from any country passed to show.
        updateUi()
    }

    private fun View.applyChamferBackground() {
        val chamferDrawable = ChamferDrawable(
            cornerRadius = dpToPx(16f),
            strokeWidth = dpToPx(2f),
            borderGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.i8),
                getColorCompat(com.cydeno.uitoolkit.R.color.i8)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                getColorCompat(com.cydeno.uitoolkit.R.color.s9),
                getColorCompat(R.color.s0)
            ),
            gradientHeight = dpToPx(16f),
            rightInset = dpToPx(90f),
            angle = 28f,
            shadowOffset = 40f,
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
        )
        background = chamferDrawable
    }


    /** Shows the view model's toasts and alerts, and opens the deep links it asks for. */
    override fun observeUiEvents() {
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        countrySelectViewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is com.velvonix.tictokgame.core.BaseViewModel.UiEvent.Toast ->
                    com.velvonix.tictokgame.view.CydenoToast.makeToast(requireContext(), event.message, event.duration).show()
                is com.velvonix.tictokgame.core.BaseViewModel.UiEvent.Alert ->
                    com.velvonix.tictokgame.utils.showMessageDialog(context, event.message)
                is com.velvonix.tictokgame.core.BaseViewModel.UiEvent.HandleDeeplink ->
                    com.velvonix.tictokgame.util.AppLinksUtils.handleDeepLink(requireContext(), event.deeplink)
                else -> Unit
            }
        }
    }

    private fun observeGeoControls() = countrySelectViewModel.run {
        // Fires once the view model has stored the chosen country and state. It throws if
        // permissionType did not resolve.
        getGeoLocationEvent().observe(viewLifecycleOwner, EventObserver { controls ->
            listener?.onSelectionConfirmed(controls, permissionType!!, true)
            dismiss()
        })
        // UI event observation is registered here, so it starts from onViewCreated.
        observeUiEvents()
    }


    fun getBinding(): FragmentCountrySelectBottomsheetBinding {
        // Throws if called before onViewCreated has set the binding, or after onDestroyView.
        return binding!!
    }


    /**
     * Has three display states. With no country, both selectors show prompts, the state selector
     * ignores taps, and Apply is disabled. With a country but no state, the state selector opens
     * its picker, and Apply stays disabled. With both chosen, Apply is enabled and sends the pair
     * to the view model.
     */
    fun updateUi() = getBinding().run {
        val country = selectedCountry
        if (country == null) {
            tvSelectCountry.text =
                getStringFromHelper(R.string.U, getStringFromHelper(R.string.c0))
            applyActiveTextStyle(tvSelectCountry)

            // Clearing the state click listener keeps showStatePicker, which needs a country, from
            // running without one.
            tvSelectState.setCydenoClickListener(null)
            tvSelectState.text =
                getStringFromHelper(R.string.U, getStringFromHelper(R.string.N3))
            applyActiveTextStyle(tvSelectState)

            // The button's click listener is removed as well as greyed out, so Apply cannot fire
            // in this state.
            btnApplyCountry.setButtonState(ButtonState.DISABLED)
            btnApplyCountry.setCydenoClickListener(null)
        } else {
            if (selectedState == null) {
                tvSelectCountry.text = country.name
                // Once a value is chosen, the placeholder style is applied. Prompt text keeps the
                // active style.
                applyPlaceholderTextStyle(tvSelectCountry)

                tvSelectState.setCydenoClickListener {
                    showStatePicker()
                }
                tvSelectState.text =
                    getStringFromHelper(R.string.U, getStringFromHelper(R.string.N3))
                applyActiveTextStyle(tvSelectState)

                btnApplyCountry.setButtonState(ButtonState.DISABLED)
                btnApplyCountry.setCydenoClickListener(null)
            } else {
                tvSelectCountry.text = country.name
                applyPlaceholderTextStyle(tvSelectCountry)

                tvSelectState.setCydenoClickListener {
                    showStatePicker()
                }

                tvSelectState.text = selectedState?.name
                applyPlaceholderTextStyle(tvSelectState)

                btnApplyCountry.setButtonState(ButtonState.ENABLED)
                btnApplyCountry.setCydenoClickListener {
                    logEvent("Geo_Manual_State_apply_clicked")
                    // The non-null assertions hold because this branch runs only when both fields
                    // are set.
                    countrySelectViewModel.updateGeoLocation(
                        selectedCountry!!,
                        selectedState!!
                    )
                }
            }
        }
    }

    fun showCountryPicker() {
        logEvent("Geo_Manual_Country_Select_Clicked")

        // The current ids are passed so the picker can reflect the existing choice. It is hosted
        // in the child fragment manager.
        CountryFragment.show(
            fm = childFragmentManager,
            countryId = selectedCountry?.countryId,
            stateId = selectedState?.stateId
        )
    }

    fun showStatePicker() {
        logEvent("Geo_Manual_State_Select_Clicked")
        // Reached only from the state selector, whose listener updateUi sets once a country
        // exists. That is why the assertion on selectedCountry holds.
        StateFragment.showStates(
            childFragmentManager,
            selectedCountry!!.countryId,
            selectedState?.stateId
        )
    }

    private fun logEvent(eventName: String, bundle: Bundle? = null) {
        EventX.post(AnalyticsEvent(eventName, bundle))
    }

    override fun onCountrySelected(country: Country) {
        // Picking the same country again keeps its state. For example, re-picking country 5 while
        // state 12 is set keeps 12. Switching to country 6 clears the state and logs the
        // selection.
        if (selectedCountry?.countryId != country.countryId) {
            logEvent("Geo_Manual_Country_Selected")
            selectedCountry = country
            selectedState = null
        }
        // The screen is refreshed even when nothing changed.
        updateUi()
    }

    override fun onStateSelected(state: State) {
        // Every state pick is logged and replaces the previous one, including a re-pick of the
        // same state.
        logEvent("Geo_Manual_State_Selected")
        selectedState = state
        updateUi()
    }

    fun applyActiveTextStyle(view: TextView) {
        view.setSairaFont(TextWeight.REGULAR)
        view.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.h5))
    }

    fun applyPlaceholderTextStyle(view: TextView) {
        view.setSairaFont(TextWeight.REGULAR)
        view.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.S3))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before setupViews and observeGeoControls run, because both read
        // it through getBinding.
        binding = findBindingIn(view)
        // When permissionType is null, this logs the string "null" rather than omitting the value.
        val permTypeString = permissionType?.value.toString()
        logEvent("Geo_Manual_bottom_sheet_triggered", bundleOf("permission_type" to permTypeString))
        setupViews()
        observeGeoControls()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Its default implementation forwards to GeolocationPermissionHelper. An implementer that does
     * not override it gets the same behaviour as the fallback chosen in onAttach.
     */
    interface CountryStateSelectedListener {
        fun onSelectionConfirmed(
            geoLocationControls: GeoLocationControls,
            permissionType: PermissionType,
            isConfirmed: Boolean,
        ) {
            GeolocationPermissionHelper.onSelectionConfirmed(
                geoLocationControls,
                permissionType,
                isConfirmed
            )
        }
    }
}
