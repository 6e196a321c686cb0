/*
 * Exposes the title text view of the mine-item layout and the ways to get its binding. Two inflate
 * overloads go through inflateInternal with the default component, and bind handles a view already
 * inflated from that layout.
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
 * Binding of res/layout/mine_item.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class MineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title comes from the subclass, which may find it among several root views.
   */
  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached; the caller places the returned root.
   */
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static MineItemBinding bind(@NonNull View view) {
    // The result is cast, so the view must belong to the mine-item layout for the cast to hold.
    return (MineItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item);
  }
}
