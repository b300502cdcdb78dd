/*
 * Declares typed references to the four views of R.layout.question and the static inflate entry
 * points for that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id. The concrete binding created there passes the views into the constructor by position.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds direct references to the views of R.layout.question. Every field is final, non-null and set once
 * in the constructor.
 */
public abstract class QuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final CydenoTextView questionText;

  /**
   * Views are matched by position, not by name. QuestionBindingImpl passes its slot 3 as
   * container, slot 2 as divider, slot 0 (the root) as cardBackground and slot 1 as questionText.
   */
  public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, View divider, ConstraintLayout cardBackground,
      CydenoTextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.cardBackground = cardBackground;
    this.questionText = questionText;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component argument with DataBindingUtil's default, so callers do not need the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.question inflates to a QuestionBinding.
    return (QuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question,
        root, attachToRoot, component);
  }
}
