package com.galmetra.android.defaults.me.api;

import com.galmetra.android.defaults.app.core.net.domain.ResponseModel;
import com.galmetra.android.defaults.me.constants.MeQueryCondition;
import com.galmetra.android.defaults.me.domain.MyCourseStudy;
import com.galmetra.android.mc.comp.listview.Page;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 我的学习接口
 */
public interface MeService {

    /**
     * 分页获取我的课程，按条件过滤，按page的sortName排序
     */
    @GET("v1/els/myStudyCourseList.html")
    Call<ResponseModel<Page<MyCourseStudy>>> myStudyCourseList(@Query("page") Page<MyCourseStudy> page,
            @Query("condition") MeQueryCondition condition, @Query("keyword") String keyword);
}
