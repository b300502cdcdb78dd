/*
 * Concrete binding for the leaderboard row: it maps eleven slots out of the inflated tree,
 * including one included column layout, and sets one image from a fixed asset path. dirtyFlags
 * holds two bits. Bit 1 (value 2) is set by invalidateAll and is the only bit executeBindings acts
 * on. Bit 0 (value 1) is set when local field 0, the included column binding, reports BR.ALL. Each
 * executeBindings pass copies and clears the flags under the object's lock, applies the image if
 * bit 1 was set, then runs the nested binding's pending work.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.leaderboard.BR;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemLeaderboardListBindingImpl extends ItemLeaderboardListBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(11);
		// The include sits inside the root view at slot 0, and its binding fills slot 2. Slot 1 is
		// the tag-found participant picture, and slots 3 to 10 come from the id map below.
		includedLayouts.setIncludes(0, new String[]{"item_leaderboard_column_data"}, new int[]{2}, new int[]{R.layout.item_leaderboard_column_data});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.s0, 3);
		viewIdMap.put(R.id.L, 4);
		viewIdMap.put(R.id.g0, 5);
		viewIdMap.put(R.id.q0, 6);
		viewIdMap.put(R.id.h0, 7);
		viewIdMap.put(R.id.l0, 8);
		viewIdMap.put(R.id.m0, 9);
		viewIdMap.put(R.id.i0, 10);
	}

	public long dirtyFlags;

	public ItemLeaderboardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
	}

	public ItemLeaderboardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from parameter order. For example, slot 3 is topRanksBg and slot 4 is
		// participantBadge.
		super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[4], (ItemLeaderboardColumnDataBinding) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[7], (Group) bindings[10], (ConstraintLayout) bindings[0], (View) bindings[8], (CydenoTextView) bindings[9], (Guideline) bindings[6], (View) bindings[3]);
		// Any nonzero value makes hasPendingBindings true. invalidateAll at the end of the
		// constructor replaces it with 2 before the first bind.
		dirtyFlags = -1L;
		// leaderboardParticipantPic carries a binding expression, so its mapping tag is cleared once the slot is
		// filled.
		this.leaderboardParticipantPic.setTag(null);
		// Makes this binding the container of the nested one, so the nested binding's rebind
		// requests are routed through this object instead of being scheduled on their own.
		setContainedBinding(this.columnData);
		this.container.setTag(null);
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
		// Checked outside the lock, because the nested binding guards its own flags.
		if (columnData.hasPendingBindings()) {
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
		switch (localFieldId) {
			case 0:
				return onChangeColumnData((ItemLeaderboardColumnDataBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only BR.ALL marks this binding dirty; any other field id returns false and leaves the flags
	 * untouched.
	 */
	public final boolean onChangeColumnData(ItemLeaderboardColumnDataBinding ColumnData, int fieldId) {
		if (fieldId == BR.ALL) {
			synchronized (this) {
				dirtyFlags |= 1L;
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

		// Example: after invalidateAll the copied flags are 2, so 2 & 2 is nonzero and the image
		// call runs. After only a column change they are 1, so 1 & 2 is 0 and only the nested
		// binding executes.
		if ((dirtyFlags & 0x2L) != 0) {
			{
				EvnoRenViewExtensionsKt.setRemoteImageSrc(this.leaderboardParticipantPic, "no_land_support/ic_up_arrow_positive.png", null);
			}
		}
		executeBindingsOn(this.columnData);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		// Also invalidates the nested binding, so a full rebind covers the included column views
		// as well.
		this.columnData.invalidateAll();
		requestRebind();
	}

}
