/*
 * Fills the parent's fields from the mapped view tree, including a nested reward widget binding,
 * and rebinds both together. dirtyFlags uses two bits. invalidateAll sets 0x2, which makes
 * executeBindings apply text resources, text weights and backgrounds. 0x1 is set when the nested
 * widget reports a change to all its fields, and it marks this binding as pending. executeBindings
 * takes and clears the flags under the lock, does the 0x2 work if that bit is set, and then always
 * runs the nested widget's pending bindings.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.compoundViews.GenericNudgeButton;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.BR;
import com.cydeno.user.R;

public class EditProfileFragmentLayoutBindingImpl extends EditProfileFragmentLayoutBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		// The included widget sits inside the view at index 5 (headerLayout), and its binding is
		// stored at index 6 of the bindings array.
		sIncludes.setIncludes(5, new String[]{"layout_reward_widget"}, new int[]{6}, new int[]{R.layout.layout_reward_widget});
		sViewsWithIds = new SparseIntArray();
		// Views found by id fill indexes 7 to 15; for example the view with R.id.q3 goes to
		// bindings[7] and is passed on as footerView.
		sViewsWithIds.put(R.id.q3, 7);
		sViewsWithIds.put(R.id.p0, 8);
		sViewsWithIds.put(R.id.S1, 9);
		sViewsWithIds.put(R.id.D3, 10);
		sViewsWithIds.put(R.id.g2, 11);
		sViewsWithIds.put(R.id.j2, 12);
		sViewsWithIds.put(R.id.a1, 13);
		sViewsWithIds.put(R.id.j3, 14);
		sViewsWithIds.put(R.id.b1, 15);
	}
	
	public long dirtyFlags = -1;
	
	public EditProfileFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                            @NonNull View root) {
		// Sixteen slots: 0 to 5 hold tagged views, 6 holds the included binding and 7 to 15 come
		// from the id map.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	
	public EditProfileFragmentLayoutBindingImpl(DataBindingComponent bindingComponent,
	                                             View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ConstraintLayout) bindings[5],
				(ConstraintLayout) bindings[0],
				(LayoutRewardWidgetBinding) bindings[6],
				(BackButton) bindings[8], (LinearLayout) bindings[13],
				(LinearLayout) bindings[15], (RecyclerView) bindings[9],
				(ScrollView) bindings[11], (GenericNudgeButton) bindings[12],
				(CydenoTextView) bindings[1], (CydenoTextView) bindings[3],
				(View) bindings[2], (View) bindings[4], (View) bindings[14],
				(View) bindings[7], (CydenoButton) bindings[10]);
		this.headerLayout.setTag(null);
		this.rootLayout.setTag(null);
		// Makes the nested binding route its rebind requests through this one, so both are rebound
		// in the same pass.
		setContainedBinding(this.rewardWidget);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.avatarListBackground.setTag(null);
		this.formBackground.setTag(null);
		setRootTag(root);
		// invalidate after setting views
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the nested widget also counts, so this returns true when either binding
		// has something to apply.
		if (rewardWidget.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment, not an OR, so a pending 0x1 bit is replaced and the flags
			// hold exactly 0x2 afterwards.
			dirtyFlags = 0x2L;
		}
		rewardWidget.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the nested widget. Any other id falls through and returns
				// false.
				return onChangeRewardWidget((LayoutRewardWidgetBinding) object, fieldId);
		}
		return false;
	}
	
	public final boolean onChangeRewardWidget(LayoutRewardWidgetBinding RewardWidget, int fieldId) {
		// Only a change to all fields (BR._all) sets bit 0x1 and returns true. A change to one
		// named field sets nothing and returns false.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int subtitleTextRes = 0;
		int titleTextRes = 0;
		if ((dirtyFlags & 0x2L) != 0) {
			subtitleTextRes = R.string.P;
			titleTextRes = R.string.m;
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.titleText, "no_land_support/bg_edit_profile_top.png", null, null);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
			com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
			com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.avatarListBackground, "no_land_support/bg_avatar_list.webp", null, null);
			EvnoRenViewExtensionsKt.setRemoteBackground(this.formBackground, "no_land_support/bg_edit_form.png", null, null);
		}
		// This sits outside the 0x2 check, so the nested widget runs its pending bindings on every
		// pass of this binding.
		ViewDataBinding.executeBindingsOn(this.rewardWidget);
	}
}
