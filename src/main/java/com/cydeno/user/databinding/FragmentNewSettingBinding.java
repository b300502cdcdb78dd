package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the settings layout, all final and non-null.
 */
public abstract class FragmentNewSettingBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final RecyclerView settingsList;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final CydenoTextView footerText;

    @NonNull
    public final View sectionDividerOne;

    /**
     * backgroundView comes last in the parameters but is declared among the other fields.
     * FragmentNewSettingBindingImpl passes views by position, so the order here must match its
     * super call.
     */
    public FragmentNewSettingBinding(Object bindingComponent, View root, int localFieldCount, BackButton backButton, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, View headerDivider, RecyclerView settingsList, CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView footerText, View sectionDividerOne, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.headerDivider = headerDivider;
        this.settingsList = settingsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.sectionDividerOne = sectionDividerOne;
        this.backgroundView = backgroundView;
    }
}
