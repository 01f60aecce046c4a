/*
 * A bindable list-row model for a text input. setInput and setTitle call notifyChange so bound
 * views refresh, while the other setters only store their values. getBackground picks a drawable
 * id from the enabled and gene flags, and removeThis takes the row out of a SimpleAdapter only
 * while it is enabled.
 */
package com.elrivia.sun.vm;

import android.content.Context;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import java.util.HashMap;

public class ItemTextInput extends BaseItem {
    private String title;
    private String input = "";
    private String image = "";

    private Boolean isGene = false;
    private Boolean paid = false;
    private String message = "";
    private String price = "";

    public ItemTextInput(int transferColor, String title) {
        super(transferColor);
        this.title = title;
    }

    // returns drawable resource ids
    public int getBackground(){
        // Only a disabled row that is not a gene row gets the second id. An enabled row and a
        // disabled gene row share the first.
        if(!enabled) {
            if(isGene) return 2131231426;
            else {
                return 2131231023;
            }
        }else {
            return 2131231426;
        }
    }

    public String getImage() {
        return image;
    }

    public String getInput() {
        // setInput can store null, so this keeps the bound text from being null.
        return input == null ? "" : input;
    }

    public Boolean getGene() {
        return isGene;
    }

    public Boolean getPaid() {
        return paid;
    }

    public String getMessage() {
        return message;
    }

    public String getFormatPrice() {
        // Prefixes the yuan sign with no number formatting, so "12.5" becomes "¥12.5" and an empty
        // price gives "¥".
        return "¥" + price;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void removeThis(SimpleAdapter adapter, Context context) {
        // A disabled row ignores removal and sends no notification.
        if (!isEnabled()) {
            return;
        }
        // Fires the removed property first, then drops the item, refreshes the whole adapter and
        // finally notifies all bound properties.
        notifyPropertyChanged(BR.removed);

        adapter.removeItem(this);
        adapter.notifyDataSetChanged();
        notifyChange();
    }

    //=====================================set===================================================

    public void setGene(Boolean gene) {
        // Unlike setInput, the plain setters do not notify, so a bound view shows the new value
        // only after a later notifyChange.
        isGene = gene;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInput(String input) {
        this.input = input;
        notifyChange();
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }
}
