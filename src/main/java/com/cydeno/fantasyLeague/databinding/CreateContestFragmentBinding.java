/*
 * Holds typed references to every view of the create-contest form and an included join-button
 * binding. These cover the header, name and description inputs, team names and logos, date and
 * time rows, entry fee, prize list, winners drop-down, and grouped warning and footer sections.
 * The first thirteen fields are not constructor parameters. The constructor points each of them at
 * a view that another field also holds, so two names reach the same view. All references are
 * supplied through the constructor and stored in final fields.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CreateContestFragmentBinding extends ViewDataBinding {
  /**
   * Same EditText as nameInput.
   */
  @NonNull
  public final EditText contestTeamName;
  /**
   * Same EditText as descriptionInput.
   */
  @NonNull
  public final EditText editText;
  /**
   * Same view as teamAName.
   */
  @NonNull
  public final CydenoTextView teamName;
  /**
   * Same view as prizeDistributionButton.
   */
  @NonNull
  public final CydenoTextView prizeDistributionValue;
  /**
   * Same view as entryFeeText.
   */
  @NonNull
  public final CydenoTextView entryFee;
  /**
   * Typed as TextView but holds the entryAmountEditText EditText, so text set here appears in the
   * entry amount field.
   */
  @NonNull
  public final TextView entryFeeValue;
  /**
   * Same view as winnersDropDown.
   */
  @NonNull
  public final CydenoTextView winner;
  /**
   * Same view as firstPrizeText.
   */
  @NonNull
  public final CydenoTextView contestTeamFee;
  /**
   * Same view as durationText.
   */
  @NonNull
  public final CydenoTextView contestType;
  /**
   * Same view as footerNote, a text view rather than a switch; the switch widget is
   * toggleMultipleEntries.
   */
  @NonNull
  public final CydenoTextView freeContestSwitch;
  /**
   * Typed as TextView but holds spotsEditText.
   */
  @NonNull
  public final TextView freeContestText;
  /**
   * Same view as editTextButton.
   */
  @NonNull
  public final CydenoTextView titleText;
  /**
   * Same view as teamBName.
   */
  @NonNull
  public final CydenoTextView viewAllPrizePools;

  @NonNull
  public final ImageView backButtonIC;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView stadiumBackground;

  @NonNull
  public final EditText spotsEditText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View nameUnderline;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final CydenoTextView teamAName;

  @NonNull
  public final View optionsDivider;

  @NonNull
  public final View dateRow;

  @NonNull
  public final View timeRow;

  /**
   * Child binding rather than a view; the join button itself lives inside it.
   */
  @NonNull
  public final ContestDetailsJoinButtonBinding joinButton;

  @NonNull
  public final View joinDivider;

  @NonNull
  public final CydenoTextView firstPrizeText;

  @NonNull
  public final View prizeDivider;

  @NonNull
  public final EditText entryAmountEditText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final View entryDivider;

  @NonNull
  public final CydenoTextView winnersDropDown;

  /**
   * A ConstraintLayout Group applies its visibility to all of its member views, so hiding the
   * group hides them together.
   */
  @NonNull
  public final Group prizeStrategyGroup;

  @NonNull
  public final View winnersDivider;

  /**
   * Same Group behaviour: its visibility carries over to each member view.
   */
  @NonNull
  public final Group warningGroup;

  @NonNull
  public final ProgressBar prizesStratLoading;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final CydenoTextView editTextButton;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final CydenoTextView teamBName;

  @NonNull
  public final CydenoTextView durationText;

  @NonNull
  public final SwitchCompat toggleMultipleEntries;

  @NonNull
  public final View privateDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Group of footer views, shown or hidden together.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final View footerSpacer;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView footerNote;

  @NonNull
  public final CydenoTextView prizeDistributionButton;

  /**
   * Each view arrives exactly once; the alias fields are taken from these same parameters and
   * cannot point anywhere else.
   */
  public CreateContestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonIC, CydenoTextView headerText, View headerDivider, ImageView stadiumBackground,
      EditText spotsEditText, EditText nameInput, View nameUnderline, RecyclerView optionsList,
      CydenoTextView teamAName, View optionsDivider, View dateRow, View timeRow,
      ContestDetailsJoinButtonBinding joinButton, View joinDivider, CydenoTextView firstPrizeText,
      View prizeDivider, EditText entryAmountEditText, CydenoTextView entryFeeText, View entryDivider,
      CydenoTextView winnersDropDown, Group prizeStrategyGroup, View winnersDivider, Group warningGroup,
      ProgressBar prizesStratLoading, RecyclerView prizeList, EditText descriptionInput, ImageView teamALogo,
      ImageView calendarIcon, ImageView clockIcon, CydenoTextView editTextButton, ImageView teamBLogo,
      CydenoTextView teamBName, CydenoTextView durationText, SwitchCompat toggleMultipleEntries,
      View privateDivider, View footerDivider, Group footerGroup, View footerSpacer,
      CydenoTextView footerText, CydenoTextView footerNote, CydenoTextView prizeDistributionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The aliases are assigned first, from the same parameters that fill the named fields below,
    // so each pair holds one reference.
    this.contestTeamName = nameInput;
    this.editText = descriptionInput;
    this.teamName = teamAName;
    this.prizeDistributionValue = prizeDistributionButton;
    this.entryFee = entryFeeText;
    this.entryFeeValue = entryAmountEditText;
    this.winner = winnersDropDown;
    this.contestTeamFee = firstPrizeText;
    this.contestType = durationText;
    this.freeContestSwitch = footerNote;
    this.freeContestText = spotsEditText;
    this.titleText = editTextButton;
    this.viewAllPrizePools = teamBName;
    this.backButtonIC = backButtonIC;
    this.headerText = headerText;
    this.headerDivider = headerDivider;
    this.stadiumBackground = stadiumBackground;
    this.spotsEditText = spotsEditText;
    this.nameInput = nameInput;
    this.nameUnderline = nameUnderline;
    this.optionsList = optionsList;
    this.teamAName = teamAName;
    this.optionsDivider = optionsDivider;
    this.dateRow = dateRow;
    this.timeRow = timeRow;
    this.joinButton = joinButton;
    this.joinDivider = joinDivider;
    this.firstPrizeText = firstPrizeText;
    this.prizeDivider = prizeDivider;
    this.entryAmountEditText = entryAmountEditText;
    this.entryFeeText = entryFeeText;
    this.entryDivider = entryDivider;
    this.winnersDropDown = winnersDropDown;
    this.prizeStrategyGroup = prizeStrategyGroup;
    this.winnersDivider = winnersDivider;
    this.warningGroup = warningGroup;
    this.prizesStratLoading = prizesStratLoading;
    this.prizeList = prizeList;
    this.descriptionInput = descriptionInput;
    this.teamALogo = teamALogo;
    this.calendarIcon = calendarIcon;
    this.clockIcon = clockIcon;
    this.editTextButton = editTextButton;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.durationText = durationText;
    this.toggleMultipleEntries = toggleMultipleEntries;
    this.privateDivider = privateDivider;
    this.footerDivider = footerDivider;
    this.footerGroup = footerGroup;
    this.footerSpacer = footerSpacer;
    this.footerText = footerText;
    this.footerNote = footerNote;
    this.prizeDistributionButton = prizeDistributionButton;
  }
}
