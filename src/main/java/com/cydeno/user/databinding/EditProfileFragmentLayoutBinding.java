/*
 * Holds final typed references to the views of one layout, plus the binding of a nested included
 * layout, each supplied once through the constructor. The only code is that constructor. It passes
 * component, root and observed-field count to the superclass and then stores every argument
 * unchanged.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.compoundViews.GenericNudgeButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class EditProfileFragmentLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout headerLayout;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * This is the binding of an included layout, not a view. The subclass registers it as a
	 * contained binding and rebinds it in the same pass as this one.
	 */
	@NonNull
	public final LayoutRewardWidgetBinding rewardWidget;

	@NonNull
	public final BackButton backButton;

	@NonNull
	public final LinearLayout optionsLayout;

	@NonNull
	public final LinearLayout formLayout;

	@NonNull
	public final RecyclerView avatarList;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final GenericNudgeButton nudgeButton;

	@NonNull
	public final CydenoTextView titleText;

	@NonNull
	public final CydenoTextView subtitleText;

	@NonNull
	public final View avatarListBackground;

	@NonNull
	public final View formBackground;

	@NonNull
	public final View dividerView;

	@NonNull
	public final View footerView;

	@NonNull
	public final CydenoButton saveButton;

	/**
	 * Parameters are positional and many share a type: two ConstraintLayout, two LinearLayout, two
	 * text views and four plain View. Swapped arguments therefore still compile but bind the wrong
	 * views.
	 */
	public EditProfileFragmentLayoutBinding(Object _bindingComponent, View _root,
	                                           int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout rootLayout,
	                                           LayoutRewardWidgetBinding rewardWidget, BackButton backButton, LinearLayout optionsLayout,
	                                           LinearLayout formLayout, RecyclerView avatarList, ScrollView scrollView,
	                                           GenericNudgeButton nudgeButton, CydenoTextView titleText, CydenoTextView subtitleText,
	                                           View avatarListBackground, View formBackground, View dividerView, View footerView,
	                                           CydenoButton saveButton) {
		// The subclass passes 1 here. Its single observed local field is the nested reward widget
		// binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.headerLayout = headerLayout;
		this.rootLayout = rootLayout;
		this.rewardWidget = rewardWidget;
		this.backButton = backButton;
		this.optionsLayout = optionsLayout;
		this.formLayout = formLayout;
		this.avatarList = avatarList;
		this.scrollView = scrollView;
		this.nudgeButton = nudgeButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.avatarListBackground = avatarListBackground;
		this.formBackground = formBackground;
		this.dividerView = dividerView;
		this.footerView = footerView;
		this.saveButton = saveButton;
	}
}
