/*
 * Binds the continue-watching card layout. A static id map tells ViewDataBinding.mapBindings which
 * array slot each view with an id fills, and the array constructor casts those slots into the base
 * class fields. A one-bit dirty flag drives executeBindings, which loads the play button image
 * from a remote path whenever the bit is set. No variables or observable fields are read, so
 * invalidateAll is the only thing that schedules work.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class ItemContinueWatchingCardBindingImpl extends ItemContinueWatchingCardBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewIdIndexMap;

	/**
	 * Starts with every bit set, so the first executeBindings sees bit 0x1 even before
	 * invalidateAll runs; any nonzero value counts as pending.
	 */
	public long dirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	static {
		includedLayouts = null;
		// Slot 0 (the root) and slot 1 (the play button) are absent because mapBindings finds
		// views that carry bindings through their binding tags rather than their ids.
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndexMap = sparseIntArray;
		sparseIntArray.put(R.id.iv_thumbnail, 2);
		sparseIntArray.put(R.id.iv_thumbnail_title, 3);
		sparseIntArray.put(R.id.tv_episode_progress, 4);
		sparseIntArray.put(R.id.progress_bar, 5);
		sparseIntArray.put(R.id.series_title, 6);
	}

	/**
	 * Instantiates a new item continue watching card binding impl.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public ItemContinueWatchingCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Seven slots cover indices 0 to 6, matching the highest index, 6, used by the id map and
		// the array constructor.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexMap));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports every variable id as accepted without storing it, since nothing here reads a
		// variable.
		return true;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared under the lock. An invalidateAll that lands after the
		// copy leaves a new bit for the next pass rather than being lost. Example: after
		// construction the flags are 0x1, so the image loads; an immediate second call sees 0 and
		// does nothing.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			EvnoRenViewExtensionsKt.setRemoteImage(
                this.ivPlayButton, "no_land_support/play_button.png", null);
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

	public ItemContinueWatchingCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Index 4 is the episode progress text and index 6 the series title, so the slots are
		// passed out of numeric order to fit the base constructor's parameter order.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
				(ImageView) bindings[3], (ProgressBar) bindings[5], (CydenoTextView) bindings[6],
				(CydenoTextView) bindings[4]);
		// Binding tags are cleared once the views are mapped; setRootTag then links the root view
		// back to this binding.
		this.ivPlayButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
