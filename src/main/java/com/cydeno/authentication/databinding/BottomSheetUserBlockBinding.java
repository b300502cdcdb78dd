/*
 * Holds final references to the ten views of a user-block bottom sheet: a CTA group, a title image
 * and a menu image, the root layout, a media player view, four text views and a button. A subclass
 * locates the views and passes them to the constructor. The constructor first sets up
 * ViewDataBinding with the binding component, root and localFieldCount, then stores each view
 * once. Callers reach the views through the public fields, which never change after construction.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BottomSheetUserBlockBinding extends ViewDataBinding {
    @NonNull
    public final Group groupCta;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView primaryText;
    @NonNull
    public final CydenoTextView tvTnC;
    @NonNull
    public final CydenoButton wbCta;

    /**
     * Views are taken by position in this parameter list. Swapping two parameters of the same
     * type, such as the four CydenoTextViews, compiles and assigns the wrong views without any
     * error.
     */
    public BottomSheetUserBlockBinding(Object bindingComponent, View root,
        int localFieldCount, Group groupCta,
        ImageView ivTitle, AppCompatImageView ivMenu,
        ConstraintLayout rootLayout,
        PlayerView playerView, CydenoTextView titleText,
        CydenoTextView subtitleText,
        CydenoTextView primaryText,
        CydenoTextView tvTnC,
        CydenoButton wbCta) {
        // Java requires the super call first. localFieldCount, which is 0 from the subclass, tells
        // ViewDataBinding how many observable fields it must track.
        super(bindingComponent, root, localFieldCount);
        this.groupCta = groupCta;
        this.ivTitle = ivTitle;
        this.ivMenu = ivMenu;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.tvTnC = tvTnC;
        this.wbCta = wbCta;
    }

}
