package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * The gamified mission live-ops popup: header, background, timer, progress, two CTAs with an "or" divider and the footer.
 */
public abstract class ChallengeMissionsLiveopsDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clsParent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImage;

    @NonNull
    public final android.view.View bottomBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;

    @NonNull
    public final android.view.View bgTimer;

    @NonNull
    public final android.widget.ImageView timerIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView timerText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftImage;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView progressText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton primaryBtn;

    @NonNull
    public final android.view.View orViewLeft;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView orText;

    @NonNull
    public final android.view.View orViewRight;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton secondCta;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView infoText;

    protected ChallengeMissionsLiveopsDialogBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View clsParent, androidx.appcompat.widget.AppCompatImageView bgImage, android.view.View bottomBg, androidx.appcompat.widget.AppCompatImageView headerImage, androidx.appcompat.widget.AppCompatImageView closeBtn, android.view.View bgTimer, android.widget.ImageView timerIcon, com.cydeno.uitoolkit.ui.CydenoTextView timerText, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatImageView giftImage, com.cydeno.uitoolkit.ui.CydenoTextView progressText, com.cydeno.uitoolkit.ui.CydenoButton primaryBtn, android.view.View orViewLeft, com.cydeno.uitoolkit.ui.CydenoTextView orText, android.view.View orViewRight, com.cydeno.uitoolkit.ui.CydenoButton secondCta, com.cydeno.uitoolkit.ui.CydenoTextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.clsParent = clsParent;
        this.bgImage = bgImage;
        this.bottomBg = bottomBg;
        this.headerImage = headerImage;
        this.closeBtn = closeBtn;
        this.bgTimer = bgTimer;
        this.timerIcon = timerIcon;
        this.timerText = timerText;
        this.progressBar = progressBar;
        this.giftImage = giftImage;
        this.progressText = progressText;
        this.primaryBtn = primaryBtn;
        this.orViewLeft = orViewLeft;
        this.orText = orText;
        this.orViewRight = orViewRight;
        this.secondCta = secondCta;
        this.infoText = infoText;
    }

    @NonNull
    public static ChallengeMissionsLiveopsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeMissionsLiveopsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeMissionsLiveopsDialogBinding>inflateInternal(inflater, R.layout.challenge_missions_liveops_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static ChallengeMissionsLiveopsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeMissionsLiveopsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeMissionsLiveopsDialogBinding) bind(component, view, R.layout.challenge_missions_liveops_dialog);
    }
}
