/*
 * Keeps a dirty-flag word for the empty-file screen's layout. Its only bit, 0x1, is set on
 * construction and by invalidateAll, and executeBindings clears it. The layout has no variables or
 * expressions, so a rebind pass just clears that bit.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.R;

/**
 * What the data-binding compiler would generate for res/layout/empty_file_activity.xml
 * (no expressions to evaluate).
 */
public class EmptyFileActivityBindingImpl extends EmptyFileActivityBinding {
  private long mDirtyFlags = 0x1L;

  public EmptyFileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img_back),
        (TextView) root.findViewById(R.id.title));
    root.setTag(null);
    // The plain tag is cleared first, then this binding is stored on the root, so later lookups of
    // the root view find this object.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing under the lock means hasPendingBindings turns false once a pass has run.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
