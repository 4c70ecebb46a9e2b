/*
 * Builds one shared Retrofit client for the configured server on first use and creates service
 * proxies from it. Gson converts non-string query values and bodies. Service methods may return a
 * plain Call, an RxJava 1 Observable or an RxJava 2 Observable.
 */
package com.galmetra.android.defaults.app.core.customNet.util;

import com.galmetra.android.defaults.app.business.constants.AppConfigConstants;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络服务管理：所有服务都请求AppConfigConstants.SERVER_URL配置的服务器
 */
public class CustomServiceManager {

    private static final Gson GSON = new Gson();

    private static Retrofit retrofit;

    /**
     * synchronized so that concurrent first calls build the client only once; later calls return
     * the cached instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Retrofit asks converter factories in order. The first one answers only query-string
            // conversion, so bodies fall through to Gson. A method returning Call matches neither
            // RxJava adapter and gets Retrofit's default handling.
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfigConstants.SERVER_URL)
                    // @Query objects such as Page go out as JSON; strings keep Retrofit's own form.
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                            // Returning null makes Retrofit ask the next factory;
                            // GsonConverterFactory does not convert query strings, so Retrofit's
                            // built-in toString applies.
                            return type == String.class ? null : new Converter<Object, String>() {
                                @Override
                                public String convert(Object value) {
                                    return GSON.toJson(value);
                                }
                            };
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 返回Observable的服务
     */
    public static <T> T getService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * 返回Call的服务
     */
    public static <T> T getCallService(Class<T> service) {
        // Uses the same client and the same create call as getService; the interface's own method
        // signatures alone decide what each call returns.
        return getRetrofit().create(service);
    }
}
