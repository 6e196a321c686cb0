/*
 * Finds the record detail layout's recycler view, holds a two-bit dirty word starting at 0x3, and
 * accepts the page through setVariable or setPage. setPage only stores the reference and
 * executeBindings only reads and clears the flags, so the page never reaches a view through this
 * class.
 */
package com.calviria.removal.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.record.list.RecordDetailFragment;

/**
 * What the data-binding compiler would generate for res/layout/fragment_record_detail.xml
 * (no expressions to evaluate).
 */
public class FragmentRecordDetailBindingImpl extends FragmentRecordDetailBinding {
  private long mDirtyFlags = 0x3L;

  public FragmentRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.recyclerView));
    root.setTag(null);
    setRootTag(root);
    // Called last in the constructor, so the first rebind is scheduled only after the views and
    // root tag are in place.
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
    // Returns true only for BR.page; a value of another type fails the cast with
    // ClassCastException.
    if (BR.page == variableId) {
      setPage((RecordDetailFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable RecordDetailFragment page) {
    this.mPage = page;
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
