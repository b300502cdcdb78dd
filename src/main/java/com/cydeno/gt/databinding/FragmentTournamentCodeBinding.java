/*
 * Holds five final view references (a button, an edit text, the root layout and two text views)
 * that a subclass supplies through the constructor.
 */
package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTournamentCodeBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnSubmitCode;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView tvInvalidCode;

  @NonNull
  public final CydenoTextView statusText;

  /**
   * Only stores what it receives and makes no null checks, despite the NonNull markers. The
   * component, root and field count go to ViewDataBinding.
   */
  public FragmentTournamentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btnSubmitCode, EditText etInputCode, ConstraintLayout rootLayout,
      CydenoTextView tvInvalidCode, CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCode = btnSubmitCode;
    this.etInputCode = etInputCode;
    this.rootLayout = rootLayout;
    this.tvInvalidCode = tvInvalidCode;
    this.statusText = statusText;
  }
}
