/*
 * Abstract holder for a see-all row: an arrow image, a clickable ConstraintLayout and a text view,
 * plus the bindable item that drives them. Subclasses supply the views through the constructor and
 * implement setItem to store the item and schedule a rebind.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemMelvonorSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final ConstraintLayout seeAllClickableView;

  @NonNull
  public final CydenoTextView seeAllText;

  @Bindable
  public MelvoNorMergedDataModel mItem;

  /**
   * Parameters follow the layout ids (ivArrow, seeAllClickableView, tvSeeAll); the fields take the names
   * the code reads.
   */
  public ItemMelvonorSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ConstraintLayout seeAllClickableView,
      CydenoTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllArrow = ivArrow;
    this.seeAllClickableView = seeAllClickableView;
    this.seeAllText = tvSeeAll;
  }

  public abstract void setItem(@Nullable MelvoNorMergedDataModel item);
}
