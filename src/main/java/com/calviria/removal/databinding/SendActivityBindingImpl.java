/*
 * Finds the send layout's five views by id and passes them to the base constructor, which also
 * fills allFileSize. It then registers on the root and schedules a first pass. Without variables,
 * every pass just clears the dirty flag.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.R;

/**
 * What the data-binding compiler would generate for res/layout/send_activity.xml
 * (no expressions to evaluate).
 */
public class SendActivityBindingImpl extends SendActivityBinding {
  private long mDirtyFlags = 0x1L;

  public SendActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Lookups follow the base constructor's parameter order; a missing id gives null.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img_back),
        (ProgressBar) root.findViewById(R.id.progress_bar),
        (TextView) root.findViewById(R.id.send_file_size),
        (TextView) root.findViewById(R.id.send_time),
        (TextView) root.findViewById(R.id.total_size));
    // Clears the root's plain tag before setRootTag stores this binding on the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // The layout binds no variables, so every id is rejected.
    return false;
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
      // Zeroing under the lock is the whole pass and makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
