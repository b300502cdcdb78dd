/*
 * Abstract binding for the activity-area layout. It exposes a flexbox container and three bindable
 * inputs: a maximum item count, an ActivityAreaModel and a transparent-background flag. The
 * setters are abstract so the subclass can mark its state dirty and schedule a rebind. Only data
 * has a getter here.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;

public abstract class LayoutActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout activityContainer;

  /**
   * This Integer may be null, and the subclass unboxes null to 0 before binding.
   */
  @Bindable
  public Integer maxActivityAreaItem;

  @Bindable
  public ActivityAreaModel data;

  @Bindable
  public Boolean isTransparentBackground;

  public LayoutActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout activityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
  }

  public abstract void setMaxActivityAreaItem(@Nullable Integer maxActivityAreaItem);

  public abstract void setData(@Nullable ActivityAreaModel data);

  @Nullable
  public ActivityAreaModel getData() {
    return this.data;
  }

  public abstract void setIsTransparentBackground(@Nullable Boolean isTransparentBackground);
}
