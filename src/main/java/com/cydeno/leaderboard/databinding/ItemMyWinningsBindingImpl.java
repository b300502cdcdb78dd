/*
 * Concrete binding for the my winnings item: it maps four slots, passes slots 1 to 3 to the parent
 * in the same order and keeps slot 0 as the ConstraintLayout root. There are no variables,
 * observed fields or expressions. The one dirty bit set by invalidateAll only keeps
 * hasPendingBindings true until executeBindings clears it.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.leaderboard.R;

public class ItemMyWinningsBindingImpl extends ItemMyWinningsBinding {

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
		// Here the slot numbers match the parent's parameter order: background view 1, arrow icon
		// 2, RecyclerView 3.
		viewIdMap.put(R.id.d, 1);
		viewIdMap.put(R.id.W, 2);
		viewIdMap.put(R.id.b0, 3);
	}

	public ItemMyWinningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	public ItemMyWinningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
		dirtyFlags = -1L;
		this.root = (ConstraintLayout) bindings[0];
		// Clears the root's mapping tag before setRootTag links the root to this binding.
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
