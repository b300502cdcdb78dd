/*
 * Holds typed references to four views: two border views, a file name text and a file size text.
 * Each is assigned once in the constructor from a subclass that has already looked them up.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemDownloadTicketAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final View topBorder;

  @NonNull
  public final CydenoTextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final View bottomBorder;

  /**
   * _localFieldCount is passed to ViewDataBinding. Each view argument is stored in its matching
   * field.
   */
  public ItemDownloadTicketAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topBorder, CydenoTextView fileNameText, TextView fileSizeText,
      View bottomBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBorder = topBorder;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.bottomBorder = bottomBorder;
  }
}
