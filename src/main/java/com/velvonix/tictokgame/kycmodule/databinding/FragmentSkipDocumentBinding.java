/*
 * Declares the skip-document layout's five views and its one variable, a SkipInfo.
 * FragmentSkipDocumentBindingImpl fills the views and implements setSkipInfo to store the value
 * and schedule a rebind.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.model.SkipInfo;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSkipDocumentBinding extends ViewDataBinding {

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final CydenoButton primaryCTA;

  @NonNull
  public final CydenoButton secondaryCTA;

  @NonNull
  public final CydenoTextView titleText;

  @Bindable
  public SkipInfo mSkipInfo;

  public FragmentSkipDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, CydenoTextView messageText, CydenoButton primaryCTA,
      CydenoButton secondaryCTA, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.messageText = messageText;
    this.primaryCTA = primaryCTA;
    this.secondaryCTA = secondaryCTA;
    this.titleText = titleText;
  }

  public abstract void setSkipInfo(@Nullable SkipInfo skipInfo);

  @Nullable
  public SkipInfo getSkipInfo() {
    // Returns the last value stored by setSkipInfo, or null before any call.
    return mSkipInfo;
  }
}
