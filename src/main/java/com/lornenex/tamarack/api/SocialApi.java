/*
 * Reads social media accounts from endpoints outside the v2 prefix, whose query and path names
 * start with capital letters.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.ListAlertSocialMediaAccountDetailsResponse;
import com.lornenex.tamarack.model.SocialMediaAccountModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SocialApi {

  /**
   * Returns a bare JSON list rather than a paged wrapper. Any of the six filters may be null and
   * is then omitted from the URL.
   */
  @GET("SocialMediaAccounts")
  Single<List<SocialMediaAccountModel>> getSocialMediaAccounts(@Query("RegionId") Integer regionId, @Query("IncludeActive") Boolean includeActive, @Query("IncludeInactive") Boolean includeInactive, @Query("FilterByType") Boolean filterByType, @Query("AccountType") String accountType, @Query("ShowAccountsOnly") Boolean showAccountsOnly);

  @GET("SocialMediaAccounts/Alerts/{AlertId}")
  Single<ListAlertSocialMediaAccountDetailsResponse> getSocialMediaAccountsForAlert(@Path("AlertId") Integer alertId);

}
