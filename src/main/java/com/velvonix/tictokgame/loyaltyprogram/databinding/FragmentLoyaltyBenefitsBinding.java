/*
 * Abstract binding for the loyalty benefits screen that holds six views as public final fields,
 * filled by the concrete subclass's constructor. It declares no inflate methods of its own.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.velvonix.tictokgame.view.ProminentDoubleRecyclerView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentLoyaltyBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoButton btCompare;

  @NonNull
  public final ProminentDoubleRecyclerView prominentDoubleRV;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final View topBgView;

  @NonNull
  public final VideoNudgeIconView videoNudgeIcon;

  /**
   * Views are positional. topBgView here is a different view from the subclass's topBgView2, and
   * only topBgView2 receives the remote background.
   */
  public FragmentLoyaltyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, CydenoButton btCompare, ProminentDoubleRecyclerView prominentDoubleRV,
      CydenoTextView title, View topBgView, VideoNudgeIconView videoNudgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btCompare = btCompare;
    this.prominentDoubleRV = prominentDoubleRV;
    this.title = title;
    this.topBgView = topBgView;
    this.videoNudgeIcon = videoNudgeIcon;
  }

}
