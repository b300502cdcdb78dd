package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.referral.compoundViews.RulesCompoundView;

/**
 * Abstract holder for six views. rulesView is typed RulesCompoundView, so the layout must supply
 * that class at its slot or the subclass cast throws.
 */
public abstract class LayoutReferralRulesSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View starIcon1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View starIcon2;

  @NonNull
  public final RulesCompoundView rulesView;

  @NonNull
  public final CydenoTextView titleText;

  public LayoutReferralRulesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View starIcon1, View divider2, View starIcon2,
      RulesCompoundView rulesView, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.starIcon1 = starIcon1;
    this.divider2 = divider2;
    this.starIcon2 = starIcon2;
    this.rulesView = rulesView;
    this.titleText = titleText;
  }
}
