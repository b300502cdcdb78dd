/*
 * Declares the six views of a table card: description, subtitle and amount texts, a divider, an
 * arrow image and the container for table rows. The constructor only stores the views a subclass
 * passes in and forwards the binding component, root and field count to ViewDataBinding. There is
 * no static inflate method here.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTdsTableBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final GradientTextView amountText;

  @NonNull
  public final LinearLayoutCompat tableContainer;

  @NonNull
  public final ImageView arrowIcon;

  public LayoutTdsTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView descriptionText, View dividerLine, CydenoTextView subtitleText, GradientTextView amountText,
      LinearLayoutCompat tableContainer, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.dividerLine = dividerLine;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.tableContainer = tableContainer;
    this.arrowIcon = arrowIcon;
  }
}
