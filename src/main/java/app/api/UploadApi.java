/*
 * Sends a multipart upload: params goes as a part named params and the file as an unnamed
 * MultipartBody.Part that must carry its own headers, resuming with an ApiResponse listing User.
 */
package app.api;

import app.net.ApiResponse;

import com.evdedor.watertest.data.model.User;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST("uploadFile")
    Object uploadFile(
            @Part("params") RequestBody params,
            @Part MultipartBody.Part file,
            Continuation<? super ApiResponse<List<User>>> continuation
    );
}
