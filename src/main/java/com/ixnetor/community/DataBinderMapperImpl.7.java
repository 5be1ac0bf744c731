package com.ixnetor.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.ixnetor.community.databinding.ViewCareLiveItemDividerBindingImpl;
import com.ixnetor.community.databinding.ViewCreateFamilySuccessBindingImpl;
import com.ixnetor.community.databinding.ViewNoScreenPkBindingImpl;
import com.ixnetor.community.databinding.ViewPkBindingImpl;
import com.ixnetor.community.databinding.ViewPkProgressBindingImpl;
import com.ixnetor.community.databinding.ViewPkRankLevelBindingImpl;
import com.ixnetor.community.databinding.ViewPkRankSmallLevelBindingImpl;
import com.ixnetor.community.databinding.ViewPkResultBindingImpl;
import com.ixnetor.community.databinding.ViewRankTop3BindingImpl;
import com.ixnetor.community.databinding.ViewSexLayoutBindingImpl;
import com.ixnetor.community.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.ixnetor.community.databinding.ViewVerifyNameApproveSuccessBindingImpl;
import com.ixnetor.community.databinding.ViewVideoVerifyItemBindingImpl;
import com.ixnetor.community.databinding.ViewZuojiaWarehouseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Localized ids start at 1, because SparseIntArray.get returns 0 for a missing key and 0 must
   * mean "not handled here". The capacity of 264 matches the highest localized id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  /**
   * This covers localized ids 251 to 264, the sixth block of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        // The tag must equal this exact string. Any other tag for a known id throws instead of
        // falling through to null.
        if ("layout/view_care_live_item_divider_0".equals(tag)) {
          return new ViewCareLiveItemDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_care_live_item_divider is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_create_family_success_0".equals(tag)) {
          return new ViewCreateFamilySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_create_family_success is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_no_screen_pk_0".equals(tag)) {
          return new ViewNoScreenPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_screen_pk is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_pk_0".equals(tag)) {
          return new ViewPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_pk_progress_0".equals(tag)) {
          return new ViewPkProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_progress is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_pk_rank_level_0".equals(tag)) {
          return new ViewPkRankLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_rank_level is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_pk_rank_small_level_0".equals(tag)) {
          return new ViewPkRankSmallLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_rank_small_level is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_pk_result_0".equals(tag)) {
          return new ViewPkResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_result is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_rank_top_3_0".equals(tag)) {
          return new ViewRankTop3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_top_3 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_sex_layout_0".equals(tag)) {
          return new ViewSexLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sex_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_update_level_layout_0".equals(tag)) {
          return new ViewUpdateLevelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_verify_name_approve_success_0".equals(tag)) {
          return new ViewVerifyNameApproveSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_name_approve_success is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_video_verify_item_0".equals(tag)) {
          return new ViewVideoVerifyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_verify_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
          return new ViewZuojiaWarehouseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
      }
      // Any id outside 251 to 264 returns null without checking the tag.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this layout id is unknown to this mapper, so null is returned and no tag is read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding class is built. A known layout whose root view has no tag
      // fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids, one helper per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, id 250 gives 249 / 50 = 4, while ids 251 to 264 give 5.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag still throws, but
      // every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown tag, so callers have one "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This guards the unboxing, since a missing key would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings in the "layout/<name>_0" form checked above. The capacity is sized like
     * the id table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);
  }
}
