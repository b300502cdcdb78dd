package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the parental-lock age-ratings screen, including the list of age checkboxes.
 */
public abstract class ParentalLockAgeRatingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backBtn;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final CydenoTextView subTitle;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View lockTopBackground;

    @NonNull
    public final CydenoButton ctaButton;
    @NonNull
    public final CydenoTextView learnMoreText;
    @NonNull
    public final RecyclerView ageCheckBoxList;
    @NonNull
    public final View lockTouchableView;


    /**
     * Parameter order differs from field order. The subclass passes views by position in this
     * order, so both must change together.
     */
    public ParentalLockAgeRatingsFragmentBinding(Object unused, View root, int localFieldCount
        , BackButton backBtn
        , CydenoButton ctaButton
        , CydenoTextView descriptionText
        , CydenoTextView headerText
        , CydenoTextView learnMoreText
        , RecyclerView ageCheckBoxList
        , CydenoTextView subTitle
        , CydenoTextView titleText
        , View lockTopBackground
        , View lockTouchableView
    ) {
        super(unused, root, localFieldCount);
        this.backBtn = backBtn;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.learnMoreText = learnMoreText;
        this.ageCheckBoxList = ageCheckBoxList;
        this.subTitle = subTitle;
        this.titleText = titleText;
        this.lockTopBackground = lockTopBackground;
        this.lockTouchableView = lockTouchableView;
    }

}
