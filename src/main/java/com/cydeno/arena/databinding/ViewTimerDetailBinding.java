/*
 * Declares final handles for a timer detail layout built with ConstraintLayout: two backgrounds,
 * seven Groups, a Barrier, fourteen text or button views and one plain View. The constructor
 * copies each argument into its field and uses tvFreeTicketText twice, so freeTicketButton and
 * tvFreeTicketText always refer to the same object. A subclass fills it by passing views in
 * parameter order, and since the fields are final, they are set only here.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ViewTimerDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTimerBackground;

  /** The same view as tvFreeTicketText, read under a second name. */
  @NonNull
  public final CydenoTextView freeTicketButton;

  @NonNull
  public final ConstraintLayout clTimerJoinedBackground;

  /**
   * Each Group sets the visibility of the views it references as one unit, so changing a Group's
   * visibility overrides the member views' own settings.
   */
  @NonNull
  public final Group gTournamentTimerText;

  @NonNull
  public final Group gTournamentDetailChangeView;

  @NonNull
  public final Group gFreeTicketButton;

  @NonNull
  public final Group expiredGroup;

  @NonNull
  public final Group gTournamentJoinedTextView2;

  @NonNull
  public final Group gTournamentJoinedTextView;

  @NonNull
  public final Group footerGroup;

  /**
   * A Barrier sits at the far edge of the views it references, so views constrained to it move as
   * those views change width.
   */
  @NonNull
  public final Barrier labelBarrier;

  /**
   * The only StrikeTextView; every other text field is a CydenoTextView or a CydenoButton.
   */
  @NonNull
  public final StrikeTextView tvTicketPrice;

  @NonNull
  public final CydenoTextView tvTimerLabel;

  @NonNull
  public final CydenoTextView wbRegisterButton;

  @NonNull
  public final CydenoTextView wbResumeNow;

  @NonNull
  public final CydenoTextView tvFreeTicketText;

  @NonNull
  public final CydenoTextView tvJoinedLabel;

  @NonNull
  public final CydenoTextView tvRoundStarting;

  @NonNull
  public final CydenoTextView tvTournamentInit;

  @NonNull
  public final CydenoTextView tvTournamentCancelled;

  @NonNull
  public final CydenoTextView tvRegistrationClosedReason;

  /**
   * Declared as a plain View, not a Group, so only View methods are available without a cast.
   */
  @NonNull
  public final View gRegistrationClosed;

  @NonNull
  public final CydenoButton tvTimerPrimary;

  @NonNull
  public final CydenoButton tvTimerSecondary;

  @NonNull
  public final CydenoButton tvRegistrationClosedButton;

  /**
   * wbBackButton is a CydenoButton, while wbRegisterButton and wbResumeNow are CydenoTextView, so
   * the wb prefix does not tell the type.
   */
  @NonNull
  public final CydenoButton wbBackButton;

  /**
   * Twenty-five views are passed by position, and many share a type: seven Group, nine
   * CydenoTextView and four CydenoButton. An argument out of order still compiles but binds the
   * wrong view.
   */
  public ViewTimerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimerBackground, ConstraintLayout clTimerJoinedBackground, Group gTournamentTimerText,
      Group gTournamentDetailChangeView, Group gFreeTicketButton, Group expiredGroup, Group gTournamentJoinedTextView2,
      Group gTournamentJoinedTextView, Group footerGroup, Barrier labelBarrier, StrikeTextView tvTicketPrice,
      CydenoTextView tvTimerLabel, CydenoTextView wbRegisterButton, CydenoTextView wbResumeNow,
      CydenoTextView tvFreeTicketText, CydenoTextView tvJoinedLabel, CydenoTextView tvRoundStarting,
      CydenoTextView tvTournamentInit, CydenoTextView tvTournamentCancelled, CydenoTextView tvRegistrationClosedReason, View gRegistrationClosed,
      CydenoButton tvTimerPrimary, CydenoButton tvTimerSecondary, CydenoButton tvRegistrationClosedButton,
      CydenoButton wbBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before the rest, from the tvFreeTicketText parameter; there is no freeTicketButton
    // parameter.
    this.freeTicketButton = tvFreeTicketText;
    this.clTimerBackground = clTimerBackground;
    this.clTimerJoinedBackground = clTimerJoinedBackground;
    this.gTournamentTimerText = gTournamentTimerText;
    this.gTournamentDetailChangeView = gTournamentDetailChangeView;
    this.gFreeTicketButton = gFreeTicketButton;
    this.expiredGroup = expiredGroup;
    this.gTournamentJoinedTextView2 = gTournamentJoinedTextView2;
    this.gTournamentJoinedTextView = gTournamentJoinedTextView;
    this.footerGroup = footerGroup;
    this.labelBarrier = labelBarrier;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTimerLabel = tvTimerLabel;
    this.wbRegisterButton = wbRegisterButton;
    this.wbResumeNow = wbResumeNow;
    // The same object as freeTicketButton, so a change made through either field shows through the
    // other.
    this.tvFreeTicketText = tvFreeTicketText;
    this.tvJoinedLabel = tvJoinedLabel;
    this.tvRoundStarting = tvRoundStarting;
    this.tvTournamentInit = tvTournamentInit;
    this.tvTournamentCancelled = tvTournamentCancelled;
    this.tvRegistrationClosedReason = tvRegistrationClosedReason;
    this.gRegistrationClosed = gRegistrationClosed;
    this.tvTimerPrimary = tvTimerPrimary;
    this.tvTimerSecondary = tvTimerSecondary;
    this.tvRegistrationClosedButton = tvRegistrationClosedButton;
    this.wbBackButton = wbBackButton;
  }
}
