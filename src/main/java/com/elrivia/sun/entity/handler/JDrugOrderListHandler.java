/*
 * Static helpers turn drug-order list items and order details into values for the order screens:
 * visibility constants, display strings built from status and pay-way codes, text colours and icon
 * resource ids. List-item helpers key on order_status, pay_status and logistics_pay_way. Detail
 * helpers also check the order_logistics record, mail money strings and patient data. A few
 * methods start actions. showPayMethod either asks the user to confirm receipt, which calls
 * confirm_receipt and broadcasts the returned order, or opens a detail screen through showDetail.
 * Others show the logistics dialog, the appointment cancel dialog after its detail loads, and the
 * mail-saving page.
 */
package com.elrivia.sun.entity.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugOrderList;
import com.elrivia.sun.entity.JDrugOrderLogistics;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SaveMailBrowserActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.CkDialogUtils;
import com.elrivia.sun.util.DrugOrderLogisticsInfoDialog;
import com.elrivia.sun.util.StringUtil;
import com.selnotor.common.log.ZyLog;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

public class JDrugOrderListHandler {
    //按钮是否显示
    public static int isShowButton(JDrugOrderList item) {
        // && binds tighter than ||, so the button shows for a WAIT_RECEIVED order that has been
        // shipped, or for any INIT order whatever its other fields. getOrder_status is
        // dereferenced first, so a null status throws here.
        return item.getOrder_status().equals("WAIT_RECEIVED") && item.isLogistics_send() || item.getOrder_status().equals("INIT") ? View.VISIBLE : View.GONE;
    }

    //获取按钮文字
    public static String getButtonText(JDrugOrderList item) {
        String buttonText = "";
        // Receipt confirmation is tested first, so a shipped WAIT_RECEIVED order gets the sign-for
        // text even if its pay status is UNPAY. An INIT order gets the pay text only when
        // pay_status is UNPAY or PAYING; otherwise the button that isShowButton makes visible has
        // empty text.
        if (item.getOrder_status().equals("WAIT_RECEIVED") && item.isLogistics_send()) {
            buttonText = "确认签收";
        } else if ("UNPAY".equals(item.getPay_status()) || "PAYING".equals(item.getPay_status())) {
            buttonText = "去支付";
        }
        return buttonText;
    }

    //是否显示取消金额
    public static int isShowCancelMoney(JDrugOrderList item) {
        return "CANCEL".equals(item.getOrder_status()) ? View.VISIBLE : View.GONE;
    }

    //取消金额
    public static String getCancelMoney(JDrugOrderList item) {
        // Both the cancel label here and the refund label below read need_pay_for_yuan, so they
        // show the same amount field.
        return "金额：" + item.getNeed_pay_for_yuan();
    }

    //设置退款金额
    public static String getDrawbackMoney(JDrugOrderList item) {
        return "退款金额：" + item.getNeed_pay_for_yuan();
    }

    public static int isShowDrawbackMoney(JDrugOrderList item) {
        // The pay status and the order status are tested separately; either one alone shows the
        // refund row.
        return "WAIT_DRAWBACK".equals(item.getPay_status()) || "DRAWBACK".equals(item.getOrder_status()) ? View.VISIBLE : View.GONE;
    }

    public static int isShowMoney(JDrugOrderList item) {
        // The amount row is hidden whenever the refund row (isShowDrawbackMoney) or the cancel row
        // (isShowCancelMoney) is visible.
        return "WAIT_DRAWBACK".equals(item.getPay_status()) || "DRAWBACK".equals(item.getOrder_status()) || "CANCEL".equals(item.getOrder_status()) ? View.GONE : View.VISIBLE;
    }

    //实付与总额不同时显示总额
    public static int isShowTotalMoney(JDrugOrderList item) {
        // The total shows only when equals finds the two yuan values different. For example, a
        // paid amount of 8.50 against a total of 10.00 shows the struck-through total from
        // showStrikerMoney.
        return !item.getNeed_pay_for_yuan().equals(item.getTotal_money_for_yuan()) ? View.VISIBLE : View.GONE;
    }

    public static String showStrikerMoney(TextView tv, JDrugOrderList item) {
        // The strike-through is added to the paint's existing flags, and the flag stays on this
        // TextView after it is reused.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //加删除线
        // Returns the full total with the yuan sign, for display next to the paid amount.
        return "￥" + item.getTotal_money_for_yuan();
    }

    //实付金额文字
    public static String getNeedPayMoney(JDrugOrderList item) {
        String logisticsPayWay = item.getLogistics_pay_way();
        // A switch on a null String throws NullPointerException, so logistics_pay_way must be set.
        // Any code not listed, such as SELF_PICKUP, gives an empty string.
        switch (logisticsPayWay) {
            case "ONLINE":
                //在线支付
                if (!item.isHas_address()) {
                    return "实付：￥" + item.getNeed_pay_for_yuan() + "(邮费待计算)";
                }
                // A price of zero or less reads as excluding postage. With an address, paid
                // "30.00" and a positive price whose yuan form is "8.00", the result is
                // "实付：￥30.00(含邮费：￥8.00)".
                if (item.getLogistics_price() <= 0) {
                    return "实付：￥" + item.getNeed_pay_for_yuan() + "(不含邮费)";
                }
                return "实付：￥" + item.getNeed_pay_for_yuan() + "(含邮费：￥" + item.getLogistics_price_for_yuan() + ")";
            case "AFTER_MAIL":
                //到付
                return "实付：￥" + item.getNeed_pay_for_yuan() + "(不含邮费)";
            case "POSTAGE_INCLUDED":
                //包邮
                return "实付：￥" + item.getNeed_pay_for_yuan() + "(包邮)";
            default:
                return "";
        }
    }

    /**
     * Unlike showStrikerMoney, the strike flag is set only when drug money exists. A null item
     * leaves the TextView's paint untouched and returns "".
     */
    public static String showDrugMoney(TextView tv, JDrugOrderDetail item) {
        String drugMoney = "";
        if (item != null && item.getDrug_money_for_yuan() != null) {
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //加删除线
            drugMoney = "￥" + item.getDrug_money_for_yuan();
        }
        return drugMoney;
    }

    public static void showMaterial(Context context, JDrugOrderList item) {
        StringBuilder medicines = new StringBuilder();
        // The isEmpty guard only skips the join. The popup still opens, with an empty string and a
        // count of 0. getDrug must not return null.
        if (!item.getDrug().isEmpty()) {
            for (int i = 0; i < item.getDrug().size(); i++) {
                medicines.append(item.getDrug().get(i));
                if (i != item.getDrug().size() - 1) {
                    medicines.append("/");
                }
            }
        }
        CkDialogUtils ckDialogUtils = new CkDialogUtils();
        ckDialogUtils.showPop(context, item.getId(), medicines.toString(), item.getDrug().size());
    }

    public static void showPayMethod(Context context, JDrugOrderList item) {
        // This is the same shipped-and-waiting test as getButtonText, so the sign-for button leads
        // to a confirmation. Any other tap, including the pay button, opens the order through
        // showDetail with isDrawback false.
        if ("WAIT_RECEIVED".equals(item.getOrder_status()) && item.isLogistics_send()) {
            DetailshowPayMethod(context, item.getId(), TextUtils.equals(item.getLogistics_pay_way(), "SELF_PICKUP"));
        } else {
            showDetail(context, item, false);
        }
    }

    public static void DetailshowPayMethod(Context context, int id, boolean isSelf) {
        // isSelf switches the prompt and confirm text for self-pickup orders. The first lambda is
        // the cancel action and does nothing; the second runs on confirm. Both return null to
        // satisfy the callback type.
        RdDialogHelper.showBackTwoBtnSaveDialog(context, isSelf ? "是否已取药成功" : "请确保您已收到全部药品", "取消", isSelf ? "我已取药" : "确认", () -> {
            return null;
        }, () -> {
            DrugModule drugModule = ApiClient.of(DrugModule.class);
            Phrase phrase = new Phrase();
            phrase.id = id;
            // The request is asynchronous. Only handleResponse is overridden, so the broadcast
            // under action "drug_order" with extra "DATA" is sent only when a response reaches it;
            // receivers of that action get the updated order.
            drugModule.confirm_receipt(phrase).enqueue(new SimpleApiCallback<JDrugOrderList>() {
                @Override
                protected void handleResponse(JDrugOrderList response) {
                    // 确认收货成功
                    Intent intent = new Intent();
                    intent.setAction("drug_order");
                    intent.putExtra("DATA",response);
                    context.sendBroadcast(intent);
                }
            });
            return null;
        });
    }

    //显示物流信息弹窗
    public static void DetailshowMaterial(Context context, JDrugOrderDetail item) {
        // When the order's display_logistics flag is off, no dialog is shown.
        if (!item.isDisplay_logistics()) return;
        StringBuilder medicines = new StringBuilder();
        if (!item.getDrug_detail().isEmpty()) {
            for (int i = 0; i < item.getDrug_detail().size(); i++) {
                // Each entry is the drug name followed directly by its quantity with no separator,
                // so two drugs give something like "A2/B1".
                medicines.append(item.getDrug_detail().get(i).getDrug()).append(item.getDrug_detail().get(i).getDrug_num());
                if (i != item.getDrug_detail().size() - 1) {
                    medicines.append("/");
                }
            }
        }
        JDrugOrderLogistics logistic = null;
        // The logistics record goes to the dialog only for self-pickup orders; for every other pay
        // way, null is passed.
        if ("SELF_PICKUP".equals(item.getLogistics_pay_way()) && item.getOrder_logistics() != null) {
            logistic = item.getOrder_logistics();
        }

        DrugOrderLogisticsInfoDialog dialog = new DrugOrderLogisticsInfoDialog(context, item.getId(), medicines.toString(), item.getDrug_detail().size(), logistic);
        // The context must be a FragmentActivity. A ClassCastException or a failure while showing
        // the dialog is caught and logged, and the tap then shows nothing.
        try {
            dialog.showDialog((FragmentActivity) context, ((FragmentActivity) context).getSupportFragmentManager());
        } catch (Exception ex) {
            ZyLog.INSTANCE.e("kTryCatchTag", "DrugOrderLogisticsInfoDialog:" + ex.toString());
        }
    }

    public static String styledStatus(JDrugOrderList item) {
        // Returns an HTML font fragment for the caller to render. Refunded orders and orders that
        // failed review (UN_PASS) get the orange colour; all others get grey. The status text is
        // inserted unescaped.
        return "<font color='" + statusColor(item.isDrawback() || "UN_PASS".equals(item.getOrder_status())) + "'>"
                +item.getOrder_status_content()+"</font>";
    }

    public static String statusColor(boolean isDrawback) {
        return isDrawback ? "#f55d00" : "#868686";
    }

    public static int hasDrawback(JDrugOrderList item) {
        return item.isHas_drawback() ? View.VISIBLE : View.GONE;
    }

    /**
     * Hides the view for orders that failed review, the inverse of the UN_PASS branch in
     * showDetail.
     */
    public static int isUnPass(JDrugOrderList item) {
        return "UN_PASS".equals(item.getOrder_status()) ? View.GONE : View.VISIBLE;
    }

    public static void showDetail(Context context, JDrugOrderList item, boolean isDrawback) {
        Intent intent = null;
        // The order of checks matters: UN_PASS beats isDrawback, which beats the editable-address
        // case. The address branch starts its own activity and leaves intent null, so the final
        // startActivity is skipped; the context must be an Activity there.
        if ("UN_PASS".equals(item.getOrder_status())) {
            // 审核不通过的处方单
            intent = CheckPrescriptionActivity.makeIntent(context, item.getDoctor_record_id(), "UN_PASS");
        } else if (isDrawback) {
            // 退款单
            intent = CheckPrescriptionActivity.makeIntent(context, item.getDrawback_order_id());
        } else {
            if (item.isCan_modify_address()) {
                // 跳到修改收货地址的页面
                PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) context, item.getId());
            } else {
                intent = CheckPrescriptionActivity.makeIntent(context, item.getId());
            }
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    //取消预约前先获取预约详情
    public static void cancelDialog(long id, Context context) {
        // The loading indicator is shown before the fetch and hidden in handleResponse. Then the
        // appointment cancel dialog opens with the fetched detail and -1 as its last argument.
        LoadingHelper.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(id, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                AppointmentHandler.cancelDialog(context, response, -1);
            }
        });
    }

    //打开省邮费说明页
    public static void clickMail(JDrugOrderDetail item, boolean requireSaveMail, Context context) {
        // With requireSaveMail true, the page opens only for orders that saved mail; with false,
        // it always opens. Raw values are appended to the "attentionPage" head URL, for example
        // "&save_mail=true&mail_money=12".
        if (!requireSaveMail || item.isSave_mail()) {
            String url = UserSession.getHtmlHead("attentionPage") + "&save_mail=" + item.isSave_mail() + "&mail_money="
                    + item.getMail_money() + "&reality_mail_money=" + item.getReality_mail_money()
                    + "&save_mail_money=" + item.getSave_mail_money();
            Log.e("HtmlUrl", url);
            context.startActivity(SaveMailBrowserActivity.intentFor(context, url));
        }
    }

    public static boolean has_chronic_disease(JDrugOrderDetail item) {
        // True whenever drug_money_detail is non-empty; nothing else about the order is checked.
        return item != null && !TextUtils.isEmpty(item.getDrug_money_detail());
    }

    public static String getLogisticsPayWay(JDrugOrderDetail item) {
        if (item == null || TextUtils.isEmpty(item.getLogistics_pay_way())) {
            return "";
        }
        String logisticsPayWay = item.getLogistics_pay_way();
        switch (logisticsPayWay) {
            case "ONLINE":
                //在线支付
                if (item.getOrder_logistics() != null && getMailMoney(item.getMail_money()) == 0) {
                    return "";
                } else {
                    return "在线支付";
                }
            case "AFTER_MAIL":
                //到付
                return " 到 付 ";
            case "POSTAGE_INCLUDED":
                //包邮
                return "";
            default:
                break;
        }
        return "";
    }

    public static String getLogistics(JDrugOrderDetail item) {
        if (item == null || TextUtils.isEmpty(item.getLogistics_pay_way())) {
            return "";
        }
        // A missing logistics record means no address, and this is reported before the pay way is
        // examined. Unknown pay ways leave the switch and show the plain mail money, as ONLINE
        // with non-zero money does.
        if (item.getOrder_logistics() == null) {
            return "请先补全收货地址";
        }
        String logisticsPayWay = item.getLogistics_pay_way();
        switch (logisticsPayWay) {
            case "ONLINE":
                //在线支付
                if (getMailMoney(item.getMail_money()) == 0) {
                    return "免运费";
                } else {
                    return "￥" + item.getMail_money();
                }
            case "AFTER_MAIL":
                //到付
                return "以快递公司收费为准";
            case "POSTAGE_INCLUDED":
                //包邮
                return "免运费";
            default:
                break;
        }

        return "￥" + item.getMail_money();
    }

    public static String getPayStatus(JDrugOrderDetail mDetail, TextView tv_status) {
        // The colour is set only when a pay status exists. The two colour resources separate
        // unpaid or paying orders from every other status. The returned text does not depend on
        // this step.
        if (mDetail != null && !TextUtils.isEmpty(mDetail.getPay_status())) {
            if ("UNPAY".equals(mDetail.getPay_status()) || "PAYING".equals(mDetail.getPay_status())) {
                tv_status.setTextColor(tv_status.getResources().getColor(2131100232));
            } else {
                tv_status.setTextColor(tv_status.getResources().getColor(2131100056));
            }
        }
        return mDetail != null && !TextUtils.isEmpty(mDetail.getPay_status_content()) ? mDetail.getPay_status_content() : "";
    }

    public static boolean showNotOnLine(JDrugOrderDetail mDetail) {
        if (mDetail == null) return false;
        // True for online orders with zero mail money, the no-logistics and after-mail kinds, or
        // any order without an address.
        return (mDetail.isOnLineLogistics() && getMailMoney(mDetail.getMail_money()) == 0) ||
                mDetail.isNoLogistics() || mDetail.isAfterMailLogistics() || mDetail.getOrder_logistics() == null;
    }

    public static boolean showOnLine(JDrugOrderDetail mDetail) {
        if (mDetail == null) return false;
        // Unlike showNotOnLine, this also requires save_mail to be off, so the two are not simple
        // complements.
        return mDetail.isOnLineLogistics() && mDetail.getOrder_logistics() != null
                && !mDetail.isSave_mail() && getMailMoney(mDetail.getMail_money()) > 0;
    }

    public static int LogisticsTip(JDrugOrderDetail mDetail) {
        if (mDetail != null && !TextUtils.isEmpty(mDetail.getLogistics_pay_way()) &&
                mDetail.isOnLineLogistics() && mDetail.getOrder_logistics() != null) {
            // This uses getLogistics_price, not getMailMoney. An unparsable or null string is
            // caught and read as 0, which still shows the tip; only a negative value hides it.
            if (getLogistics_price(mDetail.getMail_money()) < 0) return View.GONE;
            else return View.VISIBLE;
        }
        return View.GONE;
    }

    public static double getMailMoney(String mail_money) {
        if (TextUtils.isEmpty(mail_money)) {
            return 0;
        }
        return ConvertUtils.toDouble(mail_money);
    }

    public static double getLogistics_price(String mail_money) {
        double price = 0;
        try {
            // Double.parseDouble throws on null as well as on bad text. Both cases are caught,
            // printed and return 0.
            price = Double.parseDouble(mail_money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public static String getLogisticsCompanyAndMethod(JDrugOrderDetail mDetail) {
        StringBuffer companyAndMethod = new StringBuffer();
        if (mDetail != null && mDetail.getOrder_logistics() != null) {
            // The company name is always appended. The promise-time type follows after "-" only
            // when non-empty, so company "A" with type "B" gives "A-B", and with an empty type
            // gives "A".
            companyAndMethod.append(mDetail.getOrder_logistics().getLogisticsCompanyStr());
            if (!TextUtils.isEmpty(mDetail.getOrder_logistics().getPromiseTimeTypeStr())) {
                companyAndMethod.append("-").append(mDetail.getOrder_logistics().getPromiseTimeTypeStr());
            }
        }
        return companyAndMethod.toString();
    }

    public static String getLogisticsError(JDrugOrderDetail mDetail) {
        return mDetail != null && mDetail.getOrder_logistics() != null ? mDetail.getOrder_logistics().getLogisticsText() : "请先新增收货地址";
    }

    public static boolean hasAddress(JDrugOrderDetail mDetail) {
        return mDetail != null && mDetail.getOrder_logistics() != null;
    }

    public static boolean hasLogisticsText(JDrugOrderDetail mDetail) {
        // False for a null detail. True when there is no address, so the add-address text from
        // getLogisticsError shows, or when the logistics text is non-empty.
        return mDetail != null && (mDetail.getOrder_logistics() == null ||
                !TextUtils.isEmpty(mDetail.getOrder_logistics().getLogisticsText()));
    }

    public static void LogisticsClick(Context context) {
        // Shows a single-button notice that estimated postage may differ from the actual charge;
        // null is passed as the button callback.
        DialogHelper.showCommonBaseSingleButtonDialog(new CommonDialog(context, null), context, "", "因快递费用与物品的体积、重量、本身材质都有关系，" +
                "故预算邮费与实际需支付的邮费可能会有偏差", "确定", null);
    }

    public static String getCreateTime(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getOrder_status())) {
            // An empty create time blanks both this value and getCreateTimeTitle, so the label and
            // its value appear or disappear together.
            if (TextUtils.isEmpty(item.getCreate_time())) {
                return "";
            }
            return item.isDrawback() ? item.getCreate_time() : item.getCreate_time();
        } else {
            return "";
        }
    }

    public static String getPayTime(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getOrder_status())) {
            // As with getPayTimeTitle, an empty pay time blanks both the title and the value.
            if (TextUtils.isEmpty(item.getPay_time())) {
                return "";
            }
            return "DRAWBACK".equals(item.getOrder_status()) ? item.getPay_time() : item.getPay_time();
        } else {
            return "";
        }
    }

    public static String getStringNeedPay(JDrugOrderDetail item) {
        return item.isDrawback() ? "实际退款" : "实付金额";
    }

    public static String getCreateTimeTitle(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getOrder_status())) {
            if (TextUtils.isEmpty(item.getCreate_time())) {
                return "";
            }
            // Refund orders label the create time as the refund application time.
            return item.isDrawback() ? "申请退款时间" : "下单时间";
        } else {
            return "";
        }
    }

    public static String getPayTimeTitle(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getOrder_status())) {
            if (TextUtils.isEmpty(item.getPay_time())) {
                return "";
            }
            // Only order_status DRAWBACK, not the isDrawback flag, switches this title to refund
            // time.
            return "DRAWBACK".equals(item.getOrder_status()) ? "退款时间" : "支付时间";
        } else {
            return "";
        }
    }

    public static String getPayType(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getPay_type())) {
            String payType = item.getPay_type();
            // Three offline codes map to their own text. Any other non-empty code is reported as
            // online payment, and an empty code gives "".
            switch (payType) {
                case "CASH":
                    //现金支付
                    return "现金支付";
                case "FACE":
                    //面交自取
                    return "面交自取";
                case "AFTER_MAIL":
                    //货到付款
                    return "货到付款";
                default:
                    break;
            }
            return "线上支付";
        } else {
            return "";
        }
    }


    public static String getAuthText(JDrugOrderDetail item) {
        if (item != null && item.getPatient() != null) {
            // Gender 1 shows as male and every other value as female. For example, name X, gender
            // 2 and age 30 give "病历信息：X（女/30岁）".
            return "病历信息：" + item.getPatient().getRecord_name() + "（" + (item.getPatient().getGender() == 1 ? "男/" : "女/")
                    + item.getPatient().getAge() + "岁）";
        }
        return "病历信息：";
    }


    public static boolean showAuthText(JDrugOrderDetail item) {
        return item != null && item.getPatient() != null && item.getPatient().isVerify();
    }

    public static boolean showToAuthText(JDrugOrderDetail item) {
        // The verification prompt needs the ID_CARD_VERIFY config flag (default false), non-empty
        // bottom content and an unverified patient. Because showAuthText needs a verified one, the
        // two are never both true.
        return AppConfig2.getBoolean("ID_CARD_VERIFY", false)
                && item != null && item.getPatient() != null
                && StringUtil.isNoEmpty(item.getPatient().getPatient_bottom_content())
                && !item.getPatient().isVerify();
    }

    public static boolean isAfterMailHasMoney(JDrugOrderDetail item) {
        // True only for cash-on-delivery orders whose real mail money converts to more than 0.
        return item != null && !TextUtils.isEmpty(item.getLogistics_pay_way()) &&
                "AFTER_MAIL".equals(item.getLogistics_pay_way()) &&
                ConvertUtils.toDouble(item.getReality_mail_money()) > 0;
    }

    public static String getAfterPayDrugOrderFeeText(Context context, JDrugOrderDetail item) {
        // The text depends only on whether the session user is a doctor; the item is not read.
        return UserSession.isDoctor() ? context.getString(2131886427)
                : context.getString(2131887051);
    }

    public static String getStringNeedReceipt(JDrugOrderDetail item) {
        // Whether an invoice object is present decides between the plain-invoice and no-invoice
        // text.
        return item != null && item.getOrder_invoice() != null ? "普通发票" : "不开发票";
    }

    public static String getCheckVerifyTips(JDrugOrderDetail item) {
        return item != null && item.getPatient() != null ? item.getPatient().getPatient_bottom_content() : "";
    }

    public static String getRapidFeeDrawback(JDrugOrderDetail item) {
        // A null refund status is replaced with "" on the item itself, so later reads of that
        // field also see "".
        if (item.getAppointment_refund_status() == null) item.setAppointment_refund_status("");
        return item.getAppointment_refund_status();
    }

    /**
     * 医保支付方式文字
     */
    public static String getChronicDiseaseMoney(JDrugOrderDetail drugOrderDetail) {
        // Returns empty unless insurance money is present and getMoney finds it positive. The
        // is_chronic_disease flag then chooses between the two insurance labels.
        if (drugOrderDetail == null || drugOrderDetail.getMedical_insurance_money() == null || drugOrderDetail.getMoney(drugOrderDetail.getMedical_insurance_money()) <= 0) {
            return "";
        }
        if (!drugOrderDetail.is_chronic_disease()) {
            //统筹
            return "统筹支付";
        } else {
            //门特
            return "门特支付";
        }
    }

    public static String getChronicDisease(JDrugOrderDetail drugOrderDetail) {
        if (drugOrderDetail == null || drugOrderDetail.getMedical_insurance_money() == null
                || drugOrderDetail.getMoney(drugOrderDetail.getMedical_insurance_money()) <= 0) {
            return "";
        }
        // This uses the same gate as getChronicDiseaseMoney and adds the amounts. Insurance "20"
        // with self pay "5" gives "其中：统筹支付：￥20，自费：￥5" for the pooled case.
        if (!drugOrderDetail.is_chronic_disease()) {
            //统筹
            return "其中：统筹支付：￥" + drugOrderDetail.getMedical_insurance_money() + "，自费：￥" + drugOrderDetail.getSelf_pay_money();
        } else {
            //门特
            return "其中：门特支付：￥" + drugOrderDetail.getMedical_insurance_money() + "，自费：￥" + drugOrderDetail.getSelf_pay_money();
        }
    }

    /**
     * 药费
     */
    public static String getDrugMoney(JDrugOrderDetail drugOrderDetail) {
        if (drugOrderDetail == null) {
            return "";
        }
        // Without positive insurance money, the full drug money is shown; otherwise only the
        // self-paid share.
        if (drugOrderDetail.getMedical_insurance_money() == null
                || drugOrderDetail.getMoney(drugOrderDetail.getMedical_insurance_money()) <= 0) {
            return "本次药费：￥" + drugOrderDetail.getDrug_money_for_yuan();
        } else {
            //自费
            return "个人自付：￥" + drugOrderDetail.getSelf_pay_money();
        }
    }

    public static int getIconStatus(JDrugOrderDetail item) {
        if (item != null && !TextUtils.isEmpty(item.getOrder_status())) {
            // Maps order status to an icon drawable. The dispensing and posting states share one
            // icon. A null item, an empty status or any unmatched status falls back to that same
            // icon.
            if (item.getOrder_status().equals("WAIT_DISPENSING") ||
                    item.getOrder_status().equals("WAIT_POST")) {
                return 2131231673;
            } else if (item.getOrder_status().equals("WAIT_RECEIVED")) {
                return 2131231674;
            } else if (item.getOrder_status().equals("RECEIVED")) {
                return 2131231973;
            } else if (item.getOrder_status().equals("CLOSE") || item.isDrawback()) {
                return 2131231672;
            }
        }
        return 2131231673;
    }

    /**
     * 用户备注
     */
    public static String getUserRemark(JDrugOrderDetail payDetail) {
        if (payDetail != null && !TextUtils.isEmpty(payDetail.getUser_remark())) {
            return "" + payDetail.getUser_remark();
        }
        // A missing remark shows the "none" text instead of a blank.
        return "无";
    }

    public static int hasOrderRemark(JDrugOrderDetail item) {
        return item != null && !TextUtils.isEmpty(item.getOrder_remark()) ? View.VISIBLE : View.GONE;
    }

    public static String getPayway(JDrugOrderDetail item) {
        // Nested ternary: empty when there is no pay-way name; otherwise the refund-method title
        // for refunds and the pay-method title for everything else.
        return item != null && !TextUtils.isEmpty(item.getPayWayName()) ? item.isDrawback() ? "退款方式" : "支付方式" : "";
    }
}
