package com.lornenex.zitan.api;

import com.lornenex.zitan.model.MultipleResponseString;
import com.lornenex.zitan.model.MultipleResponseTranslateRecord;
import com.lornenex.zitan.model.TranslateRequest;
import com.lornenex.zitan.model.TranslateResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * These are Retrofit paths without a leading slash, so each one resolves against the base URL.
 * Each call returns a cold Single: no request is sent until something subscribes, and every new
 * subscription sends the request again. Path values are URL-encoded by Retrofit. Passing null for
 * a path parameter fails when the request is built, before anything is sent.
 */
public interface TranslateApi {
  /**
   * Gets the languages of a tenant
   * 
   * @param tenant  (required)
   * @return Single&lt;MultipleResponseString&gt;
   */
  @GET("api/v1/translate/{tenant}")
  Single<MultipleResponseString> translateGetLanguages(
    @Path("tenant") String tenant
  );

  /**
   * Gets a translation record of a tenant in a language
   * 
   * @param tenant  (required)
   * @param language  (required)
   * @param recordId  (required)
   * @return Single&lt;MultipleResponseTranslateRecord&gt;
   */
  @GET("api/v1/translate/{tenant}/{language}/{recordId}")
  Single<MultipleResponseTranslateRecord> translateGetTranslation(
    @Path("tenant") String tenant, @Path("language") String language, @Path("recordId") String recordId
  );

  /**
   * Gets the translations of a tenant in a language
   * 
   * @param tenant  (required)
   * @param language  (required)
   * @return Single&lt;MultipleResponseString&gt;
   */
  @GET("api/v1/translate/{tenant}/{language}")
  Single<MultipleResponseString> translateGetTranslations(
    @Path("tenant") String tenant, @Path("language") String language
  );

  /**
   * Gets the version strings
   * 
   * @return Single&lt;List&lt;String&gt;&gt;
   */
  @GET("api/v1/translate")
  Single<List<String>> translateGetVersion(

  );

  /**
   * Posts a translation request
   * 
   * @param body Translation Request (required)
   * @return Single&lt;TranslateResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/translate")
  Single<TranslateResponse> translatePostTranslation(
    @Body TranslateRequest body
  );

}
