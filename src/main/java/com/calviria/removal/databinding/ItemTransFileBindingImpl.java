/*
 * Fills the file-name, path and size text views from the bound TransFile. setItem stores the file,
 * marks bit 0x1 dirty and schedules a rebind. executeBindings snapshots and clears the flags. When
 * bit 0x1 or 0x2 is set, it reads the three values from the item and writes them to the views.
 */
package com.calviria.removal.databinding;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.data.bean.TransFile;

/**
 * What the data-binding compiler would generate for res/layout/item_trans_file.xml:
 * it shows the item's fields.
 */
public class ItemTransFileBindingImpl extends ItemTransFileBinding {
  /**
   * Both bits start set, so the first pass writes the views even before any item arrives.
   */
  private long mDirtyFlags = 0x3L;

  public ItemTransFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.file_name),
        (TextView) root.findViewById(R.id.file_path),
        (TextView) root.findViewById(R.id.file_size));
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
    if (BR.item == variableId) {
      setItem((TransFile) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TransFile item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers hear of the new item at once, while the views change only when the
    // scheduled pass runs.
    notifyPropertyChanged(BR.item);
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
    final TransFile item = mItem;
    // Mask 0x3 covers both bits. The initial value 0x3 and a later setItem's 0x1 both pass, so
    // every new item refreshes all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemFileName = null;
      String itemFileSize = null;
      String itemFilePath = null;
      // With a null item all three strings stay null and the views are cleared.
      if (item != null) {
        itemFileName = item.getFileName();
        // The size becomes a short readable string using the root view's context; for example,
        // 1536 bytes gives roughly 1.5 kB.
        itemFileSize = Formatter.formatFileSize(getRoot().getContext(), item.getFileSize());
        itemFilePath = item.getFilePath();
      }
      // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
      // value.
      TextViewBindingAdapter.setText(this.fileName, itemFileName);
      TextViewBindingAdapter.setText(this.fileSize, itemFileSize);
      TextViewBindingAdapter.setText(this.filePath, itemFilePath);
    }
  }
}
