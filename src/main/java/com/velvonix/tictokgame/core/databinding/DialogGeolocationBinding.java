/*
 * Declares the binding type for a geolocation dialog layout, holding five CydenoTextViews, an
 * ImageView, a ProgressBar and a constraint Group as public final fields. It defines no inflate
 * methods and no binding logic, so a subclass must locate the eight views and pass them to the
 * constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DialogGeolocationBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView btnOkayGeolocation;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ProgressBar pbTimer;

  /**
   * A constraint Group sets visibility on every view it references, so changing timerText's
   * visibility affects all of them together, not one text view.
   */
  @NonNull
  public final Group timerText;

  @NonNull
  public final CydenoTextView tvDescGeolocation;

  @NonNull
  public final CydenoTextView tvLeft;

  @NonNull
  public final CydenoTextView tvTimeLeft;

  @NonNull
  public final CydenoTextView tvTitleGeolocation;

  public DialogGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView btnOkayGeolocation, ImageView ivCenter, ProgressBar pbTimer, Group timerText,
      CydenoTextView tvDescGeolocation, CydenoTextView tvLeft, CydenoTextView tvTimeLeft,
      CydenoTextView tvTitleGeolocation) {
    // The component, root and count of observable local fields go to ViewDataBinding; the eight
    // views are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkayGeolocation = btnOkayGeolocation;
    this.ivCenter = ivCenter;
    this.pbTimer = pbTimer;
    this.timerText = timerText;
    this.tvDescGeolocation = tvDescGeolocation;
    this.tvLeft = tvLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitleGeolocation = tvTitleGeolocation;
  }
}
