/*
 * Shows a bottom sheet that lists permissions to request. It is built from arguments packed by
 * newInstance, and a view model turns them into UI state, with the load started in onCreate. Once
 * the view exists, the observer fills the recycler, title, main button and skip action from each
 * state emission. Each of those paths either opens app settings or hands permission names to a
 * callback and closes the sheet. The callback comes from setCallback or, failing that, from
 * onAttach. The observer and onCancel share the mandatory-name list and the all-mandatory flag.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.NewPermissionBottomSheetBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class PermissionBottomSheet :
    BaseBottomSheetFragment() {

    /**
     * Renaming the getter keeps the delegated property's JVM accessor from clashing with the
     * getViewModel() override below.
     */
    @get:JvmName("permissionViewModel")
    private val viewModel by viewModels<NewPermissionDialogViewModel>()

    override fun getViewModel() = viewModel
    /**
     * Read lazily from the arguments set in newInstance; requireArguments throws if the sheet was
     * created without them.
     */
    private val permissionDataList: List<NewPermissionData>? by lazy {
        requireArguments().getParcelableArrayList("DIALOG_OBJECT")
    }

    private val showProceedText: Boolean by lazy {
        requireArguments().getBoolean("SHOW_PROCEED_TEXT")
    }

    private val showSetting by lazy {
        requireArguments().getBoolean("SHOW_SETTING")
    }

    private val isBlocking: Boolean by lazy {
        requireArguments().getBoolean("IS_BLOCKING")
    }

    /**
     * Names of the mandatory permissions in the latest state. The observer writes it, and the skip
     * and cancel handlers read it. It stays null until a non-empty state arrives.
     */
    private var pendingPermissions: List<String>? = null
    /**
     * True when every listed permission is mandatory; this decides whether skip and cancel
     * dispatch the pending list.
     */
    private var allGranted: Boolean = true
    private val permissionUiData: PermissionDescTitle? by lazy {
        requireArguments().getParcelable("PERMISSION_UI_DATA")
    }

    private val adapter: PermissionBottomSheetAdapter by lazy { PermissionBottomSheetAdapter() }
    private var callback: PermissionDialog.Callback? = null
    override fun isExpandOnShow() = true

    override fun isDarkMode() = true

    private var _binding: NewPermissionBottomSheetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun setupBackground() {
        // Legacy HTML mode renders any markup inside the skip string.
        binding.tvSkip.text = HtmlCompat.fromHtml(getStringFromHelper(R.string.G3), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.topChamferView.background =
            ChamferDrawable(
                radiusPx = dimen(R.dimen.I),
                heightPx = dimen(R.dimen.Q),
                fillColors =
                    intArrayOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                        getColorCompat(com.cydeno.uitoolkit.R.color.t1),
                    ),
                backgroundColor = intArrayOf(getColorCompat(R.color.W1)),
                gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
                strokeWidthPx = dimen(R.dimen.I),
                corner = dimen(R.dimen.e1),
                strokeColor =
                    intArrayOf(
                        getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                        getColorCompat(R.color.s0),
                    ),
                strokeGradientWidthPx = dimen(R.dimen.D),
                chamferAngle = 45F,
            )
    }

    /**
     * Runs on each state emission for the view's lifetime and rewires the list, texts and click
     * handlers every time.
     */
    private fun observeViewModel() {
        viewModel.uiState3Live.observe(viewLifecycleOwner) { model ->
            // If there are no permissions to show, report back to the callback and close.
            if (model.permissionUIList.isEmpty()) {
                // Nothing to show, so the requested list goes straight to the callback without the
                // sheet being used.
                dispatchResultAndDismiss(model.requestedPermissionList)
                return@observe
            }
            // Keeps only the names of mandatory entries. For example, [A mandatory, B optional]
            // gives pendingPermissions = ["A"] and makes allGranted false below.
            ArrayList<PermissionInfoModel>()
                .apply {
                    model.permissionUIList.forEach { permission ->
                        if (permission.isMandatory) {
                            add(permission)
                        }
                    }
                }.map { pui -> pui.permissionName }
                .also { names ->
                    pendingPermissions = names
                }

            // Setup adapter and attach.
            adapter.setTitleHidden(showSetting)
            binding.permissionRecycler.adapter = adapter
            adapter.setItems(model.permissionUIList)

            // True when every permission shown is mandatory
            allGranted =
                model.permissionUIList.all { pui ->
                    pui.isMandatory
                }

            // The blocking layout runs only when nothing optional is listed; otherwise the dialog
            // keeps the cancelable setting from newInstance.
            if (allGranted) {
                applyBlockingLayout()
            }
            // Title and description passed in as arguments take precedence over the model title,
            // and the description is made visible only in this branch.
            if (permissionUiData != null) {
                binding.titleText.text = permissionUiData?.title
                binding.description.text = permissionUiData?.description
                binding.description.visible()
            } else {
                binding.titleText.text = model.title
            }
            // Entries with no stored PermissionPref record drop out, so they never count as
            // permanently denied.
            val permissionsLatest =
                model.permissionUIList.mapNotNull { ui ->
                    PermissionPref.getPermissionData(ui.permissionName)
                }

            val shouldHandlePermanentPermissions =
                permissionsLatest.any { data -> data.isPermanentlyDenied }
            when {
                // Settings path: the list is in settings mode, at least one permission is
                // permanently denied, and no proceed text was asked for. The result comes back
                // through onActivityResult under the same request code.
                adapter.isTitleHidden() && shouldHandlePermanentPermissions && showProceedText.not() -> {
                    binding.wbMainButton.text = getStringFromHelper(R.string.W0)
                    binding.wbMainButton.setCydenoClickListener {
                        EventX.post(AnalyticsEvent("Permission_Bottom_Sheet_Go_To_Settings"))
                        requireActivity().openAppDetailsSettings(
                            1234321,
                            this,
                        )
                    }
                }

                else -> {
                    // Proceed path: sends the full requested list to the callback and closes the
                    // sheet.
                    binding.wbMainButton.text = model.ctaText
                    binding.wbMainButton.setCydenoClickListener {
                        EventX.post(AnalyticsEvent("Permission_Bottom_Sheet_On_Proceed_Clicked"))
                        dispatchResultAndDismiss(model.requestedPermissionList)
                    }
                }
            }

            // Skip click handler
            binding.tvSkip.setCydenoClickListener {
                val bundle =
                    bundleOf(
                        "isSettingFlow" to adapter.isTitleHidden().toString(),
                    )
                EventX.post(AnalyticsEvent("Permission_Bottom_Sheet_Shown_skip", bundle))
                // In settings mode, skip opens app settings. If mandatory names are pending and
                // optional ones also exist, only the mandatory names are requested, so [A
                // mandatory, B optional] requests ["A"]. If every entry is mandatory, nothing
                // happens here. With no mandatory entries, the sheet closes and the geolocation
                // overlay flow is removed.
                when {
                    adapter.isTitleHidden() ->
                        requireActivity()
                            .openAppDetailsSettings(1234321, this)

                    pendingPermissions?.isNotEmpty() == true -> {
                        if (!allGranted) {
                            dispatchResultAndDismiss(pendingPermissions!!)
                        }
                    }

                    else -> {
                        dismiss()
                        HomeOverlayRegistry.removeFlow(HomeOverlaysId.GEOLOCATION)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is started before the view exists, so the observer can pick up the state once
        // the view is created; nothing loads when the argument list is missing.
        permissionDataList?.let {
            viewModel.loadPermissions(false, it)
        }
    }

    /**
     * Hides both skip controls and ties back and outside-touch cancellation to isBlocking.
     */
    private fun applyBlockingLayout() {
        binding.permissionRecycler.setPadding(
            0,
            dpToPx(2F).toInt(),
            0,
            dpToPx(96F).toInt(),
        )
        binding.skipView.gone()
        binding.tvSkip.gone()
        dialog?.setCancelable(!isBlocking)
    }

    /**
     * Helper to dispatch result to the callback and close this sheet.
     */
    private fun dispatchResultAndDismiss(requested: List<String>) {
        // parentFragment may be null here, and requireActivity throws if the fragment is detached.
        // dismissAllowingStateLoss lets this run even after the state has been saved.
        callback?.requestPermissions(requested, parentFragment, requireActivity(), false)
        dismissAllowingStateLoss()
    }

    fun setCallback(callback: PermissionDialog.Callback) {
        this.callback = callback
    }

    companion object {
        @Suppress("MaxLineLength")
        fun newInstance(
            permissionList: ArrayList<NewPermissionData>,
            isBlocking: Boolean,
            showSetting: Boolean,
            permissionUiData: PermissionDescTitle?,
            showProceedText: Boolean,
        ): PermissionBottomSheet =
            PermissionBottomSheet().apply {
                // Starts cancelable; applyBlockingLayout may later change the dialog's cancelable
                // flag.
                isCancelable = true
                arguments =
                    Bundle().apply {
                        putParcelableArrayList("DIALOG_OBJECT", permissionList)
                        putBoolean("IS_BLOCKING", isBlocking)
                        putBoolean("SHOW_SETTING", showSetting)
                        putParcelable("PERMISSION_UI_DATA", permissionUiData)
                        putBoolean("SHOW_PROCEED_TEXT", showProceedText)
                    }
            }
    }

    override fun getLayoutResId(): Int = R.layout.Y1

    override fun getTheme(): Int = R.style.o

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code used to launch app settings notifies the callback; all other
        // results are ignored.
        when (requestCode) {
            1234321 -> {
                callback?.onSettingsReturned()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback supplied through setCallback before attach wins over lookup.
        if (callback != null) return

        when {
            // The parent fragment is checked before the host context; if neither implements the
            // interface, callback stays null.
            parentFragment is PermissionDialog.Callback -> callback = parentFragment as PermissionDialog.Callback
            context is PermissionDialog.Callback -> callback = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // If mandatory names are pending and optional entries exist, those names are requested and
        // only the argument entries whose permission name is in that list are reported as
        // remaining. In every other case, the whole argument list is reported as remaining and
        // nothing is requested.
        val pending = pendingPermissions?.takeIf { it.isNotEmpty() }

        if (pending != null && !allGranted) {
            dispatchResultAndDismiss(pending)
            permissionDataList
                ?.filter { permissionData ->
                    pending.contains(permissionData.permissions.name)
                }?.let {
                    callback?.onRemainingPermissions(it)
                }
        } else {
            permissionDataList?.let {
                callback?.onRemainingPermissions(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before setupBackground and the observer, because both use it;
        // the observer also needs the view lifecycle owner.
        _binding = bindView(view) as NewPermissionBottomSheetBinding
        setupBackground()
        observeViewModel()
    }
}
