/*
 * Declares message endpoints as Retrofit calls in the Java form of Kotlin suspend functions: each
 * takes a Continuation last and returns Object, which is either the finished value or the
 * coroutine suspension marker. Every call sends one string named params and resumes with an
 * ApiResponse wrapping a list of MsgInfo.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.MsgInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("getMessageUnread")
    Object getMessageUnread(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<MsgInfo>>> c
    );

    @FormUrlEncoded
    @POST("delUserPool")
    Object deleteUserPool(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<MsgInfo>>> c
    );

    @GET("getMessageDetail")
    Object getMessageDetail(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<MsgInfo>>> c
    );

    @GET("getMessageList")
    Object getMessageList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<MsgInfo>>> c
    );
}
