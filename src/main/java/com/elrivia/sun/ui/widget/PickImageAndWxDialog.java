/*
 * Offers a bottom-sheet chooser and static helpers that launch the camera or a gallery picker for
 * a result and turn the returned Intent into a local File. The sheet's first button, relabelled to
 * pick an image, opens the gallery after a permission request. The second, relabelled to pick a
 * WeChat file, only forwards to a listener the host sets, and both dismiss the sheet. When the
 * result arrives, handleRequest reads bit 15 of the request code, which openCamera sets and
 * getRequestCode strips, to choose between the fixed camera temp file and the picked Uri. Image
 * files from either path are then copied and re-encoded as JPEG in the image cache by
 * compressImage.
 */
package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.DialogPickImageBinding;
import com.elrivia.sun.imagepick.ClipImageActivity;
import com.elrivia.sun.util.FileChooser;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.BitmapUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PickImageAndWxDialog extends BottomSheetDialog {
    private Activity mActivity;
    /**
     * Flag bit ORed into camera request codes, value 32768, so results from the camera can be told
     * apart from gallery results sharing the same base code.
     */
    public static final int CAMERA_MASK = 0x1 << 15;
    /**
     * All bits except the camera flag, used by getRequestCode to recover the caller's base request
     * code.
     */
    public static final int REQUEST_CODE_MASK = ~CAMERA_MASK;
    /**
     * Set by takePicture to the file the camera app is asked to write into.
     */
    public static File photo_file_path;
    public static final String TAG = PickImageAndWxDialog.class.getSimpleName();
    private View.OnClickListener selectWxListener;

    private DialogPickImageBinding binding;

    private boolean fromChat = false;
    private View.OnClickListener customCancelListener;
    private int imageRequestCode;

    public PickImageAndWxDialog(Context context, int imageRequestCode) {
        super(context);
        this.imageRequestCode = imageRequestCode;
        // The context must be an Activity, since results are started from it and the cast fails
        // otherwise.
        mActivity = (Activity) context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_image, null, false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());

        // The parent only exists after setContentView, which is why the bottom sheet container is
        // looked up here and not earlier.
        View view = (View) binding.getRoot().getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        // Measuring with unspecified specs gives the content's full natural height, so using it as
        // the peek height opens the sheet showing every option.
        binding.getRoot().measure(0, 0);
        bottomSheetBehavior.setPeekHeight(binding.getRoot().getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        binding.tvCamera.setText("选择图片");
        binding.tvGallery.setText("选择微信文件");
        binding.tvCamera.setOnClickListener(onCameraClick());
        binding.tvGallery.setOnClickListener(onGalleryPick());
        binding.tvCancel.setOnClickListener(onCancel());

    }

    @Nullable
    public static File compressImage(File file) {
        // The first UUID-named cache file receives a byte-for-byte copy of the source, so later
        // decoding reads from the app's cache instead of the picked location.
        File jpeg_file = new File(AppConfig2.getImageCachePath(), String.valueOf("/" + UUID.randomUUID()));
        if (file.length() > 0) {
            try (FileOutputStream out = new FileOutputStream(jpeg_file);
                 FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.flush();
                // Only a completed copy replaces the source; if opening, reading or writing
                // throws, the original file is kept and used below.
                file = jpeg_file;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A second UUID-named file becomes the JPEG target; if it cannot be created, the error is
        // reported to analytics and the copy, or the original, is returned unconverted.
        jpeg_file = new File(AppConfig2.getImageCachePath(), String.valueOf("/" + UUID.randomUUID()));

        try {
            jpeg_file.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
            MobclickAgent.reportError(AppContext.getInstance(), TAG + "：createNewFile");
            MobclickAgent.reportError(AppContext.getInstance(), e1);
            return file;
        }

        // An empty source is returned unchanged, which also keeps the division below from seeing
        // zero.
        if (file.length() == 0) return file;

        long sample_size = 800L * 1024 * 1024 / file.length();
        sample_size = sample_size > 100L ? 100 : sample_size;
        long level = 0;
        if (sample_size < 10) {
            level = -1;
        } else if (sample_size == 10) {
            level = 0;
        } else if (sample_size > 10) {
            level = 1;
        }
        // The bitmap is decoded through the library helper, then saved as JPEG at quality 80 into
        // the target; any failure is reported and the source file is returned, so a file is always
        // returned once this point is reached.
        Bitmap smallBitmap = BitmapUtils.getSmallBitmap(file.getPath());
        try {
            Bitmap bitmap = BitmapUtils.getCorrectOrientationBitmap(file, smallBitmap);
            BitmapUtils.saveJPEG(bitmap, 80, jpeg_file);
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(AppContext.getInstance(), TAG + "：saveJPEG");
            MobclickAgent.reportError(AppContext.getInstance(), e);
            return file;
        }

        return jpeg_file;
    }

    public static String getFileType(String fileName) {
        // Takes the text after the last dot, lower-cased, or "" when there is no dot; for example
        // "DCIM/IMG.JPG" gives "jpg", while a dot only in a folder name, as in "a.b/photo", gives
        // "b/photo".
        int index = fileName.lastIndexOf(".");
        if (index < 0) return "";
        return fileName.substring(index + 1).toLowerCase();
    }

    public static Uri getFileUrlForCameraRequest(Context context) {
        // The camera target is one fixed file in the temp folder, so each capture overwrites the
        // previous one, and the Uri is shared through the app's FileProvider authority.
        final File file = handleCameraRequest();
        return FileProvider.getUriForFile(context, "com.elrivia.sun.fileprovider", file);
    }

    public static void gotoClipActivity(Context context, Uri uri, final int requestCode, int type) {
        // A null Uri ends the call without starting anything, so callers need not check first.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @NonNull
    private static File handleCameraRequest() {
        return new File(AppConfig2.getTempPath(), "imageFromCamera");
    }

    public static File handleGalleryRequest(Context context, Intent intent) {
        Uri uri = intent.getData();
        // A path resolved by FileChooser is preferred; only when it is null or empty does the Uri
        // go through handleImageUrl.
        String path = FileChooser.getFilePath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }

        return handleImageUrl(context, uri);
    }

    @Nullable
    public static File handleImageUrl(Context context, Uri uri) {
        File result = null;
        // Returns null for a null Uri, a Uri without a scheme, or any scheme other than content
        // and file.
        if (uri != null && uri.getScheme() != null) {
            switch (uri.getScheme()) {
                case "content": {
                    String[] projection = {MediaStore.Images.Media.DATA};
                    ContentResolver contentResolver = context.getContentResolver();
                    // For content Uris the legacy DATA column of the first row is read; a missing
                    // column, an empty row set or an empty path all leave the result null.
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int index = cursor.getColumnIndex(projection[0]);
                                if (index >= 0) {
                                    String imgPath = cursor.getString(index);
                                    if (!TextUtils.isEmpty(imgPath)) {
                                        result = new File(imgPath);
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from the cursor is logged and the method
                            // returns null, with the cursor still closed by the finally block.
                            String message = e.getMessage() == null ? "" : e.getMessage();
                            ZyLog.INSTANCE.e(message);
                        } finally {
                            cursor.close();
                        }
                    } else {
                        ZyLog.INSTANCE.e("handleImageUrl: query cursor is null for " + uri);
                    }
                    break;
                }
                case "file":
                    result = new File(uri.getPath());
                    break;
            }
        }

        return result;
    }

    public static File handleRequest(Context context, Intent data, int requestCode) {
        File file = null;
        // Without the camera bit the result Intent is resolved as a picked item; non-image files
        // such as videos are returned as they are, and only image extensions are recompressed.
        if (!isCameraRequest(requestCode)) {
            file = PickImageAndWxDialog.handleGalleryRequest(context, data);
            if (file != null) {
                if (PickImageAndWxDialog.isImageFileType(file.getPath())) {
                    file = PickImageAndWxDialog.compressImage(file);
                }
            }
        } else {
            // Camera results ignore the Intent data and always read the fixed temp file the
            // capture was pointed at.
            file = handleCameraRequest();
            file = PickImageAndWxDialog.compressImage(file);
        }
        return file;
    }

    public static boolean isCameraRequest(int requestCode) {
        // Tests bit 15: 32868, which is 100 ORed with the camera flag, shifts to 1 and is a camera
        // request, while plain 100 shifts to 0 and is not.
        return (requestCode >> 15 & 0x1) == 0x01;
    }

    public static boolean isImageFileType(String fileName) {
        // Matching relies on the lower-cased extension only, so "PHOTO.HEIC" counts as an image
        // whatever the file's real content.
        String fileType = getFileType(fileName);
        return "bmp".equals(fileType)
                || "gif".equals(fileType)
                || "jpeg".equals(fileType)
                || "jpg".equals(fileType)
                || "png".equals(fileType)
                || "heic".equals(fileType);
    }

    public static boolean isVideoFileType(String fileName) {
        // Like isImageFileType, this checks only the lower-cased extension against a fixed list.
        String fileType = getFileType(fileName);
        return "3gp".equals(fileType)
                || "asf".equals(fileType)
                || "avi".equals(fileType)
                || "m4u".equals(fileType)
                || "m4v".equals(fileType)
                || "mov".equals(fileType)
                || "mp4".equals(fileType)
                || "mpe".equals(fileType)
                || "mpeg".equals(fileType)
                || "mpg".equals(fileType)
                || "mpg4".equals(fileType);
    }

    @NonNull
    private View.OnClickListener onCancel() {
        return view -> {
            // The host's cancel listener runs with the cancel view before the sheet closes;
            // analytics are sent only when the dialog was built with request code 100.
            if (customCancelListener != null)
                customCancelListener.onClick(binding.tvCancel);
            dismiss();
            if (imageRequestCode == 100) {
                HashMap<String, Object> map = new HashMap<>(1);
                map.put("按钮名", "取消");
                DataReportHelper.dataReport(mActivity, "Ba40", map);
            }
        };
    }

    @NonNull
    private View.OnClickListener onGalleryPick() {
        return view -> {
            // This option does no picking itself; without a listener set, the click only dismisses
            // the sheet.
            if (selectWxListener != null) {
                selectWxListener.onClick(view);
            }
            dismiss();
        };
    }

    public static void openCamera(final Activity activity, final int requestCode, final View.OnClickListener cancelListener) {
        // The permission callback does all the work; on denial the cancel listener, if any, is
        // called with a null view, so it must not rely on its argument.
        PermissionHelper.Companion.requestPermissions(activity, 1104, (code, granted) -> {
            if (granted) {
                try {
                    Uri fileUrl = getFileUrlForCameraRequest(activity);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output Uri goes into ClipData as well as EXTRA_OUTPUT so the read and
                    // write grant flags on the Intent apply to it for the camera app.
                    intent.setClipData(ClipData.newRawUri(null, fileUrl));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUrl);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The camera flag is ORed in here so handleRequest later reads the fixed temp
                    // file; any failure to launch is only printed.
                    activity.startActivityForResult(intent, requestCode | CAMERA_MASK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (cancelListener != null) {
                    cancelListener.onClick(null);
                }
            }
            return null;
        });
        // This report is sent for request code 100 whatever the permission outcome, as it does not
        // depend on the callback.
        if (requestCode == 100) {
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("按钮名", "拍照");
            DataReportHelper.dataReport(activity, "Ba40", map);
        }
    }

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // Limits the picker to images and passes the request code without the camera flag, so its
        // result is handled as a gallery pick.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGalleryImageVideo(Activity activity, int requestCode) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            intent.setType("*/*");
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*|video/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private void openGalleryWithPermission(final Activity mActivity, final int imageRequestCode) {
        // The parameters shadow the fields of the same names, so the callback uses the values
        // passed in; code 100 opens the image and video picker and reports it, while other codes
        // open the image-only picker.
        PermissionHelper.Companion.requestPermissions(mActivity, 1106, new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer integer, Boolean granted) {
                if (granted) {
                    if (imageRequestCode == 100) {
                        openGalleryImageVideo(mActivity, imageRequestCode);

                        HashMap<String, Object> map = new HashMap<>(1);
                        map.put("按钮名", "从相册中选择");
                        DataReportHelper.dataReport(mActivity, "Ba40", map);
                    } else {
                        openGallery(mActivity, imageRequestCode);
                    }
                } else {
                    // On denial the host's cancel listener is called with a null view, matching
                    // openCamera.
                    if (customCancelListener != null)
                        customCancelListener.onClick(null);
                }
                return null;
            }
        });
    }

    private void takePictureWithPermission() {
        PermissionHelper.Companion.requestPermissions(mActivity, 1104, new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer integer, Boolean granted) {
                if (granted) {
                    takePicture(mActivity, imageRequestCode);
                }
                return null;
            }
        });
    }

    @NonNull
    public View.OnClickListener onCameraClick() {
        return view -> {
            // Despite its name, this handler opens the gallery; the sheet is dismissed right after
            // the permission request, and the callback uses the captured activity, not the dialog.
            openGalleryWithPermission(mActivity, imageRequestCode);
            dismiss();
        };
    }

    public void setCustomCancelListener(View.OnClickListener listener) {
        customCancelListener = listener;
    }

    public void setSelectWxListener(View.OnClickListener selectWxListener) {
        this.selectWxListener = selectWxListener;
    }

    public void takePicture(Activity activity, int requestCode) {
        // System Camera
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app to resolve the Intent, no output Uri is attached, and the Intent is
        // still started below.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File file_path = handleCameraRequest();
            photo_file_path = file_path;
            if (file_path != null) {
                Uri uri;
                // Up to Android M a plain file Uri is passed; later versions need a FileProvider
                // Uri, and write and read access are granted one by one to every package that can
                // handle the capture Intent.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                    uri = Uri.fromFile(file_path);
                else {
                    uri = FileProvider.getUriForFile(activity, "com.elrivia.sun.fileprovider", file_path);

                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resInfo : resInfoList) {
                        String packageName = resInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

        }
        // The request code is passed as given, so whether handleRequest treats the result as a
        // camera shot depends on the caller's code.
        activity.startActivityForResult(intent, requestCode);
    }

    public static int getRequestCode(int requestCode) {
        // Clears bit 15, so 32868 gives back 100, while codes without the flag come back
        // unchanged.
        return requestCode & REQUEST_CODE_MASK;
    }
}
