/*
 * Turns material request states into drawables, texts and colors, and runs the material
 * application dialog. Status strings INIT, APPLYING, MAKING and COMPLETE drive these choices, with
 * isMaking treating every status other than INIT and COMPLETE as in progress. showDialog reads a
 * MaterialEntity, lets the user pick a copy count, and writes the choice back through setResult
 * and setUserSelected; no request is sent from here. Other helpers open the request record screen
 * and an image preview.
 */
package com.elrivia.sun.ui.handler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.DialogApplyMaterialBinding;
import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.MaterialRecordFragment;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

public class MaterialHelper {


    /**
     * 设置物料申请记录状态
     */
    public static int MaterialRecordStatus(int type, String status) {
        // Type 1 has two looks (APPLYING in progress, anything else complete); type 2 has three
        // (APPLYING choose, MAKING in progress, else complete); any other type shows complete only
        // for COMPLETE. Example: type 2 with MAKING gives ic_material_applying. status must be
        // non-null since equals is called on it.
        switch (type) {
            case 1:
                if (status.equals("APPLYING")) {
                    return R.drawable.ic_material_applying;
                } else {
                    return R.drawable.ic_material_apply_complete;
                }
            case 2:
                if (status.equals("APPLYING")) {
                    return R.drawable.ic_material_apply_choose;
                } else if (status.equals("MAKING")) {
                    return R.drawable.ic_material_applying;
                } else {
                    return R.drawable.ic_material_apply_complete;
                }
            default:
                if (status.equals("COMPLETE")) {
                    return R.drawable.ic_material_apply_complete;
                } else {
                    return R.drawable.ic_material_apply_choose;
                }
        }
    }

    //物料申请记录
    public static void applyRecord(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "物料申请记录", MaterialRecordFragment.getArgs()));
    }

    /**
     * 设置按钮背景
     */
    public static int getButtonBackground(String status, boolean isUserSelected) {
        // Selection wins over status: a selected item always gets the opt background, otherwise
        // in-progress statuses get normal and INIT or COMPLETE get empty.
        return isUserSelected ? R.drawable.bg_material_opt
                : isMaking(status) ? R.drawable.bg_material_normal : R.drawable.bg_material_empty;
    }

    /***
     * 设置文本信息
     * */
    public static int getButtonText(String status, boolean isUserSelected) {
        // Example: unselected APPLYING gives R.string.applying; an unselected unknown status
        // counts as in progress but still falls to apply_now, as do INIT and COMPLETE.
        return isUserSelected ? R.string.material_apply_done : isMaking(status) ? (status.equals("MAKING") ?
                R.string.making : status.equals("APPLYING") ? R.string.applying : R.string.apply_now)
                : R.string.apply_now;
    }

    /**
     * 设置文本颜色
     */
    public static int getButtonTextColor(String status, Context context) {
        // In-progress statuses get green, INIT and COMPLETE get orange.
        return isMaking(status) ? context.getResources().getColor(R.color.green_lite)
                : context.getResources().getColor(R.color.orange);
    }


    /**
     * 设置状态及文字颜色
     */
    public static String getStatusText(String status) {
        // Unrecognized statuses, INIT included, give an empty string.
        switch (status) {
            case "MAKING":
                return "制作中";
            case "APPLYING":
                return "申请中";
            case "COMPLETE":
                return "已完成";
        }
        return "";
    }

    public static int getStatusTextColor(String status, Context context) {
        // MAKING and APPLYING share orange-red; every other status, INIT included, gets green.
        switch (status) {
            case "MAKING":
            case "APPLYING":
                return context.getResources().getColor(R.color.orange_red);
        }
        return context.getResources().getColor(R.color.green_lite);
    }

    /**
     * 状态既非初始也非已完成
     */
    private static boolean isMaking(String status) {
        // Unknown statuses count as in progress, which is how getButtonText and showDialog treat
        // them.
        switch (status) {
            case "COMPLETE":
            case "INIT":
                return false;
            default:
                return true;
        }
    }

    /**
     * 显示金额
     */
    public static String getMoney(String value) {
        // Parse failures, including null or empty input, leave money at 0. Example: "10" gives
        // "￥10.0" because the double is concatenated, while "0" or "-5" gives "免费".
        double money = 0;
        try {
            money = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money > 0 ? "￥" + money : "免费";
    }

    /**
     * 设置记录描述处理
     */
    public static String getRecordDescription(MaterialRecord mMaterialRecord) {
        // Example: title "Poster", number 3 and material_number 50 give "Poster*3份(150张)";
        // CUSTOMIZE records show the title alone.
        return "CUSTOMIZE".equals(mMaterialRecord.getMaterial_type()) ? mMaterialRecord.getMaterial_title()
                : mMaterialRecord.getMaterial_title() + "*"
                + mMaterialRecord.getNumber() + "份" + "(" + (mMaterialRecord.getNumber() *
                mMaterialRecord.getMaterial_number()) + "张)";
    }

    /**
     * 申请的的对话框
     */
    public static void showDialog(Context context, MaterialEntity entity) {
        String title = entity.getTitle();
        String size = entity.getSize();
        int number = entity.getNumber();
        String money = entity.getMoney();
        String status = entity.getStatus();
        int max = entity.getMax();
        // An already selected item only offers to clear the selection; confirming sets
        // userSelected to false and leaves the stored result as it was.
        if (entity.isUserSelected()) {
            CommonDialog dialog = new CommonDialog(context, null);
            DialogHelper.showCommonBaseDialog(dialog, context, "",
                    "是否确定取消该物料的选取", "取消",
                    "确定", null, () -> {
                        dialog.dismiss();
                        entity.setUserSelected(false);
                        return null;
                    });
            return;
        }
        if (isMaking(status)) return;
        // Priced items only get a prompt to upgrade the app; only items getMoney reports as free
        // reach the apply dialog, so unparseable money counts as free.
        if (!getMoney(money).contains("免费")) {
            new AlertDialog.Builder(context).setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setMessage("请升级到最新版本").setTitle("提示").show();
            return;
        }
        // The apply dialog binds the doctor profile from UserSession, is sized by DialogHelper,
        // ignores outside taps, and closes from the ivLogout icon.
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        DialogApplyMaterialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_apply_material, null, false);
        binding.setData(UserSession.getDoctorProfile());
        dialog.setContentView(binding.getRoot());
        DialogHelper.setWindowDegree(dialog, context, 0.8, -1.0);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        binding.ivLogout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        binding.tvType.setText("申请：" + title);
        // Custom materials hide the count controls and show a custom notice instead, so their
        // chosen count stays at 1, and the size text is fixed rather than taken from the entity.
        if ("CUSTOMIZE".equals(entity.getMaterial_type())) {
            binding.tvSize.setText("尺寸：具体和专员确认");
            binding.tvNumberCustom.setVisibility(View.VISIBLE);
            binding.tvNumber.setVisibility(View.GONE);
            binding.llNumber.setVisibility(View.GONE);
            binding.tvNumberTip.setVisibility(View.GONE);
        } else {
            binding.tvSize.setText("尺寸：" + size);
            binding.tvNumberCustom.setVisibility(View.GONE);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.llNumber.setVisibility(View.VISIBLE);
            binding.tvNumberTip.setVisibility(View.VISIBLE);
        }
        binding.tvNumberTip.setText(number + "张/份，最多一次申请" + max + "份");
        // A one-element array gives the click lambdas a mutable counter, since captured locals
        // must be effectively final; it starts at 1 with decrease disabled.
        int[] count = new int[]{1};
        binding.number.setText(String.valueOf(count[0]));
        binding.tvAdd.setSelected(true);
        binding.decrease.setSelected(true);
        binding.decrease.setEnabled(false);
        binding.tvAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Add stops at max and disables itself there; with max 3, clicks go 1, 2, 3 and then
            // add is disabled. If max is 1 or less, add stays enabled but clicks change nothing.
            if (count[0] < max) {
                ++count[0];
                binding.number.setText(String.valueOf(count[0]));
                binding.decrease.setEnabled(true);
                if (count[0] == max) {
                    binding.tvAdd.setEnabled(false);
                }
            }
        }));
        binding.decrease.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Decrease never goes below 1, disables itself on reaching 1, and re-enables add on
            // each step.
            if (count[0] > 1) {
                --count[0];
                binding.number.setText(String.valueOf(count[0]));
                binding.tvAdd.setEnabled(true);
                if (count[0] == 1) {
                    binding.decrease.setEnabled(false);
                }
            }
        }));
        // The custom link opens the customer service screen and closes the dialog without changing
        // the entity.
        binding.tvCustom.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
            dialog.dismiss();
        }));
        // Confirm stores the count as a string and marks the entity selected; with max 5 and three
        // taps of add, the result is "4".
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            dialog.dismiss();
            entity.setResult(String.valueOf(count[0]));
            entity.setUserSelected(true);
        }));
    }

    /**
     * 显示图片
     */
    public static void showImages(Context context, String url) {
        // Wraps one URL in a list so both overloads share the preview path.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(url);
        showImages(context, strings);
    }

    /**
     * 显示图片
     */
    public static void showImages(Context context, ArrayList<String> strings) {
        Intent intent = ImageListPreviewFragment.intentFor(context, strings);
        // The preview always opens at the first image.
        intent.putExtra("POSITION", 0);
        context.startActivity(intent);
    }


}
