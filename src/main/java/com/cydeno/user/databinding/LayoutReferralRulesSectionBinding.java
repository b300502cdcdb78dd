/*
 * Holds the referral rules section's six views as final fields: four plain Views, a
 * RulesCompoundView and a CydenoTextView, assigned once from constructor arguments in declaration
 * order. With four View parameters in a row, a subclass that swaps two of them still compiles but
 * binds the wrong views.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.referral.compoundViews.RulesCompoundView;

public abstract class LayoutReferralRulesSectionBinding extends ViewDataBinding {
  @NonNull
  public final View referSection;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View starIcon2;

  @NonNull
  public final RulesCompoundView rulesView;

  @NonNull
  public final CydenoTextView titleText;

  public LayoutReferralRulesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View referSection, View leftLine, View rightLine, View starIcon2,
      RulesCompoundView rulesView, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referSection = referSection;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.starIcon2 = starIcon2;
    this.rulesView = rulesView;
    this.titleText = titleText;
  }
}
