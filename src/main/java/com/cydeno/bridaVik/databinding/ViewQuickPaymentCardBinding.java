/*
 * Declares the binding for a quick card payment layout. It exposes the card icon, a CVV EditText,
 * two ConstraintLayouts and title and subtitle texts as final fields. Inflation goes through
 * R.layout.X1, and the data binding library builds the concrete subclass, which passes the views
 * to the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ViewQuickPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  /**
   * The concrete subclass sets this field's hint from a string resource and its font.
   */
  @NonNull
  public final EditText etCvv;

  /**
   * In the concrete subclass this is slot 0, the layout's root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout quickCardPaymentPayBtn;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Arguments are positional. topLayout and quickCardPaymentPayBtn share a type, as do titleText and
   * subtitleText, so swapping either pair still compiles but wires the wrong view.
   */
  public ViewQuickPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, EditText etCvv, ConstraintLayout topLayout, ConstraintLayout quickCardPaymentPayBtn,
      CydenoTextView titleText, CydenoTextView subtitleText) {
    // Fields are final, so each is assigned exactly once, here, after super.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.etCvv = etCvv;
    this.topLayout = topLayout;
    this.quickCardPaymentPayBtn = quickCardPaymentPayBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ViewQuickPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.X1 and returns its binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.X1, root, attachToRoot, component);
  }
}
