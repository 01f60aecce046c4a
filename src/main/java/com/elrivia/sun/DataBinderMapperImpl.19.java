package com.elrivia.sun;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ViewHomeMineTopBindingImpl;
import com.elrivia.sun.databinding.ViewHomeTopMyDoctorsBindingImpl;
import com.elrivia.sun.databinding.ViewMainBottomTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOMEMINETOP = 847;

  private static final int LAYOUT_VIEWHOMETOPMYDOCTORS = 848;

  private static final int LAYOUT_VIEWMAINBOTTOMTAB = 850;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(856);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means this mapper has no binding for the
    // layout and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from, so an untagged view cannot be
      // matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8:  {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9:  {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10:  {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        case 11:  {
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        }
        case 12:  {
          return internalGetViewDataBinding12(bindingComponent, view, localizedLayoutId, tag);
        }
        case 13:  {
          return internalGetViewDataBinding13(bindingComponent, view, localizedLayoutId, tag);
        }
        case 14:  {
          return internalGetViewDataBinding14(bindingComponent, view, localizedLayoutId, tag);
        }
        case 15:  {
          return internalGetViewDataBinding15(bindingComponent, view, localizedLayoutId, tag);
        }
        case 16:  {
          return internalGetViewDataBinding16(bindingComponent, view, localizedLayoutId, tag);
        }
        case 17:  {
          return internalGetViewDataBinding17(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "no layout" value the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the three layouts below have a constructor taking several root views; any other known
    // id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; it must equal the exact variant string or the
      // call throws rather than returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOMEMINETOP: {
          if("layout/view_home_mine_top_0".equals(tag)) {
            return new ViewHomeMineTopBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_home_mine_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOPMYDOCTORS: {
          if("layout/view_home_top_my_doctors_0".equals(tag)) {
            return new ViewHomeTopMyDoctorsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_home_top_my_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOMTAB: {
          if("layout/view_main_bottom_tab_0".equals(tag)) {
            return new ViewMainBottomTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A nested holder is only initialised on first use, so the large map is not filled until
   * getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(856);

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }
}
