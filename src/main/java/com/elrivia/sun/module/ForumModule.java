/*
 * Retrofit calls behind a video and article feed: paged listings by topic, lecturer, search term
 * and collections, detail and play-URL lookups, and like or collect toggles. Paged calls take page
 * and size query ints and return a PageDTO of VideoForum items inside ApiDTO. Each toggle is a
 * pair of POSTs, one to set and one to cancel, with separate pairs for videos and for articles,
 * all sending a Phrase as JSON.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Article;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.VPlayer;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.entity.VideoPlayer;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForumModule {

    @GET("java/video/client/carousel")
    Call<ApiDTO<List<Article>>> carousel(@Query("type") String type);

    @GET("java/video/client/topic")
    Call<ApiDTO<PageDTO<VideoForum>>> topic(@Query("name") String name,
                                            @Query("page") int page, @Query("size") int pageSize);

    @GET("java/video/client/lecturer")
    Call<ApiDTO<PageDTO<VideoForum>>> lecturer(@Query("name") String name,
                                               @Query("page") int page, @Query("size") int pageSize);

    @GET("java/video/client/lecturer_detail")
    Call<ApiDTO<CollectionList>> lecturer_detail(@Query("lecturer_id") int lecturer_id);

    /**
     * The id is a boxed Long, so passing null drops the query parameter instead of failing on
     * unboxing.
     */
    @GET("java/video/client/check_article")
    Call<ApiDTO<VideoPlayer>> check_article(@Query("id") Long id);

    @GET("java/video/client/collection")
    Call<ApiDTO<CollectionList>> collection();

    @GET("java/video/client/topic_detail")
    Call<ApiDTO<PageDTO<VideoForum>>> topic_detail(@Query("topic_id") int id,
                                                   @Query("page") int page, @Query("size") int pageSize);

    /**
     * Overloaded with the single-id search below on the same path; the name form pages its
     * results, the id form sends only id.
     */
    @GET("java/video/client/search")
    Call<ApiDTO<PageDTO<VideoForum>>> search(@Query("name") String name,
                                             @Query("page") int page, @Query("size") int pageSize);

    @GET("java/video/client/search")
    Call<ApiDTO<PageDTO<VideoForum>>> search(@Query("id") int id);

    @GET("java/video/client/video_detail")
    Call<ApiDTO<VideoPlayer>> video_detail(@Query("video_id") int video_id);

    @GET("java/video/client/video_collection")
    Call<ApiDTO<PageDTO<VideoForum>>> video_collection(@Query("page") int page, @Query("size") int pageSize);

    @GET("java/video/client/article_collection")
    Call<ApiDTO<PageDTO<VideoForum>>> article_collection(@Query("page") int page, @Query("size") int pageSize);

    /**
     * vid is a long, wider than the int ids elsewhere here; quality is passed through as given.
     */
    @GET("java/video/client/play_url")
    Call<ApiDTO<VPlayer>> play_url(@Query("vid") long vid, @Query("quality") String quality);

    /**
     * Paired with like_cancel; both send a Phrase, and the article variants further down use their
     * own paths.
     */
    @POST("java/video/client/like")
    Call<ApiDTO<String>> like(@Body Phrase param);

    @POST("java/video/client/like_cancel")
    Call<ApiDTO<String>> like_cancel(@Body Phrase param);

    @POST("java/video/client/collect")
    Call<ApiDTO<String>> collect(@Body Phrase param);

    @POST("java/video/client/collect_cancel")
    Call<ApiDTO<String>> collect_cancel(@Body Phrase param);

    /**
     * Same path as the next overload: one sends only an id, the other a title with paging.
     */
    @GET("java/video/client/article")
    Call<ApiDTO<PageDTO<VideoForum>>> article(@Query("id") int id);

    @GET("java/video/client/article")
    Call<ApiDTO<PageDTO<VideoForum>>> article(@Query("title") String title, @Query("page") int page, @Query("size") int pageSize);

    @POST("java/video/client/like_article")
    Call<ApiDTO<String>> like_article(@Body Phrase param);

    @POST("java/video/client/like_cancel_article")
    Call<ApiDTO<String>> like_cancel_article(@Body Phrase param);

    @POST("java/video/client/collect_article")
    Call<ApiDTO<String>> collect_article(@Body Phrase param);

    @POST("java/video/client/collect_cancel_article")
    Call<ApiDTO<String>> collect_cancel_article(@Body Phrase param);
}
