/*
 * Abstract binding for one SSO item layout, holding references to the item's views for callers.
 * The static inflate methods create an instance from R.layout.F through the data binding library,
 * so callers get the concrete subclass without naming it.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSsoItemBinding extends ViewDataBinding {

  @NonNull
  public final CydenoButton linkButton;

  @NonNull
  public final CydenoTextView linkButtonText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CydenoTextView ssoDescription;

  @NonNull
  public final ImageView ssoImage;

  @NonNull
  public final ProgressBar ssoLinkLoading;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final ConstraintLayoutWithDisableSupport contentLayout;

  /**
   * Receives views already cast by the subclass. The argument order here, not the slot numbers,
   * decides which view lands in which field.
   */
  public LayoutSsoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton linkButton, CydenoTextView linkButtonText, Barrier barrier, CydenoTextView ssoDescription,
      ImageView ssoImage, ProgressBar ssoLinkLoading, CydenoTextView statusText,
      ConstraintLayoutWithDisableSupport contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkButton = linkButton;
    this.linkButtonText = linkButtonText;
    this.barrier = barrier;
    this.ssoDescription = ssoDescription;
    this.ssoImage = ssoImage;
    this.ssoLinkLoading = ssoLinkLoading;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
  }

  /**
   * Inflates with the library's default binding component. root may be null, in which case the
   * view is returned without being attached.
   */
  @NonNull
  public static LayoutSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout into root according to attachToRoot and
    // binds it with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.F, root, attachToRoot, component);
  }
}
