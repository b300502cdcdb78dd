package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * A bank row with a name text, a divider under it and a trailing next icon.
 */
public abstract class ItemNetBankingV2Binding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final ImageView bankNameDivider;

  @NonNull
  public final ImageView nextIcon;

  public ItemNetBankingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView nameText, ImageView bankNameDivider, ImageView nextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.bankNameDivider = bankNameDivider;
    this.nextIcon = nextIcon;
  }

  @NonNull
  public static ItemNetBankingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The four-argument form inflates layout n0 and
    // casts the result to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetBankingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNetBankingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.n0, root, attachToRoot,
        component);
  }
}
