/*
 * Holds final typed references to the views of one layout, each supplied once through the
 * constructor and never reassigned. The constructor passes component, root and observed-field
 * count to the superclass, then stores every argument unchanged. The concrete subclass supplies
 * the views from its mapped bindings array.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentDeleteAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  /**
   * The subclass's rebind sets text on both buttons from string resources: primaryButton's comes
   * from this module and secondaryButton's from the core module.
   */
  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final CydenoButton secondaryButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final CydenoTextView headingText;

  /**
   * Filled from bindings[14], a view found by id. The rebind sets no text or weight on it, unlike
   * headingText, titleText, bodyText and footerText.
   */
  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView bodyText;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View bottomDivider;

  /**
   * Parameters are positional. Five CydenoTextView, three View, two LinearLayout and two
   * CydenoButton share types, so a reordering still compiles but hands each field the wrong view.
   */
  public FragmentDeleteAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButton backButton, View dividerView, CydenoButton primaryButton,
      CydenoButton secondaryButton, LinearLayout actionsLayout, CydenoTextView headingText,
      CydenoTextView infoText, ScrollView contentScroll, CheckBox agreeCheckBox,
      CydenoTextView titleText, View separatorView, CydenoTextView bodyText,
      LinearLayout bulletsLayout, CydenoTextView footerText, View bottomDivider) {
    // The subclass passes 0 observed local fields, so no nested binding or observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionsLayout = actionsLayout;
    this.headingText = headingText;
    this.infoText = infoText;
    this.contentScroll = contentScroll;
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.bodyText = bodyText;
    this.bulletsLayout = bulletsLayout;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
  }
}
