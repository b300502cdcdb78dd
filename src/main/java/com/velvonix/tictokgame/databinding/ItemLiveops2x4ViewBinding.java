/*
 * Holds typed, final references to the views of the item_liveops_2x4_view layout. Callers obtain
 * an instance through the static inflate methods, which inflate the layout through the data
 * binding runtime. The concrete subclass locates each view and passes it into the constructor,
 * which stores it in its field for the life of the binding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemLiveops2x4ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final StrokeStrikeTextVIew deposit1Plus;

  @NonNull
  public final StrokeStrikeTextVIew deposit2Plus;

  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView depositImage1;

  @NonNull
  public final ImageView depositImage2;

  @NonNull
  public final ImageView depositImage3;

  @NonNull
  public final StrokeStrikeTextVIew depositValue1;

  @NonNull
  public final StrokeStrikeTextVIew depositValue2;

  @NonNull
  public final StrokeStrikeTextVIew depositValue3;

  /**
   * Set from the constructor parameter named parent.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerText;

  /**
   * The subclass passes views by position in this order. Neighbouring parameters often share a
   * type, such as the StrokeStrikeTextVIew and ImageView ones, so swapping two of them would
   * compile and silently bind the wrong views.
   */
  public ItemLiveops2x4ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, View bgTimer, StrokeStrikeTextVIew deposit1Plus,
      StrokeStrikeTextVIew deposit2Plus, Group depositGroup, ImageView depositImage1,
      ImageView depositImage2, ImageView depositImage3, StrokeStrikeTextVIew depositValue1,
      StrokeStrikeTextVIew depositValue2, StrokeStrikeTextVIew depositValue3,
      ConstraintLayout parent, ImageView timerIcon, CydenoTextView timerText) {
    // The base class receives the component, the root and the observed-field count before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgTimer = bgTimer;
    this.deposit1Plus = deposit1Plus;
    this.deposit2Plus = deposit2Plus;
    this.depositGroup = depositGroup;
    this.depositImage1 = depositImage1;
    this.depositImage2 = depositImage2;
    this.depositImage3 = depositImage3;
    this.depositValue1 = depositValue1;
    this.depositValue2 = depositValue2;
    this.depositValue3 = depositValue3;
    this.parentLayout = parent;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
  }

  @NonNull
  public static ItemLiveops2x4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. The returned binding's root is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveops2x4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that the runtime creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_liveops_2x4_view, root, attachToRoot, component);
  }
}
