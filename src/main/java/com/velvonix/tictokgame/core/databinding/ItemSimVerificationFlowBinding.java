package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * One step of the SIM verification flow: the numbered circle (or its tick once done), the line to
 * the next step and the step's text.
 */
public abstract class ItemSimVerificationFlowBinding extends ViewDataBinding {
  @NonNull
  public final View circleBg;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final View progressLine;

  @NonNull
  public final TextView infoText;

  public ItemSimVerificationFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleBg, TextView stepNumber, ImageView tick, View progressLine, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBg = circleBg;
    this.stepNumber = stepNumber;
    this.tick = tick;
    this.progressLine = progressLine;
    this.infoText = infoText;
  }

  @NonNull
  public static ItemSimVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimVerificationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimVerificationFlowBinding>inflateInternal(inflater, R.layout.item_sim_verification_flow, root, attachToRoot, component);
  }
}
