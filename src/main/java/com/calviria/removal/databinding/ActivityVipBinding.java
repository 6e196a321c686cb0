/*
 * Abstract binding for the VIP layout. It keeps the price RecyclerView and the two text views
 * found in that layout, plus page and view-model variables. inflate and bind pass this layout id
 * and the default binding component to ViewDataBinding and cast the result. The subclass supplies
 * the view lookups and both setters.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.R;
import com.calviria.removal.module.vip.VipActivity;
import com.calviria.removal.module.vip.VipViewModel;

/**
 * Binding of res/layout/activity_vip.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView tvAppCheck;

  @NonNull
  public final TextView tvAppPrivacy;

  /**
   * Both variables are null until their setters run. getPage and getViewModel return them as they
   * are.
   */
  @Bindable
  protected VipActivity mPage;

  @Bindable
  protected VipViewModel mViewModel;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRv,
      TextView tvAppCheck,
      TextView tvAppPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRv = priceRv;
    this.tvAppCheck = tvAppCheck;
    this.tvAppPrivacy = tvAppPrivacy;
  }

  public abstract void setPage(@Nullable VipActivity page);

  @Nullable
  public VipActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. The one-argument form passes
    // null and false.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view already inflated from activity_vip.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return (ActivityVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}
