/*
 * Holds final references to the views of one inflated layout: a scroll view, several text views, a
 * button, dividers, two ConstraintLayout Groups and two ViewStubProxy wrappers. The constructor
 * only stores its arguments. FragmentReferralBindingImpl maps the views from the inflated
 * hierarchy, passes them in by position and then drives updates. Both stub wrappers start
 * uninflated, so code that reaches into referralMedia or referSection has to check getBinding()
 * before using the inner binding.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.referral.view.VideoAwareScrollView;

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final View topSolidColor;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * referenced views are shown or hidden as one unit.
   */
  @NonNull
  public final Group termsAndConditionsGroup;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CydenoTextView codeText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView withdrawIcon;

  @NonNull
  public final CydenoButton referButton;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final View leftLine;

  /**
   * Wraps a ViewStub; FragmentReferralBindingImpl.executeBindings() runs the inner binding only
   * once getBinding() is non-null.
   */
  @NonNull
  public final ViewStubProxy referralMedia;

  @NonNull
  public final View rightLine;

  /**
   * Same as referralMedia: there is no binding until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy referSection;

  @NonNull
  public final VideoAwareScrollView scrollView;

  @NonNull
  public final View topGradient;

  @NonNull
  public final CydenoTextView termsAndConditionsText;

  @NonNull
  public final View starLeftView;

  @NonNull
  public final View starRightView;

  /**
   * Also a Group, so it controls the visibility of its referenced views together.
   */
  @NonNull
  public final Group withdrawInfoGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Subclasses pass arguments by position, so the parameter order must not change. Several names
   * differ from their fields: container→scrollView, line→starLeftView, starIcon1→starRightView,
   * dividerView→topGradient, bottomDivider→footerDivider, codeRow→infoRow, copyIcon→withdrawIcon,
   * copyText→codeText, videoPlayerView→referralMedia, shareActionLayout→referSection.
   */
  public FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topSolidColor, ConstraintLayout containerLayout, VideoAwareScrollView container,
      FrameLayout contentFrame, View dividerView, View line, CydenoButton inviteFriendButton,
      ViewStubProxy shareActionLayout, ViewStubProxy videoPlayerView, LinearLayout bottomBar,
      CydenoTextView titleText, View topDivider, View starIcon1, View headerDivider,
      CydenoTextView termsAndConditionsText, Group withdrawInfoGroup, View bottomDivider, LinearLayout codeRow,
      View codeCopySpacer, View codeShareSpacer, ImageView copyIcon, CydenoTextView copyText,
      Group termsAndConditionsGroup) {
    // Fields are assigned in an order unrelated to the parameter order; only the name pairing
    // matters, since each assignment stands alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.topSolidColor = topSolidColor;
    this.bottomBar = bottomBar;
    this.termsAndConditionsGroup = termsAndConditionsGroup;
    this.contentFrame = contentFrame;
    this.codeText = copyText;
    this.containerLayout = containerLayout;
    this.footerDivider = bottomDivider;
    this.headerDivider = headerDivider;
    this.withdrawIcon = copyIcon;
    // Three more parameters are stored under other names: inviteFriendButton as referButton,
    // codeCopySpacer as leftLine and codeShareSpacer as rightLine.
    this.referButton = inviteFriendButton;
    this.infoRow = codeRow;
    this.leftLine = codeCopySpacer;
    this.referralMedia = videoPlayerView;
    this.rightLine = codeShareSpacer;
    this.referSection = shareActionLayout;
    this.scrollView = container;
    this.topGradient = dividerView;
    this.termsAndConditionsText = termsAndConditionsText;
    this.starLeftView = line;
    this.starRightView = starIcon1;
    this.withdrawInfoGroup = withdrawInfoGroup;
    this.topDivider = topDivider;
    this.titleText = titleText;
  }
}
