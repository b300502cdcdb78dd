/*
 * Declares final typed references to the views of a form layout, two EditText inputs, a
 * RadioGroup, two CydenoButtons, several text views, dividers, containers, a Barrier, a Space and
 * a Lottie animation, on a ViewDataBinding base. The only behaviour is the constructor, which
 * forwards the component, root and local field count to the superclass and then assigns each field
 * once from its same-named parameter. The class declares no inflate, bind or binding logic of its
 * own.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract; a concrete subclass supplies the views and implements the ViewDataBinding binding
 * methods.
 */
public abstract class FragmentFdBsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * A constraint Barrier sits at the outer edge of the views it references and moves as they
   * resize.
   */
  @NonNull
  public final Barrier fieldBarrier;

  @NonNull
  public final View divider;

  /**
   * A Space takes up layout room without drawing anything.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final CydenoButton submitButton;

  /**
   * inputField and secondInputField share a type and differ only by constructor position.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText secondInputField;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView errorText;

  @NonNull
  public final TextView charCountText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final LinearLayout choiceLayout;

  /**
   * A RadioGroup keeps at most one of its child radio buttons checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CydenoButton confirmButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Lottie view for playing an animation resource.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Twenty-four views arrive in this fixed order, and the implementation passes each one by array
   * index. Changing the order or count of parameters must be matched there. Otherwise casts fail
   * at construction, or same-typed views such as the two EditTexts, the two CydenoButtons or the
   * dividers silently swap.
   */
  public FragmentFdBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formLayout, CydenoTextView titleText, Barrier fieldBarrier,
      View divider, Space spacer, CydenoButton submitButton, EditText inputField,
      View topDivider, View middleDivider, View bottomDivider, EditText secondInputField,
      CydenoTextView hintText, ConstraintLayout inputContainer, LinearLayout optionsLayout,
      CydenoTextView labelText, CydenoTextView errorText, TextView charCountText,
      TextView remainingText, LinearLayout choiceLayout, RadioGroup radioGroup,
      CydenoButton confirmButton, ConstraintLayout footerLayout,
      LottieAnimationView loadingAnimation, CydenoTextView footerText) {
    // The superclass must be constructed before any field is set; the @NonNull marks are not
    // checked at runtime, so a null argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.fieldBarrier = fieldBarrier;
    this.divider = divider;
    this.spacer = spacer;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.secondInputField = secondInputField;
    this.hintText = hintText;
    this.inputContainer = inputContainer;
    this.optionsLayout = optionsLayout;
    this.labelText = labelText;
    this.errorText = errorText;
    this.charCountText = charCountText;
    this.remainingText = remainingText;
    this.choiceLayout = choiceLayout;
    this.radioGroup = radioGroup;
    this.confirmButton = confirmButton;
    this.footerLayout = footerLayout;
    this.loadingAnimation = loadingAnimation;
    this.footerText = footerText;
  }
}
