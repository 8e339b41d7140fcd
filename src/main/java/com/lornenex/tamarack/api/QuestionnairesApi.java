/*
 * Manages questionnaires and their nested questions and options through a path hierarchy. A
 * question lives under v2/questionnaires/{questionnaireId}/questions/{questionId}, and an option
 * sits one level deeper under options/{optionId}. Callers must therefore carry every parent id to
 * address a child, and all ids here are Strings. Creates return the new entity in a Single, while
 * deletes, updates and reorderings complete without a body.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateQuestionOptionRequest;
import com.lornenex.tamarack.model.CreateQuestionRequest;
import com.lornenex.tamarack.model.CreateQuestionnaireRequest;
import com.lornenex.tamarack.model.PagedQuestionnaireResponse;
import com.lornenex.tamarack.model.SingleQuestionOptionResponse;
import com.lornenex.tamarack.model.SingleQuestionResponse;
import com.lornenex.tamarack.model.SingleQuestionnaireResponse;
import com.lornenex.tamarack.model.UpdateQuestionOptionRequest;
import com.lornenex.tamarack.model.UpdateQuestionRequest;
import com.lornenex.tamarack.model.UpdateQuestionnaireRequest;
import com.lornenex.tamarack.model.UpdateSequence;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuestionnairesApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/questionnaires/{questionnaireId}/questions")
  Single<SingleQuestionResponse> createQuestion(@Body CreateQuestionRequest request, @Path("questionnaireId") String questionnaireId);

  /**
   * Needs both the questionnaire id and the question id, because options are addressed under their
   * question.
   */
  @Headers({"Content-Type:application/json"})
  @POST("v2/questionnaires/{questionnaireId}/questions/{questionId}/options")
  Single<SingleQuestionOptionResponse> createQuestionOption(@Body CreateQuestionOptionRequest request, @Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId);

  @Headers({"Content-Type:application/json"})
  @POST("v2/questionnaires")
  Single<SingleQuestionnaireResponse> createQuestionnaire(@Body CreateQuestionnaireRequest request);

  /**
   * Deleting a question needs only the two path ids; no body is sent.
   */
  @DELETE("v2/questionnaires/{questionnaireId}/questions/{questionId}")
  Completable deleteQuestion(@Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId);

  @DELETE("v2/questionnaires/{questionnaireId}/questions/{questionId}/options/{optionId}")
  Completable deleteQuestionOption(@Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId, @Path("optionId") String optionId);

  @DELETE("v2/questionnaires/{id}")
  Completable deleteQuestionnaire(@Path("id") String id);


  @GET("v2/questionnaires/{id}")
  Single<SingleQuestionnaireResponse> getQuestionnaireById(@Path("id") String id);


  /**
   * Supports only paging; a null page or pageSize omits that parameter.
   */
  @GET("v2/questionnaires")
  Single<PagedQuestionnaireResponse> getQuestionnaires(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

  @Headers({"Content-Type:application/json"})
  @PUT("v2/questionnaires/{questionnaireId}/questions/{questionId}")
  Completable updateQuestion(@Body UpdateQuestionRequest request, @Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId);

  @Headers({"Content-Type:application/json"})
  @PUT("v2/questionnaires/{questionnaireId}/questions/{questionId}/options/{optionId}")
  Completable updateQuestionOption(@Body UpdateQuestionOptionRequest request, @Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId, @Path("optionId") String optionId);

  /**
   * Reorders the options of one question using an UpdateSequence body. Its path ends in the fixed
   * segment sequence, in the place where updateQuestionOption puts an optionId, and both are PUT
   * requests.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/questionnaires/{questionnaireId}/questions/{questionId}/options/sequence")
  Completable updateQuestionOptionSequence(@Body UpdateSequence request, @Path("questionnaireId") String questionnaireId, @Path("questionId") String questionId);

  /**
   * Sends the same UpdateSequence body as the option reorder, applied one level higher in the path
   * to the questions of the whole questionnaire.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/questionnaires/{questionnaireId}/questions/sequence")
  Completable updateQuestionSequence(@Body UpdateSequence request, @Path("questionnaireId") String questionnaireId);

  /**
   * The id fills the same path segment that questionnaireId fills in the nested calls.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("v2/questionnaires/{id}")
  Completable updateQuestionnaire(@Body UpdateQuestionnaireRequest request, @Path("id") String id);

}
