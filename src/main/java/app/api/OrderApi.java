/*
 * Describes order endpoints as suspend-style Retrofit calls. Each sends one string named params
 * and resumes its Continuation with an ApiResponse holding a list of OrderInfo. Reads of lists,
 * details and freight price use GET with params in the URL query; status changes, order creation
 * and payment intents use form-encoded POST bodies.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.OrderInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    @GET("getOrderList")
    Object getOrderList(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );

    @GET("getOrderDetail")
    Object getOrderDetail(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );

    @FormUrlEncoded
    @POST("setOrderStatus")
    Object setOrderStatus(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );

    @FormUrlEncoded
    @POST("createOrder")
    Object createOrder(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );

    @FormUrlEncoded
    @POST("createPaymentIntent")
    Object createPaymentIntent(
            @Field("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );

    @GET("getOrderFreightPrice")
    Object getOrderFreightPrice(
            @Query("params") String params,
            Continuation<? super ApiResponse<List<OrderInfo>>> c
    );
}
