/*
 * Builds the binding for the layout with a back button, list, plain overlay view and title by
 * mapping its five views into an array, passing four to the parent and keeping the root
 * ConstraintLayout here. Construction leaves one dirty bit pending, so the first executeBindings
 * pass sets the title from a fixed string resource. No variables or observables feed this binding,
 * so later passes change nothing until invalidateAll is called again.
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

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class LayoutCydenoTvPermissionsBindingImpl extends LayoutCydenoTvPermissionsBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;

	@Nullable
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;

	@NonNull
	public final ConstraintLayout rootLayout;

	// Views that have an id but no binding expression
	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.x2, 2);
		sparseIntArray.put(R.id.h, 3);
		sparseIntArray.put(R.id.Y1, 4);
	}

	public LayoutCydenoTvPermissionsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Five slots: slot 0 is the root, slot 1 is the title view found by its binding tag, and
		// slots 2 to 4 come from viewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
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
			// The flags are read and cleared under the lock, so an invalidateAll that runs at the
			// same time is either applied in this pass or left for the next one.
			this.dirtyFlags = 0L;
		}
		long j2 = j & 1;
		// Only bit 1 is ever set, by invalidateAll, so the title text is applied on the first pass
		// after each invalidation and skipped otherwise.
		int i = j2 != 0 ? R.string.d0 : 0;
		if (j2 != 0) {
			ExtensionsKt.setTextRes(this.titleText, i);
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

	public LayoutCydenoTvPermissionsBindingImpl(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] objArr) {
		super(dataBindingComponent, view, 0, (BackButton) objArr[3], (RecyclerView) objArr[4],
			(View) objArr[2], (CydenoTextView) objArr[1]);
		// All bits are set first; invalidateAll then narrows them to bit 1 and schedules the first
		// executeBindings.
		this.dirtyFlags = -1L;
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
		this.rootLayout = constraintLayout;
		// mapBindings locates bound views by their tags; clearing the tags once the views are
		// mapped frees the tag for other use.
		constraintLayout.setTag(null);
		this.titleText.setTag(null);
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(view);
		invalidateAll();
	}
}
