/*
 * Shows a popup that reports free device storage and links to AssetsManagerActivity. AssetManager
 * shows it when auto-delete is off and stored assets reach the size limit. The view binding lives
 * from onCreateView to onDestroyView, so every view access happens between those calls.
 * onViewCreated styles the views and loads the image. onResume sizes the dialog window.
 */
package com.velvonix.tictokgame.assetsManager

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.LayoutManageAssetsPopupBinding
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.formatByteSize
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGradientBackground
import com.zoplay.entertainment.R

class AssetManagerDialog : DialogFragment() {
    private var binding: LayoutManageAssetsPopupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_manage_assets_popup,
            container,
            false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding onto the destroyed view tree.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the width is applied again whenever the dialog returns to the
        // foreground.
        resizeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        setupViews()
    }

    private fun setupViews() {
        // The image is cached on disk, and the drawable is set on ivAssets only after Glide
        // finishes loading it.
        GlideApp.with(this)
            .load("https://assets.example/app-assets/android/images/ic_game_asset.png")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mBinding.ivAssets.setImageDrawable(resource)
                }
            })
        // Free space comes from Constants.getAvailableStorage, so it is free device storage and
        // not the app's own size; orEmpty guards against a null formatted value.
        mBinding.tvSizeLeft.text = getStringFromHelper(
            R.string.size_left, formatByteSize(Constants.getAvailableStorage()).orEmpty()
        )
        mBinding.tvManageAssets.setCydenoClickListener {
            // The dialog is dismissed before the activity starts, so it is not still showing when
            // the user comes back.
            dismiss()
            startActivity(Intent(requireContext(), AssetsManagerActivity::class.java))
        }
    }

    private fun applyStyles() {
        with(mBinding) {
            tvManageAssets.setGradientBackground(
                null,
                getDimensionPx(R.dimen.dimen_1),
                getColorCompat(R.color.white),
                getDimensionPx(R.dimen.dimen_20)
            )
            root.setGradientBackground(
                bgGradientColorsInterpolation = listOf(
                    getColorCompat(R.color.strong_pink),
                    getColorCompat(R.color.dark_indigo)
                ),
                bgGradientColorsOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadii = getDimensionPx(R.dimen.dimen_10)
            )
        }
    }

    fun resizeWindow() {
        val percentage = 0.6
        // System display metrics give the full screen width; for example, a 1080 px wide screen
        // gives 1080 * 0.6 = 648 px.
        val width = (Resources.getSystem().displayMetrics.widthPixels * percentage).toInt()
        // When the dialog or its window is null, the window is left unchanged.
        dialog?.window?.let { window ->
            // Transparent background for window
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The height wraps the content, so only the width is fixed.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object

}
