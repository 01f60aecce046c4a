/*
 * Scans QR codes with the camera or decodes one from a gallery image, then acts on the decoded
 * text according to the "mode" extra. In MODE_NONE the text goes to the profile scan_qrcode
 * endpoint, and the reply leads to one of five places: a Messenger callback for the family shop, a
 * Flutter broadcast, a gene web page, a chat or record screen, or the doctor detail screen. The
 * gene modes post the raw text on EventBus and finish. The scanner view exists only after a
 * permission callback grants access, and onPause/onResume stop and restart the camera once it
 * does.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.avchat.ScreenUtils;
import com.elrivia.sun.databinding.ActivityQrcodeBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.ScanQRCodeResponse;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.event.ScanQrEvent;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.QRCodeUtils;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.familyshop.doctortime.DoctorBo;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.util.AppUrls;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.BitmapUtils;
import io.ganguo.library.util.UiThreadUtils;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing ZXingScannerView.ResultHandler makes each decoded frame arrive in handleResult.
 */
public class QRCodeScanActivity extends BaseFragmentActivity2 implements ZXingScannerView.ResultHandler {
    /**
     * Values of the "mode" extra: MODE_NONE, the default, resolves codes through the server, while
     * the two gene modes hand the text back over EventBus with different actions.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_GENE = 1;
    public static final int MODE_GENE_UPDATE_CODE = 2;

    private ActivityQrcodeBinding binding;
    /**
     * Stays null until a permission callback calls initScannerView, which is why the lifecycle
     * methods and the delayed resume check it for null.
     */
    private ZXingScannerView mScannerView;

    /**
     * Request code for the gallery pick; onActivityResult handles any other request code by
     * re-requesting permission and building the scanner.
     */
    private int IMG_REQUEST_CODE = 10;
    private int currentMode = MODE_NONE;

    /**
     * An empty result shows a "no QR code found" alert and stops here; otherwise scan_qrcode is
     * sent with scene "INDEX" from the patient home and "DEDICATED_DOCTOR" elsewhere, and the
     * reply picks the next screen.
     */
    private void getDoctorId(String result) {
        KLog.d("选取相册二维码bitmap的 getDoctorId result:" + result);
        if (TextUtils.isEmpty(result)) {
            new AlertDialog.Builder(mContext)
                    .setMessage("未发现二维码")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return;
        }

        ApiClient.of(ProfileModule.class)
                .scan_qrcode(result, isPatientHome() ? "INDEX" : "DEDICATED_DOCTOR")
                .enqueue(new SimpleApiCallback<ScanQRCodeResponse>() {

                    @Override
                    public boolean canShowToastFailureCode(int code, String msg) {
                        if (isPatientHome()) {
                            return false;
                        }
                        return super.canShowToastFailureCode(code, msg);
                    }

                    @Override
                    public void onFailureCode(int code, String msg) {
                        KLog.d("扫码失败原因：" + msg + "(" + code + ")");
                        super.onFailureCode(code, msg);
                        // The reply can arrive after the screen started closing, and a dialog must
                        // not be shown on a finishing activity.
                        if (isFinishing()) {
                            return;
                        }

                        if (isPatientHome()) {
                            // The camera is stopped while the dialog is up and restarted by the
                            // dismiss listener below, so no new scan fires behind the dialog.
                            mScannerView.stopCamera();

                            // codes in this range offer a link to the gene test product list
                            boolean flag = code >= 1100000 && code <= 1100100;
                            CommonDialog dialog = new CommonDialog(mContext, null);
                            dialog.setContent(msg);
                            dialog.setSingleButton(true);
                            if (flag) {
                                dialog.setSingleText("更多“基因检测”产品");
                                dialog.setSingleBtnClickListener(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        CommonWebActivity.start(mContext, AppUrls.getGeneListUrl(), "", false, false);
                                        finish();
                                        return null;
                                    }
                                });
                            } else {
                                dialog.setMTitle("无法获取信息");
                                dialog.setSingleText("好的");
                                dialog.setSingleBtnClickListener(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                            }

                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    mScannerView.startCamera();
                                }
                            });
                            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_LINE);
                            dialog.show();
                        } else {
                            // Outside the patient home only code -1 gets an extra alert asking for
                            // a doctor QR code; other codes get nothing more here.
                            if (code == -1) {
                                new AlertDialog.Builder(mContext)
                                        .setMessage("识别失败，请扫描医生二维码")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }

                    @Override
                    protected void handleResponse(final ScanQRCodeResponse response) {
                        XiaozhaoManager.INSTANCE.refresh(true);
                        // The routing is checked in order: a family-shop caller takes priority,
                        // then a Flutter caller, then the scene type in the reply.
                        if (isFormFamilyShop()) {
                            getDoctorInfo(response.getDoctor_id());
                        } else {
                            if (isFlutter()) {
                                // The Flutter side receives the doctor id under DATA_ID in a
                                // broadcast with action FLUTTER_SCAN.
                                Intent intent = new Intent("FLUTTER_SCAN");
                                intent.putExtra("DATA_ID", response.getDoctor_id());
                                QRCodeScanActivity.this.sendBroadcast(intent);
                            } else {
                                // GENE_RECOMMEND scenes open a web page built from the service,
                                // doctor and QR code ids; any other scene first fetches the doctor
                                // to read scan_jump_im.
                                if (response.getScene_type().equals("GENE_RECOMMEND")) {
                                    String qrCodeDetailUrl = AppUrls.getGeneQRCodeDetailUrl(response.getService_id(), response.getDoctor_id(), response.getQrcode_id());
                                    CommonWebActivity.start(mContext, qrCodeDetailUrl, "", false, false);
                                } else {
                                    LoadingHelper.showSunLoading(mContext);
                                    PItemDoctorHandler.getPDoctorDetail(response.getDoctor_id(), new SimpleApiCallback<PItemDoctor>() {
                                        @Override
                                        public void onFailureCode(int code, String msg) {
                                            super.onFailureCode(code, msg);
                                            
                                            // If the doctor details can't be fetched, the flow
                                            // falls back to the doctor detail screen.
                                            toShowDoctorDetail(response.getDoctor_id(), response);
                                        }

                                        @Override
                                        public boolean canShowToastFailureCode(int code, String msg) {
                                            return false;
                                        }

                                        @Override
                                        protected void handleResponse(PItemDoctor data) {
                                            LoadingHelper.hideMaterLoading();
                                            // When scan_jump_im is set, the first page of records
                                            // with this doctor (page 1, size 20) decides whether
                                            // to list the existing records or create a new one.
                                            if (data != null && data.scan_jump_im) {

                                                ApiClient.of(ProfileModule.class)
                                                        .medicalRecordList(1, 20, response.getDoctor_id())
                                                        .enqueue(new SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                                                            @Override
                                                            public void onFailureCode(int code, String msg) {
                                                                super.onFailureCode(code, msg);
                                                                toShowDoctorDetail(response.getDoctor_id(), response);
                                                            }

                                                            @Override
                                                            protected void handleResponse(PageDTO<AppointmentRecord> pageDTO) {
                                                                // A page with at least one record opens the record
                                                                // list for free chat; a missing or empty page opens
                                                                // record creation with IS_TO_CHAT set. Both paths
                                                                // finish the scanner.
                                                                if (pageDTO != null && pageDTO.getList() != null && !pageDTO.getList().isEmpty()) {
                                                                    ScanDoctorFreeChatRecordListActivity.Companion.start(mContext, data);
                                                                    finish();
                                                                } else {
                                                                    Intent intent = PnewMedicalRecordActivity.intentFor(mContext, 0, -1, "REPORT_CREATE_RECORD", data.getId(), data.getAuthentication(), PrimaryBusinessType.REPORT_PAGE, null);
                                                                    intent.putExtra("IS_TO_CHAT", true);
                                                                    mContext.startActivity(intent);
                                                                    finish();
                                                                }
                                                            }

                                                            @Override
                                                            public boolean canShowToastFailureCode(int code, String msg) {
                                                                return false;
                                                            }
                                                        });

                                            } else {
                                                toShowDoctorDetail(response.getDoctor_id(), response);
                                            }
                                        }
                                    });
                                }
                            }
                        }

                    }

                });
    }


    /**
     * Family-shop path: fetches the doctor, copies the fields into a DoctorBo and returns it as
     * JSON under "DATA" in a Message with what = 1 through the Messenger from the "HANDLER" extra,
     * then finishes.
     */
    private void getDoctorInfo(long id) {
        LoadingHelper.showSunLoading(QRCodeScanActivity.this);
        PItemDoctorHandler.getPDoctorDetail(id, new SimpleApiCallback<PItemDoctor>() {
            @Override
            public void onFailureCode(int code, String msg) {
                LoadingHelper.hideMaterLoading();
                // The toast and the success path both run only when
                // KotlinExtendKt.isActivityInActive returns true for this activity.
                if (KotlinExtendKt.isActivityInActive(QRCodeScanActivity.this)) {
                    ToastUtilsKt.showToast(msg);
                }
            }

            @Override
            protected void handleResponse(PItemDoctor data) {
                LoadingHelper.hideMaterLoading();
                if (!KotlinExtendKt.isActivityInActive(QRCodeScanActivity.this)) {
                    return;
                }
                DoctorBo doctorBo = new DoctorBo();
                doctorBo.setId(data.getId());
                doctorBo.setAvatar(data.getAvatar());
                doctorBo.setName(data.getName());
                doctorBo.setTitle(data.getTitle());
                doctorBo.setHospital(data.getHospital_name());
                List<AppointmentTypeOpen> visit = data.getVisit();
                // allDoctorVisitClose stays true only if no entry is open, and onlyMedicine
                // becomes true if any open entry has type MEDICINE, even when other types are open
                // too. For example, [MEDICINE open, another type closed] gives medicine true and
                // all-closed false, and a null or empty list gives false and true.
                if (visit != null && !visit.isEmpty()) {
                    boolean allDoctorVisitClose = true;
                    boolean onlyMedicine = false;
                    for (int i = 0; i < visit.size(); i++) {
                        if (visit.get(i).isOpen()) {
                            allDoctorVisitClose = false;
                        }
                        if (visit.get(i).getType().equals("MEDICINE") && visit.get(i).isOpen()) {
                            onlyMedicine = true;
                        }
                    }
                    doctorBo.setMedicine(onlyMedicine);
                    doctorBo.setAllDoctorVisitClose(allDoctorVisitClose);
                } else {
                    doctorBo.setMedicine(false);
                    doctorBo.setAllDoctorVisitClose(true);
                }
                Intent intent = getIntent();
                // Without a Messenger the result is not sent anywhere, but the screen still
                // finishes.
                Messenger messenger = intent.getParcelableExtra("HANDLER");
                if (messenger != null) {
                    try {
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", JSON.toJSONString(doctorBo));
                        msg.setData(bundle);
                        msg.what = 1;
                        messenger.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                finish();
            }
        });
    }

    /**
     * The subclass overrides createViewFinderView to choose the tip text: gene modes ask for the
     * sampling-kit code, the patient home lists doctor and gene package codes, and every other
     * case asks for a doctor code.
     */
    private void initScannerView() {
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                String tipsText = "请对准医生二维码";
                if (currentMode == MODE_GENE || currentMode == MODE_GENE_UPDATE_CODE) {
                    tipsText = "请对准采样盒的套件码";
                } else if (isPatientHome()) {
                    tipsText = "可扫描医生二维码、基因套餐二维码";
                }
                return new TradeMarkViewFinderView(context, tipsText);
            }
        };
        binding.flScan.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    /**
     * Returns true only when the "from" extra equals "FamilyShop"; a null intent or any exception
     * while reading it yields false.
     */
    private boolean isFormFamilyShop() {
        boolean r = false;
        try {
            Intent intent = getIntent();
            if (intent == null)
                return false;
            r = "FamilyShop".equals(intent.getStringExtra("from"));
        } catch (Exception e) {
            ZyLog.INSTANCE.e("QRCodeScanActivity isFormFamilyShop err " + e.getMessage());
        }
        return r;
    }

    /**
     * Only the mode is set here, so callers that need the flutter, patientHome, from or HANDLER
     * extras must add them themselves.
     */
    public static Intent makeIntent(Context context, int mode) {
        Intent intent = new Intent(context, QRCodeScanActivity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    private boolean isFlutter() {
        // A missing extra reads as false, which gives the default routing.
        return getIntent().getBooleanExtra("flutter", false);
    }

    private boolean isPatientHome() {
        return getIntent().getBooleanExtra("patientHome", false);
    }

    /**
     * Draws white 18sp tip text centred under the scanner's framing rectangle, on top of the
     * standard view finder.
     */
    private class TradeMarkViewFinderView extends ViewFinderView {
        public String TRADE_MARK_TEXT = "可扫描医生二维码、基因套餐二维码";
        public final int TRADE_MARK_TEXT_SIZE_SP = 18;
        public final TextPaint PAINT = new TextPaint();

        /**
         * Holds the measured bounds of the tip text, which are filled once in init and then used
         * for placement on every draw.
         */
        private Rect textSize = new Rect();

        public TradeMarkViewFinderView(Context context) {
            super(context);
            init();
        }

        public TradeMarkViewFinderView(Context context, String message) {
            super(context);
            // The message is assigned before init so the measured bounds belong to this message
            // rather than the default text.
            this.TRADE_MARK_TEXT = message;
            init();
        }

        public TradeMarkViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 18sp to pixels using the display's scaled density; for example, a scaled
            // density of 3 gives 54 pixels.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            PAINT.getTextBounds(TRADE_MARK_TEXT, 0, TRADE_MARK_TEXT.length(), textSize);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            final Rect framingRect = getFramingRect();

            final float tradeMarkTop;
            final float tradeMarkLeft;
            if (framingRect != null) {
                // The text baseline sits below the frame by the text height plus 30dp; without a
                // framing rect it sits 30dp from the top.
                tradeMarkTop = framingRect.bottom + textSize.height() + KotlinExtendKt.getDp(30);
            } else {
                tradeMarkTop = KotlinExtendKt.getDp(30);
            }
            // Centres the text across the screen width; for example, a 1080-pixel screen and a
            // 400-pixel text give a left edge of 340.
            tradeMarkLeft = (ScreenUtils.screenWidth - textSize.width()) / 2;

            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // For a ZXing Result, toString gives the decoded text.
        String result = rawResult.toString();
        // A mode value outside the three constants does nothing here apart from the delayed resume
        // below.
        switch (currentMode) {
            case MODE_NONE:
                getDoctorId(result);
                break;
            case MODE_GENE:
                ScanQrEvent scanQrEvent = new ScanQrEvent();
                scanQrEvent.action = "scanQRCode";
                scanQrEvent.data = result;
                EventBus.getDefault().post(scanQrEvent);
                finish();
                break;
            case MODE_GENE_UPDATE_CODE:
                ScanQrEvent event = new ScanQrEvent();
                event.action = "scanQRCodeAgain";
                event.data = result;
                EventBus.getDefault().post(event);
                finish();
                break;
        }
        // After it reports one result, ZXingScannerView stops delivering results until the preview
        // is resumed, so it is resumed after 2000 ms to allow another scan.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mScannerView != null) {
                    mScannerView.resumeCameraPreview(QRCodeScanActivity.this);
                }
            }
        }, 2000);
    }

    private void setStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColor(com.elrivia.sun.R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .fitsSystemWindows(false)
                .init();
        // Because fitsSystemWindows is false, the title bar is padded by the status bar height to
        // keep it below the transparent status bar.
        binding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMG_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                ToastUtils.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
                KLog.e("选取相册二维码失败：requestCode:" + requestCode + "resultCode：" + resultCode);
                return;
            }
            // A missing URI, file or decodable bitmap throws here; it is logged and a failure
            // toast is shown.
            try {
                Uri mImageCaptureUri = data.getData();
                KLog.d("选取相册二维码的uri:" + mImageCaptureUri.toString());
                File file = PickImageDialog.handleImageUrl(mContext, mImageCaptureUri);
                KLog.d("选取相册二维码的file：" + file.getPath() + "file exists::" + file.exists());
                String result = QRCodeUtils.parseResult(BitmapUtils.getSmallBitmap(file.getPath()));
                // The decoded text goes through the same getDoctorId path as a camera scan, so an
                // empty result leads to the "no QR code found" alert.
                UiThreadUtils.runOnUiThread(() -> {
                    QRCodeScanActivity.this.getDoctorId(result);
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other request code triggers permission request 1104; on grant the title bar
            // turns transparent and the scanner is built.
            PermissionHelper.Companion.requestPermissions(this, 1104, (requestCode1, granted) -> {
                if (granted) {
                    binding.titleBar.setBackgroundColor(getResources().getColor(com.elrivia.sun.R.color.transparent));
                    initScannerView();
                }
                return null;
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read before initView and before the scanner is created, because both depend
        // on it.
        currentMode = getIntent().getIntExtra("mode", MODE_NONE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        initView();

        // The scanner is created only on grant; on denial the title bar takes the primary dark
        // colour and no preview exists.
        PermissionHelper.Companion.requestPermissions(this, 1105, (requestCode, granted) -> {
            if (granted) {
                initScannerView();
            } else {
                binding.titleBar.setBackgroundColor(getResources().getColor(com.elrivia.sun.R.color.colorPrimaryDark));
            }
            return null;
        });

        // This runs after setContentView because it pads binding.titleBar.
        setStatusBarColor();
    }

    private void initView() {
        // Gene modes hide the album button and retitle the back button, since those scans only
        // return the raw text.
        if ((MODE_GENE == currentMode || MODE_GENE_UPDATE_CODE == currentMode)) {
            binding.tvAlbum.setVisibility(View.GONE);
            binding.goback.setText("扫描套件二维码");
        }
        binding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        binding.tvAlbum.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only after permission 1106 is granted, and the picked image
                // comes back through onActivityResult with IMG_REQUEST_CODE.
                PermissionHelper.Companion.requestPermissions(QRCodeScanActivity.this, 1106, (requestCode, granted) -> {
                    if (granted) {
                        PickImageDialog.openGallery((Activity) mContext, IMG_REQUEST_CODE);
                    }
                    return null;
                });
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScannerView != null) {
            // The result handler is registered again before the camera restarts, so scans after a
            // pause still reach handleResult.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }
    }

    private void toShowDoctorDetail(Long id, ScanQRCodeResponse response) {
        // The last flag is true only when the reply allows a report and none has been made yet;
        // the screen then finishes.
        ToDetailActivity.launchActivity(mContext, id, false, 0L, "", 0L, 0L, 500, response.isCan_report() && !response.isReported());
        finish();
    }
}
