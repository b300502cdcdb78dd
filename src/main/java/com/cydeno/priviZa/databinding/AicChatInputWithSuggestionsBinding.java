/*
 * Abstract handle for layout R.layout.k, a chat input row with an edit text, a mic over a Lottie
 * background, send and suggestions icons, and an included suggestions panel binding. The
 * constructor only stores the views it is given, and the Impl decides which binding slot fills
 * which argument. The three-argument inflate forwards to the four-argument form with the default
 * component, which lets ViewDataBinding.inflateInternal create the binding.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.priviZa.R;

public abstract class AicChatInputWithSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView mic;

  @NonNull
  public final LottieAnimationView micBgLottie;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final AppCompatImageView suggestionsIcon;

  /**
   * A nested binding for the included panel, not a plain view; the Impl registers it as contained
   * and runs its bindings along with its own.
   */
  @NonNull
  public final AicAstroSuggestionsPanelBinding suggestionsPanel;

  public AicChatInputWithSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorView, EditText inputEditText, ConstraintLayout rootLayout,
      AppCompatImageView mic, LottieAnimationView micBgLottie, AppCompatImageView sendButton,
      AppCompatImageView suggestionsIcon, AicAstroSuggestionsPanelBinding suggestionsPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.inputEditText = inputEditText;
    this.rootLayout = rootLayout;
    this.mic = mic;
    this.micBgLottie = micBgLottie;
    this.sendButton = sendButton;
    this.suggestionsIcon = suggestionsIcon;
    this.suggestionsPanel = suggestionsPanel;
  }

  @NonNull
  public static AicChatInputWithSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AicChatInputWithSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
  }
}
