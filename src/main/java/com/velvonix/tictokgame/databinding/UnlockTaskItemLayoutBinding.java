/*
 * Holds typed references to the eleven views of a task item: root and text containers, title and
 * description texts, an icon, a button, an "or" label with left and right separator Views, a
 * separator Group and a background View. Besides storing the views, it offers static inflate
 * methods that build the binding from the unlock_task_item_layout resource through
 * inflateInternal.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class UnlockTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final CydenoButton wbBtn;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CydenoTextView descText;

  @NonNull
  public final CydenoTextView orText;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final Group grpSeparator;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Parameters are assigned to fields with different names and in a different order, such as vBg
   * to background and clRoot to rootLayout; callers pass views by position in this parameter
   * order.
   */
  public UnlockTaskItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clText, Group grpSeparator,
      AppCompatImageView ivIcon, CydenoTextView tvDesc, CydenoTextView tvOr, CydenoTextView tvTitle,
      View vBg, View vSeparatorLeft, View vSeparatorRight, CydenoButton wbBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = vBg;
    this.wbBtn = wbBtn;
    this.ivIcon = ivIcon;
    this.descText = tvDesc;
    this.orText = tvOr;
    this.separatorLeft = vSeparatorLeft;
    this.grpSeparator = grpSeparator;
    this.separatorRight = vSeparatorRight;
    this.rootLayout = clRoot;
    this.titleText = tvTitle;
    this.textLayout = clText;
  }

  @NonNull
  public static UnlockTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlockTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return inflateInternal(inflater, R.layout.unlock_task_item_layout, root, attachToRoot, component);
  }
}
