/*
 * Holds the views of a bid layout: the root constraint layout, a card behind the bids text, two
 * text views and a background view. Each is assigned once in the constructor, and the class has no
 * binding logic.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CallBreakTutBidLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Despite its prefix, this field is typed as a CardView, not an ImageView.
   */
  @NonNull
  public final CardView ivBgBidsText;

  @NonNull
  public final CydenoTextView tvBidsText;

  @NonNull
  public final CydenoTextView tvYourBid;

  @NonNull
  public final View vBgBids;

  /**
   * Unlike the other layouts, the root is passed in here and stored as the clRoot field of this
   * class.
   */
  public CallBreakTutBidLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CardView ivBgBidsText, CydenoTextView tvBidsText,
      CydenoTextView tvYourBid, View vBgBids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBgBidsText = ivBgBidsText;
    this.tvBidsText = tvBidsText;
    this.tvYourBid = tvYourBid;
    this.vBgBids = vBgBids;
  }
}
