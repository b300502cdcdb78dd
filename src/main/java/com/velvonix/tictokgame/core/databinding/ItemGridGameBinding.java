/*
 * Holds the CardView of one grid game item and a bindable SectionData section that the
 * implementation's setVariable fills. The card is fixed at construction, while section can be
 * replaced later.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.zoPlay.models.ui.SectionData;

public abstract class ItemGridGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView gridCard;

  @Bindable
  public SectionData section;

  public ItemGridGameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView gridCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridCard = gridCard;
  }

}
