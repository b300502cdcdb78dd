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

/**
 * Holds every view of the pass screen. Each field is final and set only by the constructor.
 */
public abstract class CydenoPassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CydenoButton button;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Group group;

  @NonNull
  public final DisclosureCompoundView disclosureView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final RecyclerView passList;

  @NonNull
  public final CydenoTextView emptyText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View rightArrowView;

  /**
   * The parameter order differs from the field order. The subclass passes views by position, so
   * swapping two parameters of the same type (CydenoTextView, View, Group) still compiles but wires
   * the wrong views.
   */
  public CydenoPassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DisclosureCompoundView disclosureView, CydenoButton button,
      CydenoTextView titleText, Group group, AppCompatImageView imageView, CydenoTextView subtitleText,
      CydenoTextView amountText, Guideline guideline, AppCompatImageView arrowIcon,
      CydenoTextView emptyText, View divider, Group emptyGroup, ImageView passIcon,
      View rightArrowView, RecyclerView passList, CydenoTextView statusText,
      BackButton backButton) {
    // _localFieldCount is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.disclosureView = disclosureView;
    this.button = button;
    this.titleText = titleText;
    this.group = group;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.emptyText = emptyText;
    this.divider = divider;
    this.emptyGroup = emptyGroup;
    this.passIcon = passIcon;
    this.rightArrowView = rightArrowView;
    this.passList = passList;
    this.statusText = statusText;
    this.backButton = backButton;
  }
}
