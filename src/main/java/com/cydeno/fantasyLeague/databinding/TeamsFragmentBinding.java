/*
 * Declares the typed view references of a layout with a teams RecyclerView, an included empty-list
 * layout and a stub; a subclass constructor fills them. The constructor forwards the component,
 * root and local field count to ViewDataBinding, then stores each argument in its matching final
 * field. The argument order must therefore match the subclass call exactly. Swapping two
 * CydenoTextView or two View arguments would still compile but would bind the wrong views.
 */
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
 * Holds the view references, assigned once in the constructor. incEmptyList is the binding of an
 * included layout, not a view. vZoPassStrip wraps a ViewStub whose binding exists only after the stub
 * is inflated.
 */
public abstract class TeamsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group grpTeamsHeader;

  @NonNull
  public final MyMatchesEmptyListViewBinding incEmptyList;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final CydenoTextView tvAlertInfo;

  @NonNull
  public final CydenoTextView tvCreateTeam;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final CydenoTextView tertiaryText;

  @NonNull
  public final CydenoTextView vCheckBox;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final BackButton vBackArrow;

  @NonNull
  public final View vCheckBoxClickAbleArea;

  @NonNull
  public final View middleSeparator;

  @NonNull
  public final View vBottomShadowTeams;

  @NonNull
  public final View sideSeparator;

  @NonNull
  public final ViewStubProxy vZoPassStrip;

  @NonNull
  public final CydenoButton wbJoinContest;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; the subclass passes 1 so
   * that incEmptyList can take slot 0.
   */
  public TeamsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group grpTeamsHeader, MyMatchesEmptyListViewBinding incEmptyList,
      RecyclerView rvTeams, CydenoTextView tvAlertInfo, CydenoTextView tvCreateTeam,
      CydenoTextView secondaryText, CydenoTextView tertiaryText, CydenoTextView vCheckBox,
      CydenoTextView footerText, View divider, BackButton vBackArrow, View vCheckBoxClickAbleArea,
      View middleSeparator, View vBottomShadowTeams, View sideSeparator, ViewStubProxy vZoPassStrip,
      CydenoButton wbJoinContest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.grpTeamsHeader = grpTeamsHeader;
    this.incEmptyList = incEmptyList;
    this.rvTeams = rvTeams;
    this.tvAlertInfo = tvAlertInfo;
    this.tvCreateTeam = tvCreateTeam;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.vCheckBox = vCheckBox;
    this.footerText = footerText;
    this.divider = divider;
    this.vBackArrow = vBackArrow;
    this.vCheckBoxClickAbleArea = vCheckBoxClickAbleArea;
    this.middleSeparator = middleSeparator;
    this.vBottomShadowTeams = vBottomShadowTeams;
    this.sideSeparator = sideSeparator;
    this.vZoPassStrip = vZoPassStrip;
    this.wbJoinContest = wbJoinContest;
  }
}
