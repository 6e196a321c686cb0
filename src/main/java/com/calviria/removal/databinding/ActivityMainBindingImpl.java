/*
 * Concrete binding for the main layout. It finds the tab content frame and the tab host by id and
 * hands them to the parent's fields. It also accepts page and view-model variables, but evaluates
 * nothing against the views. Construction marks all flags dirty and schedules a pass, and
 * executeBindings only clears them. The two setters store their values without scheduling another
 * pass.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.main.MainActivity;
import com.calviria.removal.module.main.MainViewModel;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * What the data-binding compiler would generate for res/layout/activity_main.xml
 * (no expressions to evaluate).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Pending-change bits. The three low bits start set, so a pass is pending from construction on.
   */
  private long mDirtyFlags = 0x7L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.tab_content),
        (StableFragmentTabHost) root.findViewById(R.id.tab_host));
    // The root's tag is cleared before setRootTag stores this binding on the root.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7L;
    }
    // Schedules a binding pass through the library. That pass only clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags are read under the same lock that executeBindings uses to clear them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than page or viewModel returns false, which tells the caller the variable was
    // not taken.
    if (BR.page == variableId) {
      setPage((MainActivity) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MainActivity page) {
    // Stores the page only. No flag is raised and no notification or pass follows.
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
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
