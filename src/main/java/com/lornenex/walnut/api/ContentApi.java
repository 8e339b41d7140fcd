package com.lornenex.walnut.api;

import com.lornenex.walnut.model.AccessRecipe;
import com.lornenex.walnut.model.ContentElement;
import com.lornenex.walnut.model.ContentNode;
import com.lornenex.walnut.model.DeleteAllBucketsRequest;
import com.lornenex.walnut.model.GetBucketsResponse;
import com.lornenex.walnut.model.MultipleResponseAccessRecipe;
import com.lornenex.walnut.model.MultipleResponseContentNode;
import com.lornenex.walnut.model.PostRootNodeRequest;
import com.lornenex.walnut.model.SingleResponseAccessRecipe;
import com.lornenex.walnut.model.SingleResponseBoolean;
import com.lornenex.walnut.model.SingleResponseContentBucket;
import com.lornenex.walnut.model.SingleResponseContentElementResponse;
import com.lornenex.walnut.model.SingleResponseContentNode;
import com.lornenex.walnut.model.SingleResponsePostRootNodeResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContentApi {
    /**
    * get version information of the Content Service
    * Get version information of the Content Service
     * @return Single<String>
    */
    @GET("api/v1/content")
    Single<String> contentGetVersion();
    
    /**
    * create new root node
    * Create a new root node
    * @param body RootNode object that needs to be added to the bucket
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponsePostRootNodeResponse>
    */
    @Headers({"Content-Type:application/json"})
    @POST("api/v1/content/buckets")
    Single<SingleResponsePostRootNodeResponse> contentPostRootNode(@Body PostRootNodeRequest body, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * create new access recipe
    * Create a new access recipe
    * @param body AccessRecipe object that needs to be added
    * @return Single<SingleResponseAccessRecipe>
    */
    @Headers({"Content-Type:application/json"})
    @POST("api/v1/content/AccessRecipes")
    Single<SingleResponseAccessRecipe> contentPostAccessRecipe(@Body AccessRecipe body, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * delete an access recipe
    * Delete an access recipe
    * @param accessRecipeId ID of the access recipe to delete
    * @return Completable
    */
    @DELETE("api/v1/content/AccessRecipes/{accessRecipeId}")
    Completable contentDeleteAccessRecipe(@Path("accessRecipeId") String accessRecipeId, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * get an access recipe
    * Get an access recipe by ID.
    * @param accessRecipeId ID of the access recipe to return
    * @return Single<SingleResponseAccessRecipe>
    */
    @GET("api/v1/content/AccessRecipes/{accessRecipeId}")
    Single<SingleResponseAccessRecipe> contentGetAccessRecipe(@Path("accessRecipeId") String accessRecipeId);
    
    /**
    * get all available access recipes
    * Get all available access recipes. Optionally use 'name' query param to filter by name
    * @param name Name of the recipe(s) to return
    * @return Single<MultipleResponseAccessRecipe>
    */
    @GET("api/v1/content/AccessRecipes")
    Single<MultipleResponseAccessRecipe> contentGetAccessRecipes(@Query("name") String name);
    
    /**
    * update an access recipe
    * Update an access recipe
    * @param accessRecipeId ID of the access recipe to update
    * @param body AccessRecipe object that needs to be added
    * @return Single<SingleResponseAccessRecipe>
    */
    @Headers({"Content-Type:application/json"})
    @PUT("api/v1/content/AccessRecipes/{accessRecipeId}")
    Single<SingleResponseAccessRecipe> contentUpdateAccessRecipe(@Path("accessRecipeId") String accessRecipeId, @Body AccessRecipe body, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * get short bucket objects by readable filter
    * Get short bucket objects by readable filter
    * @param version Version of the content (if not specified - default)
    * @param filter Filter expression
    * @param delay Delay
    * @return Single<GetBucketsResponse>
    */
    @GET("api/v1/content/buckets")
    Single<GetBucketsResponse> contentGetBuckets(@Query("version") String version, @Query("filter") String filter, @Query("delay") Integer delay);
    
    /**
    * delete all buckets
    * Delete all buckets
    * @param body Delete all buckets
    * @return Single<SingleResponseBoolean>
    */
    @Headers({"Content-Type:application/json"})
    @HTTP(method = "DELETE", path = "api/v1/content/buckets", hasBody = true)
    Single<SingleResponseBoolean> contentDeleteAllBuckets(@Body DeleteAllBucketsRequest body);
    
    /**
    * delete root node
    * Delete root node
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param version Version of the content (if not specified - default)
    * @return Single<SingleResponseBoolean>
    */
    @DELETE("api/v1/content/buckets/{contentBucketId}")
    Single<SingleResponseBoolean> contentDeleteRootNode(@Path("contentBucketId") String contentBucketId, @Query("version") String version, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * get content bucket
    * Get content bucket
    * @param bucketId Bucket ID
    * @param version Version of the content (if not specified - default)
    * @param filter Filter expression
    * @return Single<SingleResponseContentBucket>
    */
    @GET("api/v1/content/buckets/{bucketId}")
    Single<SingleResponseContentBucket> contentGetBucket(@Path("bucketId") String bucketId, @Query("version") String version, @Query("filter") String filter);
    
    /**
    * delete a content element
    * Delete a content element
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param elementId Element ID
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentNode>
    */
    @DELETE("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}/elements/{elementId}")
    Single<SingleResponseContentNode> contentDeleteContentElement(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Path("elementId") String elementId, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * update a content element
    * Update a content element
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param elementId Element ID
    * @param body ContentElement object that needs to be stored
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentElementResponse>
    */
    @Headers({"Content-Type:application/json"})
    @PUT("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}/elements/{elementId}")
    Single<SingleResponseContentElementResponse> contentUpdateContentElement(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Path("elementId") String elementId, @Body ContentElement body, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * delete a content node
    * Delete a content node
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseBoolean>
    */
    @DELETE("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}")
    Single<SingleResponseBoolean> contentDeleteContentNode(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * get content nodes
    * Get content nodes
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<MultipleResponseContentNode>
    */
    @GET("api/v1/content/buckets/{contentBucketId}/nodes")
    Single<MultipleResponseContentNode> contentGetNodesFromBucket(@Path("contentBucketId") String contentBucketId, @Query("version") String version, @Query("lang") String lang);
    
    /**
    * update a content node
    * Update a content node
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param body ContentNode object that needs to be updated
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentNode>
    */
    @Headers({"Content-Type:application/json"})
    @PUT("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}")
    Single<SingleResponseContentNode> contentUpdateContentNode(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Body ContentNode body, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * create new content node
    * Create a new content node
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param body ContentNode object that needs to be added to the bucket
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentNode>
    */
    @Headers({"Content-Type:application/json"})
    @POST("api/v1/content/buckets/{contentBucketId}/nodes")
    Single<SingleResponseContentNode> contentPostContentNode(@Path("contentBucketId") String contentBucketId, @Body ContentNode body, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * create new content element
    * Create a new content element
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param body ContentElement object that needs to be added to the content node
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentElementResponse>
    */
    @Headers({"Content-Type:application/json"})
    @POST("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}/elements")
    Single<SingleResponseContentElementResponse> contentPostContentElement(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Body ContentElement body, @Query("version") String version, @Query("lang") String lang, @Query("waitUntilIndexed") Boolean waitUntilIndexed);
    
    /**
    * get content node by bucket and node IDs
    * Get content node by bucket and node IDs
    * @param contentBucketId Content bucket ID (unique identifier of the content in the repository)
    * @param contentNodeId Content node ID
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentNode>
    */
    @GET("api/v1/content/buckets/{contentBucketId}/nodes/{contentNodeId}")
    Single<SingleResponseContentNode> contentGetContentNode(@Path("contentBucketId") String contentBucketId, @Path("contentNodeId") String contentNodeId, @Query("version") String version, @Query("lang") String lang);
    
    /**
    * get content node by node ID
    * Get content node by node ID
    * @param contentNodeId Content node ID
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<SingleResponseContentNode>
    */
    @GET("api/v1/content/nodes/{contentNodeId}")
    Single<SingleResponseContentNode> contentGetContentNodeById(@Path("contentNodeId") String contentNodeId, @Query("version") String version, @Query("lang") String lang);
    
    /**
    * get root nodes
    * Get root nodes
    * @param version Version of the content (if not specified - default)
    * @param lang Language of the content (if not specified - default)
    * @return Single<MultipleResponseContentNode>
    */
    @GET("api/v1/content/buckets/roots")
    Single<MultipleResponseContentNode> contentGetRootNodes(@Query("version") String version, @Query("lang") String lang);
}
