/*
 * Gives typed access to a spinner task card: an action button, an image, the card container, a
 * title, a subtitle and a nested binding for an included separator layout. The static inflate
 * methods create an instance from item_spinner_task. Because the nested binding has its own
 * pending state, the subclass combines it with its own flags when checking and running bindings.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemSpinnerTaskBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton actionBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView mainCardContainer;

  /**
   * Nested binding for the included layout. The subclass registers it as a child, invalidates it
   * with the parent and runs its bindings during the parent's pass.
   */
  @NonNull
  public final ItemOrSeparaterBinding orView;

  @NonNull
  public final CydenoTextView subTitle;

  @NonNull
  public final CydenoTextView title;

  public ItemSpinnerTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btn, ImageView image, CardView mainCardContainer, ItemOrSeparaterBinding viewOr,
      CydenoTextView subTitle, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = btn;
    this.image = image;
    this.mainCardContainer = mainCardContainer;
    this.orView = viewOr;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemSpinnerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; callers pass only the inflater, an optional
    // parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with a null root the view is returned without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_task, root, attachToRoot, component);
  }
}
