/*
 * Shows the PDFs listed in a GeneDoctorResult one at a time in a vertical ViewPager2, and lets a
 * user who is not a doctor add the gene report to their record. PdfDownloader fetches the PDF at
 * position and reports to onSuccess or onFailure, which keep position and shownPosition in step
 * with the left and right arrows. Alongside this, loadGeneResult fetches the order's GeneResult,
 * which sets the record button's icon and decides whether a tap first asks about a doctor's
 * explanation. setAddToRecord and needExplain send the user's choices to the server, and
 * setAddToRecord reloads the GeneResult afterwards.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentGenePdf3Binding;
import com.elrivia.sun.entity.GeneDoctorResult;
import com.elrivia.sun.entity.GeneResult;
import com.elrivia.sun.module.GeneModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.widget.pdf.download.PdfDownloader;
import com.selnotor.widget.pdf.adapter.PDFPagerAdapter2;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

public class GenePDFFragment3 extends BaseFragment implements DownloadFile.Listener {
    private FragmentGenePdf3Binding binding;

    /**
     * Created on the first successful download and reused afterwards; each later file is swapped
     * in through setPDFurl.
     */
    private PDFPagerAdapter2 mPagerAdapter2;

    private GeneDoctorResult geneDoctorResult;

    /**
     * Index into getPdf_url() of the PDF being requested; the arrow listeners change it before
     * calling the downloader.
     */
    private int position = 0;

    /**
     * Index of the PDF last displayed; onFailure restores position from it.
     */
    private int shownPosition = 0;

    @Override
    public void onSuccess(String url, String filename) {
        try {
            LoadingDialog.getInstance().close();
            LoadingHelper.hideMaterLoading();
            // The first success builds the adapter; later ones only point it at the new file name
            // taken from the URL.
            if (mPagerAdapter2 == null) {
                mPagerAdapter2 = new PDFPagerAdapter2(getContext(), FileUtil.extractFileNameFromURL(url));
            } else {
                mPagerAdapter2.setPDFurl(FileUtil.extractFileNameFromURL(url));
            }
            binding.viewpager2.setAdapter(mPagerAdapter2);
            // The requested index becomes the shown one only after the adapter holds its file.
            shownPosition = position;
            LoadingHelper.hideMaterLoading();
            initClick();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Mirrors the server's add_record flag: loadGeneResult sets it, and setAddToRecord flips it
     * before sending.
     */
    private boolean addToRecord = false;

    /**
     * Stays null until loadGeneResult answers, and stays null for doctors; while it is null, a tap
     * on the record button toggles the record at once without the dialog.
     */
    private GeneResult geneResult;

    private void initClick() {
        try {
            // initClick runs from onSuccess, from onFailure and, with no URLs, from onViewCreated,
            // so the record button always gets this listener.
            binding.addRecord.tvAddToRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // Ask whether a doctor should explain the report, unless the user chose to skip this prompt
                if (!AppConfig2.getBoolean("IGNORE_GENE_EXPLAIN", false) && geneResult != null && geneResult.isCreateTypeIsRecommendAndExplainDoctorIdIsNull()) {
                    // The dialog asks whether the doctor should be told to explain the report; its
                    // checkbox becomes the ignore flag that needExplain stores.
                    CommonDialog dialog = new CommonDialog(requireContext(), null);
                    dialog.setContent("检测报告医生还没进行解读，是否通知医生为您解读?");
                    dialog.setLeftBtnText("暂不解读");
                    dialog.setRightBtnText("为我解读");
                    dialog.setHasCenterCheckBox(true);
                    // Declining still toggles the record, then reports isNeed as false.
                    dialog.setLeftBtnClickListener(() -> {
                        setAddToRecord();
                        needExplain(false, dialog.centerCheckBoxIsChecked());
                        dialog.dismiss();
                        return null;
                    });
                    // Accepting only requests the explanation; the record flag is not changed on
                    // this path.
                    dialog.setRightBtnClickListener(() -> {
                        needExplain(true, dialog.centerCheckBoxIsChecked());
                        dialog.dismiss();
                        return null;
                    });
                    dialog.show();
                } else {
                    setAddToRecord();
                }
            }));
            // Example: with 3 URLs, position 0 shows only right and position 2 shows only left;
            // with one URL the bar is left as laid out.
            if (StringUtil.isNoEmpty(geneDoctorResult) && StringUtil.isNoEmpty(geneDoctorResult.getPdf_url()) && geneDoctorResult.getPdf_url().size() > 1) {
                binding.buttonLayout.setVisibility(View.VISIBLE);
                if (position + 1 < geneDoctorResult.getPdf_url().size()) {
                    binding.right.setVisibility(View.VISIBLE);
                } else {
                    binding.right.setVisibility(View.GONE);
                }

                if (position == 0) {
                    binding.left.setVisibility(View.GONE);
                } else {
                    binding.left.setVisibility(View.VISIBLE);
                }

                binding.left.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    try {
                        LoadingHelper.showSunLoading(getContext());
                        binding.buttonLayout.setVisibility(View.GONE);
                        position = position - 1;
                        // The result comes back through onSuccess or onFailure, and the hidden bar
                        // keeps position fixed until one of them runs.
                        PdfDownloader.getInstance(getContext()).getPDF(geneDoctorResult.getPdf_url().get(position), this);
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }));

                binding.right.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    try {
                        LoadingHelper.showSunLoading(getContext());
                        binding.buttonLayout.setVisibility(View.GONE);
                        position = position + 1;
                        // Right is visible only while position + 1 is below the size, so get stays
                        // in range.
                        PdfDownloader.getInstance(getContext()).getPDF(geneDoctorResult.getPdf_url().get(position), this);
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }));
            }
        } catch (Exception e) {
            KLog.e(e);
        }

    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.getInstance().close();
        LoadingHelper.hideMaterLoading();
        KLog.e(e);
        ToastTips.show("PDF加载失败");
        // Restores the last shown index, so the arrows are redrawn for the PDF still in the pager.
        position = shownPosition;
        initClick();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    public static GenePDFFragment3 newInstance(GeneDoctorResult result) {
        GenePDFFragment3 fragment = new GenePDFFragment3();
        Bundle args = new Bundle();
        // The result travels as a JSON string under "DATA"; onCreateView parses it back.
        args.putString("DATA", JSON.toJSONString(result));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gene_pdf3, container, false);
        }
        try {
            if (StringUtil.isNoEmpty(getArguments())) {
                // Parsed on every onCreateView; a parse error is logged and leaves
                // geneDoctorResult as it was.
                geneDoctorResult = JSON.parseObject(getArguments().getString("DATA"), GeneDoctorResult.class);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Vertical paging is set only when there is something to show; the first download
            // starts from position, which is 0 for a new fragment.
            if (StringUtil.isNoEmpty(geneDoctorResult) && StringUtil.isNoEmpty(geneDoctorResult.getPdf_url()) && geneDoctorResult.getPdf_url().size() >= 1) {
                LoadingHelper.showSunLoading(getContext());
                binding.viewpager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                PdfDownloader.getInstance(getContext()).getPDF(geneDoctorResult.getPdf_url().get(position), this);
            } else {
                // No download callback will run here, so initClick is called directly to wire the
                // record button.
                initClick();
            }
            // Runs whether or not a PDF download was started.
            loadGeneResult();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    private void loadGeneResult() {
        // Skipped for doctors and when no result was parsed, so geneResult stays null in those
        // cases.
        if (geneDoctorResult != null && !UserSession.isDoctor()) {
            ApiClient.of(GeneModule.class).geneResult(geneDoctorResult.getOrder_id()).enqueue(new SimpleApiCallback<GeneResult>() {
                @Override
                protected void handleResponse(GeneResult response) {
                    geneResult = response;
                    // Overwrites any local toggle with the server's value.
                    addToRecord = response.isAdd_record();
                    // Example: add_record true shows the checked icon, false the unchecked one.
                    binding.addRecord.tvAddToRecord.setImageResource(response.isAdd_record() ? R.drawable.gene_add_record_checked : R.drawable.gene_add_record_unchecked);
                }
            });
        }
    }

    private void needExplain(boolean isNeed, boolean ignore) {
        // Stored before the request, so a checked box skips the dialog on later taps whatever the
        // request's outcome.
        AppConfig2.putBoolean("IGNORE_GENE_EXPLAIN", ignore);
        LoadingHelper.showSunLoading(getContext());
        // The order id is sent together with the yes or no answer and the ignore choice.
        ApiClient.of(GeneModule.class).needExplain(geneDoctorResult.getOrder_id(), isNeed, ignore).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    private void setAddToRecord() {
        LoadingHelper.showSunLoading(getContext());
        // Flipped before the call so the request carries the new state: false becomes true, and
        // true becomes false.
        addToRecord = !addToRecord;
        ApiClient.of(GeneModule.class).relateRecord(geneDoctorResult.getOrder_id(), addToRecord).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // Reloading replaces addToRecord and the icon with what the server now holds.
                loadGeneResult();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Releases the adapter built in onSuccess when the fragment is destroyed.
            mPagerAdapter2.close();
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
