/*
 * Fills the parent's fields from the mapped view tree. While its single dirty bit 0x1 is set, it
 * applies string resources to three text views and both buttons, a hint to the input field and
 * text weights to five views. invalidateAll, called at the end of the constructor, sets the bit
 * and schedules the rebind, and executeBindings first takes and clears the bit under the lock. No
 * variable or observed field can set the bit, so styling runs only after invalidateAll.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class FragmentDeleteAccountReasonBindingImpl extends FragmentDeleteAccountReasonBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
        // Views found by id fill indexes 8 to 11; for example the view with R.id.C1 goes to
        // bindings[10] and becomes reasonPoints.
        sViewsWithIds.put(R.id.u2, 8);
        sViewsWithIds.put(R.id.i, 9);
        sViewsWithIds.put(R.id.C1, 10);
        sViewsWithIds.put(R.id.u, 11);
      }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  public FragmentDeleteAccountReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: tagged views fill 0 to 7 and the id map fills 8 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentDeleteAccountReasonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order. titleBg takes bindings[1] and headingText
    // takes bindings[2]; continueBtn takes bindings[6] and cancelBtn takes bindings[7].
    super(bindingComponent, root, 0,
          (CydenoTextView) bindings[2],
          (BackButton) bindings[9],
          (View) bindings[11],
          (CydenoButton) bindings[7],
          (CydenoButton) bindings[6],
          (CydenoTextView) bindings[4],
          (EditText) bindings[5],
          (RadioGroup) bindings[10],
          (CydenoTextView) bindings[3],
          (CydenoTextView) bindings[1],
          (View) bindings[8]);
    // Clears the binding tags on every view found by tag, indexes 0 to 7.
    this.headingText.setTag(null);
    this.cancelBtn.setTag(null);
    this.continueBtn.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.questionText.setTag(null);
    this.reasonField.setTag(null);
    this.optionLabel.setTag(null);
    this.titleBg.setTag(null);
    setRootTag(root);
    // invalidate after setting views
    invalidateAll();
  }

  /**
   * Does nothing when called.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Because the flags are reset inside the lock, an invalidateAll during styling sets the bit
      // anew and schedules another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    int cancelButtonTextRes = 0;
    int titleTextRes = 0;
    int questionTextRes = 0;
    int optionLabelTextRes = 0;
    int submitButtonTextRes = 0;
    int reasonInputHintRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      // cancelBtn and titleBg reuse the same R.string ids that
      // FragmentDeleteAccountInfoBindingImpl puts on primaryButton and titleText.
      cancelButtonTextRes = R.string.g;
      titleTextRes = R.string.i;
      questionTextRes = R.string.B;
      optionLabelTextRes = R.string.R;
      // continueBtn's text comes from the core module's R. The other texts come from this
      // module's R.
      submitButtonTextRes = com.velvonix.tictokgame.core.R.string.b0;
      reasonInputHintRes = R.string.E;
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.headingText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cancelBtn, cancelButtonTextRes);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.continueBtn, submitButtonTextRes);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.questionText, questionTextRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.questionText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      // reasonField receives only a hint resource. No text resource is set on it during a rebind.
      com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.reasonField, reasonInputHintRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.reasonField, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.optionLabel, optionLabelTextRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.optionLabel, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      // The title string goes to titleBg, not to headingText, which receives only a weight.
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleBg, titleTextRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleBg, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
