/*
 * Exposes the views of the select-item layout: a card container, a type image, the item title, a
 * second image and a scan text. Bindings come from either inflate overload via inflateInternal
 * with the default component, or from bind on a view already inflated from that layout. The
 * subclass supplies the views.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;

/**
 * Binding of res/layout/select_item_merge.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SelectItemMergeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvScan;

  /**
   * The two ImageView parameters share a type, as do the two TextViews, so swapping either pair
   * still compiles but binds the wrong views.
   */
  protected SelectItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardItem,
      ImageView imgType,
      TextView itemTitle,
      ImageView ivAll,
      TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgType = imgType;
    this.itemTitle = itemTitle;
    this.ivAll = ivAll;
    this.tvScan = tvScan;
  }

  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelectItemMergeBinding>inflateInternal(inflater, R.layout.select_item_merge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the returned root must be placed by the caller.
    return ViewDataBinding.<SelectItemMergeBinding>inflateInternal(inflater, R.layout.select_item_merge, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SelectItemMergeBinding bind(@NonNull View view) {
    // The cast requires the view to come from the select-item layout.
    return (SelectItemMergeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_item_merge);
  }
}
