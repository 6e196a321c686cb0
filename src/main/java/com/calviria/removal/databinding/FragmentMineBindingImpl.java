/*
 * Finds the mine layout's ad container and version view and keeps a dirty-flag word that starts at
 * 0x7. The page and view model arrive through setVariable or their setters. The setters only store
 * their argument and executeBindings only clears the flags, so a rebind pass changes no view.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.mine.MineFragment;
import com.calviria.removal.module.mine.MineViewModel;

/**
 * What the data-binding compiler would generate for res/layout/fragment_mine.xml
 * (no expressions to evaluate).
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
  private long mDirtyFlags = 0x7L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.ad_container),
        (TextView) root.findViewById(R.id.tv_version));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets all three bits and schedules a pass through requestRebind; hasPendingBindings stays
      // true until that pass zeroes the word.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for BR.page or BR.viewModel, so a caller setting any other id learns the
    // layout does not declare it. A value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.page == variableId) {
      setPage((MineFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MineFragment page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable MineViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
