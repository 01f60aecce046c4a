/*
 * Describes one list entry that pairs a question text with a url. getItemLayoutId names the row
 * layout, and onClick supplies the tap handler that opens the url in WebBrowserActivity.
 */
package com.elrivia.sun.entity.requestEntity;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.vm.ItemLayoutProvider;

import app.config.ServerEnv;

public class DynamicUrl implements ItemLayoutProvider{

    private int id;
    private boolean local;
    private String question;
    private String url;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLocal() {
        return local;
    }

    /**
     * A new listener is returned on every call. It reads local and url when the tap happens, not
     * when the listener is made, so later setter calls change where it goes.
     */
    public View.OnClickListener onClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // local urls are relative to the server's base host
                String url1=DynamicUrl.this.local? ServerEnv.INSTANCE.getBaseHost()+DynamicUrl.this.url:DynamicUrl.this.url;
                // url1 comes from plain concatenation with no separator added. For a local entry
                // whose url is "/q/7", the result is the base host followed directly by "/q/7"; a
                // non-local url is passed on unchanged.
                Intent intent= WebBrowserActivity.intentFor(v.getContext(),url1,"问题详情", "Problem");
                v.getContext().startActivity(intent);
            }
        };
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "DynamicUrl{" +
                "id=" + id +
                ", local=" + local +
                ", question='" + question + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        // Through ItemLayoutProvider, this resource becomes the row layout for every DynamicUrl.
        return R.layout.item_dynamic_url;
    }
}
