/*
 * Declares the typed view fields for the prizes card layout and the static inflate entry points
 * that build it. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the binding created for it.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FantasyPrizesCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final ImageView winningsImage;

  /**
   * Parameters arrive in this fixed order and are stored as they are; because the fields are final
   * and never reassigned, a subclass must pass the views that match each one.
   */
  public FantasyPrizesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, ConstraintLayout rootLayout, CydenoTextView titleText,
      ImageView trailingImage, GradientTextView gradientText, ImageView winningsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.trailingImage = trailingImage;
    this.gradientText = gradientText;
    this.winningsImage = winningsImage;
  }

  @NonNull
  public static FantasyPrizesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null, and
    // forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static FantasyPrizesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fantasy_prizes_card. With a null parent, attachToRoot has no effect and the layout params of
    // the XML root are not applied.
    return ViewDataBinding.<FantasyPrizesCardBinding>inflateInternal(inflater, R.layout.fantasy_prizes_card, root, attachToRoot, component);
  }
}
