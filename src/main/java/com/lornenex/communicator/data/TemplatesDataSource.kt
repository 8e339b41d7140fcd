/*
 * Wraps TemplatesApi, obtained through the DataSource base class, to fetch one template by id, the
 * pinned templates and the template folders. Each result is unwrapped from its response envelope.
 */
package com.lornenex.communicator.data

import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.TemplatesApi
import com.lornenex.tamarack.model.Template
import com.lornenex.tamarack.model.TemplateFolder
import com.google.common.base.Preconditions

import io.reactivex.Single

class TemplatesDataSource(apiClient: ApiClient) : DataSource<TemplatesApi>(TemplatesApi::class.java, apiClient) {

    fun getTemplate(templateId: Int): Single<Template> {
        // Ids of zero or below throw IllegalArgumentException at call time, before any Single is
        // returned.
        Preconditions.checkArgument(templateId > 0, "templateId must be greater than zero.")
        return api.getTemplatesByIdV3(templateId).map { it.item }
    }

    fun getPinnedTemplates(): Single<List<Template>> {
        // A null item list becomes an empty list.
        return api.getTemplatesV3(null, null, true, null, null, null, null, null)
            .map { it.items ?: mutableListOf() }
    }

    fun getTemplateFolders(): Single<List<TemplateFolder>> {
        // As above, missing folders yield an empty list rather than null.
        return api.getTemplatesFoldersV3(null).map { it.items ?: mutableListOf() }
    }
}
