/*
 * Looks up the record layout's ad container, tab layout and view pager for the base constructor
 * and tracks two dirty bits, 0x3, set on construction and by invalidateAll. The view model arrives
 * through setVariable or setViewModel and is stored without marking anything dirty.
 * executeBindings only clears the flags, so a rebind touches no view.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.record.RecordViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * What the data-binding compiler would generate for res/layout/fragment_record.xml
 * (no expressions to evaluate).
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {
  private long mDirtyFlags = 0x3L;

  public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields are passed because nothing observable is watched, which matches
    // onFieldChange always answering false.
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.ad_container),
        (TabLayout) root.findViewById(R.id.tab_layout),
        (ViewPager) root.findViewById(R.id.view_pager));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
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
    // Only BR.viewModel is recognised; any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((RecordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecordViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset happen in one locked step, so a bit set meanwhile is either consumed by
    // this pass or left for the next.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
