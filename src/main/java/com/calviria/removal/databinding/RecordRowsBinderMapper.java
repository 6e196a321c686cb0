package com.calviria.removal.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calviria.removal.R;

/**
 * Mapper for the two record row layouts that the code names (RecordDetailFragment:
 * item_record_detail, RecordListFragment: item_array_construction) but the app's
 * DataBinderMapperImpl does not list; it works like that mapper (tag check, tag to layout id).
 */
public class RecordRowsBinderMapper extends DataBinderMapper {
  private static final String TAG_ITEM_RECORD_DETAIL = "layout/item_record_detail_0";

  private static final String TAG_ITEM_ARRAY_CONSTRUCTION = "layout/item_array_construction_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.item_record_detail && layoutId != R.layout.item_array_construction) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.item_record_detail) {
      if (TAG_ITEM_RECORD_DETAIL.equals(tag)) {
        return new ItemRecordDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_record_detail is invalid. Received: " + tag);
    }
    if (TAG_ITEM_ARRAY_CONSTRUCTION.equals(tag)) {
      return new ItemArrayConstructionBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for item_array_construction is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_ITEM_RECORD_DETAIL.equals(tag)) {
      return R.layout.item_record_detail;
    }
    if (TAG_ITEM_ARRAY_CONSTRUCTION.equals(tag)) {
      return R.layout.item_array_construction;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
