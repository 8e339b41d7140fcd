package com.lornenex.boxwood.api;

import com.lornenex.boxwood.model.CategoryViewModel;
import com.lornenex.boxwood.model.MoveCategoryCommand;
import com.lornenex.boxwood.model.UpsertCategoryCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for categories. The POST to categories is named create here, and reordering
 * goes through a separate POST to categories/move. Each id is put into the path, and Retrofit
 * throws when that id is null, so callers must check it first.
 */
public interface CategoriesApi {
    /**
     * get all categories
     */
    
    @GET("api/v1/categories")
    Single<List<CategoryViewModel>> getCategoriesList();
        

    /**
     * delete a category
     * 
     * 
     * @param id id (required)
     */
    
    @DELETE("api/v1/categories/{id}")
    Completable deleteCategoryCommand(@Path("id") String id);
        

    /**
     * get the category for specified id
     * 
     * 
     * @param id id (required)
     */
    
    @GET("api/v1/categories/{id}")
    Single<CategoryViewModel> getCategoryById(@Path("id") String id);
        

    /**
     * create a category
     * 
     * 
     * @param upsertCategoryCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/categories")
    Completable createCategoryCommand(@Body UpsertCategoryCommand upsertCategoryCommand);
        

    /**
     * move a category
     * 
     * 
     * @param moveCategoryCommand
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/categories/move")
    Completable moveCategoryCommand(@Body MoveCategoryCommand moveCategoryCommand);
        
}
