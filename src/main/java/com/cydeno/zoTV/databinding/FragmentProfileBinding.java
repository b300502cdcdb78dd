/*
 * Holds final references to a profile layout's views: back and edit controls, several images, name
 * and location texts, two barriers, background views, an options RecyclerView and the nested
 * ZoPassStatusBinding of an included layout. The subclass supplies them positionally to the
 * constructor, and one image view is stored in two fields. Views of the included layout are
 * reached through zoPassDetails, not through this binding's own fields.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final AppCompatImageView buyZoPass;
    @NonNull
    public final AppCompatImageView countryFlag;
    @NonNull
    public final View gradientBackground;
    /**
     * ConstraintLayout Barrier: its position follows the furthest edge of the views it references,
     * so views constrained to it move with them.
     */
    @NonNull
    public final Barrier infoBarrier;
    @NonNull
    public final CydenoTextView infoText;
    @NonNull
    public final View infoTextBg;
    @NonNull
    public final AppCompatImageView ivEditProfile;
    @NonNull
    public final AppCompatImageView ivLocation;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final Barrier passBarrier;
    @NonNull
    public final AppCompatImageView passBg;
    @NonNull
    public final View profileBg;
    @NonNull
    public final AppCompatImageView profileBgImage;
    /** The same view as profileBgImage, read under a second name. */
    @NonNull
    public final AppCompatImageView ivProfileBackground;
    @NonNull
    public final RecyclerView rvProfileOptions;
    @NonNull
    public final CydenoTextView tvLocation;
    @NonNull
    public final CydenoTextView tvName;
    /**
     * Binding of an included layout; that object owns its own views and binding passes.
     */
    @NonNull
    public final ZoPassStatusBinding zoPassDetails;
/**
 * Seven parameters share the AppCompatImageView type, so the subclass's super call must keep this
 * order. A swap between two of them still compiles and binds the wrong view.
 */
public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackButton backButton, AppCompatImageView buyZoPass, AppCompatImageView countryFlag,
        View gradientBackground, Barrier infoBarrier, CydenoTextView infoText, View infoTextBg,
        AppCompatImageView ivEditProfile, AppCompatImageView ivLocation, AppCompatImageView ivProfile,
        Barrier passBarrier, AppCompatImageView passBg, View profileBg,
        AppCompatImageView profileBgImage, RecyclerView rvProfileOptions, CydenoTextView tvLocation,
        CydenoTextView tvName, ZoPassStatusBinding zoPassDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyZoPass = buyZoPass;
    this.countryFlag = countryFlag;
    this.gradientBackground = gradientBackground;
    this.infoBarrier = infoBarrier;
    this.infoText = infoText;
    this.infoTextBg = infoTextBg;
    this.ivEditProfile = ivEditProfile;
    this.ivLocation = ivLocation;
    this.ivProfile = ivProfile;
    this.passBarrier = passBarrier;
    this.passBg = passBg;
    this.profileBg = profileBg;
    this.profileBgImage = profileBgImage;
    this.ivProfileBackground = profileBgImage;
    this.rvProfileOptions = rvProfileOptions;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.zoPassDetails = zoPassDetails;
}

}
