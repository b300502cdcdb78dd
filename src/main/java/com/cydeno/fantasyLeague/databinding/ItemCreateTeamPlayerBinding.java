/*
 * Declares the create-team player row binding: mirrored left and right sides, each with a
 * background, curve, picture, name, description, sign image and group, divided by a guideline. The
 * constructor only stores the fifteen views passed by the implementation. The static inflate
 * methods are the entry point. The three-argument form supplies the default binding component and
 * delegates to the four-argument form. That form inflates item_create_team_player through
 * ViewDataBinding.inflateInternal and returns the binding created for it.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCreateTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View rightCurve;

  @NonNull
  public final View leftBg;

  @NonNull
  public final CydenoTextView leftName;

  @NonNull
  public final Group leftGroup;

  @NonNull
  public final CydenoTextView rightName;

  @NonNull
  public final ImageView rightPic;

  @NonNull
  public final ImageView leftPic;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View rightBg;

  @NonNull
  public final View leftCurve;

  @NonNull
  public final CydenoTextView leftDesc;

  @NonNull
  public final Group rightGroup;

  @NonNull
  public final CydenoTextView rightDesc;

  @NonNull
  public final ImageView rightSign;

  @NonNull
  public final ImageView leftSign;

  public ItemCreateTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rightCurve, View leftBg, CydenoTextView leftName, Group leftGroup,
      CydenoTextView rightName, ImageView rightPic, ImageView leftPic, Guideline guideline,
      View rightBg, View leftCurve, CydenoTextView leftDesc, Group rightGroup,
      CydenoTextView rightDesc, ImageView rightSign, ImageView leftSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightCurve = rightCurve;
    this.leftBg = leftBg;
    this.leftName = leftName;
    this.leftGroup = leftGroup;
    this.rightName = rightName;
    this.rightPic = rightPic;
    this.leftPic = leftPic;
    this.guideline = guideline;
    this.rightBg = rightBg;
    this.leftCurve = leftCurve;
    this.leftDesc = leftDesc;
    this.rightGroup = rightGroup;
    this.rightDesc = rightDesc;
    this.rightSign = rightSign;
    this.leftSign = leftSign;
  }

  @NonNull
  public static ItemCreateTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() applies any app-wide component set through
    // DataBindingUtil to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.item_create_team_player, root, attachToRoot, component);
  }
}
