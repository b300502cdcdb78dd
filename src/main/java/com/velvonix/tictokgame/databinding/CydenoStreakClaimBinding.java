/*
 * Declares typed handles for the streak-claim layout's views and the static entry points that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.cydeno_streak_claim, which builds the concrete binding and passes each located view to
 * the constructor below. The three-argument form only supplies DataBindingUtil's default
 * component. Callers then use the container, the texts and the two Lottie views through the final
 * fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Binding for R.layout.cydeno_streak_claim. It exposes the container, texts and animations that
 * callers use directly.
 */
public abstract class CydenoStreakClaimBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView amount;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final CydenoTextView tvClaimSuccess;

  @NonNull
  public final GradientTextView tvCongrat;

  @NonNull
  public final LottieAnimationView cydenoStreakClaimAnim;

  @NonNull
  public final LottieAnimationView cydenoStreakClaimOvalAnim;

  /**
   * Receives views that the subclass has already located. The argument order must match what the
   * subclass passes, because two pairs share a type (two CydenoTextViews, two Lottie views), and a
   * swap would compile but bind the wrong views.
   */
  public CydenoStreakClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView amount, ConstraintLayout parentContainer, CydenoTextView tvClaimSuccess,
      GradientTextView tvCongrat, LottieAnimationView cydenoStreakClaimAnim,
      LottieAnimationView cydenoStreakClaimOvalAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.parentContainer = parentContainer;
    this.tvClaimSuccess = tvClaimSuccess;
    this.tvCongrat = tvCongrat;
    this.cydenoStreakClaimAnim = cydenoStreakClaimAnim;
    this.cydenoStreakClaimOvalAnim = cydenoStreakClaimOvalAnim;
  }

  @NonNull
  public static CydenoStreakClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated overload with the process-wide default component, so callers that never
    // set a DataBindingComponent get the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydenoStreakClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydenoStreakClaimBinding>inflateInternal(inflater, R.layout.cydeno_streak_claim, root, attachToRoot, component);
  }
}
