/*
 * Declares the typed view fields for the prizes fragment layout: text views, plain Views, a
 * gradient title, a RecyclerView and a ConstraintLayout Group. The constructor stores each view it
 * receives in a final field, and the class declares no bindable variables.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FantasyPrizesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final RecyclerView prizesRecyclerView;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final GradientTextView gradientTitle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView amountText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a visibility
   * change made on one member alone can be overridden by the group.
   */
  @NonNull
  public final Group updatedPoolGroup;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View footerDivider;

  /**
   * Parameters map one-to-one onto the fields in declaration order; the subclass decides which
   * bindings index fills each one.
   */
  public FantasyPrizesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View topDivider, CydenoTextView titleText,
      RecyclerView prizesRecyclerView, CydenoTextView subtitleText, View middleDivider,
      GradientTextView gradientTitle, View bottomDivider, CydenoTextView amountText,
      Group updatedPoolGroup, CydenoTextView footerText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.prizesRecyclerView = prizesRecyclerView;
    this.subtitleText = subtitleText;
    this.middleDivider = middleDivider;
    this.gradientTitle = gradientTitle;
    this.bottomDivider = bottomDivider;
    this.amountText = amountText;
    this.updatedPoolGroup = updatedPoolGroup;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }
}
