/*
 * Gives typed access to the back image, the done text and the title text of the trans_erro layout.
 * It inflates or binds that layout through ViewDataBinding. Both inflate methods pass the layout
 * id and the default binding component to inflateInternal, and bind finds the binding of a view
 * already inflated from that layout. The subclass looks up the three views and passes them to the
 * protected constructor, which keeps them in the final fields.
 */
package com.calviria.removal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;

/**
 * Binding of res/layout/trans_erro.xml, written by hand in the shape the data-binding compiler
 * generates: a field per view id.
 */
public abstract class TransErroBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; TransErroBindingImpl passes 0 because the
   * layout observes nothing.
   */
  protected TransErroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone,
      ImageView imgBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TransErroBinding>inflateInternal(inflater, R.layout.trans_erro, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static TransErroBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TransErroBinding>inflateInternal(inflater, R.layout.trans_erro, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TransErroBinding bind(@NonNull View view) {
    // The cast relies on the layout id passed being trans_erro.
    return (TransErroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trans_erro);
  }
}
