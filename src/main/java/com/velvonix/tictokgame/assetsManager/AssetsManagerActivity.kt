/*
 * Lists the game assets stored on the device and lets the user remove them. It also keeps the
 * auto-delete preference switch in step and shows how much storage is used. Rows come from the
 * view model's LiveData, and row taps return through onItemClick. Third-party games go to the
 * system uninstaller, and its outcome comes back in onActivityResult under request code 1001. That
 * handler uses the remembered selectedPosition to drop the row. For other engines the asset folder
 * is deleted directly. The storage display is refreshed after each deletion path.
 */
package com.velvonix.tictokgame.assetsManager

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ActivityAssetsManagerBinding
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.formatByteSize
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R

class AssetsManagerActivity : BaseLayoutActivity(),
    AssetManagerItemsAdapter.AssetManagerItemClickListener {

    /**
     * Nulled in onDestroy, so the binding getter throws if it is read before onCreate assigns it
     * or after destruction.
     */
    private var _binding: ActivityAssetsManagerBinding? = null
    val viewModel by viewModels<AssetManagerViewModel>()
    private val appPref = AppApplication.getInstance().pref
    private lateinit var assetManagerAdapter: AssetManagerItemsAdapter

    val binding: ActivityAssetsManagerBinding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.activity_assets_manager

    override fun showToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = contentBinding as ActivityAssetsManagerBinding
        // Restores the row index written in onSaveInstanceState (-1 when absent), so an uninstall
        // result that arrives after the activity is recreated still targets the tapped row.
        selectedPosition = savedInstanceState?.getInt("selectedPosition", -1) ?: -1
        initUi()
        observeAssets()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedPosition", selectedPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initUi() {
        binding.ivBack.setCydenoClickListener { onBackPressed() }
        // The switch starts from the stored preference, and every change is written back at once.
        binding.toggleAutoDeleteAssets.isChecked = appPref.isAutoDeleteAssets()
        binding.toggleAutoDeleteAssets.setOnCheckedChangeListener { _, isChecked ->
            binding.toggleAutoDeleteAssets.isChecked = isChecked
            appPref.setAutoDeleteAssets(isChecked)
        }
        // The remote icon is loaded with full disk caching into a custom target that sets ivAssets
        // only once the drawable is ready.
        GlideApp.with(this).load("https://cdn.example/app-assets/android/images/ic_game_asset.png")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable?>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?,
                ) {
                    binding.ivAssets.setImageDrawable(resource)
                }
            })
        updateStorageInfo()
    }

    /**
     * -1 means no row is pending, and onActivityResult then removes nothing.
     */
    private var selectedPosition : Int = -1 // For backing up the position of game

    override fun onItemClick(game: AssetsManagerListItem, position: Int) {
        val dealModelNew = game.dealModelNew
        selectedPosition = position
        // Codes that match no engine give null, which falls to the else branch and its direct
        // folder deletion.
        val gameEngineType = GameEngine.fromCodeOrDefault(game.gameEngineType, null)
        when (gameEngineType) {
            GameEngine.THIRD_PARTY -> {
                // Third-party games are installed apps, so they are removed through the system uninstaller
                val packageUri: Uri = Uri.parse("package:" + dealModelNew?.getPackageName());
                // ACTION_DELETE with a package: URI opens the system uninstall prompt, and
                // EXTRA_RETURN_RESULT asks it to report the outcome to onActivityResult.
                val uninstallIntent: Intent = Intent(Intent.ACTION_DELETE, packageUri);
                uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                startActivityForResult(uninstallIntent, 1001)
                dealModelNew?.let {
                    // The downloaded APK is removed right away, without waiting for the uninstall
                    // outcome.
                    val gameApkFile = Constants.getGameApkFile(it)
                    if (gameApkFile.exists()) {
                        gameApkFile.delete()
                    }
                }
            }
            else -> {
                // The toast and row removal happen only when the folder exists and deleteAssetFile
                // returns true; otherwise the list is left unchanged.
                val assetDataDirectory = FileUtils.getAssetDataDirectory(game.assetId)
                if (assetDataDirectory.exists()) {
                    var result = AssetManager.deleteAssetFile(assetDataDirectory)
                    if (result) {
                        CydenoToast.makeToast(this, getStringFromHelper(R.string.asset_deleted), Toast.LENGTH_SHORT).show()
                        assetManagerAdapter.removeItem(position)
                    }
                }
            }
        }
        // For third-party games the uninstall is still pending here, so onActivityResult refreshes
        // the storage display again after success.
        updateStorageInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                CydenoToast.makeToast(this, getStringFromHelper(R.string.asset_deleted), Toast.LENGTH_SHORT).show()
                // The adapter exists only once a non-empty list has arrived, which may not yet be
                // true right after recreation.
                if (::assetManagerAdapter.isInitialized && selectedPosition >= 0) {
                    assetManagerAdapter.removeItem(selectedPosition)
                }
                updateStorageInfo()
            }
        }
    }

    fun updateStorageInfo() {
        // Max is the total block count and progress the used blocks, so 1000 blocks with 250 free
        // shows 750 of 1000; the text uses a separate available-storage figure, blank if
        // formatting yields null.
        val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        binding.progressBar.max = stat.blockCountLong.toInt()
        binding.progressBar.progress = (stat.blockCountLong - stat.availableBlocksLong).toInt()
        binding.tvSizeLeft.text =
            getStringFromHelper(
                R.string.size_left,
                formatByteSize(com.velvonix.tictokgame.utils.Constants.getAvailableStorage()).orEmpty()
            )
    }


    private fun observeAssets() {
        observeViewModel(viewModel)
        viewModel.assetsLiveData.observe(this) { list ->
            if (list.isNullOrEmpty().not()) {
                assetManagerAdapter = AssetManagerItemsAdapter(list!!, this)
                binding.rvAssetsList.layoutManager = LinearLayoutManager(this)
                binding.rvAssetsList.adapter = assetManagerAdapter
            }
        }
    }

    companion object

}
