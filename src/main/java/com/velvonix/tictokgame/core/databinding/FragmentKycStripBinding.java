/*
 * Holds typed references to six views of a strip layout: three styled text views, an image, a
 * constraint container and a plain view. A subclass resolves the views from the inflated tree and
 * passes them up through the constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentKycStripBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView cta;

  @NonNull
  public final CydenoTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainViewRoot;

  @NonNull
  public final View shadow;

  @NonNull
  public final CydenoTextView title;

  /**
   * Forwards the binding component, root and observed-field count to the data-binding base, then
   * stores each view; callers must pass views in this parameter order.
   */
  public FragmentKycStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView cta, CydenoTextView desc, ImageView icon, ConstraintLayout mainViewRoot,
      View shadow, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.desc = desc;
    this.icon = icon;
    this.mainViewRoot = mainViewRoot;
    this.shadow = shadow;
    this.title = title;
  }
}
