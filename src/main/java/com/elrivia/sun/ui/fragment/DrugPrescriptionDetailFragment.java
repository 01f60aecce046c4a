/*
 * Shows one drug's detail: it asks DrugViewModel for the full record, then fills the data binding,
 * an image pager and an instruction web view when the LiveData result arrives. onCreateView
 * creates the view model, attaches observers, starts the request and only then reads the arguments
 * that set button visibility. The observer may later override that visibility to show the
 * arrival-notice button. drugData is null until the observer stores it, and every button handler
 * returns early while it is null. Select and edit hand the drug back to the caller through a
 * DrugEvent, a Messenger message or a broadcast, and then finish the host activity.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentDrugPrescriptionDetailBinding;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.live.utils.ImagePreviewHelper;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.vm.DrugViewModel;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.ToastTips;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.medicalRecord.action.DrugEvent;
import com.selnotor.medicalRecord.appointment.ArrivalNotices;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.core.event.extend.OnPageChangeAdapter;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Factory(id = "DrugPrescriptionDetailFragment", type = BaseFragment.class)
public class DrugPrescriptionDetailFragment extends BaseFragment {

    /**
     * Written under FRAGMENT_NAME by both getArgs overloads.
     */
    public static final String TAG = DrugPrescriptionDetailFragment.class.getSimpleName();

    private DrugViewModel drugViewModel;
    private FragmentDrugPrescriptionDetailBinding binding;
    /**
     * Set only by the detail observer. It is read by all three click handlers and by
     * chooseDrugDetail.
     */
    private DrugPrescriptions drugData;

    // 随DrugEvent回传的任务标记
    private long singleTaskTag = 0;

    // 为true时通过DrugEvent回传结果，否则发送广播
    private boolean isSelectDrugActivity = false;

    /**
     * The value "look" hides both edit and select, and also keeps the arrival-notice button from
     * appearing when the detail loads.
     */
    private String inType = "";

    /**
     * Read in initData from IS_FAMILY_DRUGSTORE, which getArgs never writes, so the caller adds
     * it. It chooses which view-model request runs.
     */
    private boolean isFamilyDrugStore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_prescription_detail, container, false);
        drugViewModel = new ViewModelProvider(this).get(DrugViewModel.class);
        // Observers are attached before initData starts the request, so its result reaches
        // onChanged.
        setupSubscribe();
        initData();
        checkShowEditBtn(binding);
        return binding.getRoot();
    }

    /**
     * 按钮显隐及点击事件
     */
    private void checkShowEditBtn(FragmentDrugPrescriptionDetailBinding binding) {
        // Without arguments the four fields keep their defaults and both buttons keep their layout
        // visibility, but the click listeners are still attached.
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isEdit = arguments.getBoolean("isEdit", false);
            singleTaskTag = arguments.getLong("singleTaskTag", 0);
            isSelectDrugActivity = arguments.getBoolean("isSelectDrugActivity", false);
            inType = arguments.getString("inType", "");

            if (isEdit) {
                binding.editBtn.setVisibility(View.VISIBLE);
                binding.selectBtn.setVisibility(View.GONE);
            } else {
                binding.editBtn.setVisibility(View.GONE);
                binding.selectBtn.setVisibility(View.VISIBLE);
            }

            // "look" wins over isEdit: with isEdit true and inType "look", neither button shows.
            if ("look".equals(inType)) {
                binding.editBtn.setVisibility(View.GONE);
                binding.selectBtn.setVisibility(View.GONE);
            }
        }
        binding.selectBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(v.getId())) return;
                // The click report is sent only for non-doctor users and only once the detail has
                // loaded; the drug id is turned into a string by concatenation.
                if (!UserSession.isDoctor() && drugData != null) {
                    HashMap customMap = new HashMap<>();
                    customMap.put("drug_id", drugData.getId() + "");
                    DataReportHelper.dataReport("DJ00062", "click", "ksxq_001", customMap);
                }
                // Neither select mode nor a Messenger means the result goes out as a broadcast.
                // chooseDrugDetail finishes the activity itself, so this path returns.
                if (!isSelectDrugActivity && getMessenger() == null) {
                    chooseDrugDetail(false);
                    return;
                }

                if (drugData == null) {
                    return;
                }
                // The same JSON text is posted as a DrugEvent tagged with singleTaskTag. When a
                // Messenger exists, it is also sent as message what=1 under key DATA. With a
                // Messenger but no select mode, both deliveries happen.
                String data = JSON.toJSONString(drugData);
                EventBus.getDefault().post(new DrugEvent(DrugEvent.Companion.getDRUG_DETAIL_SELECT(), data, singleTaskTag));
                if (getMessenger() != null) {
                    try {
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", data);
                        msg.setData(bundle);
                        msg.what = 1;
                        getMessenger().send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }));

        binding.editBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(v.getId())) return;
                // Unlike select, edit ignores the Messenger. Outside select mode it goes to the
                // broadcast path with isEditDrug set to true.
                if (!isSelectDrugActivity) {
                    chooseDrugDetail(true);
                    return;
                }
                if (drugData == null) {
                    return;
                }
                String data = JSON.toJSONString(drugData);
                EventBus.getDefault().post(new DrugEvent(DrugEvent.Companion.getDRUG_DETAIL_EDIT(), data, singleTaskTag));

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }));

        // 到货通知按钮点击
        binding.stockTipsBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(v.getId())) return;
                if (drugData == null) {
                    return;
                }
                // Hands the host activity and the loaded drug id to the arrival-notice flow.
                ArrivalNotices.arrivalNotice(getActivity(), drugData.getId());
            }
        }));
    }

    //数据入口
    public static Bundle getArgs(DrugPrescriptions drug) {
        // DATA must hold at least the id and classId that initData sends to the view model.
        // isEdit, singleTaskTag, isSelectDrugActivity, inType and IS_FAMILY_DRUGSTORE are not set
        // here and must be added by the caller.
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", drug);

        return args;
    }

    public static Bundle getArgs(DrugPrescriptions drug, Messenger messenger) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", drug);
        // Stored under HANDLER. getMessenger reads it back, and select then also reports through
        // it.
        args.putParcelable("HANDLER", messenger);

        return args;
    }

    private DrugPrescriptions getData() {
        // Calls getArguments() with no null check, so it relies on the bundle built by getArgs.
        return getArguments().getParcelable("DATA");
    }

    private Messenger getMessenger() {
        // Returns null when the bundle has no HANDLER entry, which is the case for the
        // one-argument getArgs.
        return getArguments().getParcelable("HANDLER");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Only id and classId of the passed drug are used; the displayed record is the one the
        // view model returns.
        DrugPrescriptions data = getData();
        if (getArguments() != null) {
            isFamilyDrugStore = getArguments().getBoolean("IS_FAMILY_DRUGSTORE", false);
        }
        if (isFamilyDrugStore) {
            drugViewModel.getFamilyDrugDetail(getActivity(), data.getId(), data.getClassId());
        } else {
            drugViewModel.getDrugDetail(getActivity(), data.getId(), data.getClassId());
        }
    }

    /**
     * 初始化ImgGallery
     */
    private void initImgGallery(DrugPrescriptions data) {
        if (data == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // views and imgs are filled in step: page n shows the URL imgs[n], and the tap handler
        // opens the preview at that same index.
        final List<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final List<String> imgs = new ArrayList<String>();

        String multiImg = data.getMultiImg();
        if (!TextUtils.isEmpty(multiImg)) {
            // The comma-separated multiImg becomes one page per entry, for example "a.jpg,b.jpg"
            // gives two pages.
            String[] multiArr = multiImg.split(",");
            if (multiArr != null && multiArr.length > 0) {
                for (int i = 0; i < multiArr.length; i++) {
                    imgs.add(multiArr[i]);
                }
            }
        }

        // With no multiImg, the single img is used, or "" when that is null. The pager always has
        // at least one page, and its ImageView falls back to the default drug image when loading
        // fails.
        if (imgs.size() == 0) {
            if (data.getImg() == null)
                imgs.add("");
            else
                imgs.add(data.getImg());
        }

        for (int i = 0; i < imgs.size(); i++) {
            View view = inflater.inflate(R.layout.drug_image_item, null);
            ImageView mImageView = (ImageView) view.findViewById(R.id.imageView);
            Glide.with(getActivity()).load(imgs.get(i)).error(R.drawable.icon_default_drugimage)
                    .into(mImageView);
            // A final copy of the loop index is captured so each listener previews its own image.
            final int fIndex = i;
            mImageView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picturePreview(fIndex, imgs);
                }
            }));
            views.add(view);
        }
        // The counter is hidden for a single image. Otherwise it starts at "1/n".
        if (imgs.size() <= 1) {
            binding.pageTv.setVisibility(View.GONE);
        } else {
            binding.pageTv.setText("1/" + imgs.size());
            binding.pageTv.setVisibility(View.VISIBLE);
        }
        binding.viewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewPager, new OnPageChangeAdapter() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // The zero-based page index becomes the one-based counter: page index 2 of 5
                // images shows "3/5".
                binding.pageTv.setText((i + 1) + "/" + imgs.size());
            }
        }));
        binding.viewPager.setAdapter(new MyAdapter(views));
    }


    private void initWebView(String html) {
        // An empty or null instruction hides the web view and loads nothing.
        if (TextUtils.isEmpty(html)) {
            binding.webInfo.setVisibility(View.GONE);
            return;
        }
        binding.webInfo.setVisibility(View.VISIBLE);
        final WebView webView = binding.webInfo;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setAllowFileAccess(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // 为页面中的图片绑定点击预览
                    webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].pos = i;imgs[i].onclick=function(){window.injectedObject.openImgPreview(this.src);}}})()");
                } catch (Exception ex) {
                    ZyLog.INSTANCE.e("drugdetail jsCode load err" + ex.getMessage());
                }
            }
        });
        webView.addJavascriptInterface(new ImagePreviewHelper(webView.getContext()), "injectedObject");
        // Text starting with "http" is treated as a URL and passed through AppUrls before loading.
        // Anything else is loaded as HTML markup with a null base URL.
        if (html.startsWith("http")) {
            webView.loadUrl(AppUrls.formatOnlyUrlTextSizeSplicing(html));
        } else {
            // Each img tag gets max-width:100% and height:auto so pictures scale down to the view
            // width.
            html = html.replaceAll("<img", "<img style = \"max-width:100%;height:auto\"");
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The WebView is destroyed 100 ms after the view is torn down rather than at once; any
            // exception here is only printed.
            binding.webInfo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.webInfo.destroy();
                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pages are the views built in initImgGallery. instantiateItem adds a page's view and returns
     * it as the page key, which is why isViewFromObject compares by identity. destroyItem removes
     * it again, and the list keeps it for reuse.
     */
    private class MyAdapter extends PagerAdapter {
        List<View> views;

        public MyAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * 图片预览
     */
    private void picturePreview(int i, List<String> imgs) {
        // The cast holds because initImgGallery builds imgs as an ArrayList. POSITION selects the
        // image shown first.
        Intent intent = ImageListPreviewFragment.intentFor(getActivity(), (ArrayList<String>) imgs);
        intent.putExtra("POSITION", i);
        getActivity().startActivity(intent);
    }

    /**
     * 绑定观察者，用于更新UI
     */
    private void setupSubscribe() {
        // When isFinish() is true, no observers are attached and the detail never reaches the
        // screen.
        if (isFinish()) return;
        // The observers are tied to this fragment's view lifecycle.
        drugViewModel.getBindDetailResult().observe(getViewLifecycleOwner(), new Observer<DrugPrescriptions>() {
            @Override
            public void onChanged(DrugPrescriptions drugPrescriptions) {
                // Storing drugData here enables the buttons. isDetail is set before binding so the
                // bound record carries it.
                drugData = drugPrescriptions;
                drugPrescriptions.isDetail = true;
                binding.setData(drugPrescriptions);
                initImgGallery(drugPrescriptions);
                if (drugPrescriptions != null) {
                    initWebView(drugPrescriptions.getInstructionV2());
                }
                // showArrival swaps select and edit for the arrival-notice button, except in
                // "look" mode, where all three stay hidden.
                if (drugPrescriptions.showArrival && !"look".equals(inType)) {
                    binding.stockTipsBtn.setVisibility(View.VISIBLE);
                    binding.editBtn.setVisibility(View.GONE);
                    binding.selectBtn.setVisibility(View.GONE);
                }
            }
        });

        drugViewModel.getBindDetailFaile().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any failure value shows the same network-error toast and closes the host
                // activity.
                ToastTips.show("网络异常,请联系客服助手!");
                if (!isFinish()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 选中药品详情
     */
    public void chooseDrugDetail(Boolean isEditDrug) {
        if (drugData == null) {
            return;
        }
        DrugSpecification data = new DrugSpecification();
        // The id goes through Long.valueOf and then ConvertUtils.toInt with fallback 0 before it
        // goes into DrugSpecification.
        data.id = ConvertUtils.toInt(Long.valueOf(drugData.getId()), 0);
        data.drug_name = drugData.getDrug_name();
        data.spec = drugData.getSpec();

        Intent intent = new Intent();
        // Receivers of the "ChooseDrugName" action get id, name and spec. The isEditDrug extra is
        // present only for edit, so a select leaves it absent.
        intent.setAction("ChooseDrugName");
        intent.putExtra("DrugSpecification", data);
        if (isEditDrug) {
            intent.putExtra("isEditDrug", true);
        }
        Activity activity = getActivity();
        // The activity is finished first, and the broadcast is then sent from that same activity
        // reference.
        activity.finish();
        activity.sendBroadcast(intent);
    }
}
