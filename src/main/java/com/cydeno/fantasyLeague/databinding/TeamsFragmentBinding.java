package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the view references, assigned once in the constructor. emptyListView is the binding of an
 * included layout, not a view. stubProxy wraps a ViewStub whose binding exists only after the stub
 * is inflated.
 */
public abstract class TeamsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MyMatchesEmptyListViewBinding emptyListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final CydenoTextView tertiaryText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View middleSeparator;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View sideSeparator;

  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final CydenoButton actionButton;

  /**
   * The arguments are positional and must follow the order of the subclass's super call. Two views
   * of the same type swapped there still compile but reference the wrong views.
   */
  public TeamsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group contentGroup, MyMatchesEmptyListViewBinding emptyListView,
      RecyclerView recyclerView, CydenoTextView headerText, CydenoTextView primaryText,
      CydenoTextView secondaryText, CydenoTextView tertiaryText, CydenoTextView statusText,
      CydenoTextView footerText, View divider, BackButton backButton, View topSeparator,
      View middleSeparator, View bottomSeparator, View sideSeparator, ViewStubProxy stubProxy,
      CydenoButton actionButton) {
    // _localFieldCount sizes the observer slots. The subclass passes 1 so it can watch the
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentGroup = contentGroup;
    this.emptyListView = emptyListView;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.divider = divider;
    this.backButton = backButton;
    this.topSeparator = topSeparator;
    this.middleSeparator = middleSeparator;
    this.bottomSeparator = bottomSeparator;
    this.sideSeparator = sideSeparator;
    this.stubProxy = stubProxy;
    this.actionButton = actionButton;
  }
}
