/*
 * Declares the six view fields of a referral list item, five CydenoTextViews and one
 * AppCompatImageView, assigned once in the constructor from views the subclass looks up. The
 * static inflate overloads build the binding from R.layout.item_your_referrals. The shorter one
 * supplies DataBindingUtil's default component and delegates to the deprecated one, which passes
 * the layout id, parent and attach flag to ViewDataBinding.inflateInternal.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public abstract class ItemYourReferralsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView status;

  @NonNull
  public final CydenoTextView rewardText;

  public ItemYourReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView labelText, CydenoTextView valueText, AppCompatImageView infoIcon,
      CydenoTextView nameText, CydenoTextView status, CydenoTextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.infoIcon = infoIcon;
    this.nameText = nameText;
    this.status = status;
    this.rewardText = rewardText;
  }

  @NonNull
  public static ItemYourReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYourReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root is the parent the new tree joins; with it false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_your_referrals, root, attachToRoot, component);
  }
}
