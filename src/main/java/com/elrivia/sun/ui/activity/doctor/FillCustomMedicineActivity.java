/*
 * Collects a custom drug's name, trade name and maker, and hands them back through an app-local
 * broadcast with action "CustomMedicine" rather than an activity result. The name starts prefilled
 * from the "new_name" extra when that extra is present. The save item checks the name and the
 * agreement checkbox. It then wraps the name in a DrugSpecification and the other two fields in a
 * CustomDrug flagged as custom, passes on the caller's "from" extra, sends the broadcast and
 * finishes.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentFillCustomMedicineBinding;
import com.elrivia.sun.entity.CustomDrug;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastUtils;

/**
 * 自定义药品：填写药品名、商品名和厂家，保存后以广播 "CustomMedicine" 交给药品列表和处方页。
 */
public class FillCustomMedicineActivity extends BaseFragmentActivity2 {
    private FragmentFillCustomMedicineBinding binding;

    /**
     * The intent carries no extras; callers that want a prefilled name or a "from" tag add
     * "new_name" and "from" themselves.
     */
    public static Intent getArgs(Context context) {
        return new Intent(context, FillCustomMedicineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fill_custom_medicine);
        String newName = getIntent().getStringExtra("new_name");
        if (!TextUtils.isEmpty(newName)) {
            binding.etDrugName.setText(newName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 1 is the only item added here, and onOptionsItemSelected matches on it.
        menu.add(0, 1, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // Null text counts as an empty name, and trimming makes a name of only spaces fail the
        // check below.
        String drugName = binding.etDrugName.getText() == null ? "" : binding.etDrugName.getText().toString().trim();
        if (TextUtils.isEmpty(drugName)) {
            ToastUtils.showMessageWithCenter("请填写药品名称");
            return;
        }
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showMessageWithCenter("请先阅读并同意服务协议");
            return;
        }
        DrugSpecification specification = new DrugSpecification();
        specification.drug_name = drugName;
        CustomDrug customDrug = new CustomDrug();
        customDrug.setCustom_medicine(true);
        // Trade name and factory are optional and are stored trimmed, possibly empty; only the
        // name and the checkbox block saving.
        customDrug.setTrade_name(String.valueOf(binding.etTradeName.getText()).trim());
        customDrug.setDrug_factory(String.valueOf(binding.etDrugFactory.getText()).trim());
        Intent intent = new Intent("CustomMedicine");
        // Setting the package limits delivery to receivers in this app; they read the extras
        // "drugName", "CustomDrug" and "from".
        intent.setPackage(getPackageName());
        intent.putExtra("drugName", specification);
        intent.putExtra("CustomDrug", customDrug);
        // Passes on whatever "from" the opener gave, or null if it gave none.
        intent.putExtra("from", getIntent().getStringExtra("from"));
        sendBroadcast(intent);
        finish();
    }
}
