/*
 * Declares account endpoints as Retrofit suspend calls, each passing one params string and
 * resuming with an ApiResponse. Login, account destruction, profile edits, getAikeyInfo and
 * getCode use form-encoded POST; user info, area codes and new tokens use GET with params in the
 * query string.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.User;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    @FormUrlEncoded
    @POST("login")
    Object login(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    @GET("getUserInfo")
    Object getUserInfo(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    /**
     * Unlike the other methods, elements here are typed as Object rather than User, so callers
     * must check and cast each element themselves.
     */
    @GET("getAreaCode")
    Object getAreaCode(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<Object>>> continuation
    );

    @FormUrlEncoded
    @POST("accountDestroy")
    Object destroyAccount(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    @FormUrlEncoded
    @POST("editUserInfo")
    Object editUserInfo(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    @GET("getNewUserToken")
    Object getNewUserToken(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    @FormUrlEncoded
    @POST("getAikeyInfo")
    Object getAikeyInfo(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );

    @FormUrlEncoded
    @POST("getCode")
    Object getCode(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<User>>> continuation
    );
}
