/*
 * Holds references to the views of a bottom-offers item layout and the CouponDetails item shown in
 * it. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and stores each view as given. It reads no data; a subclass writes mItem and
 * pushes its title, description and icon into these views.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.data.model.CouponDetails;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemHomeBottomOffersBinding extends ViewDataBinding {
  @NonNull
  public final View blackBg;

  @NonNull
  public final ImageView bottomOffersClose;

  @NonNull
  public final ImageView bottomOffersImage;

  @NonNull
  public final ConstraintLayout bottomOffersParent;

  @NonNull
  public final CydenoTextView bottomOffersSubtitle;

  @NonNull
  public final CydenoTextView bottomOffersTitle;

  @Bindable
  public CouponDetails mItem;

  public ItemHomeBottomOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackBg, ImageView bottomOffersClose, ImageView bottomOffersImage,
      ConstraintLayout bottomOffersParent, CydenoTextView bottomOffersSubtitle,
      CydenoTextView bottomOffersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBg = blackBg;
    this.bottomOffersClose = bottomOffersClose;
    this.bottomOffersImage = bottomOffersImage;
    this.bottomOffersParent = bottomOffersParent;
    this.bottomOffersSubtitle = bottomOffersSubtitle;
    this.bottomOffersTitle = bottomOffersTitle;
  }
}
