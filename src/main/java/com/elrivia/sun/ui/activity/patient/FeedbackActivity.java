/*
 * Lets a patient rate the doctor of one appointment order and send that rating. makeIntent stores
 * the AppointmentOrderDetail under "DATA", and getData reads it back, so the activity has to be
 * started with that extra; without it getData() returns null and onCreate throws. onCreate loads
 * the doctor's details by doctor id and binds them to the layout. The confirm button copies the
 * three rating bars and the comment text into an Evaluation and posts it through
 * AppointmentModule.evaluateDoctor.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PActivityFeedbackBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

public class FeedbackActivity extends BaseFragmentActivity2 {

    private PActivityFeedbackBinding binding;
    /**
     * Built once per activity instance; only the confirm click uses it.
     */
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);

    /**
     * Reads the extra from the launching intent on every call instead of keeping it in a field, so
     * onCreate and each confirm tap all depend on the intent still carrying "DATA".
     */
    final AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * The "DATA" key must match the one getData reads.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail detail) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("DATA", detail);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.p_activity_feedback);
        // The loader is hidden only inside handleResponse, after the doctor detail has been bound.
        LoadingHelper.showSunLoading(mContext);
        PItemDoctorHandler.getPDoctorDetail(getData().getDoctor_id(), new SimpleApiCallback<PItemDoctor>() {
            @Override
            protected void handleResponse(PItemDoctor data) {
                LoadingHelper.hideMaterLoading();
                binding.setData(data);
            }
        });
        // The click handler is wrapped by DotOnclickListener; each tap builds a fresh Evaluation
        // from the current screen state, so a second tap sends a second request.
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    Evaluation evaluation=new Evaluation();
                    evaluation.appointment_id = getData().getId();
                    evaluation.doctor_id = getData().getDoctor_id();
                    evaluation.evaluate_content = binding.comment.etOthers.getText().toString();
                    // Bar-to-score mapping is reversed against bar numbering: ratingBar2 is
                    // attitude, ratingBar1 professional, ratingBar0 punctuality.
                    evaluation.attitude_score = binding.ratingBar2.getRating();
                    evaluation.professional_score = binding.ratingBar1.getRating();
                    evaluation.punctuality_score = binding.ratingBar0.getRating();
                    LoadingHelper.showSunLoading(mContext);
                    // The loader shown just above is left for EvaluateDoctorCallback, which
                    // receives this activity.
                    api.evaluateDoctor(evaluation).enqueue(new EvaluateDoctorCallback(this));
                }
        ));

    }

    @Override
    public int getMidTitle() {
        return R.string.feedback;
    }

    public class Evaluation {
        @JsonProperty("appointment_id")
        private long appointment_id;

        @JsonProperty("doctor_id")
        private long doctor_id;

        @JsonProperty("attitude_score")
        private float attitude_score;

        @JsonProperty("professional_score")
        private float professional_score;

        @JsonProperty("punctuality_score")
        private float punctuality_score;

        @JsonProperty("evaluate_content")
        private String evaluate_content;

        public long getAppointment_id() {
            return appointment_id;
        }

        public void setAppointment_id(long appointment_id) {
            this.appointment_id = appointment_id;
        }

        public long getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(long doctor_id) {
            this.doctor_id = doctor_id;
        }

        public float getAttitude_score() {
            return attitude_score;
        }

        public void setAttitude_score(float attitude_score) {
            this.attitude_score = attitude_score;
        }

        public float getProfessional_score() {

            return professional_score;
        }

        public void setProfessional_score(float professional_score) {
            this.professional_score = professional_score;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }

        /**
         * Prints all six fields, including punctuality_score, which has no accessor of its own.
         */
        @Override
        public String toString() {
            return "Eval{" +
                    "appointment_id=" + appointment_id +
                    ", doctor_id=" + doctor_id +
                    ", attitude_score=" + attitude_score +
                    ", professional_score=" + professional_score +
                    ", punctuality_score=" + punctuality_score +
                    ", evaluate_content='" + evaluate_content + '\'' +
                    '}';
        }
    }


}
