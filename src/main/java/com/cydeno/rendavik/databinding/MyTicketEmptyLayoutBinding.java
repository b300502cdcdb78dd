package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.rendavik.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/** Views of my_ticket_empty_layout. */
public abstract class MyTicketEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView messageText;

  protected MyTicketEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView titleText, CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static MyTicketEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MyTicketEmptyLayoutBinding>inflateInternal(inflater, R.layout.my_ticket_empty_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
