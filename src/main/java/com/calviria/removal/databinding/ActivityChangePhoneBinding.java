/*
 * Holds the views of activity_change_phone and its one variable, the page. A back button and two
 * phone options are exposed as fields, which the Impl constructor finds by id. inflate and bind go
 * through DataBindingUtil's default component, whose mapper chooses the implementation for the
 * layout id. setPage is left abstract so the implementation can store the page and schedule a
 * rebind.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.change_phone.ChangePhoneActivity;

/**
 * Binding of res/layout/activity_change_phone.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  /**
   * Found by id in the Impl constructor; the layout must contain this id or the field is null
   * despite the annotation.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView newPhone;

  @NonNull
  public final TextView oldPhone;

  @Bindable
  protected ChangePhoneActivity mPage;

  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView newPhone,
      TextView oldPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.newPhone = newPhone;
    this.oldPhone = oldPhone;
  }

  /**
   * The implementation stores the page, marks it dirty and requests a rebind so its click handlers
   * are attached.
   */
  public abstract void setPage(@Nullable ChangePhoneActivity page);

  @Nullable
  public ChangePhoneActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds the binding for its layout id; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityChangePhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone);
  }
}
