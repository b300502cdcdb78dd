/*
 * Holds references to the views of a teams screen layout for a data binding class. The constructor
 * takes all views as positional arguments, passes the binding component, root and local field
 * count to ViewDataBinding, and stores each view in a final field. Every field declared before
 * view1 shares its object with a numbered field assigned further down, so one view can be reached
 * under two names. The fields from darkScreenOverlay on have no numbered twin. Other than the
 * constructor the class has no logic; reading or changing a view through either of its names
 * affects the same object.
 */
package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.gt.ui.teams.view.HexagonImageViewHorizontal;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTeamsNewBinding extends ViewDataBinding {
  /**
   * Same object as imageView6.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView yourScoreBg;
  /**
   * Same object as imageView7.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView dotsBigBg1;
  /**
   * Same object as imageView23, not imageView8; the suffixes of named and numbered fields do not
   * line up.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView dotsBigBg2;
  /**
   * Same object as imageView9.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView howToPlayIcon;
  /**
   * Same object as imageView10.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView dividerLightning;
  /**
   * Same object as imageView27, while towerArrow2 to towerArrow4 come from imageView17,
   * imageView18 and imageView32.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView towerArrow1;
  @androidx.annotation.NonNull
  public final AppCompatImageView towerArrow2;
  @androidx.annotation.NonNull
  public final AppCompatImageView towerArrow3;
  @androidx.annotation.NonNull
  public final AppCompatImageView towerArrow4;
  /**
   * Same object as imageView25.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView trapeziumCentre;
  /**
   * Same object as imageView15.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView infoIcon1;
  /**
   * Same object as imageView16.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView hexagonProfileBg1;
  /**
   * Same object as imageView31.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView infoIcon2;
  /**
   * Same object as imageView26.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView hexagonProfileBg2;
  /**
   * Same object as imageView28.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView dotsDetailsBg1;
  /**
   * Same object as imageView5.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView dotsDetailsBg2;
  /**
   * labelText1 to labelText10 are textView8, textView2, textView6, textView12, textView14,
   * textView1, textView5, textView18, textView13 and textView17, in that order.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView labelText1;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText2;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText3;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText4;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText5;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText6;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText7;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText8;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText9;
  @androidx.annotation.NonNull
  public final CydenoTextView labelText10;
  /**
   * Same object as textView19.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView aheadByText1;
  /**
   * Same object as textView11.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView aheadByText2;
  /**
   * Same object as textView21.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView behindByText1;
  /**
   * Same object as textView20.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView behindByText2;
  /**
   * Same object as view19; footerDots2 is view18, so the pair runs in reverse of the numbered
   * views.
   */
  @androidx.annotation.NonNull
  public final View footerDots1;
  @androidx.annotation.NonNull
  public final View footerDots2;
  /**
   * Same object as view5; innerShadow2 is view4, again in reverse order.
   */
  @androidx.annotation.NonNull
  public final View innerShadow1;
  @androidx.annotation.NonNull
  public final View innerShadow2;
  /**
   * Same object as gradientTextView1.
   */
  @androidx.annotation.NonNull
  public final GradientTextView gradientText1;
  /**
   * Same object as gradientTextView2.
   */
  @androidx.annotation.NonNull
  public final GradientTextView gradientText2;
  /**
   * Holds the layout2 argument, not the _root view passed to the base class.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Same proxy as viewStub; a ViewStubProxy wraps a ViewStub, whose target layout is inflated only
   * when requested.
   */
  @androidx.annotation.NonNull
  public final ViewStubProxy viewStubProxy;

  /**
   * The numbered fields below each hold the argument of the same name; some also back a named
   * field above.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Also reachable as rootLayout.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * The only BackButton among the fields.
   */
  @NonNull
  public final BackButton backButton1;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final AppCompatImageView imageView19;

  @NonNull
  public final AppCompatImageView imageView20;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppCompatImageView imageView25;

  /**
   * hexagonImageView1 and hexagonImageView2 are the only fields of type
   * HexagonImageViewHorizontal.
   */
  @NonNull
  public final HexagonImageViewHorizontal hexagonImageView1;

  @NonNull
  public final AppCompatImageView imageView26;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final View view6;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final AppCompatImageView imageView27;

  @NonNull
  public final HexagonImageViewHorizontal hexagonImageView2;

  @NonNull
  public final AppCompatImageView imageView28;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final View view7;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final CydenoTextView textView1;

  @NonNull
  public final CydenoTextView textView2;

  @NonNull
  public final CydenoTextView textView3;

  @NonNull
  public final CydenoTextView textView4;

  @NonNull
  public final CydenoTextView textView5;

  @NonNull
  public final CydenoTextView textView6;

  @NonNull
  public final CydenoTextView textView7;

  @NonNull
  public final CydenoTextView textView8;

  @NonNull
  public final CydenoTextView textView9;

  @NonNull
  public final CydenoTextView textView10;

  @NonNull
  public final CydenoTextView textView11;

  @NonNull
  public final GradientTextView gradientTextView1;

  @NonNull
  public final GradientTextView gradientTextView2;

  @NonNull
  public final CydenoTextView textView12;

  @NonNull
  public final CydenoTextView textView13;

  @NonNull
  public final CydenoTextView textView14;

  @NonNull
  public final CydenoTextView textView15;

  @NonNull
  public final CydenoTextView textView16;

  @NonNull
  public final CydenoTextView textView17;

  @NonNull
  public final CydenoTextView textView18;

  @NonNull
  public final CydenoTextView textView19;

  @NonNull
  public final CydenoTextView textView20;

  @NonNull
  public final CydenoTextView textView21;

  @NonNull
  public final CydenoTextView textView22;

  @NonNull
  public final CydenoTextView textView23;

  @NonNull
  public final CydenoTextView textView24;

  @NonNull
  public final CydenoTextView textView25;

  @NonNull
  public final CydenoTextView textView26;

  @NonNull
  public final AppCompatImageView imageView29;

  @NonNull
  public final AppCompatImageView imageView30;

  @NonNull
  public final CydenoTextView textView27;

  @NonNull
  public final CydenoTextView textView28;

  @NonNull
  public final CydenoTextView textView29;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Also reachable as viewStubProxy; inflating through either name affects the same stub.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final AppCompatImageView imageView31;

  @NonNull
  public final AppCompatImageView imageView32;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  /**
   * button1 and button2 are the only CydenoButton fields.
   */
  @NonNull
  public final CydenoButton button1;

  @NonNull
  public final CydenoButton button2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final ConstraintLayout layout9;

  /**
   * From here to the end, each field is stored straight from its parameter and has no numbered
   * twin.
   */
  @NonNull
  public final View darkScreenOverlay;

  @NonNull
  public final View yourScoreContainer;

  @NonNull
  public final CydenoTextView tvLabelAvgScoreLeft;

  @NonNull
  public final View leftTowerTrapeziumView;

  @NonNull
  public final View leftAvgLabelInfo;

  @NonNull
  public final View dummyViewLeftTowerBottom;

  @NonNull
  public final CydenoTextView tvLabelViewLeft;

  @NonNull
  public final View wbPlayNow;

  @NonNull
  public final View T0;

  @NonNull
  public final View E0;

  @NonNull
  public final View V0;

  @NonNull
  public final View L;

  @NonNull
  public final View I;

  @NonNull
  public final View d2;

  /**
   * Parameters are positional, and many share a type (View, AppCompatImageView, CydenoTextView,
   * ConstraintLayout). Swapping two same-typed arguments in a subclass's super call still compiles
   * and silently binds the wrong view to a field. The order here must match the subclass's cast
   * order exactly.
   */
  public FragmentTeamsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6,
      ConstraintLayout layout7, ConstraintLayout layout8, View view2, View view3, Group group1,
      Group group2, Group group3, Guideline guideline1, LinearLayoutCompat linearLayout1,
      AppCompatImageView imageView1, AppCompatImageView imageView2, BackButton backButton1,
      AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, AppCompatImageView imageView7, View view4, View view5,
      AppCompatImageView imageView8, AppCompatImageView imageView9, AppCompatImageView imageView10,
      AppCompatImageView imageView11, AppCompatImageView imageView12,
      AppCompatImageView imageView13, AppCompatImageView imageView14,
      AppCompatImageView imageView15, AppCompatImageView imageView16,
      AppCompatImageView imageView17, AppCompatImageView imageView18,
      AppCompatImageView imageView19, AppCompatImageView imageView20,
      AppCompatImageView imageView21, AppCompatImageView imageView22,
      AppCompatImageView imageView23, AppCompatImageView imageView24,
      LottieAnimationView animationView1, AppCompatImageView imageView25,
      HexagonImageViewHorizontal hexagonImageView1, AppCompatImageView imageView26,
      FrameLayout frameLayout1, View view6, LottieAnimationView animationView2,
      AppCompatImageView imageView27, HexagonImageViewHorizontal hexagonImageView2,
      AppCompatImageView imageView28, FrameLayout frameLayout2, View view7,
      FrameLayout frameLayout3, FrameLayout frameLayout4, View view8, View view9, View view10,
      View view11, View view12, CydenoTextView textView1, CydenoTextView textView2,
      CydenoTextView textView3, CydenoTextView textView4, CydenoTextView textView5,
      CydenoTextView textView6, CydenoTextView textView7, CydenoTextView textView8,
      CydenoTextView textView9, CydenoTextView textView10, CydenoTextView textView11,
      GradientTextView gradientTextView1, GradientTextView gradientTextView2,
      CydenoTextView textView12, CydenoTextView textView13, CydenoTextView textView14,
      CydenoTextView textView15, CydenoTextView textView16, CydenoTextView textView17,
      CydenoTextView textView18, CydenoTextView textView19, CydenoTextView textView20,
      CydenoTextView textView21, CydenoTextView textView22, CydenoTextView textView23,
      CydenoTextView textView24, CydenoTextView textView25, CydenoTextView textView26,
      AppCompatImageView imageView29, AppCompatImageView imageView30, CydenoTextView textView27,
      CydenoTextView textView28, CydenoTextView textView29, View view13, View view14, View view15,
      ViewStubProxy viewStub, View view16, View view17, View view18, View view19, View view20,
      AppCompatImageView imageView31, AppCompatImageView imageView32, View view21, View view22,
      View view23, View view24, View view25, View view26, View view27, View view28, View view29,
      View view30, CydenoButton button1, CydenoButton button2, LottieAnimationView animationView3,
      ConstraintLayout layout9, View darkScreenOverlay, View yourScoreContainer, CydenoTextView tvLabelAvgScoreLeft, View leftTowerTrapeziumView, View leftAvgLabelInfo, View dummyViewLeftTowerBottom, CydenoTextView tvLabelViewLeft, View wbPlayNow, View T0, View E0, View V0, View L, View I, View d2) {
    // ViewDataBinding uses the local field count to size its tracking of observed fields. The
    // subclass's cast order decides which view each parameter receives.
    super(_bindingComponent, _root, _localFieldCount);
    // The named aliases are assigned first; each takes an argument that is stored again under its
    // numbered name below.
    this.yourScoreBg = imageView6;
    this.dotsBigBg1 = imageView7;
    this.dotsBigBg2 = imageView23;
    this.howToPlayIcon = imageView9;
    this.dividerLightning = imageView10;
    this.towerArrow1 = imageView27;
    this.towerArrow2 = imageView17;
    this.towerArrow3 = imageView18;
    this.towerArrow4 = imageView32;
    this.trapeziumCentre = imageView25;
    this.infoIcon1 = imageView15;
    this.hexagonProfileBg1 = imageView16;
    this.infoIcon2 = imageView31;
    this.hexagonProfileBg2 = imageView26;
    this.dotsDetailsBg1 = imageView28;
    this.dotsDetailsBg2 = imageView5;
    this.labelText1 = textView8;
    this.labelText2 = textView2;
    this.labelText3 = textView6;
    this.labelText4 = textView12;
    this.labelText5 = textView14;
    this.labelText6 = textView1;
    this.labelText7 = textView5;
    this.labelText8 = textView18;
    this.labelText9 = textView13;
    this.labelText10 = textView17;
    this.aheadByText1 = textView19;
    this.aheadByText2 = textView11;
    this.behindByText1 = textView21;
    this.behindByText2 = textView20;
    this.footerDots1 = view19;
    this.footerDots2 = view18;
    this.innerShadow1 = view5;
    this.innerShadow2 = view4;
    this.gradientText1 = gradientTextView1;
    this.gradientText2 = gradientTextView2;
    // layout2 is stored twice, here and at layout2 below, so both fields point to the same layout.
    this.rootLayout = layout2;
    this.viewStubProxy = viewStub;
    // From here each numbered parameter is stored one-to-one under its own name.
    this.view1 = view1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.view2 = view2;
    this.view3 = view3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.guideline1 = guideline1;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.backButton1 = backButton1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.view4 = view4;
    this.view5 = view5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.animationView1 = animationView1;
    this.imageView25 = imageView25;
    this.hexagonImageView1 = hexagonImageView1;
    this.imageView26 = imageView26;
    this.frameLayout1 = frameLayout1;
    this.view6 = view6;
    this.animationView2 = animationView2;
    this.imageView27 = imageView27;
    this.hexagonImageView2 = hexagonImageView2;
    this.imageView28 = imageView28;
    this.frameLayout2 = frameLayout2;
    this.view7 = view7;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.gradientTextView1 = gradientTextView1;
    this.gradientTextView2 = gradientTextView2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    // viewStub is the second field holding this proxy, after viewStubProxy above.
    this.viewStub = viewStub;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
    this.button1 = button1;
    this.button2 = button2;
    this.animationView3 = animationView3;
    this.layout9 = layout9;
    // The trailing parameters are stored in declaration order, and no other field points to them.
    this.darkScreenOverlay = darkScreenOverlay;
    this.yourScoreContainer = yourScoreContainer;
    this.tvLabelAvgScoreLeft = tvLabelAvgScoreLeft;
    this.leftTowerTrapeziumView = leftTowerTrapeziumView;
    this.leftAvgLabelInfo = leftAvgLabelInfo;
    this.dummyViewLeftTowerBottom = dummyViewLeftTowerBottom;
    this.tvLabelViewLeft = tvLabelViewLeft;
    this.wbPlayNow = wbPlayNow;
    this.T0 = T0;
    this.E0 = E0;
    this.V0 = V0;
    this.L = L;
    this.I = I;
    this.d2 = d2;
  }

}
