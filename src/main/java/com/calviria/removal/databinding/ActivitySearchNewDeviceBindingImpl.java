/*
 * Concrete binding for the new-device search layout that only looks up the four views and records
 * the page. Construction tags the root, marks both flag bits dirty and schedules a pass.
 * executeBindings clears the flags and touches no view. setPage stores the page without raising a
 * flag or notifying.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.change_phone.SearchNewDeviceActivity;

/**
 * What the data-binding compiler would generate for res/layout/activity_search_new_device.xml
 * (no expressions to evaluate).
 */
public class ActivitySearchNewDeviceBindingImpl extends ActivitySearchNewDeviceBinding {
  private long mDirtyFlags = 0x3L;

  public ActivitySearchNewDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout must hold each of these ids with the cast type. A view of another type makes the
    // cast throw ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.back),
        (TextView) root.findViewById(R.id.button),
        (ProgressBar) root.findViewById(R.id.iv_gif),
        (TextView) root.findViewById(R.id.tvcontext));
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
    if (BR.page == variableId) {
      setPage((SearchNewDeviceActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the page only, so no binding pass follows from this call.
   */
  @Override
  public void setPage(@Nullable SearchNewDeviceActivity page) {
    this.mPage = page;
  }

  /**
   * No observable fields are registered (the count is 0), so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock makes hasPendingBindings report false after
    // this pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
