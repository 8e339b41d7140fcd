/*
 * Loads the severity assessment questionnaire as JSON, preferring a file in the directory that
 * ThemeManager supplies and otherwise the embedded raw resource. It then deserializes the JSON and
 * links each question to its option. The work runs inside Single.fromCallable, so nothing is read
 * until a subscriber subscribes.
 */
package com.lornenex.communicator.data

import android.content.Context

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestionnaire
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.google.common.base.Charsets
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader

class SeverityAssessmentDataSource {

   fun getQuestionnaire(): Single<SeverityAssessmentQuestionnaire> {
      // Any exception thrown while loading, other than the FileNotFoundException handled below, is
      // delivered to the subscriber as the Single's error.
      return Single.fromCallable {
         loadQuestionnaire(LorneNexApp.appContext)
      }
   }

   private fun loadQuestionnaire(context: Context): SeverityAssessmentQuestionnaire {
      try {
         // The bundle lookup returns null when there is no directory or no file, and either case
         // falls back to the raw resource.
         getQuestionnaireFromBundle(context) ?: getQuestionnaireFromResource(context)
      } catch (ex: FileNotFoundException) {
         logger.w("Failed to get the SeverityAssessmentQuestionnaire from the bundle.  Fetching from embedded resource instead.", ex)
         // A file that exists but cannot be opened also ends up in the embedded copy.
         getQuestionnaireFromResource(context)
      }.let { jsonObject ->
         val severityAssessmentQuestionnaire = gson.fromJson(jsonObject, SeverityAssessmentQuestionnaire::class.java)

         //associate question options with the question
         severityAssessmentQuestionnaire.questions.forEach { question ->
            for (option in severityAssessmentQuestionnaire.options) {
               // The first option whose id equals the question's optionsIds wins. A question with
               // no matching option keeps whatever option Gson gave it.
               if (question.optionsIds == option.id) {
                  question.option = option
                  break
               }
            }
         }
         return severityAssessmentQuestionnaire
      }
   }

   @Throws(FileNotFoundException::class)
   private fun getQuestionnaireFromBundle(context: Context): JsonObject? {
      ThemeManager.get(context).getSeverityAssessmentDirectory()?.let { assessmentDirectory ->
         return with(File(assessmentDirectory, "SeverityAssessmentQuestions.json")) {
            if (exists()) {
               // The reader is closed by use even if parsing throws.
               InputStreamReader(FileInputStream(this), Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
            } else {
               null
            }
         }
      }
      // This is reached only when no severity assessment directory is configured.
      return null
   }

   private fun getQuestionnaireFromResource(context: Context): JsonObject {
      return JsonParser.parseString(
         StringUtil.rawToString(R.raw.severity_assessment_questions, context)
      ).asJsonObject
   }

   companion object {
      private val logger = AppLogger.get(this)
      private val gson = GsonHelper.buildGson(useDotNet = true)
   }
}
