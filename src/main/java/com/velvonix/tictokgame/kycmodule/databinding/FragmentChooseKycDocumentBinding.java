/*
 * Abstract binding for a document-choice screen. It holds a BackButton, a help ImageView, a
 * separator View, two LinearLayout containers (docLL and safetyLL), a media3 PlayerView and three
 * CydenoTextView texts: tutorial, subtitleText and footer. FragmentChooseKycDocumentBindingImpl
 * supplies every field from its mapped array.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentChooseKycDocumentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout safetyLL;
    @NonNull
    public final BackButton back;
    @NonNull
    public final LinearLayout docLL;
    @NonNull
    public final CydenoTextView footer;
    @NonNull
    public final ImageView help;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView tutorial;
    @NonNull
    public final PlayerView video;

    /**
     * Arguments in order: back, separatorView, docLL, tutorial, help, safetyLL, subtitleText,
     * footer, video. The two LinearLayout arguments and the three CydenoTextView arguments can be
     * swapped without a compile error.
     */
    public FragmentChooseKycDocumentBinding(Object obj, View view, int i, BackButton backButton2, View view2, LinearLayout linearLayout, CydenoTextView cydenoTextView, ImageView imageView, LinearLayout linearLayout2, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3, PlayerView playerView) {
        super(obj, view, i);
        this.back = backButton2;
        this.separatorView = view2;
        this.docLL = linearLayout;
        this.tutorial = cydenoTextView;
        this.help = imageView;
        this.safetyLL = linearLayout2;
        this.subtitleText = cydenoTextView2;
        this.footer = cydenoTextView3;
        this.video = playerView;
    }
}
