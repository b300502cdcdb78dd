/*
 * Declares the binding for layout k0 and holds final references to its 22 views: nine plain Views
 * used as dividers, seven CydenoTextViews, a GradientTextView, an ImageView, a Group, a Barrier, a
 * LinearLayoutCompat and a ScrollView. The constructor passes component, root and local field
 * count to ViewDataBinding and then stores each view once. The static inflate methods hand k0 to
 * ViewDataBinding.inflateInternal and cast the result, and the three-argument form delegates to
 * the four-argument one.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemActivePassBinding extends ViewDataBinding {
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view it references.
   */
  @NonNull
  public final Group benefitsGroup;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView itemsView;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * This is the one view with a binding expression: the subclass's executeBindings sets its
   * gradient from two array resources.
   */
  @NonNull
  public final GradientTextView gradientTitleText;

  /**
   * A Barrier is positioned from the edges of the views it references, so it moves when they
   * change size or visibility.
   */
  @NonNull
  public final Barrier detailsBarrier;

  /**
   * The subclass follows this parameter order when it casts each mapBindings slot, so reordering
   * parameters means reordering those casts too.
   */
  public ItemActivePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, Group benefitsGroup,
      LinearLayoutCompat linearLayout, ScrollView contentScroll, View fifthDivider, CydenoTextView titleText,
      ImageView itemsView, View sixthDivider, CydenoTextView dateText, CydenoTextView amountText,
      View seventhDivider, View footerDivider, View rowDivider, CydenoTextView noteText,
      CydenoTextView statusText, CydenoTextView labelText, CydenoTextView valueText,
      GradientTextView gradientTitleText, Barrier detailsBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.benefitsGroup = benefitsGroup;
    this.linearLayout = linearLayout;
    this.contentScroll = contentScroll;
    this.fifthDivider = fifthDivider;
    this.titleText = titleText;
    this.itemsView = itemsView;
    this.sixthDivider = sixthDivider;
    this.dateText = dateText;
    this.amountText = amountText;
    this.seventhDivider = seventhDivider;
    this.footerDivider = footerDivider;
    this.rowDivider = rowDivider;
    this.noteText = noteText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.gradientTitleText = gradientTitleText;
    this.detailsBarrier = detailsBarrier;
  }

  @NonNull
  public static ItemActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on k0 being bound by an ItemActivePassBinding subclass. Any other binding
    // type throws ClassCastException.
    return (ItemActivePassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.k0, root, attachToRoot,
        component);
  }
}
