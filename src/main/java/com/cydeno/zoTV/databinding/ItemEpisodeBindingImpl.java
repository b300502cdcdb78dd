/*
 * Binds the episode item layout. mapBindings fills an eight-slot array using the id map for plain
 * views and binding tags for the rest. The array constructor casts the slots into the base fields
 * and calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings then
 * loads the free-tag and trailer icons from remote paths and sets the trailer label from a string
 * resource, each once per invalidation.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class ItemEpisodeBindingImpl extends ItemEpisodeBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewIdIndexMap;

	/**
	 * Every bit starts set, so the first executeBindings applies all three bindings even if
	 * invalidateAll has not yet run.
	 */
	public long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndexMap = sparseIntArray;
		// Slots 1 to 3 (trailer icon, trailer text, free tag) are not listed here because they
		// carry bindings and are found by tag. Slot 0 is the root layout.
		sparseIntArray.put(R.id.iv_lock_icon, 4);
		sparseIntArray.put(R.id.iv_watched_icon, 5);
		sparseIntArray.put(R.id.play_lottie, 6);
		sparseIntArray.put(R.id.tv_episode_number, 7);
	}

	/**
	 * Instantiates a new item episode binding impl.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public ItemEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Eight slots cover indices 0 to 7.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexMap));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The resource id is resolved only when the bit is set; otherwise it stays 0, and the
		// block below, which reads it, is skipped by the same test.
		int trailerTextResourceVal = 0;
		if ((dirtyFlags & 0x1L) != 0) {
			trailerTextResourceVal = R.string.trailer;
		}
		// Both icons and the label refresh together, only after a new invalidation sets bit 0x1.
		if ((dirtyFlags & 0x1L) != 0) {
			EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivFreeTag,
                "no_land_support/free_episodes_icon_2.webp", null);
			EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivTrailer,
                "no_land_support/trailer_icon.webp", null);
			ExtensionsKt.setTextResource(this.tvTrailer, trailerTextResourceVal);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public ItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order. Slot 3 is the free tag, 1
		// the trailer icon, 2 the trailer text and 7 the episode number.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1],
				(AppCompatImageView) bindings[5], (LottieAnimationView) bindings[6],
				(CydenoTextView) bindings[7], (CydenoTextView) bindings[2]);
		// These four views carried binding tags; clearing them after mapping leaves the tags free,
		// and setRootTag then links the root to this binding.
		this.episodeItemLayout.setTag(null);
		this.ivFreeTag.setTag(null);
		this.ivTrailer.setTag(null);
		this.tvTrailer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
