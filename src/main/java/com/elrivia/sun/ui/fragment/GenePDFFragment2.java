/*
 * Shows one PDF at a time from the URL list of the GeneDoctorResult passed in as a JSON argument,
 * with left and right buttons to step through that list. onViewCreated starts the download of the
 * URL at position by building a RemotePDFViewPager with this fragment as its listener. onSuccess
 * then builds a PDFPagerAdapter for the downloaded file and puts the pager into the root layout,
 * while onFailure reports the error. position is the index being requested and shownPosition the
 * index last displayed, so a failed step can fall back. Both outcome callbacks end in initClick,
 * which redraws the arrows for the current index.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentGenePdf2Binding;
import com.elrivia.sun.entity.GeneDoctorResult;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.tendcloud.dot.DotOnclickListener;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import io.ganguo.library.ui.LoadingHelper;

public class GenePDFFragment2 extends BaseFragment implements DownloadFile.Listener {
    /**
     * Onto this binding, onCreateView inflates only once per fragment instance, so it is reused
     * when the view is created again.
     */
    private FragmentGenePdf2Binding binding;

    private RemotePDFViewPager remotePDFViewPager;

    private GeneDoctorResult geneDoctorResult;

    /**
     * Adapter for the PDF on screen; onSuccess closes the previous one before replacing it.
     */
    private PDFPagerAdapter adapter;

    /**
     * Index into getPdf_url() of the PDF being requested; the arrow listeners change it before the
     * download starts.
     */
    private int position = 0;

    /**
     * Index of the PDF last displayed; onFailure copies it back into position, so after a failed
     * step from 1 to 2 the arrows are drawn again for 1.
     */
    private int shownPosition = 0;

    @Override
    public void onSuccess(String url, String filename) {
        try {
            LoadingDialog.getInstance().close();
            LoadingHelper.hideMaterLoading();
            if (adapter != null) {
                adapter.close();
            }
            // The adapter is given the file name taken from the URL, not the filename argument.
            adapter = new PDFPagerAdapter(getContext(), FileUtil.extractFileNameFromURL(url));
            // Only now does the requested index count as shown.
            shownPosition = position;
            // The pager normally exists already, because building it is what started the download;
            // this creates one only if none is set.
            if (remotePDFViewPager == null) {
                remotePDFViewPager = new RemotePDFViewPager(getContext(), url, this);
            }

            remotePDFViewPager.setAdapter(adapter);
            // Drops the previous pager, if any, so the root holds only the pager for the current
            // PDF.
            binding.root.removeAllViewsInLayout();
            binding.root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LoadingHelper.hideMaterLoading();
            initClick();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    private void initClick() {
        try {
            // With zero or one URL there is nothing to step through, so the bar and its listeners
            // are left as they are.
            if (StringUtil.isNoEmpty(geneDoctorResult) && StringUtil.isNoEmpty(geneDoctorResult.getPdf_url()) && geneDoctorResult.getPdf_url().size() > 1) {
                binding.buttonLayout.setVisibility(View.VISIBLE);
                // Example: with 3 URLs, position 1 shows both arrows, position 2 hides right and
                // position 0 hides left.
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
                        // The bar stays hidden until the download ends, so a second tap cannot
                        // shift position again while this download runs.
                        binding.buttonLayout.setVisibility(View.GONE);
                        // Left is shown only when position is not 0, so the new index stays at or
                        // above 0.
                        position = position - 1;
                        // Building the pager starts the download; its result arrives in onSuccess
                        // or onFailure.
                        remotePDFViewPager = new RemotePDFViewPager(getContext(), geneDoctorResult.getPdf_url().get(position), this);
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }));

                binding.right.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    try {
                        LoadingHelper.showSunLoading(getContext());
                        binding.buttonLayout.setVisibility(View.GONE);
                        // Right is shown only while a next URL exists, so the new index stays
                        // below the list size.
                        position = position + 1;
                        remotePDFViewPager = new RemotePDFViewPager(getContext(), geneDoctorResult.getPdf_url().get(position), this);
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
        // Falls back to the index still on screen so the arrows match what is shown; a failed
        // pager is never added to the layout.
        position = shownPosition;
        initClick();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    public static GenePDFFragment2 newInstance(GeneDoctorResult result) {
        GenePDFFragment2 fragment = new GenePDFFragment2();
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
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gene_pdf2, container, false);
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
            // A download starts only when at least one URL exists; position is 0 for a new
            // fragment.
            if (StringUtil.isNoEmpty(geneDoctorResult) && StringUtil.isNoEmpty(geneDoctorResult.getPdf_url()) && geneDoctorResult.getPdf_url().size() >= 1) {
                LoadingHelper.showSunLoading(getContext());
                remotePDFViewPager = new RemotePDFViewPager(getContext(), geneDoctorResult.getPdf_url().get(position), this);
            }
            initClick();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the adapter of the last displayed PDF when the fragment is destroyed.
            adapter.close();
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
