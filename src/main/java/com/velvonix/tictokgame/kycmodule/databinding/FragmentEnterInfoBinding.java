package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView.KycLoadingScreen;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes the info-entry screen's fourteen views, among them two Groups and a KycLoadingScreen,
 * all non-null.
 */
public abstract class FragmentEnterInfoBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CydenoTextView firstText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final KycLoadingScreen loadingScreen;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final CydenoTextView secondText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView thirdText;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Arguments in order: backButton, separatorView, iconView, frameLayout, titleText,
     * subtitleText, infoGroup, loadingScreen, secondaryGroup, rootConstraintLayout, dividerView,
     * firstText, secondText, thirdText. This is not the field order. The three View-typed and five
     * CydenoTextView-typed arguments can be swapped without any compile error.
     */
    public FragmentEnterInfoBinding(Object obj, View view, int i, BackButton backButton2, View view2, ImageView imageView, FrameLayout frameLayout2, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, Group group, KycLoadingScreen kycLoadingScreen, Group group2, ConstraintLayout constraintLayout, View view3, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4, CydenoTextView cydenoTextView5) {
        super(obj, view, i);
        this.backButton = backButton2;
        this.separatorView = view2;
        this.iconView = imageView;
        this.frameLayout = frameLayout2;
        this.titleText = cydenoTextView;
        this.subtitleText = cydenoTextView2;
        this.infoGroup = group;
        this.loadingScreen = kycLoadingScreen;
        this.secondaryGroup = group2;
        this.rootConstraintLayout = constraintLayout;
        this.dividerView = view3;
        this.firstText = cydenoTextView3;
        this.secondText = cydenoTextView4;
        this.thirdText = cydenoTextView5;
    }
}
