/*
 * Exposes the record fragment layout's ad container, tab layout and view pager, along with the
 * view model bound to it. Instances come from inflating fragment_record, with or without a parent,
 * or from binding a view already inflated from it. The subclass supplies the views to the
 * constructor and implements setViewModel, whose stored value getViewModel reads back.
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
import androidx.viewpager.widget.ViewPager;
import com.calviria.removal.R;
import com.calviria.removal.module.record.RecordViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of res/layout/fragment_record.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever the subclass's setViewModel last stored, or null before any call.
   */
  @Bindable
  protected RecordViewModel mViewModel;

  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_record with the default binding component; the parent gives layout params
   * and attachToRoot chooses whether the root is added to it.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from fragment_record and casts the result to this type.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return (FragmentRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record);
  }
}
