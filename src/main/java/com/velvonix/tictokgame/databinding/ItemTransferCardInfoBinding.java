/*
 * Gives typed access to a transfer card row: its root container, a card count text and a card name
 * text. The fields are set once by the constructor, and, being abstract, the class is built only
 * through a subclass such as the one that follows.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTransferCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final CydenoTextView cardCountText;

  @NonNull
  public final CydenoTextView cardNameText;

  /**
   * The count text is passed before the name text; the subclass supplies them from slots 2 and 1.
   */
  public ItemTransferCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parentContainer, CydenoTextView tvCardCount, CydenoTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContainer = parentContainer;
    this.cardCountText = tvCardCount;
    this.cardNameText = tvCardName;
  }
}
