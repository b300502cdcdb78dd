package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/** Views of upgrade_nudge_view_layout. */
public abstract class UpgradeNudgeViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final CydenoButton actionButton;

  protected UpgradeNudgeViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView messageText, CydenoButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static UpgradeNudgeViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UpgradeNudgeViewLayoutBinding>inflateInternal(inflater, R.layout.upgrade_nudge_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
