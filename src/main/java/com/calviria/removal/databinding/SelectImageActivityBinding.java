/*
 * Holds typed references to the image-selection screen's views: the back and ensure texts, the
 * back image, the list, the title and the selected-size text. Instances come from the two inflate
 * overloads, which inflate the layout through inflateInternal with the default component. bind
 * also yields one, from a view already inflated from that layout.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.R;

/**
 * Binding of res/layout/select_image_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SelectImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelectFileSize;

  /**
   * Arguments are positional: passing two TextViews in swapped order still compiles but binds each
   * field to the wrong view.
   */
  protected SelectImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView ensure,
      ImageView imgBack,
      RecyclerView recycleView,
      TextView title,
      TextView tvSelectFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.title = title;
    this.tvSelectFileSize = tvSelectFileSize;
  }

  @NonNull
  public static SelectImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelectImageActivityBinding>inflateInternal(inflater, R.layout.select_image_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller attaches the returned root.
    return ViewDataBinding.<SelectImageActivityBinding>inflateInternal(inflater, R.layout.select_image_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SelectImageActivityBinding bind(@NonNull View view) {
    // The view must come from the image-selection layout, since the result is cast to this type.
    return (SelectImageActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_image_activity);
  }
}
