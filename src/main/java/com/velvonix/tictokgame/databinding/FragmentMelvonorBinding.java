/*
 * Holds the view references and the bindable activity area model for a screen with a search field,
 * a notification badge, a category panel, a list with a loading bar, and an included activity area
 * layout. A subclass maps the layout and passes each view to the constructor, which stores them in
 * final fields. The model is exposed through a getter and an abstract setter. Because the subclass
 * setter is where dirty flags, change notification and rebinding happen, callers should go through
 * it rather than write the public field directly.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMelvonorBinding extends ViewDataBinding {

  @NonNull
  public final LayoutActivityAreaBinding activityCenterLayout;

  @NonNull
  public final ConstraintLayout baaziClParent;

  @NonNull
  public final ConstraintLayout baaziTopLayout;

  @NonNull
  public final View baaziTopViewBg;

  @NonNull
  public final CydenoTextView badgeNotificationCount;

  @NonNull
  public final View badgeNotificationCountBg;

  @NonNull
  public final FrameLayout bootDialogLayout;

  /**
   * A Group sets the visibility of all its referenced views together.
   */
  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final VideoNudgeIconView exoBaaziVideoNudge;

  @NonNull
  public final BackButton ivCloseCategory;

  @NonNull
  public final View notificationBg;

  @NonNull
  public final Group notificationGroup;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Barrier takes the outermost edge of the views it references, so views constrained to it move
   * when those views resize.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final CydenoTextView tvCategoryTitle;

  @NonNull
  public final CydenoTextView tvNoItem;

  @Bindable
  public ActivityAreaModel activityAreaModel;

  /**
   * Parameters are stored in the given order; since several share a type, a swapped argument
   * compiles but binds the wrong view.
   */
  public FragmentMelvonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityAreaBinding activityCenterLayout, ConstraintLayout baaziClParent,
      ConstraintLayout baaziTopLayout, View baaziTopViewBg,
      CydenoTextView badgeNotificationCount, View badgeNotificationCountBg,
      FrameLayout bootDialogLayout, Group categoryGroup, EditText etSearch,
      VideoNudgeIconView exoBaaziVideoNudge, BackButton ivCloseCategory, View notificationBg,
      Group notificationGroup, ImageView notificationIcon, ProgressBar pbLoading,
      RecyclerView recyclerView, Barrier topBarrier, CydenoTextView tvCategoryTitle,
      CydenoTextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCenterLayout = activityCenterLayout;
    this.baaziClParent = baaziClParent;
    this.baaziTopLayout = baaziTopLayout;
    this.baaziTopViewBg = baaziTopViewBg;
    this.badgeNotificationCount = badgeNotificationCount;
    this.badgeNotificationCountBg = badgeNotificationCountBg;
    this.bootDialogLayout = bootDialogLayout;
    this.categoryGroup = categoryGroup;
    this.etSearch = etSearch;
    this.exoBaaziVideoNudge = exoBaaziVideoNudge;
    this.ivCloseCategory = ivCloseCategory;
    this.notificationBg = notificationBg;
    this.notificationGroup = notificationGroup;
    this.notificationIcon = notificationIcon;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.topBarrier = topBarrier;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNoItem = tvNoItem;
  }

  /**
   * Returns the current field value, which is null until one is set.
   */
  @Nullable
  public ActivityAreaModel getActivityAreaModel() {
    return activityAreaModel;
  }

  /**
   * In FragmentMelvonorBindingImpl this stores the model, marks it dirty, notifies observers and
   * schedules a rebind.
   */
  public abstract void setActivityAreaModel(@Nullable ActivityAreaModel activityAreaModel);
}
