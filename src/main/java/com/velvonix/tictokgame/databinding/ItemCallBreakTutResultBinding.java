/*
 * Abstract binding base for a result row. It holds the root layout, two images, five text views
 * and a separator view, and offers static inflate helpers for item_call_break_tut_result. Both
 * helpers inflate with no parent and without attaching. The one-argument form supplies the default
 * data binding component.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemCallBreakTutResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final CydenoTextView tvPlayer;

  @NonNull
  public final CydenoTextView tvPoints;

  @NonNull
  public final CydenoTextView tvPointsTitle;

  @NonNull
  public final CydenoTextView tvWon;

  @NonNull
  public final CydenoTextView tvWonTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Each argument is stored in the field of the same name after the ViewDataBinding constructor
   * runs. The subclass chooses which mapped view feeds each position.
   */
  public ItemCallBreakTutResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivMedal, ImageView ivPlayer,
      CydenoTextView tvPlayer, CydenoTextView tvPoints, CydenoTextView tvPointsTitle,
      CydenoTextView tvWon, CydenoTextView tvWonTitle, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMedal = ivMedal;
    this.ivPlayer = ivPlayer;
    this.tvPlayer = tvPlayer;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvWon = tvWon;
    this.tvWonTitle = tvWonTitle;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static ItemCallBreakTutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallBreakTutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller gets a detached root and must add it
    // to a container itself.
    return inflateInternal(inflater, R.layout.item_call_break_tut_result, null, false, component);
  }
}
