package com.cydeno.bridaVik.payins.transferWinnings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvonix.tictokgame.core.BaseViewModel

/**
 * A bottom sheet built from getLayoutId. Its view model is the sheet's own one of the given class;
 * with isLoadingEnabled a progress indicator covers the content while that view model is loading.
 */
abstract class BaseSheet<VM : BaseViewModel>(
    private val viewModelClass: Class<VM>,
    private val isLoadingEnabled: Boolean = false
) : BottomSheetDialogFragment() {

    /** Where the sheets post the wallet after it changes. */
    val dashboardRepo: DashboardRepo get() = DashboardRepo

    private var loader: ProgressBar? = null

    abstract fun getLayoutId(): Int

    /** Called with the inflated layout, once the sheet's view exists. */
    abstract fun initialiseView(view: View)

    abstract fun setClickListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = inflater.inflate(getLayoutId(), container, false)
        if (!isLoadingEnabled) return content
        return FrameLayout(inflater.context).apply {
            addView(content)
            loader = ProgressBar(inflater.context).apply { visibility = View.GONE }
            addView(loader, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = if (isLoadingEnabled) (view as ViewGroup).getChildAt(0) else view
        initialiseView(content)
        setClickListeners()
        if (isLoadingEnabled) {
            ViewModelProvider(this)[viewModelClass].uiState.observe(viewLifecycleOwner) { state ->
                loader?.visibility = if (state is BaseViewModel.UiState.Progress) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        loader = null
        super.onDestroyView()
    }
}
