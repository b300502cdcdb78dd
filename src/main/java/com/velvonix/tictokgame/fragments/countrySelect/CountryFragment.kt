/*
 * Shows a bottom sheet that lists countries, passes each search edit to the view model for
 * filtering, marks one country as selected and hands the tapped country back to the host before
 * closing. The companion's show and showForGenericForm fill the arguments bundle, and the lazy
 * properties read it back. onAttach picks listeners from the hosting activity or parent fragment.
 * onViewCreated then builds the binding and adapter, sets up views, starts observing and fetches
 * data. The view model's LiveData feeds each list into the adapter along with a marker for the
 * selected country.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentCountryStateBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.utils.GradientDrawableStroke
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setStrokeBackground
import com.velvonix.tictokgame.view.genericForm.GenericFormListener
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class CountryFragment : BaseBottomSheetFragment() , CountryAdapter.CountrySelect {

    /**
     * Assigned in onViewCreated, so getBinding's non-null assertion throws if it is called before
     * then.
     */
    private var _binding: FragmentCountryStateBinding? = null
    /**
     * Built with this fragment as its CountrySelect callback, so taps on rows arrive at
     * onCountrySelected.
     */
    lateinit var countryAdapter: CountryAdapter
    private val countrySelectViewModel: CountrySelectViewModel by viewModels()
    val countryId: Int? by lazy {
        // Null when the key is absent, as after showForGenericForm, or holds null.
        requireArguments().get(COUNTRY_ID_ARG) as? Int
    }

    /**
     * getInt reads 0 when the key is absent, as after showForGenericForm, or when show stored a
     * null id.
     */
    private val stateId by lazy {
        requireArguments().getInt(STATE_ID_ARG)
    }

    /**
     * Goes to the adapter at creation; it is false unless show was called with showCountryPrefix
     * set to true.
     */
    private val showCountryNumberPrefix by lazy {
        requireArguments().getBoolean(SHOW_COUNTRY_NUMBER_PREFIX_ARG)
    }

    /**
     * Picks the fetch in fetchData; an absent key, as after showForGenericForm, gives false and so
     * the authenticated fetch.
     */
    val isLoginFragment by lazy {
        requireArguments().getBoolean(IS_LOGIN_FRAGMENT_ARG)
    }

    /**
     * Its value is what isExpandOnShow reports to the base class.
     */
    var hideDimBackground : Boolean = false

    /**
     * Set in onAttach from the host and cleared in onDetach.
     */
    var countrySelectListener : CountryAdapter.CountrySelect? = null

    var genericFormListener : GenericFormListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_country_state
    }

    override fun getViewModel(): CountrySelectViewModel {
        return countrySelectViewModel
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun getTheme(): Int {
        return R.style.a
    }

    override fun isExpandOnShow(): Boolean {
        return hideDimBackground
    }

    /**
     * Calls the direct listener first, then the generic-form listener, then dismisses. The
     * identifier's non-null assertion means any host that implements GenericFormListener must have
     * opened the sheet through showForGenericForm, because only that path stores the identifier.
     */
    override fun onCountrySelected(country: Country) {
        countrySelectListener?.onCountrySelected(country)
        genericFormListener?.let { listener ->
            val genericFormFieldIdentifier = requireArguments().getString(GENERIC_FORM_FIELD_IDENTIFIER_ARG)!!
            listener.genericFormCallback(country, genericFormFieldIdentifier)
        }
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so if both the activity and the parent fragment implement
        // CountrySelect, only the activity receives the callback.
        countrySelectListener = when {
            context is CountryAdapter.CountrySelect -> {
                context
            }
            parentFragment is CountryAdapter.CountrySelect -> {
                parentFragment as CountryAdapter.CountrySelect
            }
            else -> {
                null
            }
        }

        genericFormListener = when {
            context is GenericFormListener -> {
                context
            }
            parentFragment is GenericFormListener -> {
                parentFragment as GenericFormListener
            }
            else -> {
                null
            }
        }
    }

    /**
     * Drops both host references so the fragment keeps none after it leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        countrySelectListener = null
        genericFormListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<FragmentCountryStateBinding>(view)
        countryAdapter = CountryAdapter(this, showCountryNumberPrefix)
        // setupViews attaches the adapter before the observer can deliver a list, and fetchData
        // runs last so the observer is already in place for the first result.
        setupViews()
        observeCountries()
        fetchData()
    }

    private fun observeCountries() {
        // Acts only as a selection marker, with just countryId filled in, for updateSelection to
        // compare against.
        val selectedCountry = Country()
        // Falls back to the user's country when no country id was passed in
        selectedCountry.countryId = countryId ?: user.countryId
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and do not reach a
        // dead binding.
        countrySelectViewModel.countryListData.observe(viewLifecycleOwner) {
            countryAdapter.updateSelection(it, selectedCountry)
        }
    }

    private fun setupViews() {
        getBinding().apply {
            backButton.setCydenoClickListener { dismiss() }
            etSearch.setStrokeBackground(
                strokeColor = R.color.T2,
                gradientDrawableStroke = GradientDrawableStroke(R.dimen.g.getDimensionPx().toInt(),
                    com.cydeno.uitoolkit.R.color.U3),
                fillColor = R.dimen.Y0.getDimensionPx()
            )

            // Switches to the focused stroke when focus is gained; losing focus changes nothing,
            // so the focused stroke stays.
            etSearch.setOnFocusChangeListener { view, hasFocus ->
                if(hasFocus)
                    etSearch.setStrokeBackground(
                        strokeColor = R.color.T2,
                        gradientDrawableStroke = GradientDrawableStroke(R.dimen.Q.getDimensionPx().toInt(),
                            com.cydeno.uitoolkit.R.color.Eb),
                        fillColor = R.dimen.Y0.getDimensionPx()
                    )
            }

            tvTitleCountrySelect.text = R.string.v3.getStringFromHelper()
            etSearch.hint = R.string.q3.getStringFromHelper()
            applyChamferBackground()
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Fires after every edit, including clearing the field, which sends an empty
                // string to filterCountries.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { countrySelectViewModel.filterCountries(it.toString()) }
                }
            })
            rvCountryState.adapter = countryAdapter
            rvCountryState.layoutManager = LinearLayoutManager(requireContext())
        }
    }


    fun getBinding(): FragmentCountryStateBinding {
        // Valid only between onViewCreated and the end of the view's life, because _binding is
        // null before it is assigned.
        return _binding!!
    }

    fun applyChamferBackground() {
        // nipLeft and nipRight are passed as raw floats, while the other sizes go through dpToPx
        // first.
        val view = mainContainer
        view.background = ChamferDrawable(
            cornerRadius = dpToPx(16f),
            borderWidth = dpToPx(2f),
            borderColor = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1)
            ),
            bgColor = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.i8),
                getColorCompat(com.cydeno.uitoolkit.R.color.i8)
            ),
            gradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                getColorCompat(com.cydeno.uitoolkit.R.color.s9),
                getColorCompat(com.velvonix.tictokgame.core.R.color.s0)
            ),
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
            nipSize = dpToPx(16.0f),
            nipLeft = 28f,
            nipRight = 40f,
            angle = dpToPx(90f)
        )
    }

    private fun fetchData() {
        if(isLoginFragment){
            countrySelectViewModel.fetchCountries()
        } else {
            countrySelectViewModel.fetchCountriesWithAuth()
        }
    }

    companion object {
        /**
         * Null ids are stored in the bundle as nulls, so countryId reads null and observeCountries
         * falls back to the user's country.
         */
        fun show(fm: FragmentManager, countryId: Int?, stateId: Int?, showCountryPrefix : Boolean = false, isLoginFragment : Boolean = false) {
            val bottomSheet = CountryFragment()
            bottomSheet.arguments = bundleOf(
                COUNTRY_ID_ARG to countryId,
                STATE_ID_ARG to stateId,
                SHOW_COUNTRY_NUMBER_PREFIX_ARG to showCountryPrefix,
                IS_LOGIN_FRAGMENT_ARG to isLoginFragment
            )
            // The fragment tag is CountrySelectFragment's simple name, not this class's name.
            bottomSheet.show(fm, CountrySelectFragment::class.simpleName)
        }

        /**
         * Stores only the field identifier, so countryId reads null and both flags read false,
         * which routes fetchData to the authenticated fetch.
         */
        fun showForGenericForm(fm : FragmentManager, genericFormFieldIdentifier : String){
            val bottomSheet = CountryFragment()
            bottomSheet.arguments = bundleOf(
                GENERIC_FORM_FIELD_IDENTIFIER_ARG to genericFormFieldIdentifier
            )
            bottomSheet.show(fm, CountrySelectFragment::class.simpleName)
        }

        const val COUNTRY_ID_ARG = "country_id"
        const val STATE_ID_ARG = "state_id"
        const val SHOW_COUNTRY_NUMBER_PREFIX_ARG = "show_country_number_prefix"
        const val GENERIC_FORM_FIELD_IDENTIFIER_ARG = "generic_form_field_identifier"
        const val IS_LOGIN_FRAGMENT_ARG = "is_login_fragment"
    }
}
