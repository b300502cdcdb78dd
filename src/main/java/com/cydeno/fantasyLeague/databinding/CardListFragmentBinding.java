package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Screen with a back button, a list, a title and an included empty-list layout. listEmptyView
 * is a child binding, not a view.
 */
public abstract class CardListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final RecyclerView cardsListView;

  @NonNull
  public final MyMatchesEmptyListViewBinding listEmptyView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View bottomView;

  /**
   * topView and bottomView are both plain View, from slots 6 and 3. Keep this order in step
   * with the Impl casts, or they swap without error.
   */
  public CardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, RecyclerView cardsListView,
      MyMatchesEmptyListViewBinding listEmptyView, CydenoTextView titleText, View topView,
      Group contentGroup, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardsListView = cardsListView;
    this.listEmptyView = listEmptyView;
    this.titleText = titleText;
    this.topView = topView;
    this.contentGroup = contentGroup;
    this.bottomView = bottomView;
  }
}
