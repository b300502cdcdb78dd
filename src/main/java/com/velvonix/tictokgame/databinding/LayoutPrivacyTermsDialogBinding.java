/*
 * Base binding type for the privacy and terms dialog layout. It holds five text views: the title,
 * the privacy and terms texts, and the agree and disagree buttons. The concrete subclass supplies
 * them through the constructor, which only stores each one in a final field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutPrivacyTermsDialogBinding extends ViewDataBinding {
    @NonNull
  public final CydenoTextView agreeBtn;
  @NonNull
  public final CydenoTextView disagreeBtn;
  @NonNull
  public final CydenoTextView privacyPolicyText;
  @NonNull
  public final CydenoTextView termsConditionsText;
  @NonNull
  public final CydenoTextView termsPolicyTitle;

  public LayoutPrivacyTermsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView agreeBtn, CydenoTextView disagreeBtn,
      CydenoTextView privacyPolicyText, CydenoTextView termsConditionsText,
      CydenoTextView termsPolicyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
    this.privacyPolicyText = privacyPolicyText;
    this.termsConditionsText = termsConditionsText;
    this.termsPolicyTitle = termsPolicyTitle;
  }
}
