package com.ixrinex.running.net.api;

import com.ixrinex.running.net.bean.UpdateRequestEntity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The firmware update service: given the watch's model, the package type (OTA or UI) and its version, it
 * answers an UpdateInfoEntity (code CD000001 with the newer version and its download address, else another code).
 */
public interface ApiServiceUpdate {
    /** @param env "prod" or "dev" */
    @POST("upgrade/{env}/check")
    Observable<ResponseBody> getUpdateInfo(@Path("env") String env, @Body UpdateRequestEntity request);
}
