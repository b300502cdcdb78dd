/*
 * Hosts the permission list screen. It binds the layout, attaches the adapter with itself as the
 * listener, and forwards each toggle to the view model. The view model's item list replaces the
 * adapter's rows, and its position events rebind a single row, which is how a pending toggle gets
 * redrawn. View and adapter references live only between onViewCreated and onDestroyView.
 */
package com.cydeno.user.cydenoTvPermission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.user.R
import com.cydeno.user.databinding.LayoutCydenoTvPermissionsBinding
import com.cydeno.user.managePermissions.ManagePermissionInterface

class CydeNoTvPermissionFragment : BaseLayoutFragment(), ManagePermissionInterface {

    private var _binding: LayoutCydenoTvPermissionsBinding? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding: LayoutCydenoTvPermissionsBinding
        get() = _binding!!

    private val viewModel: CydeNoTvPermissionViewModel by viewModels()

    private var adapter: CydeNoTvPermissionAdapter? = null

    override fun getLayoutResId(): Int =  R.layout.T

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from the base class, and the cast assumes it inflated this screen's
        // layout.
        _binding = childBinding as LayoutCydenoTvPermissionsBinding

        setupToolbar()
        // The adapter must exist before the observers start, because LiveData can deliver a list
        // at once, and adapter?. would drop it otherwise.
        setupRecyclerView()

        observeViewModel()

    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
        // matches the cleanup in onDestroyView.
        viewModel.getPermissionItems().observe(viewLifecycleOwner) {
            adapter?.updateItems(it!!)
        }

        viewModel.getPositionEvents().observe(viewLifecycleOwner, EventObserver { position ->
            adapter?.notifyItemChanged(position)
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = CydeNoTvPermissionAdapter(this@CydeNoTvPermissionFragment)
        binding.recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        setStatusBarColor(com.cydeno.uitoolkit.R.color.o5.getColorCompat())
        binding.backArrow.setCydenoClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    override fun requestPermission(
        permissionName: PermissionHelper.Permissions,
        requestCode: Int
    ) {}

    override fun openAppSettings() {}

    /**
     * The adapter's switch click calls this with the requested state and the row position, and
     * both are passed on unchanged.
     */
    override fun updatePermission(permissionId: Int, enabled: Boolean, position: Int) {
        viewModel.updatePermission(permissionId, enabled, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both lets the old views be collected while the fragment itself may stay in the
        // back stack.
        adapter = null
        _binding = null
    }

}
