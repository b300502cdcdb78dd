package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.zoTV.R;

public class ItemLanguageRailItemBindingImpl extends ItemLanguageRailItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewIdIndexMap;

	/**
	 * All bits are set so the binding counts as pending until first executed.
	 */
	public long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndexMap = sparseIntArray;
		// Index 0 is the root FrameLayout, so only the card needs an entry.
		sparseIntArray.put(R.id.language_card, 1);
	}

	/**
	 * Instantiates a new item language rail item binding impl.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public ItemLanguageRailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Two slots: the root and the card.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexMap));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * No view properties are bound here. Executing only clears the pending flags.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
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

	public ItemLanguageRailItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The root is both the second argument and languageItemBoundary, so its tag is cleared through
		// that field.
		super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (FrameLayout) bindings[0]);
		this.languageItemBoundary.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
