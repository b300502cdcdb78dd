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
 * The card campaign's how-to-play sheet: heading, video or thumbnail, steps and the refer button.
 */
public abstract class CampaignHowToPlayBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomSheetBg;

    @NonNull
    public final android.view.View chamferDrawable;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView howItWorksHeading;

    @NonNull
    public final androidx.media3.ui.PlayerView videoPlayer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailPlayButton;

    @NonNull
    public final androidx.constraintlayout.widget.Group thumbNailGroup;

    @NonNull
    public final android.widget.LinearLayout pointsLayout;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton referAFriendButton;

    protected CampaignHowToPlayBottomsheetBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomSheetBg, android.view.View chamferDrawable, com.velvonix.tictokgame.core.GradientTextView howItWorksHeading, androidx.media3.ui.PlayerView videoPlayer, androidx.appcompat.widget.AppCompatImageView thumbnailImage, androidx.appcompat.widget.AppCompatImageView thumbnailPlayButton, androidx.constraintlayout.widget.Group thumbNailGroup, android.widget.LinearLayout pointsLayout, com.cydeno.uitoolkit.ui.CydenoButton referAFriendButton) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetBg = bottomSheetBg;
        this.chamferDrawable = chamferDrawable;
        this.howItWorksHeading = howItWorksHeading;
        this.videoPlayer = videoPlayer;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailPlayButton = thumbnailPlayButton;
        this.thumbNailGroup = thumbNailGroup;
        this.pointsLayout = pointsLayout;
        this.referAFriendButton = referAFriendButton;
    }

    @NonNull
    public static CampaignHowToPlayBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CampaignHowToPlayBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CampaignHowToPlayBottomsheetBinding>inflateInternal(inflater, R.layout.campaign_how_to_play_bottomsheet, root,
                attachToRoot, component);
    }

    @NonNull
    public static CampaignHowToPlayBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CampaignHowToPlayBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (CampaignHowToPlayBottomsheetBinding) bind(component, view, R.layout.campaign_how_to_play_bottomsheet);
    }
}
