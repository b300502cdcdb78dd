package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for the benefits screen: navigation, text, consent checkbox, action button and video
 * player. All eleven views are required.
 */
public abstract class LayoutKycBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoButton continueButton;
    @NonNull
    public final LinearLayout benefitsContainer;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CydenoTextView linkText;
    @NonNull
    public final PlayerView videoPlayer;


    /**
     * Subclasses must pass the views in this order: back button, content, top divider, bottom
     * divider, title, continue button, benefits container, subtitle, checkbox, link, player.
     */
    public LayoutKycBenefitsBinding(Object bindingComponent, View root, int localFieldCount, BackButton backButton, LinearLayout contentLayout, View topDivider, View bottomDivider, CydenoTextView titleText, CydenoButton continueButton, LinearLayout benefitsContainer, CydenoTextView subtitleText, CheckBox agreeCheckBox, CydenoTextView linkText, PlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.benefitsContainer = benefitsContainer;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.linkText = linkText;
        this.videoPlayer = videoPlayer;
    }


}
