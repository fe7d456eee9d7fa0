/*
 * Declares the Retrofit endpoints the models call. The two GETs put the address into the URL path,
 * and the POST sends a string map as the request body.
 */
package com.vellalin.application.mvp.model.api;

import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.SearchBean;
import com.vellalin.application.mvp.model.entity.TopNineBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * With address "abc" this issues GET /api/topNine/abc. The leading slash makes the path start
     * at the base URL's host root.
     */
    @GET("/api/topNine/{address}")
    Observable<TopNineBean> fetchTopNine(@Path("address") String address);

    @GET("/api/city/{address}")
    Observable<CityIsOpen> fetchCityOpen(@Path("address") String address);

    @POST("/api/search")
    Observable<SearchBean> search(@Body Map<String, String> map);
}
