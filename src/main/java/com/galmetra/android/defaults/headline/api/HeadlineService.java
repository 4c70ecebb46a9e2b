package com.galmetra.android.defaults.headline.api;

import com.galmetra.android.defaults.headline.domain.DailyHeadline;
import com.galmetra.android.mc.comp.listview.Page;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 每日头条接口
 */
public interface HeadlineService {

    /**
     * 分页获取每日头条
     */
    @GET("v1/ttp/content/listContentsForTTP.html")
    Call<Page<DailyHeadline>> listContentsForTTP(@Query("page") Page<DailyHeadline> page);
}
