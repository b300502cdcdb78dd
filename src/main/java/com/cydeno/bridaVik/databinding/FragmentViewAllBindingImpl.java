/*
 * Connects the view-all layout's tree to its abstract binding without applying any values.
 * mapBindings fills a 5-slot array by id lookups only. The second constructor casts slots 1 to 4
 * into the superclass fields and keeps slot 0 as rootLayout. executeBindings only clears the
 * single dirty bit.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class FragmentViewAllBindingImpl extends FragmentViewAllBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// All four views are found by id in slots 1 to 4. None carries a binding tag, so only the
		// root is untagged.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ea, 1);
		sViewsWithIds.put(R.id.i4, 2);
		sViewsWithIds.put(R.id.Y8, 3);
		sViewsWithIds.put(R.id.Za, 4);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	public FragmentViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public FragmentViewAllBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// With 0 local fields nothing is observed, so onFieldChange never matches an id.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
				(TabLayout) bindings[3], (CydenoTextView) bindings[1],
				(ViewPager2) bindings[4]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is the single full-refresh bit. It schedules a pass that has nothing to apply.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		// There are no bindings to apply. Clearing the flags makes hasPendingBindings return false
		// afterwards.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping flag 0 (0x1L): null flag mapping end*/
}
