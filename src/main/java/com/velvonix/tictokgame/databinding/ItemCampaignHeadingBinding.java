/*
 * Abstract binding base holding a root constraint layout and one heading text view, which the
 * constructor stores after ViewDataBinding setup.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCampaignHeadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final CydenoTextView tvHeading;

  public ItemCampaignHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parentContainer, CydenoTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContainer = parentContainer;
    this.tvHeading = tvHeading;
  }
}
