/*
 * Groups pool and pool-detection endpoints as Retrofit suspend calls. Each method takes one params
 * string, placed in the query string for GET and in a form-encoded body for POST, and resumes its
 * Continuation with an ApiResponse listing PoolInfo. Adding, deleting and setting a default pool
 * or detection go through POST; lists, options and details go through GET.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.PoolInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PoolApi {
    /**
     * Hits the same delUserPool path as MessageApi.deleteUserPool; the two differ only in that
     * Retrofit parses this response into PoolInfo elements.
     */
    @FormUrlEncoded
    @POST("delUserPool")
    Object deleteUserPool(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    /**
     * The Object returned to Java callers is either the response or the suspension marker, so it
     * cannot be cast to ApiResponse without checking which.
     */
    @GET("getPoolDetectionList")
    Object getPoolDetectionList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @FormUrlEncoded
    @POST("addPoolDetection")
    Object addPoolDetection(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @GET("getPoolSanitizerList")
    Object getPoolSanitizerList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @GET("getPoolDetectionOption")
    Object getPoolDetectionOption(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    /**
     * getGCPoolDetectionDetail and getPoolDetectionDetail are separate paths with the same
     * params-in, PoolInfo-list-out shape, so the caller picks which one to hit.
     */
    @GET("getGCPoolDetectionDetail")
    Object getGCPoolDetectionDetail(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @FormUrlEncoded
    @POST("setUserPoolDefault")
    Object setUserPoolDefault(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @FormUrlEncoded
    @POST("delPoolDetection")
    Object deletePoolDetection(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @FormUrlEncoded
    @POST("addUserPool")
    Object addUserPool(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @GET("getPoolDetectionDetail")
    Object getPoolDetectionDetail(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @GET("getPoolList")
    Object getPoolList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );

    @GET("getPoolSurfaceList")
    Object getPoolSurfaceList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<PoolInfo>>> c
    );
}
