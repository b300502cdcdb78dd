/*
 * Stores the views of one layout as final fields, among them a RecyclerView, an empty-state Group
 * with its icon, text and button, and a header. FragmentYourPassesBindingImpl finds the views and
 * passes them to the constructor; this class adds no behavior.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentYourPassesBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView rvActivePasses;

  @NonNull
  public final ImageView emptyListIcon;

  @NonNull
  public final CydenoButton explorePassesBtn;

  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final View headerDivider;

  /**
   * Parameter order does not follow the field declarations: emptyListGroup comes second and
   * receives bindings[7] from the Impl. headerText and emptyText share a type, so swapping them
   * compiles but shows each in the other's place.
   */
  public FragmentYourPassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, Group emptyListGroup, ImageView emptyListIcon, CydenoTextView headerText,
      View headerDivider, CydenoButton explorePassesBtn, View bottomSpacer,
      AppCompatImageView closeIcon, RecyclerView rvActivePasses, CydenoTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.explorePassesBtn = explorePassesBtn;
    this.bottomSpacer = bottomSpacer;
    this.closeIcon = closeIcon;
    this.emptyText = emptyText;
    this.emptyListGroup = emptyListGroup;
    this.emptyListIcon = emptyListIcon;
    this.headerDivider = headerDivider;
    this.rvActivePasses = rvActivePasses;
    this.headerText = headerText;
  }

  @NonNull
  public final CydenoTextView emptyText;

  @NonNull
  public final CydenoTextView headerText;
}
