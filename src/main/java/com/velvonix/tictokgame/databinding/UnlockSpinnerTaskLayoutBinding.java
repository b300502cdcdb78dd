/*
 * Holds typed references to the five views of a task panel: a root ConstraintLayout, a plain
 * background View, a header text, a top image and a RecyclerView for the tasks. The constructor
 * stores each parameter under a shorter name, for example rvTasks in tasksList and vTopChampher in
 * topChamfer.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class UnlockSpinnerTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tasksList;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final ImageView topChamfer;

  public UnlockSpinnerTaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ConstraintLayout clRoot, RecyclerView rvTasks,
      CydenoTextView tvHeader, ImageView vTopChampher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.rootLayout = clRoot;
    this.tasksList = rvTasks;
    this.headerText = tvHeader;
    this.topChamfer = vTopChampher;
  }
}
