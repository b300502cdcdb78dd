/*
 * Declares the view holder for a horizontal ranking card row. It holds an image, a name label, a
 * gradient number label and a plain View as final, non-null fields. A subclass constructor finds
 * these views in the inflated layout and passes them here, and the base class keeps the root.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemThreeDRankingHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CydenoTextView tvCardName;

  @NonNull
  public final GradientTextView tvCardNumber;

  @NonNull
  public final View vCard;

  public ItemThreeDRankingHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, CydenoTextView tvCardName,
      GradientTextView tvCardNumber, View vCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.vCard = vCard;
  }
}
