/*
 * Binds the language filter chip. mapBindings fills three slots: the root LinearLayout, the cross
 * icon, and the language tag found through the id map. The constructor casts them into fields and
 * calls invalidateAll, and the resulting executeBindings loads the cross icon from a remote path.
 * Nothing else is bound, so the icon reloads only after a new invalidation.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class ItemLanguageFilterBindingImpl extends ItemLanguageFilterBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewIdIndexMap;

	/**
	 * Every bit starts set, so the cross icon is loaded on the first pass even before
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L;

	@NonNull
	public final LinearLayout rootLayout;

	static {
		includedLayouts = null;
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndexMap = sparseIntArray;
		// Only the language tag is located by id. Slot 0 (root) and slot 1 (cross icon) carry
		// binding tags instead.
		sparseIntArray.put(R.id.language_tag, 2);
	}

	/**
	 * Instantiates a new item language filter binding impl.
	 *
	 * @param bindingComponent the binding component
	 * @param root the root
	 */
	public ItemLanguageFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Three slots cover indices 0 to 2.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexMap));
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
		// The flags are copied and cleared under the lock. For example, after construction they
		// are 0x1, so the icon loads once; a later call sees 0 and skips it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			EvnoRenViewExtensionsKt.setRemoteDrawable(crossIcon, "no_land_support/ic_white_cross.png", null);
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

	public ItemLanguageFilterBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 1 is the cross icon and slot 2 the language tag, matching the base constructor's
		// order.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CydenoTextView) bindings[2]
				);
		this.crossIcon.setTag(null);
		// The root is kept separately because the base class has no field for it; its binding tag
		// is cleared like the icon's.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
