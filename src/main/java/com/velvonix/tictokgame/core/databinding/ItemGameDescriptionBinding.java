/*
 * Declares the binding for a game-description item made of a ConstraintLayout card and a text
 * view. The constructor's tvViews and vCard parameters are stored as views and card, and the
 * binding has no variables.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemGameDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView views;

  @NonNull
  public final ConstraintLayout card;

  public ItemGameDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvViews, ConstraintLayout vCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.views = tvViews;
    // Both references are final and stay tied to the views given at construction.
    this.card = vCard;
  }
}
