/*
 * Holds the views of the empty My Matches list as public final fields: an image, a button, a
 * message text and the parent ConstraintLayout. The constructor stores them and assigns the
 * message view to two fields.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkMyMatchesEmptyListViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton noListButton;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final CydenoTextView messageText;

  /** The same view as messageText, read under a second name. */
  @NonNull
  public final CydenoTextView descriptionView;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Four views are passed but five fields are set, because messageText fills both messageText and
   * descriptionView. Anything changed through one field is seen through the other.
   */
  public RkMyMatchesEmptyListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyListImage, CydenoButton noListButton,
      CydenoTextView messageText, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListImage = emptyListImage;
    this.noListButton = noListButton;
    this.messageText = messageText;
    this.descriptionView = messageText;
    this.parent = parent;
  }
}
