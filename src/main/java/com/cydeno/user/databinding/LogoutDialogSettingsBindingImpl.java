/*
 * Binds the dialog layout by mapping six views, all found by binding tag. Four go to the parent,
 * while the root and a background image stay here. The first executeBindings after construction or
 * invalidateAll sets the texts of both buttons and the message from string resources, loads two
 * remote images, and then sets the message's text weight. Nothing else marks the binding dirty, so
 * these steps run once per invalidation.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class LogoutDialogSettingsBindingImpl extends LogoutDialogSettingsBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts = null;

	@Nullable
	public static final SparseIntArray viewsWithIds = null;
	public long dirtyFlags;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Kept only in this subclass, so code that holds the parent type cannot reach it. It fills
	 * slot 1 of the mapped array.
	 */
	@NonNull
	public final ImageView backgroundIcon;

	public LogoutDialogSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Six slots, all found by tag because viewsWithIds is null: root, backgroundIcon,
		// iconImage, messageText, btnCancel and btnContinue, in that order.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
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
		int i;
		int i2;
		int i3;
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((j & 1) != 0) {
			// R.string.g from this module goes to btnContinue, core p goes to messageText, and
			// core b0 goes to btnCancel.
			i = R.string.g;
			i2 = com.velvonix.tictokgame.core.R.string.p;
			i3 = com.velvonix.tictokgame.core.R.string.b0;
		} else {
			i = 0;
			i2 = 0;
			i3 = 0;
		}
		if ((j & 1) != 0) {
			ExtensionsKt.setTextRes(this.btnContinue, i);
			ExtensionsKt.setTextRes(this.btnCancel, i3);
			// Both image views receive an asset path and one null argument.
			EvnoRenViewExtensionsKt.setRemoteImage(this.iconImage,
				"no_land_support/ic_logout.png", null);
			EvnoRenViewExtensionsKt.setRemoteImage(this.backgroundIcon,
				"no_land_support/bg_logout_icon.png", null);
			ExtensionsKt.setTextRes(this.messageText, i2);
			// The weight call comes after the text on the same view, with REGULAR and false.
			TextViewUtilsKt.setTextWeight(this.messageText, TextWeight.REGULAR, false);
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

	public LogoutDialogSettingsBindingImpl(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] objArr) {
		// The parent expects btnContinue, btnCancel, iconImage and messageText, so the slots go in
		// as 5, 4, 2 and 3.
		super(dataBindingComponent, view, 0, (CydenoButton) objArr[5], (CydenoButton) objArr[4], (ImageView) objArr[2],
			(CydenoTextView) objArr[3]);
		// All bits are set first; invalidateAll narrows them to bit 1 and schedules the first
		// pass.
		this.dirtyFlags = -1L;
		this.btnContinue.setTag(null);
		this.btnCancel.setTag(null);
		this.iconImage.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
		this.rootLayout = constraintLayout;
		constraintLayout.setTag(null);
		ImageView imageView = (ImageView) objArr[1];
		this.backgroundIcon = imageView;
		imageView.setTag(null);
		this.messageText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
