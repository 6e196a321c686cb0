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
 * Binding of res/layout/item_record_detail.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ItemRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @Bindable
  protected TransFile mItem;

  protected ItemRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRecordDetailBinding>inflateInternal(inflater, R.layout.item_record_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecordDetailBinding>inflateInternal(inflater, R.layout.item_record_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecordDetailBinding bind(@NonNull View view) {
    return (ItemRecordDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_record_detail);
  }
}
