/*
 * Holds five final view references: an icon, a root ConstraintLayout, a StrokeTextView and two
 * CydenoTextViews. The constructor takes titleText first and icon last, the reverse of the field
 * order, so subclasses must pass arguments in parameter order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AddCashExtraBenefitFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView titleText;

  public AddCashExtraBenefitFooterItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CydenoTextView titleText,
      final StrokeTextView strokeText, final CydenoTextView subtitleText,
      final ConstraintLayout rootLayout, final AppCompatImageView icon) {
    // Base setup runs first; the view fields are assigned once afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.strokeText = strokeText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
