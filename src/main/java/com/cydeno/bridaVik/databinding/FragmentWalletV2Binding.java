package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.wallet.ZoPassWidgetCompoundView;

/**
 * Holds one final reference per view of the second wallet layout, each set once in the
 * constructor.
 */
public abstract class FragmentWalletV2Binding extends ViewDataBinding {

    /**
     * The arguments are positional and must match the order FragmentWalletV2BindingImpl passes its
     * slots in. Neighbours such as the View separators and the AppCompatImageView icons share a
     * type, so a swap still compiles and binds the wrong view.
     */
    public FragmentWalletV2Binding(Object bindingComponent,
            View root,
            int localFieldCount,
            View topDivider,
            ConstraintLayout rootLayout,
            Group statsGroup,
            LinearLayoutCompat actionsRow,
            AppCompatImageView menuIcon,
            View sideDivider,
            AppCompatImageView starIconOne,
            AppCompatImageView starIconThree,
            CydenoTextView titleText,
            View separatorOne,
            View separatorTwo,
            AppCompatImageView starIconTwo,
            View separatorThree,
            ScrollView scrollContainer,
            Group detailsGroup,
            AppCompatImageView iconFour,
            CydenoTextView subtitleText,
            View separatorFour,
            AppCompatImageView iconFive,
            AppCompatImageView iconSix,
            CydenoTextView captionText,
            View separatorFive,
            CydenoTextView footerText,
            LinearLayoutCompat buttonRow,
            ZoPassWidgetCompoundView zoPassWidget
       ) {
        // FragmentWalletV2BindingImpl passes 0 here, so no observable field is tracked.
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        // rootLayout is slot 0, the root of the layout.
        this.rootLayout = rootLayout;
        this.statsGroup = statsGroup;
        this.actionsRow = actionsRow;
        this.menuIcon = menuIcon;
        this.sideDivider = sideDivider;
        this.starIconOne = starIconOne;
        this.starIconThree = starIconThree;
        this.titleText = titleText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.starIconTwo = starIconTwo;
        this.separatorThree = separatorThree;
        this.scrollContainer = scrollContainer;
        this.detailsGroup = detailsGroup;
        this.iconFour = iconFour;
        this.subtitleText = subtitleText;
        this.separatorFour = separatorFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.captionText = captionText;
        this.separatorFive = separatorFive;
        this.footerText = footerText;
        this.buttonRow = buttonRow;
        this.zoPassWidget = zoPassWidget;
    }

    @NonNull
    public final View topDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group statsGroup;
    @NonNull
    public final LinearLayoutCompat actionsRow;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final View sideDivider;
    @NonNull
    public final AppCompatImageView starIconOne;
    @NonNull
    public final AppCompatImageView starIconThree;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final AppCompatImageView starIconTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * Filled from the slot registered for R.id.contentGroup (22).
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final View separatorFour;
    /**
     * Filled from the slot registered for R.id.accentView (7).
     */
    @NonNull
    public final AppCompatImageView iconFive;
    @NonNull
    public final AppCompatImageView iconSix;
    @NonNull
    public final CydenoTextView captionText;
    @NonNull
    public final View separatorFive;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final LinearLayoutCompat buttonRow;
    @NonNull
    public final ZoPassWidgetCompoundView zoPassWidget;

}
