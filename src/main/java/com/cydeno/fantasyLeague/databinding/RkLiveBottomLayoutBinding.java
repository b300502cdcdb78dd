/*
 * Exposes the eight views of the live bottom layout as public final fields, for callers and for
 * the binding subclass. The constructor only stores what it is given. The subclass decides which
 * slot feeds each parameter, and the parameter order differs from the order the fields are
 * declared in.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkLiveBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView entryCount;

  @NonNull
  public final View winningsBackground;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final GradientTextView winningsText;

  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final CydenoTextView gemsLabel;

  @NonNull
  public final CydenoTextView totalGemsText;

  @NonNull
  public final CydenoTextView totalScoreText;

  /**
   * Each argument must already have the declared type. winningsText is a GradientTextView, the
   * text fields are CydenoTextView, and diamondImage is an ImageView. The subclass's casts enforce
   * this before the call.
   */
  public RkLiveBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView entryCount, ImageView diamondImage, CydenoTextView gemsLabel,
      CydenoTextView totalGemsText, CydenoTextView totalScoreText, View winningsBackground,
      GradientTextView winningsText, CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryCount = entryCount;
    this.diamondImage = diamondImage;
    this.gemsLabel = gemsLabel;
    this.totalGemsText = totalGemsText;
    this.totalScoreText = totalScoreText;
    this.winningsBackground = winningsBackground;
    this.winningsText = winningsText;
    this.statusText = statusText;
  }
}
