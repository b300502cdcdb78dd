package com.cydeno.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Typed view holder. Each field is set once in the constructor from the subclass's bindings array.
 */
public abstract class FragmentDeleteAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoButton cancelButton;

  @NonNull
  public final CydenoButton submitButton;

  @NonNull
  public final CydenoTextView questionText;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final CydenoTextView optionLabel;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View separatorView;

  /**
   * Parameters are positional. Four CydenoTextView, two View and two CydenoButton share types, so a
   * reordering compiles but binds the wrong views.
   */
  public FragmentDeleteAccountReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headingText, BackButton backButton, View dividerView,
      CydenoButton cancelButton, CydenoButton submitButton, CydenoTextView questionText,
      EditText reasonInput, RadioGroup reasonGroup, CydenoTextView optionLabel,
      CydenoTextView titleText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.questionText = questionText;
    this.reasonInput = reasonInput;
    this.reasonGroup = reasonGroup;
    this.optionLabel = optionLabel;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }
}
