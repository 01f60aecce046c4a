/*
 * Lists the fixed COUNTRIES table as plain text rows. Tapping a row broadcasts that row's dialing
 * code and closes the screen, so the choice comes back only to receivers in this app that listen
 * for UPDATE_COUNTRYDATA.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityCountryPhoneBinding;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 选择手机号国家/地区，选中后以 UPDATE_COUNTRYDATA 广播带回 phoneCode
 */
public class CountryPhoneActivity extends BaseFragmentActivity2 {

    /**
     * Each row is {display name, dialing code without the plus sign}, and the list shows the rows
     * in array order.
     */
    private static final String[][] COUNTRIES = {
            {"中国大陆", "86"}, {"中国香港", "852"}, {"中国澳门", "853"}, {"中国台湾", "886"}
    };

    public static Intent makeIntent(Context context) {
        return new Intent(context, CountryPhoneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountryPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_country_phone);
        LoadingHelper.hideMaterLoading();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Padding is in raw pixels, not dp, so rows look tighter on denser screens.
                tv.setPadding(40, 36, 40, 36);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around
                // the TextView.
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String[] country = COUNTRIES[position];
                ((TextView) holder.itemView).setText(country[0] + "  +" + country[1]);
                // The listener is set again on every bind and captures this position's row, so a
                // recycled view never sends the code of the row it showed before.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent("UPDATE_COUNTRYDATA");
                    // Only the digits go out: tapping "中国香港  +852" sends phoneCode "852".
                    intent.putExtra("phoneCode", country[1]);
                    // setPackage keeps the broadcast inside this app.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return COUNTRIES.length;
            }
        });
    }

    @Override
    public String getMidTitleString() {
        return "选择国家和地区";
    }
}
