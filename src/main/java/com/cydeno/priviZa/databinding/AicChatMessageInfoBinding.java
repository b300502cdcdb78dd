/*
 * Abstract handle for layout R.layout.l, exposing an anchor view, an image, title and body text
 * views, and the container that holds them. The constructor only stores the views passed to it,
 * and the Impl decides which slot fills which argument. The three-argument inflate forwards with
 * the default binding component to the four-argument form, which has
 * ViewDataBinding.inflateInternal build the binding.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public abstract class AicChatMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Stores each view as given, without null checks; the layout root is held by the superclass, not
   * by a field here.
   */
  public AicChatMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, ImageView infoImg, TextView titleText, TextView bodyText,
      LinearLayout infoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.infoImg = infoImg;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.infoContainer = infoContainer;
  }

  @NonNull
  public static AicChatMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AicChatMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }
}
