/*
 * Declares typed references to the views of the streak mission details layout: one final field per
 * view a caller reaches by name, plus the binding of the included streak item layout. The abstract
 * class keeps no state beyond these references. A subclass finds the views in the inflated
 * hierarchy, casts them and hands them to the constructor, which stores each one once. Callers
 * then reach views through these fields instead of searching by id.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMissionDetailsCydenoStreaksBinding
extends ViewDataBinding {
 @NonNull
 public final CydenoTextView cydenoStreak;

 @NonNull
 public final View bottomStreakHorizontalLine;

 @NonNull
 public final CydenoTextView btnRetry;

 @NonNull
 public final CydenoTextView detailPlayBtn;

 @NonNull
 public final ImageView icCross;

 @NonNull
 public final ProgressBar pbRules;

 @NonNull
 public final RecyclerView rvRules;

 @NonNull
 public final RecyclerView rvStreakCalender;

 @NonNull
 public final Space spacer;

 @NonNull
 public final RecyclerView streakDetail;

 @NonNull
 public final ConstraintLayout streakDetailBottomSheet;

 @NonNull
 public final View streakHorizontalLine;

 @NonNull
 public final CydenoTextView tvDetailsHeader;

 @NonNull
 public final CydenoTextView tvDetailsTitle;

 @NonNull
 public final CydenoTextView tvErrorMessage;

 @NonNull
 public final CydenoTextView tvProgress;

 @NonNull
 public final CydenoTextView tvProgressHeader;

 @NonNull
 public final View vProgressContainer;

 @NonNull
 public final View vRules;

 /**
  * Binding of the included item layout rather than a view; its own fields reach the views inside
  * that include.
  */
 @NonNull
 public final ItemCydenoStreakMissionBinding vStreakDetails;

 /**
  * Arguments are matched to fields by position only, so passing two views of the same type in
  * swapped order compiles but wires the wrong widgets. The first view argument, CydenoStreak, is
  * stored into cydenoStreak despite the different capitalization.
  */
 public FragmentMissionDetailsCydenoStreaksBinding(Object _bindingComponent,
     View _root, int _localFieldCount, CydenoTextView CydenoStreak, View bottomStreakHorizontalLine,
     CydenoTextView btnRetry, CydenoTextView detailPlayBtn, ImageView icCross, ProgressBar pbRules,
     RecyclerView rvRules, RecyclerView rvStreakCalender, Space spacer, RecyclerView streakDetail,
     ConstraintLayout streakDetailBottomSheet, View streakHorizontalLine,
     CydenoTextView tvDetailsHeader, CydenoTextView tvDetailsTitle, CydenoTextView tvErrorMessage,
     CydenoTextView tvProgress, CydenoTextView tvProgressHeader, View vProgressContainer, View vRules,
     ItemCydenoStreakMissionBinding vStreakDetails) {
     // _localFieldCount sizes the base class's table of observed local fields, such as included
     // bindings.
     super(_bindingComponent, _root, _localFieldCount);
     this.cydenoStreak = CydenoStreak;
     this.bottomStreakHorizontalLine = bottomStreakHorizontalLine;
     this.btnRetry = btnRetry;
     this.detailPlayBtn = detailPlayBtn;
     this.icCross = icCross;
     this.pbRules = pbRules;
     this.rvRules = rvRules;
     this.rvStreakCalender = rvStreakCalender;
     this.spacer = spacer;
     this.streakDetail = streakDetail;
     this.streakDetailBottomSheet = streakDetailBottomSheet;
     this.streakHorizontalLine = streakHorizontalLine;
     this.tvDetailsHeader = tvDetailsHeader;
     this.tvDetailsTitle = tvDetailsTitle;
     this.tvErrorMessage = tvErrorMessage;
     this.tvProgress = tvProgress;
     this.tvProgressHeader = tvProgressHeader;
     this.vProgressContainer = vProgressContainer;
     this.vRules = vRules;
     this.vStreakDetails = vStreakDetails;
 }
}
