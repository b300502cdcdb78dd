/*
 * Maps the history item layout into an eight-slot array and casts the slots into the base fields.
 * No expression is bound: executeBindings only clears the dirty flag, so invalidateAll just marks
 * the binding pending until the next pass. Callers fill the views directly through the base class
 * fields.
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

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewIdIndexMap;

	/**
	 * Any nonzero value makes hasPendingBindings return true; the first executeBindings resets it
	 * to 0.
	 */
	public long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndexMap = sparseIntArray;
		// The map covers slots 1 to 7; only slot 0, the item layout, comes from its binding tag.
		sparseIntArray.put(R.id.movie_poster, 1);
		sparseIntArray.put(R.id.iv_title, 2);
		sparseIntArray.put(R.id.movie_title, 3);
		sparseIntArray.put(R.id.movie_genre_1, 4);
		sparseIntArray.put(R.id.movie_genre_2, 5);
		sparseIntArray.put(R.id.current_episode, 6);
		sparseIntArray.put(R.id.max_episode, 7);
	}

	/**
	 * Instantiates a new item history binding impl.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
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
		// Clearing the flag under the lock is all a pass does, so hasPendingBindings reports false
		// afterwards until invalidateAll runs again.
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

	public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 6 is the current episode text, slot 0 the layout, slot 2 the title image and slot 3
		// the title text. They are ordered to match the base constructor's parameters.
		super(bindingComponent, root, 0, (CydenoTextView) bindings[6], (ConstraintLayout) bindings[0],
				(AppCompatImageView) bindings[2], (CydenoTextView) bindings[7], (CydenoTextView) bindings[4],
				(CydenoTextView) bindings[5], (AppCompatImageView) bindings[1], (CydenoTextView) bindings[3]);
		this.itemLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
