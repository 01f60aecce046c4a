/*
 * Launch screen that picks the user's first destination: guide pages, a protocol-update dialog,
 * the login screen or the main screen. onCreate reads flags from AppConfig2 and SharedPrefsUtils.
 * It shows the guide when START_FIRST is still true or the stored LOCAL_GUIDE_VERSION is below
 * GUIDE_VERSION. Otherwise it goes straight on to navigation. Guide pages are built by
 * initGuideView, and their buttons and scroll effects are wired by initGuideListener. The page
 * listener is attached only when the window attaches, so initGuideListener must run in onCreate
 * first. Every lifecycle callback is also forwarded to DotActivityLifeCycleManager.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityWelcomeBinding;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;
import com.elrivia.sun.ui.widget.PrivacyPolicyDialog;
import com.elrivia.sun.ui.widget.UserProtocolDialog;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.main.MainActivity;

import app.protocol.ProtocolManager;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * 欢迎页：闪屏+引导页
 */
public class WelcomeActivity extends FragmentActivity {

    /**
     * Compared with the stored LOCAL_GUIDE_VERSION. Raising this value shows the guide again to
     * users whose stored value is lower; a stored 1 against 2 reshows it even when START_FIRST is
     * false.
     */
    private static final int GUIDE_VERSION = 2;

    /**
     * Pre-inflated guide pages. GuidePagerAdapter shares this same list, and the scroll listener
     * reads its size to find the last transition.
     */
    List<View> views = new ArrayList<>();

    /**
     * 首次进入 app 显示的引导页图片
     */
    List<Integer> guideList = new ArrayList<>();

    /**
     * Set in onCreate only after the launcher-duplicate check, so it stays null if the activity
     * finishes early there.
     */
    private ActivityWelcomeBinding binding;

    /**
     * Only logs the extras. Bundle.getString yields null for a key whose value is not a String, so
     * such entries log as null. A null intent or one without extras logs nothing.
     */
    private void getIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        Set<String> keySet = bundle.keySet();
        Iterator<String> iterator = keySet.iterator();
        String key = "";
        String content = "";
        while (iterator.hasNext()) {
            key = iterator.next();
            content = bundle.getString(key);
            ZyLog.INSTANCE.d("WelcomeActivity", "key = " + key + ", content = " + content);
        }
    }

    /**
     * Looks up the platform's status bar height resource by name and returns its pixel size, or 0
     * when the resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    /**
     * On API 28+ content may extend into the display cutout area along the short edges. On API 21+
     * the translucent flag is swapped for a transparent, app-drawn status bar background, while
     * older versions fall back to a translucent status bar.
     */
    private void initStatusBar() {
        if (VERSION.SDK_INT >= VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Runs only for a logged-in user. It sends the initialization request with an empty argument,
     * and the empty handleResponse means the result is ignored.
     */
    private void initialization() {
        if (!UserSession.isLogin()) {
            return;
        }
        ApiClient.of(AuthModule.class).initialization("").enqueue(new SimpleApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {

            }
        });
    }

    /**
     * Reuses the view tagged R.id.zy_status_bar if one already sits in the decor view, so repeated
     * calls only update its color and visibility. Its height is fixed to the status bar height
     * when it is first created.
     */
    private static void setStatusBar(ViewGroup decorView, @ColorInt int color, boolean visible,
                                     boolean noPaddingView) {
        if (VERSION.SDK_INT < VERSION_CODES.KITKAT) {
            return;
        }

        int id = R.id.zy_status_bar;
        View statusBarView = decorView.findViewById(id);
        if (statusBarView == null) {
            statusBarView = new View(decorView.getContext());
            statusBarView.setId(id);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(decorView.getContext()));
            // Index 0 places the bar below the decor view's other children in drawing order;
            // otherwise it is appended on top.
            if (noPaddingView) {
                decorView.addView(statusBarView, 0, layoutParams);
            } else {
                decorView.addView(statusBarView, layoutParams);
            }
        }
        statusBarView.setBackgroundColor(color);
        statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps a single overlay view tagged R.id.zy_status_bar_translucent, created on first use.
     * Each call only recolors it.
     */
    private static void setTranslucentView(ViewGroup decorView, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (VERSION.SDK_INT < VERSION_CODES.KITKAT) {
            return;
        }

        int id = R.id.zy_status_bar_translucent;
        View statusBarTranslucentView = decorView.findViewById(id);
        if (statusBarTranslucentView == null) {
            statusBarTranslucentView = new View(decorView.getContext());
            statusBarTranslucentView.setId(id);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(decorView.getContext()));
            decorView.addView(statusBarTranslucentView, layoutParams);
        }
        // Alpha maps to a black overlay with the alpha byte truncated; for example, 0.5f gives
        // (int) 127.5 = 127, and 0f (as used in onWindowFocusChanged) gives a fully transparent
        // overlay.
        statusBarTranslucentView.setBackgroundColor(Color.argb((int) (alpha * 255), 0, 0, 0));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Reapplied on every focus gain, so the fullscreen, hidden-navigation layout returns after
        // dialogs or other windows take focus.
        if (hasFocus && VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION     // hide navigation bar
            );
        }

        // Both overlays are refreshed on every focus change, whether focus is gained or lost,
        // creating them on the first call.
        setStatusBar((ViewGroup) decorView, ContextCompat.getColor(this, com.elrivia.sun.R.color.transparent), true, true);
        setTranslucentView((ViewGroup) decorView, 0f);
    }

    private void showProtocolDialog() {
        // The children's policy title appears in the text only for non-doctor users. The
        // children's policy click span is still registered for every user and simply has no text
        // to match for doctors.
        String prefixMsg = "尊敬的云杉健康用户，为提高云杉健康的服务质量，遵守相关监管要求，我们在近期对《服务条款》《隐私政策》"
                           + (UserSession.isDoctor() ? "" : "《儿童隐私政策》")
                           + "进行更新，特向您说明如下：\n\n";
        String updateMsg = ProtocolManager.INSTANCE.getUpdateMsg();
        String suffixMsg = "\n\n云杉健康深知个人信息和隐私保护对您的重要性。在使用云杉健康各项产品、功能或服务前，"
                           + "请您务必仔细阅读并透彻理解本政策，在确认充分理解并同意后再开始使用。"
                           + "如对本政策内容有任何疑问、意见或建议，请通过本政策公布的联系方式与云杉健康联系。"
                           + "具体内容详见文本信息。\n";
        String msg = prefixMsg + updateMsg + suffixMsg;
        UserProtocolDialog dialog = new UserProtocolDialog.Builder()
                .setTitleText("更新提示")
                .setMsgText(msg)
                .addClickSpan("《服务条款》", (tv) -> {
            // Each span opens its own policy page through VcodeLoginHandler, with false passed for
            // every one.
            new VcodeLoginHandler().viewRegistrationPolicy(WelcomeActivity.this, false);
            return Unit.INSTANCE;
        })
                .addClickSpan("《隐私政策》", (tv) -> {
            new VcodeLoginHandler().viewRegistrationPolicy2(WelcomeActivity.this, false);
            return Unit.INSTANCE;
        })
                .addClickSpan("《儿童隐私政策》", (tv) -> {
                    new VcodeLoginHandler().viewRegistrationPolicyChild(WelcomeActivity.this, false);
                    return Unit.INSTANCE;
        })
                .addNegativeClickListener(() -> {
                    // Declining closes the launch screen without navigating anywhere.
                    finish();
                    return Unit.INSTANCE;
        })
                .addPositiveClickListener(() -> {
                    // Accepting continues the same navigation that onCreate would otherwise have
                    // done directly.
                    toNextActivity();
                    return Unit.INSTANCE;
        })
                .create();
        dialog.show(this);
    }

    /**
     * Called after onCreate has run, so onPageChangeListener is non-null only on the guide path.
     * The wrapped listener is kept in a field so onDetachedFromWindow can remove the same
     * instance.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onPageChangeListener != null) {
            dotPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(binding.ivVp, onPageChangeListener);
            binding.ivVp.addOnPageChangeListener(dotPageChangeListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forwards lifecycle events to DotActivityLifeCycleManager; each later callback below does
        // the same for its own event.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);

        getIntentData(getIntent());
        ZyLog.INSTANCE.d("WelcomeActivity", "onCreate isTaskRoot=" + isTaskRoot()
                                             + ", flags=0x" + Integer.toHexString(getIntent().getFlags())
                                             + ", action=" + getIntent().getAction()
                                             + ", categories=" + getIntent().getCategories()
                                             );
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Push payloads arrive nested under this key; toNextActivity forwards the whole extras
            // bundle to MainActivity under the same key.
            if (extras.containsKey("RECEIVER_NIM_PUSH_MSG")) {
                Bundle bundle = extras.getBundle("RECEIVER_NIM_PUSH_MSG");
                ZyLog.INSTANCE.d("WelcomeActivity", "onCreate " +
                    "RECEIVER_NIM_PUSH_MSG"
                    + " business_type="
                    + (bundle != null ? bundle.get("business_type") : "null")
                    + ", appointment_id="
                    + (bundle != null ? bundle.get("appointment_id") : "null")
                );
            }
        }

        // A launcher MAIN intent that lands on an activity which is not the task root means the
        // app's task already exists. Finishing here returns the user to that task instead of
        // starting a second launch flow.
        if (!isTaskRoot()) {
            //这里判断是否是从桌面Launcher进来的
            //如果这个Activity在当前任务中不是根Activity
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Registered only after the early-finish check; onDestroy removes it again.
        ActivityStack.addActivity(this);

        AppStateManager.INSTANCE.setNeedRestartFromLaunch(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        initStatusBar();
        boolean isFirst = AppConfig2.getBoolean("START_FIRST", true, WelcomeActivity.this);
        int localGuideVersion = AppConfig2.getInt("LOCAL_GUIDE_VERSION", 0, WelcomeActivity.this);
        ZyLog.INSTANCE.d("WelcomeActivity", "onCreate: isFirst=" + isFirst + ", localGuideVersion=" + localGuideVersion
                                            + ", GUIDE_VERSION=" + GUIDE_VERSION + ", isLogin=" + UserSession.isLogin()
                                            );
        // When the AppConfig2 store has the agreement flag, it is copied into the config_data
        // store. The later agreement checks in onCreate and initGuideView read only config_data.
        boolean isAgreeT = AppConfig2.getBoolean("ISAGREET", false, WelcomeActivity.this);
        if (isAgreeT) {
            SharedPrefsUtils.putSpBool("ISAGREET", true, "config_data");
            AppStateManager.INSTANCE.startNetworkMonitorIfNeeded();
        }
        if (UserSession.isLogin()) {
            //初始化SDK
            AppContext.getInstance().initSDK();
        }
        //判断是否是第一次开启应用
        if (isFirst || localGuideVersion < GUIDE_VERSION) {//第一次启动应用,或者引导页版本有更新
            ZyLog.INSTANCE.d("WelcomeActivity", "show guide view: isFirst=" + isFirst + ", localGuideVersion=" + localGuideVersion + " < " + GUIDE_VERSION);
            initGuideView();
            initGuideListener();
        } else {
            //不是第一次启动应用
            if (ProtocolManager.INSTANCE.isUpdate()) {
                ZyLog.INSTANCE.d("WelcomeActivity", "show protocol update dialog");
                showProtocolDialog();
                return;
            }
            boolean isAgreeS = SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data");
            ZyLog.INSTANCE.d("WelcomeActivity", "isAgreeT=" + isAgreeS);
            // Without recorded agreement the user goes to LoginActivity, skipping the VersionCode
            // handling in toNextActivity.
            if (!isAgreeS) {
                ZyLog.INSTANCE.d("WelcomeActivity", "ISAGREET=false, go to LoginActivity");
                startActivity(LoginActivity.makeIntent(WelcomeActivity.this));
                finish();
            } else {
                ZyLog.INSTANCE.d("WelcomeActivity", "toNextActivity");
                toNextActivity();
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that toNextActivity forwards the newest extras rather than
        // those of the first launch.
        setIntent(intent);
        getIntentData(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);

        //欢迎界面ActivityStack对象移除
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The null check mirrors onAttachedToWindow: a wrapper was registered only when the guide
        // listener existed.
        if (onPageChangeListener != null) {
            binding.ivVp.removeOnPageChangeListener(dotPageChangeListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Non-null only after initGuideListener. Its presence also decides whether the wrapped
     * listener is attached and removed.
     */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener;

    private ViewPager.OnPageChangeListener dotPageChangeListener;

    /**
     * The VersionCode block runs while the stored value is below 5231 and then stores 5231, so it
     * runs once until that value changes. Example: a stored 300 triggers initialization(), and if
     * VersionUpdate is not 0, sets VersionUpdate to 1 because 300 < 440.
     */
    private void toNextActivity() {
        overridePendingTransition(0, 0);
        if (AppConfig2.getInt("VersionCode", 0) == 0 || AppConfig2.getInt("VersionCode", 0) < 5231) {
            initialization();
            if (AppConfig2.getInt("VersionUpdate", -1) != 0) {
                if (AppConfig2.getInt("VersionCode", 0) < 440) {
                    AppConfig2.putInt("VersionUpdate", 1);
                }
            }
            AppConfig2.putInt("VersionCode", 5231);
        }
        if (UserSession.isLogin()) {//有用户信息
            Intent it = MainActivity.makeIntent(this);
            // Forwards the launch extras, including any push payload, nested as one bundle.
            it.putExtra("RECEIVER_NIM_PUSH_MSG", getIntent().getExtras());
            startActivity(it);
            finish();
        } else {//没有用户信息
            // Avoids stacking a second LoginActivity when one is already the active activity.
            if (!(AppStateManager.getCurrentActiveActivity() instanceof LoginActivity)) {
                startActivity(LoginActivity.makeIntent(this));
            }
            finish();
            // Drops the launch background once the screen is finishing.
            binding.ivWelcome.setBackground(null);
        }
    }

    /**
     * Both login buttons record the guide as seen before leaving. A logged-in user goes through
     * toNextActivity; anyone else goes straight to LoginActivity.
     */
    public void initGuideListener() {
        //引导页 关闭按钮监听
        binding.btnLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            AppConfig2.putBoolean("START_FIRST", false, WelcomeActivity.this);
            AppConfig2.putInt("LOCAL_GUIDE_VERSION", GUIDE_VERSION, WelcomeActivity.this);

            if (UserSession.isLogin()) {//有用户信息
                toNextActivity();
            } else {//没有用户信息
                startActivity(LoginActivity.makeIntent(this));
                finish();
            }
        }));

        binding.btnLlLogin.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            AppConfig2.putBoolean("START_FIRST", false, WelcomeActivity.this);
            AppConfig2.putInt("LOCAL_GUIDE_VERSION", GUIDE_VERSION, WelcomeActivity.this);

             if (UserSession.isLogin()) {//有用户信息
                toNextActivity();
            } else {//没有用户信息
                startActivity(LoginActivity.makeIntent(WelcomeActivity.this));
                finish();
            }
        }));

        // Advances one page. On the last page ViewPager clamps the index, so the page stays put.
        binding.btnNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> binding.ivVp.setCurrentItem(binding.ivVp.getCurrentItem() + 1)));

        onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            // Last scroll offset in whole percent, used to skip callbacks whose rounded offset has
            // not changed.
            int pre = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                int realPos = position;

                int current = (int) (positionOffset * 100);

                int size = views.size();

                // Effects run only while scrolling from the second-to-last page toward the last.
                // With a single page (patients) size - 2 is -1, which no position matches, so this
                // never fires.
                if (realPos == size - 2 && pre != current) {
                    pre = current;
                    // Worked example: offset 0.3 gives current 30 and v 0.3. The indicator or
                    // doctor login row fades to (0.7)^2 = 0.49 and stays visible, while btnLogin
                    // is gone with alpha 0.09. Past 0.5 the two swap visibility.
                    float v = current/100f;
                    if (UserSession.isDoctor()) {
                        if (positionOffset < 0.5) {
                            if (binding.llStartLogin.getVisibility() == View.GONE) {
                                binding.llStartLogin.setVisibility(View.VISIBLE);
                                binding.btnLogin.setVisibility(View.GONE);
                            }
                        } else {
                            if (binding.llStartLogin.getVisibility() == View.VISIBLE) {
                                binding.llStartLogin.setVisibility(View.GONE);
                                binding.btnLogin.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.llStartLogin.setAlpha((1 - v) * (1 - v));
                    } else {
                        if (positionOffset < 0.5) {
                            if (binding.featuresIndicator.getVisibility() == View.GONE) {
                                binding.featuresIndicator.setVisibility(View.VISIBLE);
                                binding.btnLogin.setVisibility(View.GONE);
                            }
                        } else {
                            if (binding.featuresIndicator.getVisibility() == View.VISIBLE) {
                                binding.featuresIndicator.setVisibility(View.GONE);
                                binding.btnLogin.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.featuresIndicator.setAlpha((1 - v) * (1 - v));
                    }

                    binding.btnLogin.setAlpha(v * v);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the page indicator in step with the selected page.
                binding.featuresIndicator.onItemSelect(position);
            }
        };
    }

    public void initGuideView() {
        // Shows the privacy policy dialog over the guide when config_data has no recorded
        // agreement.
        boolean isAgreeT = SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data");
        if (!isAgreeT) {
            new PrivacyPolicyDialog().show(this);
        }
        binding.rvGuide.setVisibility(View.VISIBLE);
        binding.ivVp.setVisibility(View.VISIBLE);
        binding.ivPf.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Doctors get two guide images on a drawable background; other users get one image on
        // white.
        if (UserSession.isDoctor()) {
            guideList.add(R.drawable.guide_home_one);
            guideList.add(R.drawable.guide_home_two);//医生端
            binding.ivGuideBackGround.setBackgroundResource(R.drawable.testwell_ic_doctor_background);//医生端
        } else {
            guideList.add(R.drawable.guide_home_three);//患者端
            binding.ivGuideBackGround.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Each page inflates the same layout but shows a different ImageView: iv_img for doctors
        // and iv_p_img for others. Glide loads the drawable resource id into it.
        for (int i : guideList) {
            View view = inflater.inflate(R.layout.view_guide_main, null);
            ImageView imageView = view.findViewById(R.id.iv_img);
            if (!UserSession.isDoctor()) {
                imageView = view.findViewById(R.id.iv_p_img);
            }
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(i).into(imageView);
            views.add(view);
        }

        binding.ivVp.setAdapter(new GuidePagerAdapter(views));
        // With one page there is no scroll to reveal the login button, so it is shown and enabled
        // right away and the indicator is hidden.
        if (views.size() < 2) {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.btnLogin.setEnabled(true);
            binding.btnLogin.setClickable(true);
            binding.featuresIndicator.setVisibility(View.GONE);
            if (UserSession.isDoctor()) {
                binding.llStartLogin.setVisibility(View.GONE);
            }
        } else {
            if (UserSession.isDoctor()) {
                binding.llStartLogin.setVisibility(View.VISIBLE);
            }
            // Sizes the indicator to the page count and marks the first page selected.
            binding.featuresIndicator.setCount(views.size());
            binding.featuresIndicator.onItemSelect(0);
        }
    }

    /**
     * Serves the pre-inflated pages without creating views. instantiateItem adds the existing view
     * and returns it as its own key, so isViewFromObject is an identity check and destroyItem only
     * detaches the view.
     */
    class GuidePagerAdapter extends PagerAdapter {
        List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
