/*
 * Fills in and styles the winnings-transfer form declared by its abstract binding. The first
 * constructor maps the view tree into 25 slots with no included layouts. The second casts slots 1
 * to 24 into the superclass fields, untags the bound views and calls invalidateAll. Only one dirty
 * bit, 0x1, exists because nothing observable is registered. When it is set, executeBindings gives
 * labels, the edit field and the button their string resources and fonts, and loads one image into
 * infoIcon.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class FragmentTransferWinningsBindingImpl extends FragmentTransferWinningsBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so mapBindings receives null and fills every slot from
		// the view tree itself.
		sIncludes = null;
		// Views found by id take slots 15 to 24. Slots 1 to 14 hold the views with binding tags,
		// which the constructor untags one by one.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.k9, 15);
		sViewsWithIds.put(R.id.B, 16);
		sViewsWithIds.put(R.id.y2, 17);
		sViewsWithIds.put(R.id.z2, 18);
		sViewsWithIds.put(R.id.o0, 19);
		sViewsWithIds.put(R.id.k0, 20);
		sViewsWithIds.put(R.id.x, 21);
		sViewsWithIds.put(R.id.N1, 22);
		sViewsWithIds.put(R.id.z9, 23);
		sViewsWithIds.put(R.id.I, 24);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	public FragmentTransferWinningsBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 25 slots: slot 0 for the root plus the 24 views handed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}

	public FragmentTransferWinningsBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// With 0 local fields nothing is watched, and onFieldChange has no cases. Each cast must
		// match the view in its slot, or construction throws ClassCastException.
		super(bindingComponent, root, 0, (android.widget.EditText) bindings[8],
				(android.view.View) bindings[21], (BackButton) bindings[16],
				(android.widget.ImageView) bindings[24], (Group) bindings[20],
				(CydenoTextView) bindings[4], (android.view.View) bindings[19],
				(CydenoTextView) bindings[9], (CydenoTextView) bindings[10],
				(android.view.View) bindings[22], (CydenoTextView) bindings[11],
				(CydenoTextView) bindings[12], (ConstraintLayout) bindings[17],
				(CydenoTextView) bindings[6], (android.view.View) bindings[18],
				(android.widget.ImageView) bindings[5], (CydenoTextView) bindings[7],
				(CydenoTextView) bindings[14], (android.view.View) bindings[15],
				(CydenoButton) bindings[13], (android.view.View) bindings[23],
				(CydenoTextView) bindings[1], (CydenoTextView) bindings[3],
				(CydenoTextView) bindings[2]);
		// These calls clear the tag on each of slots 1 to 14 and the root, so the views can use
		// tags freely once mapped.
		this.amountLabel.setTag(null);
		this.balanceLabel.setTag(null);
		this.editAmount.setTag(null);
		this.footerLabel.setTag(null);
		this.hintLabel.setTag(null);
		this.infoIcon.setTag(null);
		this.limitLabel.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleLabel.setTag(null);
		this.noteLabel.setTag(null);
		this.submitButton.setTag(null);
		this.titleLabel.setTag(null);
		this.totalLabel.setTag(null);
		this.feeLabel.setTag(null);
		this.actionLabel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is the single full-refresh bit. There are no child bindings to invalidate.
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
		// No local fields exist, so every change falls through to false and never requests a
		// rebind.
		switch (localFieldId) {
			default:
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This layout has no variables. Every id returns true and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed in one locked step, so a request made during binding is
		// kept for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These ids start at 0 and are filled only when bit 0x1 is set. They are read only inside
		// the later block under the same test, so a 0 id is never applied.
		int actionTextRes = 0;
		int subtitleTextRes = 0;
		int amountTextRes = 0;
		int submitTextRes = 0;
		int feeTextRes = 0;
		int footerTextRes = 0;
		// The resource ids are constants, so this block only copies them into locals for the next
		// block.
		if ((dirtyFlags & 0x1L) != 0) {

			actionTextRes = com.velvonix.tictokgame.core.R.string.R4;

			subtitleTextRes = R.string.P;

			amountTextRes = R.string.O;

			submitTextRes = com.cydeno.bridaVik.R.string.g2;

			feeTextRes = com.cydeno.bridaVik.R.string.i2;

			footerTextRes = com.velvonix.tictokgame.core.R.string.z0;
		}
		// Same 0x1 test as above. On a full refresh each listed view gets its font and, where
		// given, its text. With flags of 0 the method changes nothing.
		if ((dirtyFlags & 0x1L) != 0) {

			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((android.widget.EditText) this.editAmount, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.BOLD, (boolean) false);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.titleLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.REGULAR, (boolean) false);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoTextView) this.amountLabel, amountTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.amountLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.REGULAR, (boolean) false);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.balanceLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, (boolean) false);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoTextView) this.subtitleLabel, subtitleTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.subtitleLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.REGULAR, (boolean) false);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.noteLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, (boolean) false);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoTextView) this.footerLabel, footerTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.footerLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.REGULAR, (boolean) false);
			com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc((android.widget.ImageView) this.infoIcon, (java.lang.String) "no_land_support/ic_green_dark_info.png", null);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.hintLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.BOLD, (boolean) false);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.limitLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.REGULAR, (boolean) false);
			// The submit button gets only text here. Its font is not set in this method.
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoButton) this.submitButton, submitTextRes);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoTextView) this.feeLabel, feeTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.feeLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.BOLD, (boolean) false);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.totalLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.BOLD, (boolean) false);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes((com.cydeno.uitoolkit.ui.CydenoTextView) this.actionLabel, actionTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont((com.cydeno.uitoolkit.ui.CydenoTextView) this.actionLabel, (com.cydeno.uitoolkit.utils.TextWeight) com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, (boolean) false);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/*
	 * flag mapping flag 0 (0x1L): null flag mapping end
	 */
}
