/*
 * Abstract binding for the send-and-receive layout. It keeps the back image and the receive and
 * send text views, plus the page variable whose handlers the subclass attaches to them. inflate
 * and bind pass this layout id and the default binding component to ViewDataBinding and cast the
 * result to this type.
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
import com.calviria.removal.module.choose_file.SendAndReceivActivity;

/**
 * Binding of res/layout/activity_sendandreceiv.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivitySendandreceivBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until setPage runs. The subclass reads it during executeBindings to decide which
   * listeners to set.
   */
  @Bindable
  protected SendAndReceivActivity mPage;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected ActivitySendandreceivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView tvReceive,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  public abstract void setPage(@Nullable SendAndReceivActivity page);

  @Nullable
  public SendAndReceivActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form below
    // passes null and false.
    return ViewDataBinding.<ActivitySendandreceivBinding>inflateInternal(inflater, R.layout.activity_sendandreceiv, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendandreceivBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySendandreceivBinding>inflateInternal(inflater, R.layout.activity_sendandreceiv, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from this layout.
   */
  public static ActivitySendandreceivBinding bind(@NonNull View view) {
    return (ActivitySendandreceivBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sendandreceiv);
  }
}
