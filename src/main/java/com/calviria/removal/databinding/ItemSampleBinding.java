/*
 * Wraps the single title text view of the sample item layout. Instances come from inflating
 * item_sample, with or without a parent, or from binding a view already inflated from it.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;

/**
 * Binding of res/layout/item_sample.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class ItemSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass looks up the title and passes it in; the value is kept in a final field.
   */
  protected ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The parent, when given, supplies layout params; attachToRoot controls whether the root is
   * added to it.
   */
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an existing item_sample view to this type.
   */
  public static ItemSampleBinding bind(@NonNull View view) {
    return (ItemSampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sample);
  }
}
