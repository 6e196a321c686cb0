/*
 * Holds typed references to the send screen's views: the back image, a progress bar, and texts for
 * sent size, send time and total size. The two inflate overloads go through inflateInternal with
 * the default component, and bind wraps a view already inflated from that layout. The constructor
 * also points allFileSize at the total-size text.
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
import com.calviria.removal.R;

/**
 * Binding of res/layout/send_activity.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class SendActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendFileSize;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView totalSize;

  /** The same view as {@link #totalSize}: SendActivity names the total-size text "allFileSize". */
  @NonNull
  public final TextView allFileSize;

  /**
   * Three TextView parameters in a row; a caller that swaps them still compiles but binds the
   * wrong texts.
   */
  protected SendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      ProgressBar progressBar,
      TextView sendFileSize,
      TextView sendTime,
      TextView totalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.sendFileSize = sendFileSize;
    this.sendTime = sendTime;
    this.totalSize = totalSize;
    // One object in two fields, so text set through allFileSize appears in the same view as
    // totalSize.
    this.allFileSize = totalSize;
  }

  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SendActivityBinding>inflateInternal(inflater, R.layout.send_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the root.
    return ViewDataBinding.<SendActivityBinding>inflateInternal(inflater, R.layout.send_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SendActivityBinding bind(@NonNull View view) {
    // The cast requires a view from the send layout.
    return (SendActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.send_activity);
  }
}
