/*
 * Abstract binding for the QR-code layout. It keeps the back image and the two text views found in
 * that layout, plus the page variable that a subclass uses for click handling. The static inflate
 * and bind methods pass this layout id and the default binding component to ViewDataBinding and
 * cast the result to this type.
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
import com.calviria.removal.module.qr_code.QrCodeActivity;

/**
 * Binding of res/layout/activity_qr_code.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected QrCodeActivity mPage;

  /**
   * _localFieldCount counts the observable fields the binding watches. The views come from the
   * subclass's id lookups.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvChooseFile,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvChooseFile = tvChooseFile;
    this.tvSkip = tvSkip;
  }

  public abstract void setPage(@Nullable QrCodeActivity page);

  @Nullable
  public QrCodeActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form below
    // passes null and false.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and this layout id to get the binding for a view that is already
   * inflated.
   */
  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return (ActivityQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qr_code);
  }
}
