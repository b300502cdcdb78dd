/*
 * Holds final references to the fifteen views of the get-started screen: a button container, five
 * images, an options layout, the root layout, a background PlayerView, title and subtitle texts,
 * three plain dividers and a continue button. The constructor sets up ViewDataBinding first and
 * then stores each view once. The parameter order does not follow the field order: heroImage comes
 * before closeImage. A caller passing views by position must therefore follow the parameter list,
 * not the field declarations.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGetStartedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat optionsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlayerView backgroundPlayer;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    /**
     * The dividers are typed as plain View, so any view class in the layout fits them and no cast
     * can fail for these three.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final CydenoButton continueButton;

    /**
     * Four AppCompatImageView parameters and two CydenoTextView parameters are told apart only by
     * position, so swapping two of them still compiles.
     */
    public FragmentGetStartedBinding(Object bindingComponent, View root,
        int localFieldCount, LinearLayout buttonContainer,
        AppCompatImageView logoImage,
        AppCompatImageView backImage, ImageView heroImage,
        AppCompatImageView closeImage,
        AppCompatImageView iconImage,
        LinearLayoutCompat optionsLayout,
        ConstraintLayout rootLayout,
        PlayerView backgroundPlayer,
        CydenoTextView titleText,
        CydenoTextView subtitleText, View dividerTop, View dividerMiddle,
        View dividerBottom, CydenoButton continueButton) {
        // ViewDataBinding must be initialised before any field is stored, because Java requires
        // the super call first.
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.heroImage = heroImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.optionsLayout = optionsLayout;
        this.rootLayout = rootLayout;
        this.backgroundPlayer = backgroundPlayer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.continueButton = continueButton;
    }
 
}
