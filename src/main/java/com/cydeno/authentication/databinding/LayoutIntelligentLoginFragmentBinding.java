package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import androidx.constraintlayout.widget.Group;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.BackButton;

/**
 * The returning-user sign-in screen: header image, back button, heading and description, the list of known accounts (with its show-more label and group), the continue button and the help text.
 */
public abstract class LayoutIntelligentLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoTextView bottomText;

  @NonNull
  public final CydenoButton continueButton;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final ScrollView itemsScrollView;

  @NonNull
  public final LinearLayout itemsListLayout;

  @NonNull
  public final Group showMoreGroup;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CydenoTextView showMoreLabel;

  @NonNull
  public final Space bottomSpace;

  protected LayoutIntelligentLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backButton, CydenoTextView bottomText, CydenoButton continueButton, CydenoTextView descriptionText, CydenoTextView headingText, ScrollView itemsScrollView, LinearLayout itemsListLayout, Group showMoreGroup, ImageView headerImage, CydenoTextView showMoreLabel, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomText = bottomText;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    this.itemsScrollView = itemsScrollView;
    this.itemsListLayout = itemsListLayout;
    this.showMoreGroup = showMoreGroup;
    this.headerImage = headerImage;
    this.showMoreLabel = showMoreLabel;
    this.bottomSpace = bottomSpace;
  }

  @NonNull
  public static LayoutIntelligentLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntelligentLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIntelligentLoginFragmentBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.layout_intelligent_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntelligentLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutIntelligentLoginFragmentBinding bind(@NonNull View view) {
    return (LayoutIntelligentLoginFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.authentication.R.layout.layout_intelligent_login_fragment);
  }
}
