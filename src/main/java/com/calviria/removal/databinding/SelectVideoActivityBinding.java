/*
 * Holds typed references to the video-selection screen's views, including a progress bar and the
 * list, and offers the ways to obtain that binding. The two inflate overloads inflate the layout
 * through inflateInternal with the default component. bind wraps a view already inflated from that
 * layout. The constructor fills every field from its arguments and points list at the same view as
 * recycleView.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.removal.R;

/**
 * Binding of res/layout/select_video_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SelectVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelectFileSize;

  /** The same view as {@link #recycleView}: ApkManagerActivity names the list view "list". */
  @NonNull
  public final RecyclerView list;

  /**
   * Seven positional parameters, four of them TextViews; a swapped pair still compiles but binds
   * the wrong views.
   */
  protected SelectVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView ensure,
      ImageView imgBack,
      ProgressBar progressBar,
      RecyclerView recycleView,
      TextView title,
      TextView tvSelectFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.title = title;
    this.tvSelectFileSize = tvSelectFileSize;
    // Both fields hold one object, so setting an adapter or layout manager through either affects
    // the single list.
    this.list = recycleView;
  }

  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelectVideoActivityBinding>inflateInternal(inflater, R.layout.select_video_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller places the returned root.
    return ViewDataBinding.<SelectVideoActivityBinding>inflateInternal(inflater, R.layout.select_video_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SelectVideoActivityBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from the video-selection layout.
    return (SelectVideoActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_video_activity);
  }
}
