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
 * Binding of res/layout/item_array_construction.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ItemArrayConstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView fileType;

  @Bindable
  protected TransRecord mItem;

  protected ItemArrayConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemArrayConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemArrayConstructionBinding>inflateInternal(inflater, R.layout.item_array_construction, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArrayConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemArrayConstructionBinding>inflateInternal(inflater, R.layout.item_array_construction, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemArrayConstructionBinding bind(@NonNull View view) {
    return (ItemArrayConstructionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_array_construction);
  }
}
