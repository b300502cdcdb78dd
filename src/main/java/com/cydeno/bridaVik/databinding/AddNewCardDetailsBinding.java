/*
 * Declares the typed view fields of the add-new-card form, namely a guideline, a title, five text
 * inputs, a save button, a save-card checkbox with its label and an error text, along with static
 * factories that inflate the layout through data binding. The three-argument inflate passes the
 * default component to the four-argument one, which inflates the layout resource and returns the
 * binding the library creates.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.SafeEditText;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class AddNewCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final SafeEditText cardNickname;

  @NonNull
  public final SafeEditText expiryInput;

  @NonNull
  public final SafeEditText cvvInput;

  @NonNull
  public final SafeEditText nameOnCard;

  @NonNull
  public final CydenoButton saveAndProceed;

  @NonNull
  public final CheckBox tickSaveCard;

  @NonNull
  public final CydenoTextView tvError;

  @NonNull
  public final CydenoTextView tvTickSavedCard;

  @NonNull
  public final SafeEditText extraInput;

  /**
   * Each argument is stored as passed. Five arguments share the SafeEditText type, so the argument
   * order alone decides which input each field holds.
   */
  public AddNewCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CydenoTextView titleText, SafeEditText cardNickname,
      SafeEditText expiryInput, SafeEditText cvvInput, SafeEditText nameOnCard,
      CydenoButton saveAndProceed, CheckBox tickSaveCard, CydenoTextView tvError,
      CydenoTextView tvTickSavedCard, SafeEditText extraInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.cardNickname = cardNickname;
    this.expiryInput = expiryInput;
    this.cvvInput = cvvInput;
    this.nameOnCard = nameOnCard;
    this.saveAndProceed = saveAndProceed;
    this.tickSaveCard = tickSaveCard;
    this.tvError = tvError;
    this.tvTickSavedCard = tvTickSavedCard;
    this.extraInput = extraInput;
  }

  @NonNull
  public static AddNewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<AddNewCardDetailsBinding>inflateInternal(inflater, R.layout.o, root, attachToRoot, component);
  }
}
