/*
 * Binds the loader layout, which has only a root LinearLayoutCompat and no bound expressions.
 * Construction and invalidateAll set a dirty bit and request a rebind, and executeBindings only
 * clears that bit, so hasPendingBindings reports true just between an invalidation and the next
 * pass.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoaderLayoutBindingImpl extends LoaderLayoutBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;

	/**
	 * With no id-only views, mapBindings records only the root.
	 */
	@Nullable
	public static final SparseIntArray viewsWithIds = null;
	public long dirtyFlags;

	@NonNull
	public final LinearLayoutCompat rootLayout;

	public LoaderLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// One slot, which holds the root found by its binding tag.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewsWithIds));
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
		// Nothing to bind; only clear the dirty flags
		synchronized (this) {
			this.dirtyFlags = 0L;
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

	public LoaderLayoutBindingImpl(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] objArr) {
		super(dataBindingComponent, view, 0);
		// All bits are set, then invalidateAll reduces them to bit 1 and requests the rebind that
		// clears them.
		this.dirtyFlags = -1L;
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
		this.rootLayout = linearLayoutCompat;
		// The root's binding tag is cleared once it has been mapped.
		linearLayoutCompat.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
