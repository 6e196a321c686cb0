/*
 * Gives access to the record detail layout's recycler view and the page object bound to it.
 * Instances come from inflating fragment_record_detail or from binding an inflated view. The
 * subclass looks up the recycler view for the constructor and implements setPage, whose stored
 * value getPage returns, or null until set.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.R;
import com.calviria.removal.module.record.list.RecordDetailFragment;

/**
 * Binding of res/layout/fragment_record_detail.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class FragmentRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass; getPage returns it unchanged.
   */
  @Bindable
  protected RecordDetailFragment mPage;

  protected FragmentRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable RecordDetailFragment page);

  @Nullable
  public RecordDetailFragment getPage() {
    return mPage;
  }

  /**
   * The parent, if given, provides layout params; attachToRoot controls whether the root is added
   * to it.
   */
  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_record_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_record_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for this view to this type.
   */
  public static FragmentRecordDetailBinding bind(@NonNull View view) {
    return (FragmentRecordDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_detail);
  }
}
