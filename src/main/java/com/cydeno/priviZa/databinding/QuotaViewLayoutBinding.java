package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.priviZa.R;
import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/** Views of quota_view_layout (a merge layout: its top-level views are added to the parent). */
public abstract class QuotaViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final CydenoTextView strokeText;

  protected QuotaViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView icon, CydenoTextView strokeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.strokeText = strokeText;
  }

  @NonNull
  public static QuotaViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuotaViewLayoutBinding>inflateInternal(inflater, R.layout.quota_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
