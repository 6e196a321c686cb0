/*
 * Abstract binding for the empty-file screen layout, exposing its back image and title text view
 * and no variables. inflate and bind pass this layout id and the default binding component to
 * ViewDataBinding and cast the result to this type. A subclass supplies the view lookups.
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
import com.calviria.removal.R;

/**
 * Binding of res/layout/empty_file_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class EmptyFileActivityBinding extends ViewDataBinding {
  /**
   * This class sets no listener or content on this view.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount and the two views are passed in by the subclass constructor.
   */
  protected EmptyFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.title = title;
  }

  @NonNull
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false.
    return ViewDataBinding.<EmptyFileActivityBinding>inflateInternal(inflater, R.layout.empty_file_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyFileActivityBinding>inflateInternal(inflater, R.layout.empty_file_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view already inflated from empty_file_activity.
   */
  public static EmptyFileActivityBinding bind(@NonNull View view) {
    return (EmptyFileActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_file_activity);
  }
}
