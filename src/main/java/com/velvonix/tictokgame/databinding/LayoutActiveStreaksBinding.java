/*
 * Abstract holder for an active streaks section: a button image, a title text view and a nested
 * binding for an included streaks item. The constructor takes the views as streaksAllButton and
 * streaksTitle and stores them as allButton and title, and it exposes the included layout through
 * its own binding object.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutActiveStreaksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allButton;

  @NonNull
  public final ItemLayoutNewProfileStreaksBinding streaksItem;

  @NonNull
  public final CydenoTextView title;

  public LayoutActiveStreaksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView streaksAllButton, ItemLayoutNewProfileStreaksBinding streaksItem,
      CydenoTextView streaksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = streaksAllButton;
    this.streaksItem = streaksItem;
    this.title = streaksTitle;
  }
}
