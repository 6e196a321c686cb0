/*
 * Holds the mine fragment layout's ad container and version text view, plus the page and
 * view-model objects bound to it. Instances come from inflating fragment_mine or from binding an
 * existing view. The implementing subclass finds the views for the constructor and fills mPage and
 * mViewModel through its setters. The getters here return whatever those setters last stored, or
 * null until then.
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
import com.calviria.removal.module.mine.MineFragment;
import com.calviria.removal.module.mine.MineViewModel;

/**
 * Binding of res/layout/fragment_mine.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The views arrive already looked up from the root; this constructor only keeps them in final
   * fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null parent supplies layout params; attachToRoot decides whether the inflated root is
   * added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view inflated from fragment_mine and casts the resulting binding to this type.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
