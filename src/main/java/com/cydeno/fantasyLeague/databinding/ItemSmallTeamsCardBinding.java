package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The views of item_small_teams_card under the names SmallTeamCard reads: the card, its groups,
 * the captain and vice-captain blocks, the team texts, the role rows and the tap areas.
 */
public abstract class ItemSmallTeamsCardBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clTeamsCard;
  @NonNull public final Group grpPoint;
  @NonNull public final Group grpTeamCount;
  @NonNull public final Group grpTeamEdit;
  @NonNull public final ItemSmallCaptainBinding firstCaptainBlock;
  @NonNull public final ItemSmallCaptainBinding secondCaptainBlock;
  @NonNull public final ImageView ivBackground;
  @NonNull public final LinearLayout teamRolesLayout;
  @NonNull public final CydenoTextView textNine;
  @NonNull public final CydenoTextView tvJoined;
  @NonNull public final CydenoTextView textTwo;
  @NonNull public final CydenoTextView textThree;
  @NonNull public final CydenoTextView tvTeamAShortName;
  @NonNull public final CydenoTextView textFive;
  @NonNull public final CydenoTextView textOne;
  @NonNull public final CydenoTextView tvTeamBShortName;
  @NonNull public final CydenoTextView textSeven;
  @NonNull public final View vCheckBoxClickAbleArea;
  @NonNull public final View dividerOne;
  @NonNull public final ImageView vCopy;
  @NonNull public final ImageView vEdit;
  @NonNull public final View vJoinBackground;
  @NonNull public final View viewTwo;
  @NonNull public final View vMinusClickAbleArea;
  @NonNull public final View vPlusClickAbleArea;
  @NonNull public final View vSelected;
  @NonNull public final View viewThree;
  @NonNull public final View viewFive;
  @NonNull public final View viewSix;
  @NonNull public final View viewFour;

  protected ItemSmallTeamsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTeamsCard, Group grpPoint, Group grpTeamCount, Group grpTeamEdit,
      ItemSmallCaptainBinding firstCaptainBlock, ItemSmallCaptainBinding secondCaptainBlock,
      ImageView ivBackground, LinearLayout teamRolesLayout, CydenoTextView textNine,
      CydenoTextView tvJoined, CydenoTextView textTwo, CydenoTextView textThree,
      CydenoTextView tvTeamAShortName, CydenoTextView textFive, CydenoTextView textOne,
      CydenoTextView tvTeamBShortName, CydenoTextView textSeven, View vCheckBoxClickAbleArea,
      View dividerOne, ImageView vCopy, ImageView vEdit, View vJoinBackground, View viewTwo,
      View vMinusClickAbleArea, View vPlusClickAbleArea, View vSelected, View viewThree,
      View viewFive, View viewSix, View viewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeamsCard = clTeamsCard;
    this.grpPoint = grpPoint;
    this.grpTeamCount = grpTeamCount;
    this.grpTeamEdit = grpTeamEdit;
    this.firstCaptainBlock = firstCaptainBlock;
    this.secondCaptainBlock = secondCaptainBlock;
    this.ivBackground = ivBackground;
    this.teamRolesLayout = teamRolesLayout;
    this.textNine = textNine;
    this.tvJoined = tvJoined;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.tvTeamAShortName = tvTeamAShortName;
    this.textFive = textFive;
    this.textOne = textOne;
    this.tvTeamBShortName = tvTeamBShortName;
    this.textSeven = textSeven;
    this.vCheckBoxClickAbleArea = vCheckBoxClickAbleArea;
    this.dividerOne = dividerOne;
    this.vCopy = vCopy;
    this.vEdit = vEdit;
    this.vJoinBackground = vJoinBackground;
    this.viewTwo = viewTwo;
    this.vMinusClickAbleArea = vMinusClickAbleArea;
    this.vPlusClickAbleArea = vPlusClickAbleArea;
    this.vSelected = vSelected;
    this.viewThree = viewThree;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewFour = viewFour;
  }

  @NonNull
  public static ItemSmallTeamsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallTeamsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallTeamsCardBinding>inflateInternal(inflater,
        R.layout.item_small_teams_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallTeamsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
