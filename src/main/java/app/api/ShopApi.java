/*
 * Exposes product and shopping-cart endpoints as Retrofit suspend calls that each send one params
 * string and resume with an ApiResponse listing ShopInfo. Product and cart reads use GET with
 * params in the query; cart edits, additions, one-click operations and deletions use form-encoded
 * POST.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.ShopInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopApi {
    @FormUrlEncoded
    @POST("clearShopCartOneClick")
    Object clearShopCartOneClick(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @GET("getProductList")
    Object getProductList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    /**
     * The Java method name differs from its path editShopCartPnum; Retrofit builds the request
     * only from the path string, so renaming the method leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("editShopCartPnum")
    Object editShopCartProductNum(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @GET("getProductTypeList")
    Object getProductTypeList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @FormUrlEncoded
    @POST("addShopCart")
    Object addShopCart(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @GET("getProductDetail")
    Object getProductDetail(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @GET("getUserShopCartInfo")
    Object getUserShopCartInfo(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    /**
     * One-click add and clear are separate paths from addShopCart and delShopCartProduct, though
     * all of them take the same single params field.
     */
    @FormUrlEncoded
    @POST("addShopCartOneClick")
    Object addShopCartOneClick(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @GET("getUserShopCartStatus")
    Object getUserShopCartStatus(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );

    @FormUrlEncoded
    @POST("delShopCartProduct")
    Object deleteShopCartProduct(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<ShopInfo>>> continuation
    );
}
