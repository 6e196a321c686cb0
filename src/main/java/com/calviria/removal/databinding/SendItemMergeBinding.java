/*
 * Exposes the count and title texts of the send-item layout, with the usual ways to get the
 * binding. Two inflate overloads use inflateInternal with the default component, and bind handles
 * a view already inflated from that layout.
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
 * Binding of res/layout/send_item_merge.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SendItemMergeBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  /**
   * Both parameters are TextViews, so swapping count and title still compiles but binds them the
   * wrong way round.
   */
  protected SendItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
  }

  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SendItemMergeBinding>inflateInternal(inflater, R.layout.send_item_merge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller places the root.
    return ViewDataBinding.<SendItemMergeBinding>inflateInternal(inflater, R.layout.send_item_merge, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SendItemMergeBinding bind(@NonNull View view) {
    // Casts the result; the view must come from the send-item layout.
    return (SendItemMergeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.send_item_merge);
  }
}
