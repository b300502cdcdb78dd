/*
 * Concrete binding for the chat input row that applies two fixed values once and keeps the
 * included suggestions panel in step. Construction maps nine slots, registers the panel as
 * contained and calls invalidateAll, which sets bit 0x2, invalidates the panel and requests a
 * rebind. executeBindings takes and clears the flags under the lock and applies the hint and the
 * mic image when 0x2 is set. It then always runs the panel's bindings.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.BR;

public class AicChatInputWithSuggestionsBindingImpl extends AicChatInputWithSuggestionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  // 0x1: suggestions panel changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public AicChatInputWithSuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8: slot 0 is the root, 3 is the included panel from sIncludes, 4 to 8 come
    // from sViewsWithIds, and 1 and 2 are the edit text and mic.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AicChatInputWithSuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    // Slot order: 5 anchorView, 1 inputEditText, 4 rootLayout, 2 mic, 8 micBgLottie, 7
    // sendButton, 6 suggestionsIcon, 3 suggestionsPanel.
    super(bindingComponent, root, 1, (android.view.View) bindings[5], (android.widget.EditText) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.cydeno.priviZa.databinding.AicAstroSuggestionsPanelBinding) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.inputEditText.setTag(null);
    this.mic.setTag(null);
    // Registered before invalidateAll, so the panel is already linked to this parent when the
    // first rebind is requested.
    this.setContainedBinding(suggestionsPanel);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a flag set by another thread after the read stays for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Example: after construction the flags are 0x2, so both setters run. If the panel later
    // reports BR.all, the flags are 0x1, 0x1 & 0x2 is 0, and only the panel is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
      com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.inputEditText, com.velvonix.tictokgame.core.R.string.k4);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.mic, "no_land_support/aic_mic.png", null);
    }
    // Runs on every pass, not only when 0x1 is set, so the panel's pending bindings are flushed
    // together with this one's.
    androidx.databinding.ViewDataBinding.executeBindingsOn(suggestionsPanel);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // A clean parent still reports pending work while the included panel has unbound changes.
    if(this.suggestionsPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    this.suggestionsPanel.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object params, int bit) {
    switch(index) {
    case 0: {
      return onChangeSuggestionsPanel((com.cydeno.priviZa.databinding.AicAstroSuggestionsPanelBinding) params, bit);
    }
    }
    return false;
  }
  public final boolean onChangeSuggestionsPanel(com.cydeno.priviZa.databinding.AicAstroSuggestionsPanelBinding SuggestionsPanel, int fieldId) {
    // Only a whole-object change (BR.all) sets 0x1 and returns true; other field ids leave the
    // flags untouched.
    if (fieldId == BR.all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"aic_astro_suggestions_panel"}, new int[]{3}, new int[]{com.cydeno.priviZa.R.layout.i});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cydeno.priviZa.R.id.i0, 4);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.g0, 5);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.g1, 6);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.U0, 7);
    sViewsWithIds.put(com.cydeno.priviZa.R.id.k0, 8);
  }
}
