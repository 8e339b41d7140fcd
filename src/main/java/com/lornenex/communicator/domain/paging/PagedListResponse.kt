/*
 * Turns paged API responses from two model packages into one page object that holds domain
 * recipient items. Each companion from overload copies the page metadata into a Builder, converts
 * the raw items into recipients with an ItemBuilder or a map call, and then calls build. build
 * hands the builder to the private constructor, which turns null metadata into 0 and a null item
 * list into an empty list. Search and user responses carry no page count, so calcPageCount derives
 * it from the total and the page size.
 */
package com.lornenex.communicator.domain.paging

import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.handweave.model.SearchPagedApiResponse
import com.lornenex.handweave.model.UserPagedApiResponse
import com.lornenex.tamarack.model.Contact
import com.lornenex.tamarack.model.GroupSummary
import com.lornenex.tamarack.model.PagedApiResponse
import com.lornenex.tamarack.model.PagedContactResponse
import com.lornenex.tamarack.model.PagedContacts
import com.lornenex.tamarack.model.PagedGroups
import com.lornenex.tamarack.model.PagedPersonResponse
import com.lornenex.tamarack.model.PagedRecipientResponse
import com.lornenex.tamarack.model.Person

/**
 * The constructor reads the builder once and keeps the builder's own item list object, not a copy.
 */
class PagedListResponse<T> private constructor(builder: Builder<T>) {

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 25
        fun from( response: PagedPersonResponse ): PagedListResponse<ContactRecipient> {
            val builder = Builder<ContactRecipient>( response.getPage(), response.getPageSize(), response.getPageCount(), response.getTotalItemCount() )
            // The cast runs for each item, so any element that is not a Person, including null,
            // makes the whole conversion throw.
            builder.items( response.getItems(), object: ItemBuilder<ContactRecipient> {
                override fun build( item: Any? ) : ContactRecipient {
                    return ContactRecipient.Builder( (item as Person) ).build()
                }
            } )
             return builder.build()
        }

        fun from( response: PagedContactResponse ): PagedListResponse<ContactRecipient> {
            val builder = Builder<ContactRecipient>( response.getPage(), response.getPageSize(), response.getPageCount(), response.getTotalItemCount() )
            builder.items( response.getItems(), object: ItemBuilder<ContactRecipient> {
                override fun build( item: Any? ) : ContactRecipient {
                    return ContactRecipient.Builder( (item as Contact) ).build()
                }
            } )
            return builder.build()
        }

        fun from( response: PagedGroups ): PagedListResponse<GroupRecipient> {
            val builder = Builder<GroupRecipient>( response.getPage(), response.getPageSize(), response.getPageCount(), response.getTotalItemCount() )
            builder.items( response.getItems(), object: ItemBuilder<GroupRecipient>{
                override fun build( item: Any? ) : GroupRecipient {
                    return GroupRecipient.fromModel( (item as GroupSummary) )
                }
            })
            return builder.build()
        }

        fun from( response: SearchPagedApiResponse ): PagedListResponse<SearchRecipient> {
            // The total is converted with toInt and stays null when absent; with 51 items and a
            // page size of 25 the page count becomes 3.
            val pageCount: Int = Builder.calcPageCount(
                    response.getTotalItemCount()?.toInt(),
                    response.getPageSize() )
                return Builder<SearchRecipient>( response.getPage(),
                        response.getPageSize(),
                        pageCount,
                        response.getTotalItemCount()?.toInt() )
                    .items( response.getItems()?.map{ item -> SearchRecipient.fromModel( item ) } )
                    .build()
        }
        fun from( response: UserPagedApiResponse ): PagedListResponse<ContactRecipient> {
            val pageCount: Int = Builder.calcPageCount(
                    response.getTotalItemCount()?.toInt(),
                    response.getPageSize() )
            return Builder<ContactRecipient>( response.getPage(),
                    response.getPageSize(),
                    pageCount,
                    response.getTotalItemCount()?.toInt() )
                    .items( response.getItems()?.map{ item -> ContactRecipient( ContactRecipient.Builder(item) ) } ).build()
        }
    }

    /**
     * This is the same list the builder filled, so adding to it after build also changes the
     * builder's list.
     */
    var items: MutableList<T> = builder.items ?: mutableListOf()
    /**
     * Any metadata missing from the response reads as 0 here rather than null.
     */
    val page: Int = builder.page ?: 0
    val pageCount: Int = builder.pageCount ?: 0
    val pageSize: Int = builder.pageSize ?: 0
    val totalItemCount: Int = builder.totalItemCount ?: 0

    override fun toString(): String {
        return "PagedList:{" +
                    "Page: $page" +
                    ", PageCount: $pageCount" +
                    ", PageSize: $pageSize" +
                    ", TotalItemCount: $totalItemCount" +
                    ", Items: { size: ${items.size}}" +
                "}"
    }

    class Builder<T>(
            val page: Int?,
            val pageSize: Int?,
            val pageCount: Int?,
            val totalItemCount: Int?,
            var items: MutableList<T>? = mutableListOf()
    ) {
        /**
         * Items are appended to whatever list is already there, so two calls add up both batches.
         * The return type is Builder<*>, so the from overloads call build on their own typed
         * builder variable instead of chaining.
         */
        fun items( items: MutableList<*>?, builder: ItemBuilder<T> ): Builder<*> {
            this.items = this.items ?: mutableListOf()
            items?.forEach { item -> this.items?.add( builder.build( item ) ) }
            return this
        }
        /**
         * Passing no items stores null, which replaces the default empty list.
         */
        constructor( response: PagedApiResponse, items: List<T>? = null ) : this( response.getPage(),
                response.getPageSize(),
                response.getPageCount(),
                response.getTotalItemCount() ) {
            items( items )
        }

        constructor( response: PagedRecipientResponse, itemBuilder: ItemBuilder<T> ) : this( response as PagedApiResponse ) {
            items( response.getItems(), itemBuilder )
        }

        constructor( response: PagedContacts, itemBuilder: ItemBuilder<T> ) : this( response as PagedApiResponse ) {
            items( response.getItems(), itemBuilder )
        }

        constructor( response: PagedGroups, itemBuilder: ItemBuilder<T> ) : this( response as PagedApiResponse ) {
            items( response.getItems(), itemBuilder )
        }

        // Keeps the given list when it is already mutable, otherwise stores a mutable copy
        fun items( items: List<T>? ): Builder<T> {
            @Suppress("UNCHECKED_CAST")
            this.items = (items as? MutableList<T>) ?: items?.toMutableList()
            return this
        }

        /**
         * Each call makes a new page object, but every page built from the same builder shares its
         * item list.
         */
        fun build(): PagedListResponse<T> {
            return PagedListResponse(this)
        }
        companion object {
            /**
             * The page count rounds up: 50 items at size 25 give 2 pages, 51 give 3. A null, zero
             * or negative total or page size gives 0.
             */
            fun calcPageCount( totalItemCount: Int?, pageSize: Int?): Int {
                if( totalItemCount == null || pageSize == null ) return 0
                if( totalItemCount <= 0 ) return 0
                if( pageSize <= 0 ) return 0
                return Math.ceil(totalItemCount / pageSize.toDouble()).toInt()
            }
        }
    }


    /**
     * The item arrives untyped, so each implementation casts it to the model type it expects.
     */
    interface ItemBuilder<T> {
        fun build( item: Any? ): T
    }

}
