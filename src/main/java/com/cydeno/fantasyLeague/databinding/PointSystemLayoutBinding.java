/*
 * Holds typed references to the point system layout's views for a generated subclass to fill; it
 * has no variables or bind logic of its own.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PointSystemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rulesList;

  /**
   * An ImageView, on which the subclass sets a remote background.
   */
  @NonNull
  public final ImageView content;

  @NonNull
  public final View dividerView;

  /** The same view as dividerView: the header strip the screen colours. */
  @NonNull
  public final View header;

  /**
   * The subclass must pass views in this parameter order with matching types; _localFieldCount
   * goes to the superclass unchanged.
   */
  public PointSystemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, Group headerGroup, CydenoTextView title,
      ConstraintLayout container, RecyclerView rulesList, ImageView content,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.headerGroup = headerGroup;
    this.title = title;
    this.container = container;
    this.rulesList = rulesList;
    this.content = content;
    this.dividerView = dividerView;
    this.header = dividerView;
  }
}
