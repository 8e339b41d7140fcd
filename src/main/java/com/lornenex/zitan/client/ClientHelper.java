package com.lornenex.zitan.client;

import com.lornenex.core.api.ApiClient;

/**
 * Builds the client of the translation service from the access details the admin API hands out
 * (ServiceAccessInfo): its uri, api key and access token.
 */
public final class ClientHelper {
  /**
   * Header that carries the api key on every request.
   */
  public static final String API_KEY_HEADER = "x-api-key";

  private ClientHelper() {
  }

  /**
   * The token goes out as a bearer token and the api key in API_KEY_HEADER.
   */
  public static ApiClient getClient(String uri, String apiKey, String token) {
    ApiClient client = new ApiClient(uri).authenticateWithBearerToken(token);
    client.getOkBuilder().addInterceptor(chain -> chain.proceed(
        chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build()));
    return client;
  }
}
