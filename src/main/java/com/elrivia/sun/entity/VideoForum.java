/*
 * Models one forum item, either a video or an article, that Jackson fills from JSON and that binds
 * as a BaseItem through its layout id and key; the @JsonIgnore flags are set only on the client.
 * The getters turn raw fields into display text such as the author line, the price label and the
 * counters. The onclick family decides where a tap leads: an optional analytics report, then a
 * collection handler, the article web page or the video player. After a delay, onclick fetches the
 * item again, copies fresh counters into this same object and calls notifyChange so bound views
 * update. The collection handlers treat an undeployed item as withdrawn and offer to cancel the
 * collection, then broadcast the result.
 */
package com.elrivia.sun.entity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.activity.doctor.VodActivity;
import com.elrivia.sun.ui.fragment.VideoAllFragment;
import com.elrivia.sun.ui.widget.ConfirmDialog;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.main.MainActivity;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.AppUrls;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.UiThreadUtils;

import java.io.Serializable;
import java.util.HashMap;

import retrofit2.Call;

public class VideoForum extends BaseItem implements Serializable {
    @JsonProperty("id")
    private int id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("cover")
    private String cover;
    @JsonProperty("avatar")
    private String avatar;
    @JsonProperty("price")
    private double price;
    @JsonProperty("click_times")
    private int clicktimes;
    @JsonProperty("lecturer_id")
    private int lecturer_id;
    @JsonProperty("lecturer_name")
    private String lecturer_name;
    @JsonProperty("get_lecturer_name")
    private String get_lecturer_name;
    /**
     * When false, both collection handlers treat the item as withdrawn instead of opening it.
     */
    @JsonProperty("deploy")
    private boolean deploy;
    @JsonProperty("pay_record")
    private boolean pay_record;
    @JsonProperty("size")
    private int size;
    @JsonProperty("type")
    private String type;
    /**
     * Takes priority over id when an article page is built; a value of 0 means none and makes
     * onclickArticle fall back to id.
     */
    @JsonProperty("article_id")
    private int articleId;
    @JsonProperty("free")
    private boolean free;

    /**
     * The counters are kept as strings, exactly as received, and the delayed refresh in onclick
     * replaces them.
     */
    @JsonProperty("like_num")
    String like_num;
    @JsonProperty("click_num")
    String click_num;
    @JsonProperty("collect_num")
    String collect_num;

    /**
     * Client-side flags that are never read from or written to JSON; isformList picks the fromList
     * marker in onclickArticle.
     */
    @JsonIgnore
    public boolean isformList = false;
    @JsonIgnore
    private boolean isArticle = false;
    @JsonIgnore
    private boolean isCollection = false;
    @JsonIgnore
    public boolean isFromLive = false;
    /**
     * -1 means no override, so getItemLayoutId falls back to the default cell layout.
     */
    @JsonIgnore
    private int itemLayoutId = -1;

    /**
     * The Boolean arguments are unboxed, so a null fromList or isFreeArticle throws
     * NullPointerException. fromList becomes the marker string fromList or an empty string, and
     * the free flag is negated before the activity receives it.
     */
    public static void toArticleDetail(Context context, Long id, Boolean fromList, String lecturerName, Boolean isFreeArticle) {
        context.startActivity(
                ForumArticleWebActivity2.intentFor(context, AppUrls.getArticleWebDetail(id), id, fromList ? "fromList" : "", lecturerName, !isFreeArticle.booleanValue(), String.valueOf(id)));
    }

    public int getArticleId() {
        return articleId;
    }

    /**
     * showAuthorTag wins over type and always gives the 作者 prefix. Otherwise type picks the
     * wording: type DOCTOR with lecturer_name X gives "X 供稿", while a null, empty or unknown type
     * gives an empty string.
     */
    public String getAuthor(boolean showAuthorTag) {
        if (showAuthorTag) {
            return "作者：" + lecturer_name;
        }
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        switch (type) {
            case "LECTURER":
                return "主讲：" + lecturer_name;
            case "SELNOTOR":
                return lecturer_name + " 出品";
            case "DOCTOR":
                return lecturer_name + " 供稿";
            default:
                return "";
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClick_num() {
        return click_num;
    }

    public int getClicktimes() {
        return clicktimes;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getCover() {
        return cover;
    }

    public String getGet_lecturer_name() {
        return get_lecturer_name;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemLayoutId() {
        // Uses the override set through setItemLayoutId, otherwise the default video forum cell.
        return itemLayoutId != -1 ? itemLayoutId : R.layout.cell_video_forum;
    }

    @Override
    public String getKey() {
        // Concatenates the int id and the name as text, so id 12 with name Intro gives 12Intro.
        return id + name;
    }

    public int getLecturer_id() {
        return lecturer_id;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getMoney() {
        // A zero or negative price shows 免费. A positive price drops its decimal part when
        // Utils.checkNumberIsInteger accepts it, so 30.0 shows as ￥30; otherwise String.valueOf is
        // used, so 29.9 shows as ￥29.9.
        if (price > 0) {
            return "￥" + (Utils.checkNumberIsInteger(price) ? String.valueOf((int) price) : String.valueOf(price));
        } else return "免费";
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isDeploy() {
        return deploy;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    /**
     * The three flags come from the caller, not from the fields of the same names; the parameter
     * isArticle shadows the field throughout, including inside the delayed refresh.
     */
    public void onclick(Context context, boolean isArticle, boolean isCollection, boolean isFromMyKt) {
        // Analytics are sent only from MainActivity and only for non-doctor users. The cast runs
        // before the instanceof test, so the context must be an Activity or the cast throws
        // ClassCastException.
        if ((Activity) context instanceof MainActivity && !UserSession.isDoctor()) {
            // From my-course, articles and videos report different tags, each with its own id.
            // Elsewhere only article taps are reported, and video taps send nothing.
            if (isFromMyKt) {
                HashMap<String, String> params = new HashMap<>();
                String eventTag;
                if (isArticle) {
                    params.put("article_id", String.valueOf(articleId));
                    eventTag = "DJ00034";
                } else {
                    params.put("video_id", String.valueOf(id));
                    eventTag = "DJ00035";
                }
                DataReportHelper.dataReport(eventTag, "click", "mykt_001", params);

            } else if (isArticle) {
                HashMap<String, String> params = new HashMap<>();
                params.put("article_id", String.valueOf(articleId));
                DataReportHelper.dataReport("DJ00016", "click", "syym_001", params);
            }
        }

        // Collection taps go through the deploy check in the collection handlers; all other taps
        // open the article page or the video player directly.
        if (isCollection) {
            if (isArticle) {
                onclickCollectionArticle(context);
            } else {
                onclickCollection(context);
            }
        } else {
            if (isArticle) {
                onclickArticle(context, isFromMyKt);
            } else {
                context.startActivity(VodActivity.makeIntent(context, id));
            }
        }

        // Refresh the counters shortly after opening the item
        UiThreadUtils.runOnUiThread(() -> {
            // Only the first entry of the returned page is used; a null or empty list leaves the
            // counters unchanged.
            SimpleApiCallback<PageDTO<VideoForum>> callback = new SimpleApiCallback<PageDTO<VideoForum>>() {
                @Override
                protected void handleResponse(PageDTO<VideoForum> response) {
                    if (response.getList() != null && response.getList().size() > 0) {
                        VideoForum newVideoForum = response.getList().get(0);
                        VideoForum.this.click_num = newVideoForum.click_num;
                        VideoForum.this.collect_num = newVideoForum.collect_num;
                        VideoForum.this.like_num = newVideoForum.like_num;
                        // Tells bound views to redraw with the counters just copied.
                        VideoForum.this.notifyChange();
                    }
                }
            };

            ForumModule module = ApiClient.of(ForumModule.class);
            // Both lookups are keyed by id, not articleId.
            if (isArticle) {
                module.article(id).enqueue(callback);
            } else {
                module.search(id).enqueue(callback);
            }
        }, 3000);
    }

    public void onclickArticle(Context context, boolean isFreeArticle) {
        // Falls back to id when articleId is 0: articleId 0 with id 57 builds the page for 57, and
        // articleId 88 builds the page for 88. The third argument always passes id.
        Long itemId = Long.valueOf(articleId == 0 ? id : articleId);
        context.startActivity(ForumArticleWebActivity2.intentFor(context,
                AppUrls.getArticleWebDetail(itemId.longValue()), Long.valueOf(id), isformList ? "fromList"
                        : "", name, !isFreeArticle, String.valueOf(itemId)));
    }

    public void onclickCollection(Context context) {
        // When deploy is false, the dialog reports the video as withdrawn and its apply action
        // cancels the collection. When deploy is true, the player opens straight away.
        if (!deploy) {
            ConfirmDialog.show(context,
                    "该视频已下架",
                    "确认",
                    "取消收藏",
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onApplyClick(final Dialog dialog) {
                            ForumModule forumModule = ApiClient.of(ForumModule.class);
                            // The request body carries only this item's id.
                            Phrase phrase = new Phrase();
                            phrase.id = VideoForum.this.id;

                            forumModule.collect_cancel(phrase).enqueue(new SimpleApiCallback<String>() {
                                @Override
                                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                                    // On failure the base handling runs first and the dialog is
                                    // then closed, so it never stays open after a failed request.
                                    super.onFailure(call, t);
                                    dialog.dismiss();
                                }

                                @Override
                                protected void handleResponse(String response) {
                                    // Broadcasts RefreshCollection with this item's id as DATA_ID
                                    // so listeners can update the collection list. IS_DONE is true
                                    // here and false in the article variant.
                                    Intent intent = new Intent();
                                    intent.setAction("RefreshCollection");
                                    intent.putExtra("DATA_ID", VideoForum.this.id);
                                    intent.putExtra("IS_DONE", true);
                                    context.sendBroadcast(intent);
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {
            context.startActivity(VodActivity.makeIntent(context, id));
        }
    }

    public void onclickCollectionArticle(Context context) {
        if (!deploy) {
            ConfirmDialog.show(context,
                    "该文章已下架",
                    "确认",
                    "取消收藏",
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onApplyClick(final Dialog dialog) {
                            ForumModule forumModule = ApiClient.of(ForumModule.class);
                            Phrase phrase = new Phrase();
                            phrase.id = VideoForum.this.id;

                            // Follows the same flow as onclickCollection but calls the article
                            // cancel endpoint, and it still keys the request and the broadcast by
                            // id, not articleId.
                            forumModule.collect_cancel_article(phrase).enqueue(new SimpleApiCallback<String>() {
                                @Override
                                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                                    super.onFailure(call, t);
                                    dialog.dismiss();
                                }

                                @Override
                                protected void handleResponse(String response) {
                                    Intent intent = new Intent();
                                    intent.setAction("RefreshCollection");
                                    intent.putExtra("DATA_ID", VideoForum.this.id);
                                    intent.putExtra("IS_DONE", false);
                                    context.sendBroadcast(intent);
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        } else {
            // Passing false makes onclickArticle send true as the negated free flag.
            onclickArticle(context, false);
        }
    }

    public void onclickImg(Context context, String url) {
        context.startActivity(ImagePreviewActivity.makeIntent(context, url));
    }

    public void onclickLecturer(Context context) {
        // Passes this item's own id and name, not lecturer_id or lecturer_name.
        context.startActivity(LecturerForumActivity.makeIntent(context, id, name, 0));
    }

    public void onclickSpecial(Context context) {
        // Opens a generic fragment host titled 专题 that shows VideoAllFragment with the
        // Special_Detail tag, this item's id and its name.
        context.startActivity(SingleFragmentActivity.intentFor(context,"专题", VideoAllFragment.getArgs(id, "Special_Detail",name)));
    }

    public void setArticle(boolean article) {
        isArticle = article;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public void setClicktimes(int clicktimes) {
        this.clicktimes = clicktimes;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeploy(boolean deploy) {
        this.deploy = deploy;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setGet_lecturer_name(String get_lecturer_name) {
        this.get_lecturer_name = get_lecturer_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setItemLayoutId(int layoutId) {
        // Setting -1 brings back the default layout.
        itemLayoutId = layoutId;
    }

    public void setLecturer_id(int lecturer_id) {
        this.lecturer_id = lecturer_id;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Here type is the parameter, not the field: 1 means click, 2 collect and 3 like, and each is
     * read from AppConfig2 with true as the fallback. Any other value also returns true.
     */
    public boolean showNum(int type) {
        final boolean DEFAULT_VALUE = true;// 默认显示
        switch (type) {
            case 1:
                // Click Num
                return AppConfig2.getBoolean("SHOW_CLICK_NUM", DEFAULT_VALUE);
            case 2:
                // Collect Num
                return AppConfig2.getBoolean("SHOW_COLLECT_NUM", DEFAULT_VALUE);
            case 3:
                // Like Num
                return AppConfig2.getBoolean("SHOW_LIKE_NUM", DEFAULT_VALUE);
            default:
                return true;
        }
    }

}
