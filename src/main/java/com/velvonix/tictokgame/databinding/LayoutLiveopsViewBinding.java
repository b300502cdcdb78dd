/*
 * Holds final references to the views of a layout made of a themed background image, a grid of
 * item views, a progress bar and two panels with icon, text and count badge. The static inflate
 * methods inflate R.layout.layout_liveops_view and cast the result to this type. The
 * three-argument form supplies the default component. The concrete LayoutLiveopsViewBindingImpl
 * fills each field once from fixed slots.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class LayoutLiveopsViewBinding extends ViewDataBinding {
  /**
   * A separate view from badgeNotificationCount: the Impl reads this one from slot 7 and the other
   * from slot 13.
   */
  @NonNull
  public final CydenoTextView badgeNNotificationCount;

  @NonNull
  public final CydenoTextView badgeNotificationCount;

  @NonNull
  public final View bgNotificationView;

  @NonNull
  public final View bgOfferView;

  @NonNull
  public final ImageView bgThemeImage;

  /**
   * The androidx GridLayout class, not android.widget.GridLayout, so a cast of this field to the
   * platform class fails.
   */
  @NonNull
  public final GridLayout itemViewsLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CydenoTextView notificationText;

  /**
   * A ConstraintLayout Group; a visibility change made on it applies to each view it references.
   */
  @NonNull
  public final Group notificationsIconGroup;

  @NonNull
  public final ConstraintLayout offerFullView;

  @NonNull
  public final ImageView offersIcon;

  @NonNull
  public final CydenoTextView offersText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressBg;

  /**
   * Views are stored in parameter order, which differs from slot order: bgThemeImage is slot 1 but
   * the fifth argument.
   */
  public LayoutLiveopsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView badgeNNotificationCount, CydenoTextView badgeNotificationCount, View bgNotificationView,
      View bgOfferView, ImageView bgThemeImage, GridLayout itemViewsLayout,
      ImageView notificationIcon, CydenoTextView notificationText, Group notificationsIconGroup,
      ConstraintLayout offerFullView, ImageView offersIcon, CydenoTextView offersText,
      ProgressBar progress, View progressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNNotificationCount = badgeNNotificationCount;
    this.badgeNotificationCount = badgeNotificationCount;
    this.bgNotificationView = bgNotificationView;
    this.bgOfferView = bgOfferView;
    this.bgThemeImage = bgThemeImage;
    this.itemViewsLayout = itemViewsLayout;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.notificationsIconGroup = notificationsIconGroup;
    this.offerFullView = offerFullView;
    this.offersIcon = offersIcon;
    this.offersText = offersText;
    this.progress = progress;
    this.progressBg = progressBg;
  }

  /**
   * Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static LayoutLiveopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload reaches it with the default component. When root is
   * null and attachToRoot is false, the inflated tree is returned detached.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a LayoutLiveopsViewBinding.
    return (LayoutLiveopsViewBinding) ViewDataBinding.inflateInternal(inflater, com.zoplay.entertainment.R.layout.layout_liveops_view, root, attachToRoot, component);
  }
}
