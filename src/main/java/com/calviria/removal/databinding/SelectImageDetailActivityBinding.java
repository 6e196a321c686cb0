/*
 * Holds typed references to the image-detail screen's views: the sure and ensure texts, the back
 * image, the list and the title. Instances come from either inflate overload, both going through
 * inflateInternal with the default component. bind also yields one, from a view already inflated
 * from that layout.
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
 * Binding of res/layout/select_image_detail_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SelectImageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  /**
   * Positional parameters: three of them are TextViews, so a caller that swaps btnSure, ensure or
   * title still compiles but binds the wrong views.
   */
  protected SelectImageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure,
      TextView ensure,
      ImageView imgBack,
      RecyclerView recycleView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.title = title;
  }

  @NonNull
  public static SelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelectImageDetailActivityBinding>inflateInternal(inflater, R.layout.select_image_detail_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent; the caller adds the root to a container.
    return ViewDataBinding.<SelectImageDetailActivityBinding>inflateInternal(inflater, R.layout.select_image_detail_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SelectImageDetailActivityBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from the image-detail layout.
    return (SelectImageDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_image_detail_activity);
  }
}
