package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.data.model.TicketDetails;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * View references for one user ticket row, plus the two values the layout binds against.
 */
public abstract class ItemUserTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView idText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView actionText;

  /**
   * Ticket shown by the row. It stays null until a value is assigned.
   */
  @Bindable
  public TicketDetails mTicket;

  /**
   * Expanded state of the row. It stays false until set.
   */
  @Bindable
  public boolean mExpanded;

  /**
   * Views are passed by position. This parameter order, not the field order, must match what the
   * concrete subclass supplies.
   */
  public ItemUserTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Group detailsGroup, Group statusGroup, ImageView ticketIcon,
      ImageView expandIcon, ImageView statusIcon, CydenoTextView titleText, CydenoTextView dateText,
      CydenoTextView amountText, CydenoTextView idText, CydenoTextView statusText,
      CydenoTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailsGroup = detailsGroup;
    this.statusGroup = statusGroup;
    this.ticketIcon = ticketIcon;
    this.expandIcon = expandIcon;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.idText = idText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemUserTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.A0, root, attachToRoot, component);
  }
}
