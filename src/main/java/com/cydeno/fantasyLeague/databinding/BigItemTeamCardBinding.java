/*
 * Abstract holder for one view, teamCard, which BigItemTeamCardBindingImpl takes from slot 0, the
 * root of the layout.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyleague.common.BigTeamCard;

public abstract class BigItemTeamCardBinding extends ViewDataBinding {
  @NonNull
  public final BigTeamCard teamCard;

  public BigItemTeamCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigTeamCard teamCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamCard = teamCard;
  }
}
