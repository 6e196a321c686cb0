/*
 * Abstract binding for the old-device search layout, holding its back image and the page variable.
 * inflate and bind pass this layout id and the default binding component to ViewDataBinding and
 * cast the result to this type. The subclass supplies the lookup of back and the body of setPage.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.change_phone.SearchOldDeviceActivity;

/**
 * Binding of res/layout/activity_search_old_device.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivitySearchOldDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @Bindable
  protected SearchOldDeviceActivity mPage;

  /**
   * The view and _localFieldCount come from the subclass constructor, which passes 0.
   */
  protected ActivitySearchOldDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  public abstract void setPage(@Nullable SearchOldDeviceActivity page);

  @Nullable
  public SearchOldDeviceActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false.
    return ViewDataBinding.<ActivitySearchOldDeviceBinding>inflateInternal(inflater, R.layout.activity_search_old_device, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchOldDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchOldDeviceBinding>inflateInternal(inflater, R.layout.activity_search_old_device, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view already inflated from this layout.
   */
  public static ActivitySearchOldDeviceBinding bind(@NonNull View view) {
    return (ActivitySearchOldDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_old_device);
  }
}
