/*
 * Holds the ten views of a results screen in final public fields, so code using the binding
 * reaches them without lookups. The constructor passes the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores each view argument in its field.
 * FragmentResultsBindingImpl supplies these views from its mapped slots and styles three of them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentResultsBinding extends ViewDataBinding {

  @NonNull
  public final BackButton ivArrowBack;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivTitleBackground;

  @NonNull
  public final TextView pastResultText;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final ProgressBar rvResultProgressBar;

  @NonNull
  public final CydenoTextView tvEmptyList;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * A plain View, so a view of any type can fill this slot.
   */
  @NonNull
  public final View topBackground;

  /**
   * Nothing checks for null here. The NonNull marks hold only if the subclass passes a view for
   * every argument, in this order.
   */
  public FragmentResultsBinding(Object bindingComponent, View root, int localFieldCount
    , BackButton ivArrowBack
    , ImageView ivGameIcon
    , ImageView ivTitleBackground
    , TextView pastResultText
    , RecyclerView rvFilter
    , RecyclerView rvResultList
    , ProgressBar rvResultProgressBar
    , CydenoTextView tvEmptyList
    , CydenoTextView titleText
    , View topBackground
    ) {
    super(bindingComponent, root, localFieldCount);
    this.ivArrowBack = ivArrowBack;
    this.ivGameIcon = ivGameIcon;
    this.ivTitleBackground = ivTitleBackground;
    this.pastResultText = pastResultText;
    this.rvFilter = rvFilter;
    this.rvResultList = rvResultList;
    this.rvResultProgressBar = rvResultProgressBar;
    this.tvEmptyList = tvEmptyList;
    this.titleText = titleText;
    this.topBackground = topBackground;
  }

}
