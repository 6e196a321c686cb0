/*
 * Concrete binding for the VIP layout. It looks up its three views and accepts page and view-model
 * variables, without binding anything to them. The constructor marks three flag bits dirty and
 * schedules a pass. executeBindings only clears the flags, and the setters store values with no
 * flag or notification.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.vip.VipActivity;
import com.calviria.removal.module.vip.VipViewModel;

/**
 * What the data-binding compiler would generate for res/layout/activity_vip.xml
 * (no expressions to evaluate).
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {
  /**
   * The three low bits start set, the same value invalidateAll writes.
   */
  private long mDirtyFlags = 0x7L;

  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each id must exist in the layout with the cast type, or the cast throws ClassCastException.
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.price_rv),
        (TextView) root.findViewById(R.id.tv_app_check),
        (TextView) root.findViewById(R.id.tv_app_privacy));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Ids other than page and viewModel leave the variable unset and return false.
    if (BR.page == variableId) {
      setPage((VipActivity) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((VipViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable VipActivity page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable VipViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clearing the flags under the lock makes hasPendingBindings return false after this pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
