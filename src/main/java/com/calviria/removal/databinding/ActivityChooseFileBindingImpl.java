/*
 * Wires activity_choose_file's clicks to the page and drives six included card bindings. Setters
 * and invalidateAll set bits in mDirtyFlags under the binding's lock and request a rebind;
 * executeBindings clears them, installs the listeners, then runs each card's pending bindings.
 * Invalidation, the pending check and the lifecycle owner are all passed down to the cards, so
 * they rebind together with the parent.
 */
package com.calviria.removal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.calviria.removal.BR;
import com.calviria.removal.R;
import com.calviria.removal.module.choose_file.ChooseFileActivity;
import com.calviria.removal.module.choose_file.ChooseFileViewModel;

/**
 * What the data-binding compiler would generate for res/layout/activity_choose_file.xml:
 * it wires the layout's clicks to the page's handlers and binds the six included cards.
 */
public class ActivityChooseFileBindingImpl extends ActivityChooseFileBinding {
  /**
   * Bit 0x1 marks the page changed, 0x2 is the view model's bit and 0x4 a full invalidation; all
   * three start set.
   */
  private long mDirtyFlags = 0x7L;

  public ActivityChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each card is bound from the view with its id using the select_item_merge layout, so the six
    // cards share one binding class.
    super(bindingComponent, root, 0,
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.address_item),
            R.layout.select_item_merge),
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.app_item),
            R.layout.select_item_merge),
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.img_item),
            R.layout.select_item_merge),
        (ImageView) root.findViewById(R.id.iv_return),
        (ProgressBar) root.findViewById(R.id.loading_progress),
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.message_item),
            R.layout.select_item_merge),
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.music_item),
            R.layout.select_item_merge),
        (TextView) root.findViewById(R.id.tv_all_select),
        (TextView) root.findViewById(R.id.tv_chooose_file),
        (TextView) root.findViewById(R.id.tv_file_count),
        (TextView) root.findViewById(R.id.tv_send),
        (TextView) root.findViewById(R.id.tv_time),
        (SelectItemMergeBinding) ViewDataBinding.bind(bindingComponent, root.findViewById(R.id.video_item),
            R.layout.select_item_merge));
    // Registers each card as a child so it is rebound as part of this binding.
    setContainedBinding(this.addressItem);
    setContainedBinding(this.appItem);
    setContainedBinding(this.imgItem);
    setContainedBinding(this.messageItem);
    setContainedBinding(this.musicItem);
    setContainedBinding(this.videoItem);
    // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
    // found again from the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7L;
    }
    // The cards are invalidated too, so a full invalidation also redraws every card.
    addressItem.invalidateAll();
    appItem.invalidateAll();
    imgItem.invalidateAll();
    messageItem.invalidateAll();
    musicItem.invalidateAll();
    videoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or any card still has its own work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (addressItem.hasPendingBindings()) {
      return true;
    }
    if (appItem.hasPendingBindings()) {
      return true;
    }
    if (imgItem.hasPendingBindings()) {
      return true;
    }
    if (messageItem.hasPendingBindings()) {
      return true;
    }
    if (musicItem.hasPendingBindings()) {
      return true;
    }
    if (videoItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes the generic BR ids to the typed setters; any other id returns false.
    if (BR.page == variableId) {
      setPage((ChooseFileActivity) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ChooseFileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable ChooseFileActivity page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers the page changed, then asks for a new pass.
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ChooseFileViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each card gets the same owner so any lifecycle-aware bindings inside it follow this screen.
    addressItem.setLifecycleOwner(lifecycleOwner);
    appItem.setLifecycleOwner(lifecycleOwner);
    imgItem.setLifecycleOwner(lifecycleOwner);
    messageItem.setLifecycleOwner(lifecycleOwner);
    musicItem.setLifecycleOwner(lifecycleOwner);
    videoItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter during the pass sets bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ChooseFileActivity page = mPage;
    // 0x5 matches the page bit or the full-invalidation bit: setPage (0x1) and invalidateAll (0x7)
    // both pass, while 0x2 alone does not; a null page clears all three listeners.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivReturn.setOnClickListener(page == null ? null : v -> page.onClickReturn(v));
      this.tvAllSelect.setOnClickListener(page == null ? null : v -> page.onClickAllSelect(v));
      this.tvSend.setOnClickListener(page == null ? null : v -> page.goToSendFile_common(v));
    }
    // Runs after the parent's listeners so each card's pending bindings are executed in the same
    // pass.
    executeBindingsOn(addressItem);
    executeBindingsOn(appItem);
    executeBindingsOn(imgItem);
    executeBindingsOn(messageItem);
    executeBindingsOn(musicItem);
    executeBindingsOn(videoItem);
  }
}
