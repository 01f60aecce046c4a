/*
 * Adds a list contract on top of BaseAdapter, plus a layout id interceptor that subclasses apply
 * to each row's view type. The default interceptor returns the id unchanged, and setting a new one
 * refreshes the whole list, so shown rows whose view type changes get new holders.
 */
package com.elrivia.sun.ui.adapter.core;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends BaseAdapter<B> implements ItemCollection<T> {

    public interface IdInterceptor {
        int intercept(int id);
    }

    /**
     * Identity by default, so layout ids pass through unchanged until a caller sets an
     * interceptor.
     */
    private IdInterceptor idInterceptor = id -> id;

    public IdInterceptor getIdInterceptor() {
        return idInterceptor;
    }

    public void setLayoutIdInterceptor(IdInterceptor interceptor) {
        // null restores the identity interceptor rather than being stored.
        idInterceptor = interceptor == null ? id -> id : interceptor;
        // rows already shown take the new layout (TemplateFragment's delete mode switches them here)
        notifyDataSetChanged();
    }

    @Override
    public abstract T get(int position);

    public abstract T get(String key);

    public abstract void insert(T item);

    public abstract void insert(int position, T item);

    public abstract void removeItem(T item);

    public abstract void removeItemAt(int position);

    public abstract void swapList(List<T> list);

    public abstract void update(T item);

    public abstract void update(int position, T item);

    public abstract int indexOfImpl(T item);

    public abstract int inBetweenItemCount(int firstKnownLayoutPosition, String key);

    public abstract int inBetweenItemCount(String firstKnownKey, String layoutKey);
}
