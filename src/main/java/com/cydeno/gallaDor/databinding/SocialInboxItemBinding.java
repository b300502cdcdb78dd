package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

/**
 * Holds the views of R.layout.social_inbox_item. Every field is set once in the constructor and is
 * not null after it.
 */
public abstract class SocialInboxItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CydenoTextView timeText;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final CydenoTextView subtitle;
    @NonNull
    public final CydenoTextView countText;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final StrokeTextView scoreText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group group;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final View footerDivider;

    /**
     * The subclass passes views by position, so this parameter order is a contract with it.
     * Several parameters share CydenoTextView, Group or View, so reordering one side alone still
     * compiles but swaps views.
     */
    public SocialInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ConstraintLayout rootLayout, View divider, Group badgeGroup, AppCompatImageView avatar, CydenoTextView title, AppCompatImageView arrowIcon, Group contentGroup, CydenoTextView subtitle, View separator, AppCompatImageView badgeIcon, Group footerGroup, ProgressBar loadingBar, CydenoTextView timeText, CydenoTextView nameText, StrokeTextView scoreText, CydenoTextView countText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.badgeGroup = badgeGroup;
        this.avatar = avatar;
        this.title = title;
        this.arrowIcon = arrowIcon;
        this.contentGroup = contentGroup;
        this.subtitle = subtitle;
        this.separator = separator;
        this.badgeIcon = badgeIcon;
        this.footerGroup = footerGroup;
        this.loadingBar = loadingBar;
        this.timeText = timeText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.footerDivider = footerDivider;
    }

    /**
     * With attachToRoot true, the new view is added to root. With false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static SocialInboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialInboxItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while social_inbox_item resolves to this binding class. A mismatch
        // fails with ClassCastException.
        return (SocialInboxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_inbox_item, root, attachToRoot, component);
    }
}
