/*
 * Models one prescription risk read from JSON and, through ItemLayoutProvider, supplies its own
 * list-item layout. DrugRiskList holds these and binds them with its SimpleAdapter. getRiskTag
 * turns the numeric score string into a bracketed label, and isHighRisk checks the risk type.
 * showDetail builds a click handler that opens a dialog showing the evidence text.
 */
package com.elrivia.sun.entity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.util.ConvertUtils;

import java.util.List;

public class DrugRisk implements ItemLayoutProvider {
    /**
     * The Java field is named risk_type but is bound to the JSON key prescription_risk.
     */
    @JsonProperty("prescription_risk")
    private String risk_type;
    @JsonProperty("approval_number")
    private List<String> approval_number;
    @JsonProperty("describe")
    private String describe;
    @JsonProperty("drug_code")
    private List<String> drug_code;
    @JsonProperty("evidence")
    private String evidence;
    @JsonProperty("hospital_drug_name")
    private List<String> hospital_drug_name;
    @JsonProperty("level")
    private String level;
    @JsonProperty("score")
    private String score;
    @JsonProperty("tracing_source")
    private String tracing_source;
    @JsonProperty("type")
    private String type;


    /**
     * An exact, case-sensitive match, so only "HIGH" counts; a null risk_type gives false.
     */
    public boolean isHighRisk(){
        return "HIGH".equals(risk_type);
    }

    public String getRisk_type() {
        return risk_type;
    }

    public List<String> getApproval_number() {
        return approval_number;
    }

    public String getDescribe() {
        return describe;
    }

    public List<String> getDrug_code() {
        return drug_code;
    }

    public String getEvidence() {
        return evidence;
    }

    public List<String> getHospital_drug_name() {
        return hospital_drug_name;
    }

    public String getLevel() {
        return level;
    }

    public String getTracing_source() {
        return tracing_source;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public void setRisk_type(String risk_type) {
        this.risk_type = risk_type;
    }

    public void setApproval_number(List<String> approval_number) {
        this.approval_number = approval_number;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDrug_code(List<String> drug_code) {
        this.drug_code = drug_code;
    }

    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }

    public void setHospital_drug_name(List<String> hospital_drug_name) {
        this.hospital_drug_name = hospital_drug_name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTracing_source(String tracing_source) {
        this.tracing_source = tracing_source;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Converts score with ConvertUtils.toInt, then checks the thresholds from the top down so the
     * first bound met wins. The ranges are 90 and above, 80 to 89, 60 to 79, 40 to 59 and 20 to
     * 39, each with its own tag, and anything below 20 gets the last tag. For example "85" fails
     * the 90 test and returns the second tag, while "19" falls through to the final return.
     */
    public String getRiskTag() {
        int scoreValue = ConvertUtils.toInt(score);
        if (scoreValue >= 90) {
            return "【禁用】";

        } else if (scoreValue >= 80) {
            return "【不适用】";

        } else if (scoreValue >= 60) {
            return "【慎用】";

        } else if (scoreValue >= 40) {
            return "【密切关注】";
        } else if (scoreValue >= 20) {
            return "【关注】";
        }

        return "【正常】";
    }

    @Override
    public String toString() {
        return "DrugRisk{" +
                "approval_number=" + approval_number +
                ", describe='" + describe + '\'' +
                ", drug_code=" + drug_code +
                ", evidence='" + evidence + '\'' +
                ", hospital_drug_name=" + hospital_drug_name +
                ", level='" + level + '\'' +
                ", score='" + score + '\'' +
                ", tracing_source='" + tracing_source + '\'' +
                ", type='" + type + '\'' +
                ", risk_type='" + risk_type + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audit_prescription_risk;
    }

    /**
     * Returns a new listener on each call, and the dialog is built fresh on every click, so
     * nothing carries over between clicks.
     */
    public View.OnClickListener showDetail() {
        return view -> {
            Context context = view.getContext();
            final Dialog mCameraDialog = new Dialog(context, R.style.dialog_default_style);
            View inflate = LayoutInflater.from(context).inflate(2131558608, null);
            mCameraDialog.setContentView(inflate);
            // Touches outside the dialog do not close it, so it is dismissed through the close
            // icon wired below.
            mCameraDialog.setCanceledOnTouchOutside(false);
            DialogHelper.setWindowDegree(mCameraDialog, context, .9, -1.0);
            mCameraDialog.show();
            // The views are looked up after show() from the already inflated layout, and the
            // evidence text is set only then.
            TextView tv = inflate.findViewById(R.id.tv);
            ImageView iv = inflate.findViewById(R.id.iv_close);
            tv.setText(evidence);
            // The close handler is wrapped by DotOnclickListener and dismisses the same dialog
            // instance captured for this click.
            iv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> mCameraDialog.dismiss()));
        };

    }
}
