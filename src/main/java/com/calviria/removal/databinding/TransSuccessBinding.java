/*
 * Exposes the back image, done text and title text of the trans_success layout as final fields and
 * creates the binding through ViewDataBinding. The two inflate overloads hand the layout id and
 * the default binding component to inflateInternal; the one-argument form inflates with no parent
 * and does not attach. bind returns the binding of a view already inflated from the layout.
 * TransSuccessBindingImpl finds the views by id and passes them to the protected constructor.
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
 * Binding of res/layout/trans_success.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class TransSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  /**
   * The local field count goes straight to ViewDataBinding; the impl passes 0 because nothing is
   * observed.
   */
  protected TransSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone,
      ImageView imgBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.title = title;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TransSuccessBinding>inflateInternal(inflater, R.layout.trans_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TransSuccessBinding>inflateInternal(inflater, R.layout.trans_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TransSuccessBinding bind(@NonNull View view) {
    // The cast holds because the layout id given is trans_success.
    return (TransSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trans_success);
  }
}
