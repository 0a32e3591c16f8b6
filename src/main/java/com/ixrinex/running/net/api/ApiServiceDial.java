package com.ixrinex.running.net.api;

import com.ixrinex.running.net.bean.MassiveDialEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The dial market: the dials (preview and file addresses) offered to a kind of watch. */
public interface ApiServiceDial {

    @GET("dial/list")
    Observable<MassiveDialEntity> getMoreDialPicture(@Query("group") String group, @Query("type") String type);
}
