/*
 * Holds the views of activity_choose_file and its two variables, the page and the view model. Six
 * category cards are included layouts, each exposed as its own SelectItemMergeBinding, while the
 * return icon, loading progress and the text views are plain views. The Impl constructor finds all
 * of them by id and passes them in. inflate and bind go through DataBindingUtil's default
 * component, whose mapper picks the implementation for the layout id. setPage and setViewModel are
 * abstract so the implementation decides what each setter marks dirty.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;
import com.calviria.removal.module.choose_file.ChooseFileActivity;
import com.calviria.removal.module.choose_file.ChooseFileViewModel;

/**
 * Binding of res/layout/activity_choose_file.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id, a getter and a setter per variable.
 */
public abstract class ActivityChooseFileBinding extends ViewDataBinding {
  /**
   * Binding of an included select_item_merge card; the Impl binds it from the view with that id
   * and registers it as a contained binding.
   */
  @NonNull
  public final SelectItemMergeBinding addressItem;

  @NonNull
  public final SelectItemMergeBinding appItem;

  @NonNull
  public final SelectItemMergeBinding imgItem;

  /**
   * Plain views found by id; the Impl attaches click handlers to ivReturn, tvAllSelect and tvSend.
   */
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SelectItemMergeBinding messageItem;

  @NonNull
  public final SelectItemMergeBinding musicItem;

  /**
   * These text views are public so the page can update them directly, outside the binding
   * expressions.
   */
  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvChoooseFile;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * The sixth included card, bound and registered like the other five.
   */
  @NonNull
  public final SelectItemMergeBinding videoItem;

  @Bindable
  protected ChooseFileActivity mPage;

  @Bindable
  protected ChooseFileViewModel mViewModel;

  protected ActivityChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectItemMergeBinding addressItem,
      SelectItemMergeBinding appItem,
      SelectItemMergeBinding imgItem,
      ImageView ivReturn,
      ProgressBar loadingProgress,
      SelectItemMergeBinding messageItem,
      SelectItemMergeBinding musicItem,
      TextView tvAllSelect,
      TextView tvChoooseFile,
      TextView tvFileCount,
      TextView tvSend,
      TextView tvTime,
      SelectItemMergeBinding videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItem = addressItem;
    this.appItem = appItem;
    this.imgItem = imgItem;
    this.ivReturn = ivReturn;
    this.loadingProgress = loadingProgress;
    this.messageItem = messageItem;
    this.musicItem = musicItem;
    this.tvAllSelect = tvAllSelect;
    this.tvChoooseFile = tvChoooseFile;
    this.tvFileCount = tvFileCount;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.videoItem = videoItem;
  }

  public abstract void setPage(@Nullable ChooseFileActivity page);

  @Nullable
  public ChooseFileActivity getPage() {
    return mPage;
  }

  /**
   * The implementation decides whether storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseFileViewModel viewModel);

  @Nullable
  public ChooseFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds the binding for its layout id; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseFileBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityChooseFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_file);
  }
}
