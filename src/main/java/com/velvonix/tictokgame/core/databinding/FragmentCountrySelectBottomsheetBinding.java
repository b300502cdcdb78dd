/*
 * Declares final references to one button, one plain View and six text views of a country and
 * state selection sheet, all from the uitoolkit library. Each is assigned once in the constructor.
 * The class is abstract and adds no binding logic of its own, so what it offers is direct access
 * to these views without lookups by id.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentCountrySelectBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnApplyCountry;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chamferBackground;

  @NonNull
  public final CydenoTextView currentLocationHeading;

  @NonNull
  public final CydenoTextView selectCountryText;

  @NonNull
  public final CydenoTextView selectStateText;

  @NonNull
  public final CydenoTextView tvKnowMore;

  @NonNull
  public final CydenoTextView tvSelectCountry;

  @NonNull
  public final CydenoTextView tvSelectState;

  public FragmentCountrySelectBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton btnApplyCountry, View chamferBackground,
      CydenoTextView currentLocationHeading, CydenoTextView selectCountryText,
      CydenoTextView selectStateText, CydenoTextView tvKnowMore, CydenoTextView tvSelectCountry,
      CydenoTextView tvSelectState) {
    // Six parameters are CydenoTextView, so swapping any two still compiles but binds the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, so the caller's argument order alone
    // decides which view a field refers to.
    this.btnApplyCountry = btnApplyCountry;
    this.chamferBackground = chamferBackground;
    this.currentLocationHeading = currentLocationHeading;
    this.selectCountryText = selectCountryText;
    this.selectStateText = selectStateText;
    this.tvKnowMore = tvKnowMore;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectState = tvSelectState;
  }
}
