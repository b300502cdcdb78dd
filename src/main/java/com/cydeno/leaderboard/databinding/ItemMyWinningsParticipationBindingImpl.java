/*
 * Concrete binding for the participation item: it maps eight slots, four of which are nested
 * bindings of the same included column layout, and sets a background and an arrow image from fixed
 * asset paths. dirtyFlags uses five bits: 1, 2, 4 and 8 are set when local fields 0 to 3 (first to
 * fourth column) report BR.ALL, and 0x10 is set by invalidateAll. executeBindings copies and
 * clears the flags under the lock and applies the two remote images only when bit 0x10 was set. It
 * then runs pending work on all four nested bindings, whatever bits were set.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.leaderboard.BR;
import com.cydeno.leaderboard.R;

public class ItemMyWinningsParticipationBindingImpl extends ItemMyWinningsParticipationBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(8);
		// All four includes sit inside the root at slot 0 and fill slots 3 to 6. Slots 1 and 2 are
		// the background and arrow found by layout tags, and slot 7 is the guideline from the id
		// below.
		includedLayouts.setIncludes(0, new String[]{"item_winnings_column_data", "item_winnings_column_data", "item_winnings_column_data", "item_winnings_column_data"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_winnings_column_data, R.layout.item_winnings_column_data, R.layout.item_winnings_column_data, R.layout.item_winnings_column_data});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.z, 7);
	}

	public long dirtyFlags;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final View itemBackground;

	public ItemMyWinningsParticipationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	public ItemMyWinningsParticipationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 4, one per nested column binding. The columns do not follow slot
		// order: first is slot 5, second slot 4, third slot 3 and fourth slot 6.
		super(bindingComponent, root, 4, (Guideline) bindings[7], (ImageView) bindings[2], (ItemWinningsColumnDataBinding) bindings[5], (ItemWinningsColumnDataBinding) bindings[4], (ItemWinningsColumnDataBinding) bindings[3], (ItemWinningsColumnDataBinding) bindings[6]);
		dirtyFlags = -1L;
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		// Kept only in this class, since the parent has no field for it; executeBindings sets its
		// background.
		this.itemBackground = (View) bindings[1];
		this.itemBackground.setTag(null);
		this.myWinningsRedirect.setTag(null);
		// Each nested binding gets this object as its container, so their rebind requests come
		// through this binding's requestRebind.
		setContainedBinding(this.firstColumnData);
		setContainedBinding(this.secondColumnData);
		setContainedBinding(this.thirdColumnData);
		setContainedBinding(this.fourthColumnData);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Own flags are read under the lock first. The nested bindings are then asked without it,
		// in third, second, first, fourth order, and the first true answer ends the check.
		if (thirdColumnData.hasPendingBindings()) {
			return true;
		}
		if (secondColumnData.hasPendingBindings()) {
			return true;
		}
		if (firstColumnData.hasPendingBindings()) {
			return true;
		}
		if (fourthColumnData.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0 to 3 map to the first to fourth column; any other id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeFirstColumnData((ItemWinningsColumnDataBinding) object, fieldId);
			case 1:
				return onChangeSecondColumnData((ItemWinningsColumnDataBinding) object, fieldId);
			case 2:
				return onChangeThirdColumnData((ItemWinningsColumnDataBinding) object, fieldId);
			case 3:
				return onChangeFourthColumnData((ItemWinningsColumnDataBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only BR.ALL sets bit 1; other field ids leave the flags unchanged and return false.
	 */
	public final boolean onChangeFirstColumnData(ItemWinningsColumnDataBinding FirstColumnData, int fieldId) {
		if (fieldId == BR.ALL) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSecondColumnData(ItemWinningsColumnDataBinding SecondColumnData, int fieldId) {
		if (fieldId == BR.ALL) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeThirdColumnData(ItemWinningsColumnDataBinding ThirdColumnData, int fieldId) {
		if (fieldId == BR.ALL) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFourthColumnData(ItemWinningsColumnDataBinding FourthColumnData, int fieldId) {
		if (fieldId == BR.ALL) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Example: after construction the copy is 0x10 and both images are applied. If afterwards
		// only the second column reports BR.ALL, the copy is 2, and 2 & 0x10 is 0, so the images
		// are skipped and only the four nested bindings run.
		if ((dirtyFlags & 0x10L) != 0) {
			{
				EvnoRenViewExtensionsKt.setRemoteBackground(this.itemBackground, "no_land_support/bg_my_winnings_item.png", null, null);
				EvnoRenViewExtensionsKt.setRemoteImageSrc(this.myWinningsRedirect, "no_land_support/ic_arrow.png", null);
			}
		}
		// Each call lets a nested binding run its own pending bindings now, within this pass.
		executeBindingsOn(this.thirdColumnData);
		executeBindingsOn(this.secondColumnData);
		executeBindingsOn(this.firstColumnData);
		executeBindingsOn(this.fourthColumnData);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any column bits set since the last pass are replaced.
			// The nested invalidateAll calls below mark those views for rebinding instead.
			dirtyFlags = 0x10L;
		}
		this.thirdColumnData.invalidateAll();
		this.secondColumnData.invalidateAll();
		this.firstColumnData.invalidateAll();
		this.fourthColumnData.invalidateAll();
		requestRebind();
	}

}
