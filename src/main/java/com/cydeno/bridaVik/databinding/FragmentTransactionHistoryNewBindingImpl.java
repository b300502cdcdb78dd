/*
 * Connects the transaction history layout's view tree to the fields of its abstract binding.
 * Construction maps the tree into an 11-slot array and casts the slots into the superclass fields.
 * It then registers the tax-free-limit and footer bindings and schedules a first bind. mDirtyFlags
 * holds one bit for each included binding plus 0x4 for a full refresh, and only the full-refresh
 * bit restyles the two text views. executeBindings always forwards to both included bindings
 * afterwards.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FragmentTransactionHistoryNewBindingImpl extends FragmentTransactionHistoryNewBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// Both includes sit under the root (slot 0) and fill slots 3 and 4. Slots 1 and 2 hold the
		// notice and title text views that are untagged and restyled later.
		sIncludes.setIncludes(0, new String[] { "tax_free_limit_reached", "layout_tds_footer" },
				new int[] { 3, 4 },
				new int[] { R.layout.tax_free_limit_reached, com.velvonix.tictokgame.core.R.layout.layout_tds_footer });
		// Plain views found by id take slots 5 to 10, after the tagged and included slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.x7, 5);
		sViewsWithIds.put(R.id.I, 6);
		sViewsWithIds.put(R.id.G7, 7);
		sViewsWithIds.put(R.id.R5, 8);
		sViewsWithIds.put(R.id.Q5, 9);
		sViewsWithIds.put(R.id.C7, 10);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	public FragmentTransactionHistoryNewBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public FragmentTransactionHistoryNewBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 2 local fields match onFieldChange: the footer binding is id 0 and the
		// tax-free-limit binding is id 1.
		super(bindingComponent, root, 2, (android.widget.ImageView) bindings[6],
				(Group) bindings[9], (ImageView) bindings[8],
				(CydenoTextView) bindings[2], (CydenoTextView) bindings[1],
				(RecyclerView) bindings[5], (android.widget.ProgressBar) bindings[10],
				(RecyclerView) bindings[7], (TaxFreeLimitReachedBinding) bindings[3],
				(LayoutTdsFooterBinding) bindings[4]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.noHistoryTitle.setTag(null);
		this.notice.setTag(null);
		setContainedBinding(this.tdsLayout);
		setContainedBinding(this.tdsCertificate);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-refresh bit. Each included binding keeps separate flags, so each is
			// invalidated directly below.
			mDirtyFlags = 0x4L;
		}
		tdsLayout.invalidateAll();
		tdsCertificate.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The screen is pending if this binding or either included binding still has work to
			// apply.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (tdsLayout.hasPendingBindings()) {
			return true;
		}
		if (tdsCertificate.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only changes tagged BR._all count. They OR in 0x1 for the footer or 0x2 for the
		// tax-free-limit binding and return true to request a rebind. Any other id returns false.
		switch (localFieldId) {
			case 0:
				return onFooterChanged((LayoutTdsFooterBinding) object, fieldId);
			case 1:
				return onTaxFreeLimitChanged((TaxFreeLimitReachedBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onFooterChanged(LayoutTdsFooterBinding Footer, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onTaxFreeLimitChanged(TaxFreeLimitReachedBinding TaxFreeLimit, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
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
		long dirtyFlags = 0;
		// The flags are taken and cleared in one locked step, so a change that arrives during
		// binding is kept for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Fonts are set only on a full refresh. A lone child bit such as 0x1 skips this block and
		// goes straight to the child passes.
		if ((dirtyFlags & 0x4L) != 0) {

			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.noHistoryTitle, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.notice, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
		}
		// The included bindings run on every pass and apply only their own pending changes.
		executeBindingsOn(tdsLayout);
		executeBindingsOn(tdsCertificate);
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/*
	 * flag mapping flag 0 (0x1L): Footer flag 1 (0x2L): TaxFreeLimit flag 2 (0x4L): null flag mapping
	 * end
	 */
}
