/*
 * Binds the select-item layout from an array of root views. Each of the five views is found by
 * searching all roots, and root[0] serves as the main root. The binding registers on every root,
 * and since there are no variables, a pass only clears the dirty flag.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calviria.removal.R;

/**
 * What the data-binding compiler would generate for res/layout/select_item_merge.xml
 * (no expressions to evaluate).
 */
public class SelectItemMergeBindingImpl extends SelectItemMergeBinding {
  private long mDirtyFlags = 0x1L;

  public SelectItemMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Each lookup scans the roots in order, so the ids need not all sit under the first root.
    super(bindingComponent, root[0], 0,
        (LinearLayout) findIn(root, R.id.card_item),
        (ImageView) findIn(root, R.id.img_type),
        (TextView) findIn(root, R.id.item_title),
        (ImageView) findIn(root, R.id.iv_all),
        (TextView) findIn(root, R.id.tv_scan));
    root[0].setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** The view with this id among the roots (or their descendants). */
  private static View findIn(View[] roots, int id) {
    // The first root holding the id wins; if none holds it, null is returned and passed on as that
    // field.
    for (View root : roots) {
      View view = root.findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets the flags to the single pending bit and schedules a pass.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
