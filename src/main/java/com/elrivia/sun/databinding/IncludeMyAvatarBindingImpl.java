/*
 * Concrete binding for include_my_avatar: it loads an image into the avatar from the String data
 * and routes avatar clicks to the handler. Setters store their variable, set its bit in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits. Only data and full
 * invalidation touch the view. The click listener is installed once on full invalidation, and
 * handler and adapter are read from the fields at click time in _internalCallbackOnClick.
 * Replacing either of those two therefore needs no view update.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeMyAvatarBindingImpl extends IncludeMyAvatarBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Without included layouts or extra id-tagged views, mapBindings picks up only the root.
    sIncludes = null;
    sViewsWithIds = null;
  }
  int _talking_data_codeless_plugin_modified;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback400;

  public IncludeMyAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root view is the avatar itself and is mapped into bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeMyAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elrivia.sun.ui.widget.BezelImageView) bindings[0]
        );
    // Clears the tag used for mapping, before setRootTag records the binding on the root.
    this.avatar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback400 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    // Must come after mCallback400 is created, because the rebind scheduled here installs that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x8 bit alone matches both the 0x8 and 0xc masks, so the first pass attaches the
        // listener and loads the image.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id, checking handler first; an unknown id returns false, and a value of the
    // wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((MsgHandler) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((MessageAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 is in neither mask of executeBindings, so the rebind it requests changes no view;
      // the new adapter matters only on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 falls in mask 0xc, so a new data string reloads the image.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable MsgHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 matches no mask; the next click simply reads the new handler.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared in one locked block, so bits set by a setter during this pass
      // survive for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on full invalidation, since the callback object never changes. The callback is
        // passed through DotOnclickListener.getDotOnclickListener before being attached.
        this.avatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback400));
    }
    // 0xc is data (0x4) or full invalidation (0x8). Example: setData alone gives 0x4. Since 0x4 &
    // 0xc is nonzero, the image reloads; since 0x4 & 0x8 is zero, the listener is left as it was.
    if ((dirtyFlags & 0xcL) != 0) {

        // The data string is passed to loadImage as is, even when null, along with a drawable
        // resolved from a fixed resource id against the avatar's context.
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.avatar, data, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), 2131231126));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // handler
    com.elrivia.sun.entity.im.MsgHandler handler = mHandler;
    // adapter
    com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // adapter != null
    adapterJavaLangObjectNull = (adapter) != (null);




    // A click does nothing until both handler and adapter are set. When both are set, it passes
    // the root view's context, the constant 1 and the adapter's isHelper result to toUpdateData.
    if (handlerJavaLangObjectNull) {
        if (adapterJavaLangObjectNull) {


            // read adapter.isHelper()
            boolean adapterIsHelper = adapter.isHelper();

                // handler.toUpdateData
                handler.toUpdateData(getRoot().getContext(), 1, adapterIsHelper);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): adapter
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
