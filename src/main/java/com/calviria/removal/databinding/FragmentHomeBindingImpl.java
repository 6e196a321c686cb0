/*
 * Connects the home layout's receive and send text views to click handlers on the bound page.
 * setPage stores the page, marks bit 0x1 dirty and schedules a rebind. executeBindings then reads
 * and clears the flags. If bit 0x1 or 0x4 was set, it installs listeners that call the page, or
 * removes them when the page is null.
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
import com.calviria.removal.module.home.HomeFragment;
import com.calviria.removal.module.home.HomeViewModel;

/**
 * What the data-binding compiler would generate for res/layout/fragment_home.xml:
 * it wires the layout's clicks to the page's handlers.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Starts with all three bits set, 0x7, so the first pass installs the listeners.
   */
  private long mDirtyFlags = 0x7L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.ad_container),
        (TextView) root.findViewById(R.id.tv_receive),
        (TextView) root.findViewById(R.id.tv_send));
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
    if (BR.page == variableId) {
      setPage((HomeFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable HomeFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the page property are told before the rebind is scheduled; the listeners
    // themselves change only when executeBindings runs.
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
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
    final HomeFragment page = mPage;
    // Mask 0x5 picks bits 0x1 and 0x4. The initial 0x7 gives 0x5 and a later setPage gives 0x1,
    // both nonzero, while bit 0x2 alone gives 0 and leaves the listeners as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      // Each lambda captures the page read above, so a later setPage takes effect only after the
      // next pass replaces the listeners.
      this.tvReceive.setOnClickListener(page == null ? null : v -> page.onClickReceive(v));
      this.tvSend.setOnClickListener(page == null ? null : v -> page.onClickSend(v));
    }
  }
}
