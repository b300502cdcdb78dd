/*
 * Holds the eleven views of a status and details screen as public final fields, assigned once from
 * the constructor's arguments. Among them are a back button, two images, a divider, a
 * LinearLayout, a FrameLayout and five text views.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton back;

  @NonNull
  public final FrameLayout infoDetailsGenericForm;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView docTypeImg;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView statusSubtitle;

  @NonNull
  public final CydenoTextView footer;

  @NonNull
  public final CydenoTextView statusTitle;

  @NonNull
  public final CydenoTextView statusInfo;

  @NonNull
  public final CydenoTextView title;

  /**
   * Views are taken by position in this parameter order, which differs from the field order; five
   * CydenoTextView parameters in a row can be swapped without any compile error, so callers must
   * keep exactly this order.
   */
  public FragmentInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton back, View divider, LinearLayout contentLayout, ImageView docTypeImg,
      CydenoTextView title, ImageView help, FrameLayout infoDetailsGenericForm,
      CydenoTextView statusTitle, CydenoTextView statusSubtitle, CydenoTextView statusInfo,
      CydenoTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.docTypeImg = docTypeImg;
    this.title = title;
    this.help = help;
    this.infoDetailsGenericForm = infoDetailsGenericForm;
    this.statusTitle = statusTitle;
    this.statusSubtitle = statusSubtitle;
    this.statusInfo = statusInfo;
    this.footer = footer;
  }
}
