/*
 * Exposes the text input and the plus, minus and background views of R.layout.g2 as typed fields,
 * with inflate helpers that fill in the default binding component. The constructor stores three
 * parameters (entries, minusIcon, plusIcon) under different field names. Argument order, not
 * parameter names, decides which view ends up in which field.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class PlusMinusInputViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText entriesInput;

  @NonNull
  public final View minusIconView;

  @NonNull
  public final View minusView;

  @NonNull
  public final View plusIconView;

  @NonNull
  public final View plusView;

  @NonNull
  public final View toggleBg;

  public PlusMinusInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText entries, View minusIcon, View minusView, View plusIcon, View plusView,
      View toggleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // entries, minusIcon and plusIcon become entriesInput, minusIconView and plusIconView.
    // minusView, plusView and toggleBg keep their names.
    this.entriesInput = entries;
    this.minusIconView = minusIcon;
    this.minusView = minusView;
    this.plusIconView = plusIcon;
    this.plusView = plusView;
    this.toggleBg = toggleBg;
  }

  @NonNull
  public static PlusMinusInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlusMinusInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.g2, root, attachToRoot, component);
  }
}
