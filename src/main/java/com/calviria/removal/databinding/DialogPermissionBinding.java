/*
 * Abstract binding for the permission dialog layout, exposing its single text view and no
 * variables. inflate and bind pass this layout id and the default binding component to
 * ViewDataBinding and cast the result to this type.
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
 * Binding of res/layout/dialog_permission.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  /**
   * Found under tv_know. No binding code sets a listener or text on it.
   */
  @NonNull
  public final TextView tvKnow;

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view already inflated from dialog_permission.
   */
  public static DialogPermissionBinding bind(@NonNull View view) {
    return (DialogPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
  }
}
