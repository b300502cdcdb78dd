/*
 * Declares the benefits screen's eleven views as final fields, set once by the constructor from
 * views a subclass resolves. They include a terms checkbox, a proceed button and a Media3
 * PlayerView. No inflate helpers or bindable variables are declared here.
 */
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

public abstract class LayoutKycBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backBtn;
    @NonNull
    public final LinearLayout safetyLL;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoButton proceedBtn;
    @NonNull
    public final LinearLayout benefitLL;
    @NonNull
    public final CydenoTextView note;
    @NonNull
    public final CheckBox tncCheckBox;
    @NonNull
    public final CydenoTextView tncText;
    @NonNull
    public final PlayerView videoPlayer;


    /**
     * Parameters must arrive in this order; subclasses cast each binding slot to the matching
     * type.
     */
    public LayoutKycBenefitsBinding(Object bindingComponent, View root, int localFieldCount, BackButton backBtn, LinearLayout safetyLL, View topDivider, View bottomDivider, CydenoTextView subtitleText, CydenoButton proceedBtn, LinearLayout benefitLL, CydenoTextView note, CheckBox tncCheckBox, CydenoTextView tncText, PlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.safetyLL = safetyLL;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.proceedBtn = proceedBtn;
        this.benefitLL = benefitLL;
        this.note = note;
        this.tncCheckBox = tncCheckBox;
        this.tncText = tncText;
        this.videoPlayer = videoPlayer;
    }


}
