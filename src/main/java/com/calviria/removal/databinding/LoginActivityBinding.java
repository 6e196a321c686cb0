/*
 * Gives typed access to the back image and title of the login layout, and offers the ways to
 * obtain that binding. Both inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with the default binding component. bind instead wraps a view
 * already inflated from the layout.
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
 * Binding of res/layout/login_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they find in the root; the fields are final, so these references
   * stay fixed for the binding's life.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.title = title;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return (LoginActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity);
  }
}
