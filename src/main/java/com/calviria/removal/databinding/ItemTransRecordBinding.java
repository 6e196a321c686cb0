/*
 * Gives access to the count and file-type text views of the transfer-record item layout and the
 * TransRecord bound to it. Instances come from inflating item_trans_record or from binding an
 * inflated view. The subclass supplies the views to the constructor and implements setItem;
 * getItem returns the stored record, or null until one is set.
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
import com.calviria.removal.data.bean.TransRecord;

/**
 * Binding of res/layout/item_trans_record.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ItemTransRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView fileType;

  /**
   * Written by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected TransRecord mItem;

  protected ItemTransRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView fileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.fileType = fileType;
  }

  public abstract void setItem(@Nullable TransRecord item);

  @Nullable
  public TransRecord getItem() {
    return mItem;
  }

  /**
   * A parent, when given, supplies layout params; attachToRoot decides whether the root is added
   * to it.
   */
  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTransRecordBinding>inflateInternal(inflater, R.layout.item_trans_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root stays detached.
   */
  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTransRecordBinding>inflateInternal(inflater, R.layout.item_trans_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view already inflated from item_trans_record.
   */
  public static ItemTransRecordBinding bind(@NonNull View view) {
    return (ItemTransRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trans_record);
  }
}
