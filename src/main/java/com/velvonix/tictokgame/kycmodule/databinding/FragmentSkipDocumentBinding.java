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
  public final View headerView;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final CydenoButton secondaryButton;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Read by the Impl's executeBindings. Set it through setSkipInfo so the dirty bit and rebind
   * request follow. A null value clears all four texts.
   */
  @Bindable
  public SkipInfo mSkipInfo;

  public FragmentSkipDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, CydenoTextView messageText, CydenoButton primaryButton,
      CydenoButton secondaryButton, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  /**
   * Marks skipInfo dirty and requests a rebind.
   */
  public abstract void setSkipInfo(@Nullable SkipInfo skipInfo);
}
