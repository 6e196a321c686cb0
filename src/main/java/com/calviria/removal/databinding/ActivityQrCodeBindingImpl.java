/*
 * Concrete binding for the QR-code layout that sends clicks on the back, choose-file and skip
 * views to the current page. setPage stores the page, raises bit 0x1, notifies observers and
 * schedules a pass. executeBindings copies and clears the flags under the lock, then installs or
 * removes the three listeners when any bit is set.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.qr_code.QrCodeActivity;

/**
 * What the data-binding compiler would generate for res/layout/activity_qr_code.xml:
 * it wires the layout's clicks to the page's handlers.
 */
public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {
  /**
   * The constructor's invalidateAll leaves 0x3 set, so the first pass wires the listeners even
   * before any setPage.
   */
  private long mDirtyFlags = 0x3L;

  public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_back),
        (TextView) root.findViewById(R.id.tv_choose_file),
        (TextView) root.findViewById(R.id.tv_skip));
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
      setPage((QrCodeActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable QrCodeActivity page) {
    this.mPage = page;
    synchronized (this) {
      // Example: the flags are 0 after a pass. setPage makes them 0x1, and 0x1 & 0x3 is nonzero,
      // so the listeners are rewired.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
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
    // A final local lets the lambdas keep the page read by this pass.
    final QrCodeActivity page = mPage;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null page removes the listeners. Back and skip both call onClick, which receives the
      // clicked view.
      this.ivBack.setOnClickListener(page == null ? null : v -> page.onClick(v));
      this.tvChooseFile.setOnClickListener(page == null ? null : v -> page.skip_choose_file(v));
      this.tvSkip.setOnClickListener(page == null ? null : v -> page.onClick(v));
    }
  }
}
