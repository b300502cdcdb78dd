/*
 * Holds typed references to the feedback form: two text inputs, a header, a back button, a submit
 * button and four text labels. The constructor stores each view once after a subclass finds it in
 * the inflated layout, and callers then read input and reach the controls through these fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentProvideFeedbackBinding
extends ViewDataBinding {
 @NonNull
 public final EditText etAdditionalInfo;

 @NonNull
 public final EditText etUsersFeedbackText;

 /**
  * Typed only as View, so a caller must cast it to use anything beyond the base View API.
  */
 @NonNull
 public final View headerProvideFeedback;

 @NonNull
 public final BackButton ivBackArrow;

 @NonNull
 public final Button submitFeedbackButton;

 @NonNull
 public final CydenoTextView tvProvideFeedback;

 @NonNull
 public final CydenoTextView tvProvideYourValuableFeedback;

 @NonNull
 public final CydenoTextView tvSelectCategory;

 @NonNull
 public final CydenoTextView tvSelectReason;

 /**
  * Parameter order must match the order in which the subclass passes views. The two EditTexts and
  * the four CydenoTextViews can be swapped without a compile error.
  */
 public FragmentProvideFeedbackBinding(Object _bindingComponent, View _root,
     int _localFieldCount, EditText etAdditionalInfo, EditText etUsersFeedbackText,
     View headerProvideFeedback, BackButton ivBackArrow, Button submitFeedbackButton,
     CydenoTextView tvProvideFeedback, CydenoTextView tvProvideYourValuableFeedback,
     CydenoTextView tvSelectCategory, CydenoTextView tvSelectReason) {
     // _localFieldCount sizes the base class's table of observed local fields.
     super(_bindingComponent, _root, _localFieldCount);
     this.etAdditionalInfo = etAdditionalInfo;
     this.etUsersFeedbackText = etUsersFeedbackText;
     this.headerProvideFeedback = headerProvideFeedback;
     this.ivBackArrow = ivBackArrow;
     this.submitFeedbackButton = submitFeedbackButton;
     this.tvProvideFeedback = tvProvideFeedback;
     this.tvProvideYourValuableFeedback = tvProvideYourValuableFeedback;
     this.tvSelectCategory = tvSelectCategory;
     this.tvSelectReason = tvSelectReason;
 }
}
