/*
 * Abstract binding for the new-device search layout. It keeps the back image, the button text
 * view, a progress bar and the tvcontext text view found in that layout, plus the page variable.
 * The static inflate and bind methods pass this layout id and the default binding component to
 * ViewDataBinding. The concrete subclass supplies the view lookups and the body of setPage.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.change_phone.SearchNewDeviceActivity;

/**
 * Binding of res/layout/activity_search_new_device.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivitySearchNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView button;

  /**
   * The subclass casts the layout's iv_gif view to ProgressBar, so that view must be one.
   */
  @NonNull
  public final ProgressBar ivGif;

  @NonNull
  public final TextView tvcontext;

  /**
   * Null until setPage stores a page. getPage returns it as it is.
   */
  @Bindable
  protected SearchNewDeviceActivity mPage;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected ActivitySearchNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView button,
      ProgressBar ivGif,
      TextView tvcontext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.ivGif = ivGif;
    this.tvcontext = tvcontext;
  }

  public abstract void setPage(@Nullable SearchNewDeviceActivity page);

  @Nullable
  public SearchNewDeviceActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false instead.
    return ViewDataBinding.<ActivitySearchNewDeviceBinding>inflateInternal(inflater, R.layout.activity_search_new_device, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchNewDeviceBinding>inflateInternal(inflater, R.layout.activity_search_new_device, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and this layout id to get the binding for a view that is already
   * inflated.
   */
  public static ActivitySearchNewDeviceBinding bind(@NonNull View view) {
    return (ActivitySearchNewDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_new_device);
  }
}
