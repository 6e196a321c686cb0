/*
 * Holds the views of the home fragment's layout and the page and view-model objects bound to it.
 * An instance comes from inflating with or without a parent, or from binding a view that is
 * already inflated. The concrete subclass looks up the views, passes them to the constructor and
 * writes mPage and mViewModel through its setters; the getters here only read those fields back.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.home.HomeFragment;
import com.calviria.removal.module.home.HomeViewModel;

/**
 * Binding of res/layout/fragment_home.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  /**
   * Written only by the subclass's setPage; null is allowed and getPage returns it unchanged.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView tvReceive,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent lets its layout params apply to the inflated root; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_home; the result is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
