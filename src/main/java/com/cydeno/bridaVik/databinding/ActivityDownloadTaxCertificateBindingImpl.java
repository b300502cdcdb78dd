package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

@SuppressWarnings("unchecked")
public class ActivityDownloadTaxCertificateBindingImpl extends ActivityDownloadTaxCertificateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 2 are the root, tvEmpty
    // and subtitleText, found by tag. Slots 3 to 6 come from these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h2, 3);
    sViewsWithIds.put(R.id.Y3, 4);
    sViewsWithIds.put(R.id.r7, 5);
    sViewsWithIds.put(R.id.Va, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityDownloadTaxCertificateBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 7 slots are 3 tagged views plus 4 ids. This count must grow with every new entry in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityDownloadTaxCertificateBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Zero local fields means nothing observable is watched, so onFieldChange never marks this
    // binding dirty.
    super(bindingComponent, root, 0
        ,(View) bindings[3]
        ,(BackButton) bindings[4]
        ,(RecyclerView) bindings[5]
        ,(CydenoTextView) bindings[2]
        ,(CydenoTextView) bindings[1]
        ,(VideoNudgeIconView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvEmpty and subtitleText are found by tag, so their tags are cleared as the root's is.
    this.subtitleText.setTag(null);
    this.tvEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
}

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reset old flag state and save it locally.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    int androidxAppcompatTextContext = 0;
    int activityDownloadTaxCertificateTitle = 0;
    // Both checks test the one bit set by invalidateAll, so text and font are applied on the first
    // bind and after each invalidateAll only.
    if ((dirtyFlags & 0x1L) != 0) {
        androidxAppcompatTextContext = R.string.d2;
        activityDownloadTaxCertificateTitle = R.string.A;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // subtitleText gets R.string.A and tvEmpty gets R.string.d2. The Saira font is applied
        // to tvEmpty alone.
        ExtensionsKt.setTextRes(this.subtitleText, activityDownloadTaxCertificateTitle);
        ExtensionsKt.setTextRes(this.tvEmpty, androidxAppcompatTextContext);
        TextViewUtilsKt.setSairaFont(this.tvEmpty, TextWeight.SEMI_BOLD, false);
    }
  }
}
