/*
 * Abstract binding for the ad dialog layout, exposing only its ad container frame and declaring no
 * variables. inflate and bind pass this layout id and the default binding component to
 * ViewDataBinding and cast the result to this type.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;

/**
 * Binding of res/layout/dialog_ad.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class DialogAdBinding extends ViewDataBinding {
  /**
   * The FrameLayout found under ad_container. This class puts nothing inside it.
   */
  @NonNull
  public final FrameLayout adContainer;

  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view already inflated from dialog_ad.
   */
  public static DialogAdBinding bind(@NonNull View view) {
    return (DialogAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad);
  }
}
