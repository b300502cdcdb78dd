/*
 * Abstract holder for an active-user panel: a LinearLayout player list and two value text views.
 * The constructor takes them as llActivePlayerList, tvFirstBoxValue and tvSecondBoxValue and keeps
 * them in the shorter fields playerList, firstBoxValue and secondBoxValue.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout playerList;

  @NonNull
  public final CydenoTextView firstBoxValue;

  @NonNull
  public final CydenoTextView secondBoxValue;

  public LayoutActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llActivePlayerList, CydenoTextView tvFirstBoxValue, CydenoTextView tvSecondBoxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerList = llActivePlayerList;
    this.firstBoxValue = tvFirstBoxValue;
    this.secondBoxValue = tvSecondBoxValue;
  }
}
