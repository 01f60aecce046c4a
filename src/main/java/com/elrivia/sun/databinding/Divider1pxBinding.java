/*
 * Base binding for a divider layout that exposes no views or variables; it only forwards
 * construction.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Divider1pxBinding extends ViewDataBinding {

  protected Divider1pxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
