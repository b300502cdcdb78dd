package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the create-contest form: header, name and description inputs, option and prize lists, date
 * and time rows, prize and entry rows, winners and sponsor groups, a privacy switch and a footer.
 * Every field is non-null after construction.
 */
public abstract class CreateContestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View nameUnderline;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final CydenoTextView optionsLabel;

  @NonNull
  public final View optionsDivider;

  @NonNull
  public final View dateRow;

  @NonNull
  public final View timeRow;

  /**
   * A nested join-button binding, not a plain view, so its button sits one level down.
   */
  @NonNull
  public final ContestDetailsJoinButtonBinding joinButton;

  @NonNull
  public final View joinDivider;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final View prizeDivider;

  @NonNull
  public final CydenoTextView entryText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final View entryDivider;

  @NonNull
  public final CydenoTextView winnersText;

  /**
   * A ConstraintLayout Group shows or hides all the views it references at once.
   */
  @NonNull
  public final Group winnersGroup;

  @NonNull
  public final View winnersDivider;

  /**
   * The sponsor views change visibility together through this group.
   */
  @NonNull
  public final Group sponsorGroup;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoTextView durationText;

  @NonNull
  public final SwitchCompat privateSwitch;

  @NonNull
  public final View privateDivider;

  @NonNull
  public final View footerDivider;

  /**
   * The footer views change visibility together through this group.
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
  public final CydenoTextView footerAction;

  /**
   * Arguments are stored in the order given. Swapping two of the same type would bind the wrong
   * view without any error.
   */
  public CreateContestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CydenoTextView headerText, View headerDivider, ImageView avatarImage,
      CydenoTextView subtitleText, EditText nameInput, View nameUnderline, RecyclerView optionsList,
      CydenoTextView optionsLabel, View optionsDivider, View dateRow, View timeRow,
      ContestDetailsJoinButtonBinding joinButton, View joinDivider, CydenoTextView prizeText,
      View prizeDivider, CydenoTextView entryText, CydenoTextView entryFeeText, View entryDivider,
      CydenoTextView winnersText, Group winnersGroup, View winnersDivider, Group sponsorGroup,
      ProgressBar loadingBar, RecyclerView prizeList, EditText descriptionInput, ImageView infoIcon,
      ImageView calendarIcon, ImageView clockIcon, CydenoTextView dateText, ImageView arrowIcon,
      CydenoTextView timeText, CydenoTextView durationText, SwitchCompat privateSwitch,
      View privateDivider, View footerDivider, Group footerGroup, View footerSpacer,
      CydenoTextView footerText, CydenoTextView footerNote, CydenoTextView footerAction) {
    // The base class receives the binding component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.headerDivider = headerDivider;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.nameInput = nameInput;
    this.nameUnderline = nameUnderline;
    this.optionsList = optionsList;
    this.optionsLabel = optionsLabel;
    this.optionsDivider = optionsDivider;
    this.dateRow = dateRow;
    this.timeRow = timeRow;
    this.joinButton = joinButton;
    this.joinDivider = joinDivider;
    this.prizeText = prizeText;
    this.prizeDivider = prizeDivider;
    this.entryText = entryText;
    this.entryFeeText = entryFeeText;
    this.entryDivider = entryDivider;
    this.winnersText = winnersText;
    this.winnersGroup = winnersGroup;
    this.winnersDivider = winnersDivider;
    this.sponsorGroup = sponsorGroup;
    this.loadingBar = loadingBar;
    this.prizeList = prizeList;
    this.descriptionInput = descriptionInput;
    this.infoIcon = infoIcon;
    this.calendarIcon = calendarIcon;
    this.clockIcon = clockIcon;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.timeText = timeText;
    this.durationText = durationText;
    this.privateSwitch = privateSwitch;
    this.privateDivider = privateDivider;
    this.footerDivider = footerDivider;
    this.footerGroup = footerGroup;
    this.footerSpacer = footerSpacer;
    this.footerText = footerText;
    this.footerNote = footerNote;
    this.footerAction = footerAction;
  }
}
