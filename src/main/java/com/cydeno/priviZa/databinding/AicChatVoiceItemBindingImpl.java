/*
 * Concrete binding for the voice message bubble: fourteen slots, no variables, no observed fields,
 * and seven views given fixed remote images. Construction maps the slots, clears the tags of the
 * root and the views that receive images, stores itself on the root and calls invalidateAll, which
 * sets bit 0x1 and requests a rebind. When 0x1 is set, executeBindings loads the image and
 * background assets, so they load once per full invalidation.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AicChatVoiceItemBindingImpl extends AicChatVoiceItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public AicChatVoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots, 0 to 13: 0 is the root, 8 to 13 come from sViewsWithIds, and 1 to 7 are the
    // views that get images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public AicChatVoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    // Slot order: 5 agentIvAlert, 2 agentTooltip, 8 layoutDivider, 0 bubbleBg, 4 icLocked, 7
    // ivRetryBtn, 9 playerControllerView, 11 waveformView, 12 primaryText, 13 tvError, 6
    // userIvAlert, 3 userTooltip, 10 vLoading, 1 vTick.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.view.View) bindings[2], (android.view.View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (com.cydeno.priviZa.utils.PlayPauseControllerView) bindings[9], (android.view.View) bindings[11], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.view.View) bindings[3], (android.widget.ProgressBar) bindings[10], (android.view.View) bindings[1]);
    this.agentIvAlert.setTag(null);
    this.agentTooltip.setTag(null);
    // bubbleBg is the root, so clearing its tag here comes before setRootTag puts this binding on
    // it.
    this.bubbleBg.setTag(null);
    this.icLocked.setTag(null);
    this.ivRetryBtn.setTag(null);
    this.userIvAlert.setTag(null);
    this.userTooltip.setTag(null);
    this.vTick.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset together under the lock, so a concurrent invalidateAll is not lost between
    // them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only the full-rebind bit exists; a second executeBindings with no new invalidateAll finds 0
    // and loads nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.agentIvAlert, "no_land_support/aic_voice_error_alert.png", null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.agentTooltip, "no_land_support/aic_agent_message_tip.png", null, null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.icLocked, "no_land_support/aic_ic_locked.png", null, null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivRetryBtn, "no_land_support/aic_retry_icon.png", null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.userIvAlert, "no_land_support/aic_voice_error_alert.png", null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.userTooltip, "no_land_support/aic_user_message_tip.png", null, null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vTick, "no_land_support/aic_ic_sent_check_mark.png", null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object params, int bit) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cydeno.priviZa.R.id.t, 8);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.x0, 9);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.D1, 10);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.y0, 11);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.m1, 12);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.t1, 13);
  }
}
