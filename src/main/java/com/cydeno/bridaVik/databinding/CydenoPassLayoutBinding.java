/*
 * Abstract binding that holds eighteen views of the pass screen as public final fields, so callers
 * use each view directly instead of looking it up by id. The concrete CydenoPassLayoutBindingImpl
 * finds the views in the inflated tree and passes them to the constructor. The constructor hands
 * the binding component, root and local field count to ViewDataBinding, then assigns each field
 * exactly once. This class has no static inflate or bind method of its own.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureCompoundView;

public abstract class CydenoPassLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills arrowIcon from binding slot 5, which its sViewsWithIds table maps to
   * R.id.o4.
   */
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CydenoButton K;

  @NonNull
  public final CydenoTextView h0;

  @NonNull
  public final Group d0;

  @NonNull
  public final DisclosureCompoundView I;

  @NonNull
  public final Group M;

  @NonNull
  public final CydenoTextView L;

  @NonNull
  public final ImageView passIcon;

  /**
   * guideline comes from slot 17 (R.id.l3), the highest slot, which is why the subclass asks
   * mapBindings for an array of 18 entries.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CydenoTextView S;

  @NonNull
  public final RecyclerView g0;

  @NonNull
  public final CydenoTextView X;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final BackButton i0;

  /**
   * rootLayout is slot 0, the layout root. The subclass clears its tag and loads a remote
   * background into it on the first binding pass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View c0;

  /**
   * The parameter order differs from the field order. The subclass passes views by position, so
   * swapping two parameters of the same type (CydenoTextView, View, Group) still compiles but wires
   * the wrong views.
   */
  public CydenoPassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DisclosureCompoundView I, CydenoButton K,
      CydenoTextView h0, Group d0, AppCompatImageView imageView, CydenoTextView L,
      CydenoTextView amountText, Guideline guideline, AppCompatImageView arrowIcon,
      CydenoTextView X, View divider, Group M, ImageView passIcon,
      View c0, RecyclerView g0, CydenoTextView S,
      BackButton i0) {
    // ViewDataBinding keeps the component, root and local field count. The subclass passes 0, so
    // no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.I = I;
    this.K = K;
    this.h0 = h0;
    this.d0 = d0;
    this.imageView = imageView;
    this.L = L;
    this.amountText = amountText;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.X = X;
    this.divider = divider;
    this.M = M;
    this.passIcon = passIcon;
    this.c0 = c0;
    this.g0 = g0;
    this.S = S;
    this.i0 = i0;
  }
}
