/*
 * Holds typed references to eight views: two dividers, three images and three text views. The two
 * inflate methods create the binding: the three-argument form supplies the default component to
 * the deprecated four-argument form, which calls ViewDataBinding.inflateInternal on the layout
 * resource.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class ItemDisputeRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CydenoTextView nameText;

  /**
   * Found by id, and never touched in executeBindings, so it shows only what the layout gives it.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView msgOpen;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoTextView messageText;

  /**
   * Each view argument is stored in the field of the same name. Any later styling is done by the
   * subclass.
   */
  public ItemDisputeRecentChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, View bottomDivider, ImageView avatarImage,
      CydenoTextView nameText, ImageView image, ImageView msgOpen,
      CydenoTextView timeText, CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.image = image;
    this.msgOpen = msgOpen;
    this.timeText = timeText;
    this.messageText = messageText;
  }

  @NonNull
  public static ItemDisputeRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisputeRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.k and returns its binding typed as this class.
    return ViewDataBinding.<ItemDisputeRecentChatBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
  }
}
