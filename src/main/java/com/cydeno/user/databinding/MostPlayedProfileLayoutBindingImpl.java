/*
 * Binds the most played layout by mapping three views and passing all of them, including the root,
 * to the parent. The first executeBindings after construction or invalidateAll sets the title's
 * text weight to SEMI_BOLD. No variables or observables exist, so that is the only update, and it
 * repeats only after another invalidateAll.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class MostPlayedProfileLayoutBindingImpl extends MostPlayedProfileLayoutBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;

	@Nullable
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;

	// Views that have an id but no binding expression
	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.U1, 2);
	}

	public MostPlayedProfileLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Three slots: root, title and list.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public boolean setVariable(int i, @Nullable Object obj) {
		return true;
	}

	@Override
	public void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The weight is applied only when bit 1 is set, which happens once per invalidateAll.
		if ((j & 1) != 0) {
			TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.SEMI_BOLD, true);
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
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	public MostPlayedProfileLayoutBindingImpl(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] objArr) {
		// Slots are given in the parent's order of root, list and title, so the order is 0, 2, 1.
		super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (RecyclerView) objArr[2],
			(CydenoTextView) objArr[1]);
		// All bits are set first; invalidateAll below narrows them to bit 1 and schedules the
		// first pass.
		this.dirtyFlags = -1L;
		// The tags of both tag-found views are cleared once they have been mapped.
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
