/*
 * Declares the Retrofit GET endpoints for the teacher screens, each taking its arguments as query
 * parameters. The paged teacher list returns a Call, which TeacherDetailAdapter runs synchronously
 * with execute(). The level list and the teacher detail return RxJava Observables, which the
 * caller subscribes to.
 */
package com.galmetra.android.defaults.teacher.api;

import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;
import com.galmetra.android.mc.comp.listview.Page;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TeacherService {

    /**
     * @Description 分页接口获取 讲师列表
     */
    @GET("v1/lcms/teacher/listTeacherByLevelId.html")
    Call<Page<TeacherInfo>> listTeacherByLevelId(@Query("openPage") Page<TeacherInfo> openPage, @Query("teacherLevelId") String teacherLevelId, @Query("keyWord") String keyWord);


    /**
     * @Description 接口获取 讲师等级列表
     */
    @GET("v1/lcms/teacher/listTeacherLevels.html")
    Observable<List<TeacherLevelInfo>> listTeacherLevels();



    /**
     * @Description 接口获取 讲师详情
     */
    @GET("v1/lcms/teacher/getTeacherByTeacherId.html")
    Observable<TeacherInfo> getTeacherByTeacherId(@Query("teacherId") String teacherId);
}
