/*
 * Concrete binding for the share card: it maps nine slots, hands eight of them to the parent out
 * of slot order and keeps the LinearLayout root locally. Its single dirty bit (value 1) is set by
 * invalidateAll. executeBindings copies and clears the flags under the lock, then sets the badge
 * image from a fixed asset path only when that bit was set. There are no variables or observed
 * fields, so setVariable stores nothing and onFieldChange always returns false.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemLeaderboardShareBindingImpl extends ItemLeaderboardShareBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Ids fill slots 2 to 8. Slot 0 is the root, and slot 1 is the badge image found by its
		// layout tag.
		viewIdMap.put(R.id.P, 2);
		viewIdMap.put(R.id.O, 3);
		viewIdMap.put(R.id.Q, 4);
		viewIdMap.put(R.id.M, 5);
		viewIdMap.put(R.id.R, 6);
		viewIdMap.put(R.id.S, 7);
		viewIdMap.put(R.id.N, 8);
	}

	public long dirtyFlags;

	@NonNull
	public final LinearLayout root;

	public ItemLeaderboardShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
	}

	public ItemLeaderboardShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Parameters do not follow slot order: icon is slot 5, titleText slot 8, subtitleText slot
		// 3 and leaderboardShareBadgeImage slot 1.
		super(bindingComponent, root, 0, (ImageView) bindings[5], (CydenoTextView) bindings[8], (CydenoTextView) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (CydenoTextView) bindings[6], (GradientTextView) bindings[7]);
		// Replaced by 1 in invalidateAll at the end of the constructor.
		dirtyFlags = -1L;
		// leaderboardShareBadgeImage has a binding expression, so its mapping tag is cleared after lookup.
		this.leaderboardShareBadgeImage.setTag(null);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		// Links the root view to this binding so the library can find the binding again from the
		// view.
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
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Example: after invalidateAll the copy is 1, so 1 & 1 is nonzero and the image is applied
		// once. A second executeBindings without another invalidateAll sees 0 and does nothing.
		if ((dirtyFlags & 0x1L) != 0) {
			{
				EvnoRenViewExtensionsKt.setRemoteImageSrc(this.leaderboardShareBadgeImage, "no_land_support/ic_cydeno_share.png", null);
			}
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
