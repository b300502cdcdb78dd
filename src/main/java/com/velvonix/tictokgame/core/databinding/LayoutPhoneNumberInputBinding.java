package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.core.R;

/**
 * The phone number input's views: the country flag, prefix and arrow, the partition, the number
 * field and the box around it. The layout is a merge, inflated into PhoneNumberInputView.
 */
public abstract class LayoutPhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CydenoTextView countryPrefix;

  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final View partition;

  @NonNull
  public final View phoneNumberView;

  protected LayoutPhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, ImageView countryFlag, CydenoTextView countryPrefix,
      AppCompatEditText editTextPhoneNumber, View partition, View phoneNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.countryFlag = countryFlag;
    this.countryPrefix = countryPrefix;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.partition = partition;
    this.phoneNumberView = phoneNumberView;
  }

  /**
   * A merge layout needs a parent to attach to, so root must not be null.
   */
  @NonNull
  public static LayoutPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    return ViewDataBinding.<LayoutPhoneNumberInputBinding>inflateInternal(inflater,
        R.layout.layout_phone_number_input, root, true, DataBindingUtil.getDefaultComponent());
  }
}
