/*
 * Holds the price and title text views of the price item layout. Instances come from inflating
 * item_price, with or without a parent, or from binding an existing view. No variables are
 * declared, so these fields are the only access to the layout.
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
 * Binding of res/layout/item_price.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  /**
   * With a parent, its layout params apply to the root; attachToRoot decides whether the root
   * joins it.
   */
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding obtained for a view inflated from item_price.
   */
  public static ItemPriceBinding bind(@NonNull View view) {
    return (ItemPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_price);
  }
}
