/*
 * Shows a list of permission rows and routes their actions. Toggles go to the view model, system
 * permissions are requested through PermissionHelper, and a permanently denied permission sends
 * the user to the app's system settings page. The view model's items LiveData fills the adapter,
 * and its events carry one adapter position whose row is redrawn. Observers are registered before
 * the adapter exists. This works because LiveData delivers to viewLifecycleOwner only once it is
 * started, which is after onViewCreated has built the adapter.
 */
package com.cydeno.user.managePermissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentManagePermissionsBinding

class ManagePermissionsFragment : BaseLayoutFragment(), ManagePermissionInterface {

    private var _binding: FragmentManagePermissionsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var mLayoutManger: LinearLayoutManager
    private val viewModel: ManagePermissionsViewModel by viewModels()

    private var adapter: PermissionListAdapter? = null
    override fun getLayoutResId(): Int = R.layout.fragment_manage_permissions
    override fun isDarkMode(): Boolean = false

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result ->
                onSettingsResult(result)
            })

    private fun onSettingsResult(result: ActivityResult) {
        // The result is ignored; every row is rebound so rows can pick up changes made in
        // settings.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both lets the views be released after the view is destroyed; callbacks use
        // adapter?. so later results do nothing.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentManagePermissionsBinding>() as FragmentManagePermissionsBinding
        setupToolbar()
        observeViewModel()
        setupRecyclerView()
    }

    override fun openAppSettings() {
        // The "package:" URI opens the details screen for this app rather than a generic settings
        // list.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName)
        )
        settingsLauncher.launch(intent)
    }


    fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.items.observe(viewLifecycleOwner) {
            onItemsLoaded(it)
        }
        // Each event carries an adapter position, and only that row is redrawn.
        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            adapter?.notifyItemChanged(it)
        })
    }

    private fun onItemsLoaded(items: ArrayList<ManagePermissionItem>?) {
        // items!! throws if the LiveData ever emits null.
        adapter?.setItems(items!!)
    }

    private fun setupRecyclerView() {
        mLayoutManger = LinearLayoutManager(requireContext())
        binding.permissionsList.layoutManager = mLayoutManger
        adapter = PermissionListAdapter(this)
        binding.permissionsList.adapter = adapter
    }

    private fun setupToolbar() {
        // The fetch starts before the list exists; its results reach the adapter through the items
        // observer once the view is started.
        viewModel.fetchPermissions()
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.status_bar_color))
        binding.backArrow.setCydenoClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    override fun updatePermission(permissionId: Int, isChecked: Boolean, position: Int) {
        // The position is passed along with the id and new state so the change can be tied back to
        // its row.
        viewModel.updatePermission(
            permissionId, isChecked, position
        )
    }

    override fun requestPermission(
        permissionName: PermissionHelper.Permissions,
        position: Int
    ) {
        // A fresh PermissionHelper requests one manifest permission; on grant, only the tapped row
        // is redrawn.
        PermissionHelper().requestPermissions(requireActivity(), listOf(
            PermissionHelper.Permission(permissionName.manifestName, object :
                PermissionHelper.PermissionResultListener {
                override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                    super.onPermissionGranted(permissionResult)
                    adapter?.notifyItemChanged(position)
                }

                override fun onPermissionDenied(
                    permissionResult: PermissionHelper.PermissionResult,
                    isPermanentlyDenied: Boolean
                ) {
                    super.onPermissionDenied(permissionResult, isPermanentlyDenied)
                    // A permanently denied permission can only be granted from the app settings
                    if (isPermanentlyDenied) {
                        openAppSettings()
                    }
                }
            })
        ), this, false)
    }
}
