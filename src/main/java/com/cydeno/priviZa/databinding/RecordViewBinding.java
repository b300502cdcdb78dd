package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.priviZa.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.cydeno.priviZa.utils.PlayPauseControllerView;

/** Views of record_view (a merge layout: its top-level views are added to the parent). */
public abstract class RecordViewBinding extends ViewDataBinding {
  @NonNull
  public final PlayPauseControllerView btnPlay;

  @NonNull
  public final View leftIndicator;

  @NonNull
  public final View rightIndicator;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView sendButton;

  protected RecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayPauseControllerView btnPlay, View leftIndicator, View rightIndicator, AppCompatImageView btnDelete, AppCompatImageView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.btnDelete = btnDelete;
    this.sendButton = sendButton;
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecordViewBinding>inflateInternal(inflater, R.layout.record_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
