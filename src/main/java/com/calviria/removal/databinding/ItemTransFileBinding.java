/*
 * Exposes the name, path and size text views of the transferred-file item layout and the TransFile
 * object bound to it. Instances come from inflating item_trans_file or from binding an inflated
 * view. The subclass supplies the views and implements setItem, which stores the file that getItem
 * returns and that fills the three texts.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.data.bean.TransFile;

/**
 * Binding of res/layout/item_trans_file.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ItemTransFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  /**
   * Holds the last item given to setItem, or null before any call.
   */
  @Bindable
  protected TransFile mItem;

  protected ItemTransFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName,
      TextView filePath,
      TextView fileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
  }

  public abstract void setItem(@Nullable TransFile item);

  @Nullable
  public TransFile getItem() {
    return mItem;
  }

  /**
   * Inflates item_trans_file with the default component; a parent gives layout params and
   * attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTransFileBinding>inflateInternal(inflater, R.layout.item_trans_file, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTransFileBinding>inflateInternal(inflater, R.layout.item_trans_file, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an existing item_trans_file view to this type.
   */
  public static ItemTransFileBinding bind(@NonNull View view) {
    return (ItemTransFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trans_file);
  }
}
