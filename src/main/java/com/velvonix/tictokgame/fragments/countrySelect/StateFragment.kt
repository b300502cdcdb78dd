/*
 * Shows a bottom sheet that lists the states of one country, with a search box that filters the
 * list as the user types. The companion functions put the country id into the arguments, along
 * with either a preselected state id or a form field identifier. onViewCreated then binds the
 * views, starts observing the view model's state list and asks it to fetch that country's states.
 * Each emitted list goes to StateAdapter together with the state to mark as selected. A tap comes
 * back through onStateSelected, which notifies the listeners onAttach found on the host activity
 * or parent fragment and then dismisses the sheet.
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
import com.velvonix.tictokgame.model.State
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setStrokeBackground
import com.velvonix.tictokgame.utils.GradientDrawableStroke
import com.velvonix.tictokgame.view.genericForm.GenericFormListener
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class StateFragment : BaseBottomSheetFragment(), StateAdapter.StateSelect {

    /**
     * Set in onAttach and cleared in onDetach, so the sheet keeps no reference to its host after
     * detaching.
     */
    private var stateSelectListener: StateAdapter.StateSelect? = null
    private var genericFormListener: GenericFormListener? = null
    /**
     * Null until onViewCreated; getBinding() throws if it is read before then.
     */
    private var binding: FragmentCountryStateBinding? = null
    private lateinit var stateAdapter: StateAdapter

    private val fullHeight = false
    /**
     * Used only as the value returned by getDimAmount, so the backdrop dims by 0.7; it sets no
     * peek height.
     */
    private val peekRatio = 0.7f
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<CountrySelectViewModel>()
    /**
     * Bundle.getInt returns 0 when the key is missing or holds null, so this is never null and
     * showStates(fm, null, ...) fetches with 0.
     */
    val countryId: Int? by lazy {
        requireArguments().getInt("country_id")
    }

    /**
     * Read with get and a safe cast instead of getInt, so a missing or null id stays null and
     * observeStates can fall back to the user's state.
     */
    val stateId: Int? by lazy {
        requireArguments().get("state_id") as? Int
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_country_state
    }
    override fun getTheme(): Int {
        return R.style.a
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment. Both listeners can be set at
        // once, and onStateSelected notifies both.
        stateSelectListener = context as? StateAdapter.StateSelect
            ?: parentFragment as? StateAdapter.StateSelect
        genericFormListener = context as? GenericFormListener
            ?: parentFragment as? GenericFormListener
    }

    override fun onDetach() {
        super.onDetach()
        stateSelectListener = null
        genericFormListener = null
    }

    companion object {
        /**
         * Both show functions use the same fragment tag, the simple name of CountrySelectFragment.
         */
        fun showStates(fm: FragmentManager, countryId: Int?, stateId: Int?) {
            StateFragment().apply {
                arguments = bundleOf(
                    "country_id" to countryId,
                    "state_id" to stateId
                )
            }.show(fm, CountrySelectFragment::class.simpleName)
        }

        /**
         * No state_id is put here, so stateId is null and preselection falls back to the user's
         * state.
         */
        fun showForGenericForm(fm: FragmentManager, countryId : Int?, genericFormFieldIdentifier: String) {
            StateFragment().apply {
                arguments = bundleOf(
                    "country_id" to countryId,
                    "generic_form_field_identifier" to genericFormFieldIdentifier
                )
            }.show(fm, CountrySelectFragment::class.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set and the adapter created before setupViews runs, because
        // setupViews reads getBinding() and attaches stateAdapter.
        binding = findBindingIn<FragmentCountryStateBinding>(view)
        stateAdapter = StateAdapter(this)
        setupViews()
        // The observer is registered before the fetch starts and is tied to viewLifecycleOwner, so
        // it stops when the view is destroyed.
        observeStates()
        viewModel.fetchStates(countryId!!)
    }

    private fun observeStates() {
        // Preselect the requested state, falling back to the user's own state
        val state = State().apply { stateId = ((this@StateFragment.stateId ?: user.stateId)) }
        // Every emitted list, whether it comes from fetching or filtering, is passed with the same
        // target State, which has only stateId set.
        viewModel.stateListData.observe(viewLifecycleOwner) { states ->
           stateAdapter.updateSelection(states,state)
        }
    }

    private fun setupViews() {
            applyBackground()
        getBinding().let { binding ->
            binding.backButton.setCydenoClickListener { onBackClicked(it) }
            // Unfocused style: a T2 fill with a U3 stroke of width g. onSearchFocusChanged
            // replaces it with the focused stroke.
            binding.etSearch.setStrokeBackground(
                R.color.T2,
                GradientDrawableStroke(
                    R.dimen.g.getDimensionPx().toInt(),
                    com.cydeno.uitoolkit.R.color.U3
                ),
                radius = R.dimen.Y0.getDimensionPx()
            )
            binding.etSearch.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(binding, v, hasFocus) }
            // The title and the search hint show the same string.
            binding.tvTitleCountrySelect.text = getStringFromHelper(R.string.w3)
            binding.etSearch.hint = getStringFromHelper(R.string.w3)
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The whole current text goes to filterStates after every edit; a null Editable is
                // skipped.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.filterStates(it.toString());
                    }
                }

            })
            binding.rvCountryState.adapter = stateAdapter
            binding.rvCountryState .layoutManager =  LinearLayoutManager(requireContext())
        }
    }


    override fun getDimAmount(): Float {
       return peekRatio
    }

    override fun isExpandOnShow(): Boolean {
        return fullHeight
    }
    private fun onBackClicked(view: View) {
        dismiss()
    }

    /**
     * Only gaining focus changes the stroke. It keeps the fill and radius from setupViews but uses
     * width Q and colour Eb.
     */
    private fun onSearchFocusChanged(binding: FragmentCountryStateBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.etSearch.setStrokeBackground(
                R.color.T2,
                GradientDrawableStroke(
                    R.dimen.Q.getDimensionPx().toInt(),
                    com.cydeno.uitoolkit.R.color.Eb
                ),
                radius = R.dimen.Y0.getDimensionPx()
            )
        }
    }

    override fun getViewModel(): CountrySelectViewModel {
        return viewModel
    }

    private fun applyBackground() {
        // The two fill colours are both i8, which gives a flat fill. The glow blends three colours
        // and the stroke blends two.
        mainContainer.setBackground(
            ChamferDrawable(
                radius = 16f.dpToPx(),
                strokeWidth = 2f.dpToPx(),
                strokeColor = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.t1)
                ),
                gradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.i8),
                    getColorCompat(com.cydeno.uitoolkit.R.color.i8)
                ),
                glowColor = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                    getColorCompat(com.cydeno.uitoolkit.R.color.s9),
                    getColorCompat(R.color.s0)
                ),
                chamferSize = 16f.dpToPx(),
                glowRadius = 90f.dpToPx(),
                startAngle = 28f,
                sweepAngle = 40f,
                direction = ChamferDrawable.GradientDirection.TopToBottom
            )
        )
    }

    private fun getBinding(): FragmentCountryStateBinding {
        return binding!!
    }

    /**
     * Runs when the adapter reports a tap. The field identifier is read only if a
     * GenericFormListener was found, and only showForGenericForm puts it in the arguments. The
     * sheet is dismissed after both listeners run.
     */
    override fun onStateSelected(selectedState: State) {
        stateSelectListener?.onStateSelected(selectedState)
        genericFormListener?.let {
            val genericFormFieldIdentifier = requireArguments().getString("generic_form_field_identifier")
            it.genericFormCallback(selectedState, genericFormFieldIdentifier!!)
        }
        dismiss()
    }

}
