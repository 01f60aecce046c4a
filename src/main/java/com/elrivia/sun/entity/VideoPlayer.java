/*
 * Models one video or article resource decoded from JSON and exposes it to data-bound views
 * through getters, formatted label strings and click listeners. The collect and like listeners
 * share one flow. Each reads the current flag, picks video_id or article_id by its isVideo
 * argument, and calls the matching ForumModule endpoint through ApiClient. Its callback then
 * updates the flag and broadcasts a refresh intent. setCollected and setLike call notifyChange,
 * unlike the other setters, and these are the two flags the listeners change at runtime. The
 * purchase listener builds a pay-confirmation URL from video_id and opens it in CommonWebActivity.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.util.AppUrls;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.List;

import retrofit2.Call;

public class VideoPlayer extends BaseItem {

    private int default_order;
    private String desc;
    private String avatar;
    private boolean free;
    private String source;
    private String source_remark;
    /**
     * article_id and video_id are both kept because the isVideo argument of clickCollected and
     * clickLike picks which one is sent as Phrase.id.
     */
    private int article_id;
    private int video_id;
    private String deploy_time;
    private int lecturer_id;
    private String video_name;
    private String lecturer_name;
    private String quality;
    /**
     * Bound to the JSON key like_num. clickLike also overwrites it with the response string of a
     * like or unlike call, so it is held as a String rather than a number.
     */
    @JsonProperty("like_num")
    private String like_number;
    private long play_vid;
    private boolean collected;
    private boolean like;
    private String default_play_url;
    private double price;
    private boolean pay_record;

    private List<VPlayer> video;

    public int getDefault_order() {
        return default_order;
    }

    public void setDefault_order(int default_order) {
        this.default_order = default_order;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_remark() {
        return source_remark;
    }

    public void setSource_remark(String source_remark) {
        this.source_remark = source_remark;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getDeploy_time() {
        return deploy_time;
    }

    public void setDeploy_time(String deploy_time) {
        this.deploy_time = deploy_time;
    }

    public int getLecturer_id() {
        return lecturer_id;
    }

    public void setLecturer_id(int lecturer_id) {
        this.lecturer_id = lecturer_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getQuality() {
        // A null quality becomes an empty string, so callers can concatenate or compare the result
        // without a null check.
        if (quality == null) {
            return "";
        }
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getLike_number() {
        return like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public long getPlay_vid() {
        return play_vid;
    }

    public void setPlay_vid(long play_vid) {
        this.play_vid = play_vid;
    }

    public boolean isCollected() {
        return collected;
    }

    /**
     * Notifies on every write, including the early flip and the rollback done in clickCollected.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        notifyChange();
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Notifies on every write, which clickLike performs only after the server replies.
     */
    public void setLike(boolean like) {
        this.like = like;
        notifyChange();
    }

    /**
     * Returns a listener that flips collected before the request and flips it back in onFailure.
     * isVideo chooses both the id (video_id or article_id) and the endpoint pair:
     * collect/collect_cancel or collect_article/collect_cancel_article. The branch is decided by
     * collected at click time. A second click before the first reply therefore already sees the
     * flipped flag and sends the opposite request.
     */
    public View.OnClickListener clickCollected(boolean isVideo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured from the clicked view so the callbacks, which run after the request
                // completes, still have a context for sendBroadcast.
                final Context context = v.getContext();
                // Example: collected is false, so it becomes true at once and collect or
                // collect_article is called; if that fails it returns to false.
                if (!collected) {
                    setCollected(true);
                    ForumModule module = ApiClient.of(ForumModule.class);
                    final Phrase phrase = new Phrase();
                    if (isVideo) {
                        phrase.id = VideoPlayer.this.video_id;
                    } else {
                        phrase.id = VideoPlayer.this.article_id;
                    }
                    SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            Intent intent = new Intent();
                            intent.setAction("RefreshCollection");
                            // Success broadcasts RefreshCollection with the sent id in DATA_ID and
                            // the isVideo value in IS_DONE.
                            intent.putExtra("DATA_ID", phrase.id);
                            intent.putExtra("IS_DONE", isVideo);
                            context.sendBroadcast(intent);
                        }

                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                            // Undoes the early flip; the failure broadcast carries no DATA_ID or
                            // IS_DONE extras.
                            setCollected(false);
                            Intent intent = new Intent();
                            intent.setAction("RefreshCollection");
                            context.sendBroadcast(intent);
                        }
                    };
                    if (isVideo) {
                        module.collect(phrase).enqueue(callback);
                    } else {
                        module.collect_article(phrase).enqueue(callback);
                    }
                } else {
                    // The uncollect path mirrors the one above: the flag goes false at once and
                    // onFailure sets it back to true.
                    setCollected(false);
                    ForumModule module = ApiClient.of(ForumModule.class);
                    final Phrase phrase = new Phrase();
                    if (isVideo) {
                        phrase.id = VideoPlayer.this.video_id;
                    } else {
                        phrase.id = VideoPlayer.this.article_id;
                    }
                    SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            Intent intent = new Intent();
                            intent.setAction("RefreshCollection");
                            intent.putExtra("DATA_ID", phrase.id);
                            intent.putExtra("IS_DONE", isVideo);
                            context.sendBroadcast(intent);
                        }

                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                            setCollected(true);
                            Intent intent = new Intent();
                            intent.setAction("RefreshCollection");
                            context.sendBroadcast(intent);
                        }
                    };
                    if (isVideo) {
                        module.collect_cancel(phrase).enqueue(callback);
                    } else {
                        module.collect_cancel_article(phrase).enqueue(callback);
                    }
                }
            }
        };

    }

    /**
     * Unlike clickCollected, this leaves like unchanged until the server replies. A loading
     * indicator is shown, and only handleResponse sets the new flag and stores the response string
     * as like_number. isVideo picks video_id or article_id, and like/like_article or
     * like_cancel/like_cancel_article.
     */
    public View.OnClickListener clickLike(boolean isVideo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                if (!like) {
                    ForumModule module = ApiClient.of(ForumModule.class);
                    final Phrase phrase = new Phrase();
                    if (isVideo) {
                        phrase.id = VideoPlayer.this.video_id;
                    } else {
                        phrase.id = VideoPlayer.this.article_id;
                    }
                    SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {

                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                            // like was not changed on this path, so this keeps it false as it was
                            // at click time.
                            setLike(false);
                        }

                        @Override
                        protected void handleResponse(String response) {
                            // Hides the loading shown before enqueue, then commits the new state;
                            // the response text becomes the like count.
                            LoadingHelper.hideMaterLoading();
                            setLike(true);
                            setLike_number(response);
                            Intent intent = new Intent();
                            intent.setAction("RefreshLike");
                            intent.putExtra("DATA_ID", phrase.id);
                            intent.putExtra("IS_DONE", isVideo);
                            context.sendBroadcast(intent);
                        }
                    };
                    // Shown before enqueue so it is visible while the request is in flight.
                    LoadingHelper.showSunLoading(context);
                    if (isVideo) {
                        module.like(phrase).enqueue(callback);
                    } else {
                        module.like_article(phrase).enqueue(callback);
                    }
                } else {
                    ForumModule module = ApiClient.of(ForumModule.class);
                    final Phrase phrase = new Phrase();
                    if (isVideo) {
                        phrase.id = VideoPlayer.this.video_id;
                    } else {
                        phrase.id = VideoPlayer.this.article_id;
                    }
                    SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {

                        @Override
                        public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                            super.onFailure(call, t);
                            // like was not changed on this path, so it stays true.
                            setLike(true);
                        }

                        @Override
                        protected void handleResponse(String response) {
                            LoadingHelper.hideMaterLoading();
                            setLike(false);
                            setLike_number(response);
                            Intent intent = new Intent();
                            intent.setAction("RefreshLike");
                            intent.putExtra("DATA_ID", phrase.id);
                            intent.putExtra("IS_DONE", isVideo);
                            context.sendBroadcast(intent);
                        }
                    };
                    LoadingHelper.showSunLoading(context);
                    if (isVideo) {
                        module.like_cancel(phrase).enqueue(callback);
                    } else {
                        module.like_cancel_article(phrase).enqueue(callback);
                    }
                }
            }
        };

    }

    public List<VPlayer> getVideo() {
        return video;
    }

    public void setVideo(List<VPlayer> video) {
        this.video = video;
    }

    public String getCollectedText() {
        // Gives "已收藏" (collected) when collected is set, otherwise "收藏" (collect).
        return collected ? "已收藏" : "收藏";
    }

    public String getDefault_play_url() {
        return default_play_url;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }


    public void setDefault_play_url(String default_play_url) {
        this.default_play_url = default_play_url;
    }

    /**
     * Example: free false with pay_record true gives true; both false gives false.
     */
    public boolean isFreeOrUserResourcePaid() {
        // 资源是否支付，包括是否购买过以及是否免费
        return this.free || (!this.free && this.pay_record);
    }

    /**
     * 资源介绍
     */
    public String getDescString() {
        // TextUtils.isEmpty treats null and "" alike, so either yields the placeholder label; desc
        // "abc" gives "介绍：abc".
        if (TextUtils.isEmpty(desc)) {
            return "介绍：暂无";
        }
        return "介绍：" + desc;
    }

    /**
     * 资源来源
     */
    public String getSourceString() {
        // Example: source "transshipment" with remark "X" gives "转载自X"; with an empty remark only
        // "转载" is returned. An unrecognised source leaves the label part empty, e.g. "自X".
        if (TextUtils.isEmpty(source_remark)) {
            return filterSource();
        }
        return filterSource() + "自" + source_remark;
    }

    public String filterSource() {
        // source must be non-null, because a Java switch on a null String throws
        // NullPointerException. Only the two listed values map to labels; any other value gives an
        // empty string.
        switch (source) {
            case "original":
                return "原创";
            case "transshipment":
                return "转载";
            default:
                return "";
        }
    }

    /**
     * 资源价格
     *
     * @return 整数价格不带小数，否则保留小数
     */
    public String getPriceString() {
        // Example: price 12.0 passes Utils.checkNumberIsInteger and the int cast prints "12";
        // price 12.5 goes through String.valueOf(double) and prints "12.5".
        return Utils.checkNumberIsInteger(price) ? String.valueOf((int) price) : String.valueOf(price);
    }

    /**
     * 资源去付款
     *
     * @return 跳转Web
     */
    public View.OnClickListener showResourceBuyWeb() {
        // The URL is built inside the listener, so it uses video_id as it is at click time, not
        // when the listener was created.
        return view -> {
            // Always uses video_id, never article_id, converted through ConvertUtils.toLong with
            // 0L as the fallback, together with the fixed type "video".
            String buyWebUrl = AppUrls.getResourcePayWebConfirmation(ConvertUtils.toLong(video_id, 0L), "video");
            CommonWebActivity.start(view.getContext(), buyWebUrl, "健康助手", false, false);
        };
    }
}
