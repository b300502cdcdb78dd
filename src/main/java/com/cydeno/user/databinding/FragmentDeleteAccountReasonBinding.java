/*
 * Holds final typed references to the views of one layout. Each is supplied once through the
 * constructor and stored unchanged after the superclass receives the component, root and
 * observed-field count.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentDeleteAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoButton cancelBtn;

  @NonNull
  public final CydenoButton continueBtn;

  @NonNull
  public final CydenoTextView questionText;

  @NonNull
  public final EditText reasonField;

  /**
   * A radio group found by id; the subclass's rebind sets nothing on it.
   */
  @NonNull
  public final RadioGroup reasonPoints;

  @NonNull
  public final CydenoTextView optionLabel;

  /**
   * Despite the name, this is a text view. The subclass's rebind sets the title string and a bold
   * weight on it.
   */
  @NonNull
  public final CydenoTextView titleBg;

  @NonNull
  public final View separatorView;

  /**
   * Parameters are positional. Four CydenoTextView, two View and two CydenoButton share types, so a
   * reordering compiles but binds the wrong views.
   */
  public FragmentDeleteAccountReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView headingText, BackButton backButton, View dividerView,
      CydenoButton cancelBtn, CydenoButton continueBtn, CydenoTextView questionText,
      EditText reasonField, RadioGroup reasonPoints, CydenoTextView optionLabel,
      CydenoTextView titleBg, View separatorView) {
    // The subclass passes 0, so no observed local field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.questionText = questionText;
    this.reasonField = reasonField;
    this.reasonPoints = reasonPoints;
    this.optionLabel = optionLabel;
    this.titleBg = titleBg;
    this.separatorView = separatorView;
  }
}
