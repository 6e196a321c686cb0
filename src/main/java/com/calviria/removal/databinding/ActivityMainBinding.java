/*
 * Holds the views of activity_main and its two variables, the page and the view model. The content
 * frame and the tab host are exposed as fields, passed in by the implementation's constructor.
 * inflate and bind go through DataBindingUtil's default component, whose mapper picks the
 * implementation for the layout id.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.main.MainActivity;
import com.calviria.removal.module.main.MainViewModel;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * Binding of res/layout/activity_main.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The frame that holds the content of the current tab.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * Tab host from the base widget library; found by id like the frame.
   */
  @NonNull
  public final StableFragmentTabHost tabHost;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent,
      StableFragmentTabHost tabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabHost = tabHost;
  }

  /**
   * The implementation decides how storing the page marks the binding dirty and rebinds.
   */
  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds the binding for its layout id; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
