/*
 * Wraps an inflated row layout that has two views found by id and no variables or expressions to
 * bind. The constructor maps three slots from the view tree and passes the two id views to the
 * abstract parent. It then links the root to this binding and marks everything dirty.
 * executeBindings only clears the flag, so hasPendingBindings reports true only between an
 * invalidateAll and the next executeBindings run.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemLeaderboardColumnListDataBindingImpl extends ItemLeaderboardColumnListDataBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	public long dirtyFlags;

	@NonNull
	public final ConstraintLayout root;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Slot 0 is the root, and these two ids fill slots 1 and 2, which matches the array size
		// of 3 passed to mapBindings.
		viewIdMap.put(R.id.I, 1);
		viewIdMap.put(R.id.H, 2);
	}

	public ItemLeaderboardColumnListDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	public ItemLeaderboardColumnListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent receives slot 2 first and slot 1 second, so the order of these casts follows
		// the parent's parameters, not the slot numbers.
		super(bindingComponent, root, 0, (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
		dirtyFlags = -1L;
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Returns true for every id and stores nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}
