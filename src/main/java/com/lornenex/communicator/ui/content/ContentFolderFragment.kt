/*
 * Shows one content folder as a paged, searchable list whose items open either a page or another
 * folder. onAttach creates the main-looper handler and both view models, then onViewCreated wires
 * the views, search bar and LiveData observers before passing the folder id to the view model.
 * Each list delivery goes through onListItemsUpdated, which may auto-open a lone page, hands the
 * list to the adapter, may scroll to the top, and then calls checkIsEmpty to choose between the
 * list, a forced sync or the empty state. Delayed keyboard hides, scrolls and empty rechecks are
 * all posted on the handler and cleared in onDestroyView. didAutoNavigate links onListItemsUpdated
 * and navigateTo, so auto-opening happens at most once per fragment instance.
 */
package com.lornenex.communicator.ui.content

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.database.content.RootNode
import com.lornenex.communicator.domain.content.pageTitle
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.view.ScrollingLayoutManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@Suppress("IfThenToSafeAccess", "UNCHECKED_CAST")
class ContentFolderFragment : BaseFragment() {
    /**
     * Created in onAttach on the main looper; onDestroyView removes every callback and message
     * still pending on it.
     */
    internal lateinit var handler: Handler
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Set only when a single-page folder is auto-opened and never reset here. Once set, navigateTo
     * pops this folder off the back stack and passes true to the page's Args.
     */
    private val didAutoNavigate = AtomicBoolean(false)

    /**
     * Reads folder arguments from fixed Bundle keys, giving null or false for missing keys. The
     * secondary constructor writes every key except "from_drawer", so bundles built by it always
     * yield fromDrawer false.
     */
    class Args(val bundle: Bundle) {
        val folderId: String? = bundle.getString("folderId")
        val folderName: String? = bundle.getString("title")
        val isRoot: Boolean = bundle.getBoolean("isRoot", false)
        val fromDrawer: Boolean = bundle.getBoolean("from_drawer", false)

        constructor(folderId: String?, folderName: String?, isRoot: Boolean): this(
            Bundle().apply {
                putString("folderId", folderId)
                putString("title", folderName)
                putBoolean("isRoot", isRoot)
            }
        )
    }

    /**
     * Supplies the wrapped Args bundle as the arguments of navActionId. The two-argument
     * constructor targets another folder with isRoot set to false.
     */
    class FolderDirections(private val navActionId: Int, private val args: Args):
        NavDirections {
        constructor(folderId: String?, folderName: String?): this(
            navActionId = R.id.contentFolderToFolderFragment,
            args = Args(folderId, folderName, false)
        )

        override val actionId: Int get() = navActionId
        override val arguments: Bundle get() = args.bundle
    }

    /**
     * Builds a new Args on each call, using an empty Bundle when there are no arguments, so every
     * field then reads as null or false.
     */
    private fun getArgs() = Args(arguments?:Bundle())

    /**
     * Copied from the arguments in onViewCreated. folderName is the third fallback for the title
     * in onFolderName.
     */
    private var folderId: String? = null
    private var folderName: String? = null

    lateinit var sharedViewModel: ContentSharedViewModel
    lateinit var viewModel: ContentFolderViewModel
    private lateinit var helper: ContentSharedHelper
    private lateinit var emptyImage: ImageView
    private lateinit var emptyMessage: TextView
    private lateinit var emptyView: View
    private lateinit var listView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var searchBar: SearchView
    private lateinit var adapter: ContentFolderAdapter
    /**
     * Used only to log the milliseconds between successive list updates.
     */
    private var lastListItemsUpdated = SystemClock.elapsedRealtime()

    /**
     * Runs 100 ms after it is posted, so it checks isAdded and !isDetached before touching the
     * layout manager.
     */
    private val scrollToTopRunnable = Runnable {
        if (isAdded && !isDetached) {
            logger.d("auto-scrolling to top of list")
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Returns null when there is no folderId argument, so no attribute map is produced.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() {
        val id: Any? = arguments?.get("folderId")
        return if (id != null) hashMapOf<String, Any>("folder_id" to id) else null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handler = Handler(Looper.getMainLooper())
        // The shared view model is requested with shared = true, while the folder view model is
        // requested per fragment with shared = false.
        sharedViewModel = getViewModel(ContentSharedViewModel::class.java, shared = true)
        viewModel = getViewModel(ContentFolderViewModel::class.java, shared = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_content_folder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContentView(view)
        setupSearchBar(view)
        // Created after the views are set up; onResume calls helper.updateViewState, which relies
        // on this assignment.
        helper = ContentSharedHelper(this).onCreate(view)
        viewModel.folderNameLive.observe(
            viewLifecycleOwner, Observer {
                onFolderName(it)
            }
        )
        viewModel.dataSourceLive.observe(
            viewLifecycleOwner, Observer {
                onListItemsUpdated(it)
            }
        )
        // The refresh event carries no list, so onListItemsUpdated falls back to its default and
        // re-reads the current dataSourceLive value.
        viewModel.refreshLive.observe(
            viewLifecycleOwner, Observer {
                onListItemsUpdated()
            }
        )
        // Until folderNameLive reports a name, the title comes from the arguments.
        folderId = getArgs().folderId
        folderName = getArgs().folderName
        viewModel.setFolderId(folderId)
        onFolderName(folderName)
    }

    override fun onResume() {
        super.onResume()
        helper.updateViewState()
    }

    override fun onDestroyView() {
        // Drops pending keyboard hides, scrolls and empty rechecks so that none of them runs
        // against destroyed views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupContentView(rootView: View) {
        val context = requireContext()
        emptyImage = rootView.findViewById(R.id.emptyImage)
        emptyMessage = rootView.findViewById(R.id.emptyMessage)
        emptyView = rootView.findViewById(R.id.emptyView)
        listView = rootView.findViewById(R.id.contentView)

        layoutManager = ScrollingLayoutManager(requireActivity(), msPerInch = 50f)

        adapter = ContentFolderAdapter(
            object : ContentFolderAdapter.OnItemClickListener {
                override fun onClick(node: RootNode?) {
                    node?.let { navigateTo(it) }
                }
            }
        )

        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.layoutManager = layoutManager
        listView.adapter = adapter

        val layout: SwipeRefreshLayout = rootView.findViewById(R.id.refreshContainer)

        // Clears the spinner at once. A pull forces a sync and then re-queries only when
        // connected; offline it does nothing further.
        layout.setOnRefreshListener {
            layout.isRefreshing = false
            if (networkManager.isConnected) {
                sharedViewModel.syncAndFetch(force = true) {
                    viewModel.queryContent()
                }
            }
        }
    }

    private fun setupSearchBar(rootView: View) {
        searchBar = rootView.findViewById(R.id.search_widget)
        // Wraps the SearchView listener in an Observable so text changes can be debounced.
        val observable =
            Observable.create<String> { emit ->
                searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        ViewUtil.hideSoftKeyboard(this@ContentFolderFragment)
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Text under two trimmed characters emits "", which clears the query, and
                        // hides the keyboard after 100 ms. For example, " x" trims to "x" (length
                        // 1) and emits "". "ab " emits "ab " with only leading spaces removed.
                        if (newText.isNullOrBlank() || newText.trim().length < 2) {
                            handler.postDelayed(
                                {
                                    ViewUtil.hideSoftKeyboard(this@ContentFolderFragment)
                                },
                                100
                            )
                            emit.onNext("")
                        } else {
                            emit.onNext(newText.trimStart())
                        }
                        return false
                    }
                })
            }

        // debounce forwards only the last text after 100 ms without new input, so fast typing
        // causes one query. The subscription is held in disposables.
        disposables.add(
            observable
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribe({
                    viewModel.queryContent(it)
                }, {
                    logger.w("unable to search content", it)
                })
        )
    }

    private fun navigateTo(node: RootNode?) {
        node?.also {
            ViewUtil.hideSoftKeyboard(this)
            // A non-empty rootNodeId marks a page. Any other node is opened as a subfolder by its
            // folderId with a null title, so the next fragment falls back to folderNameLive or
            // nav_plans.
            if (it.rootNodeId.isNotEmpty()) {
                val builder = NavOptions.Builder()
                // popUpTo contentFolderFragment, inclusive, removes this folder from the back
                // stack, so Back from an auto-opened page skips the one-item folder.
                if (didAutoNavigate.get()) {
                    builder.setPopUpTo(R.id.contentFolderFragment, true)
                }
                val directions = ContentPageFragment.PageDirections(
                    navActionId = R.id.contentFolderToPageFragment,
                    args = ContentPageFragment.Args(it.bucketId, it.rootNodeId,
                        it.pageTitle(), didAutoNavigate.get())
                )
                logger.d("navigateTo node: ${it.rootNodeId}")
                findNavController().navigate(directions, builder.build())
            } else {
                logger.d("navigateTo folder: ${it.folderId}")
                findNavController().navigate(FolderDirections(it.folderId, null))
            }
        }
    }

    private fun onFolderName(folderName: String?) {
        // The title comes from the argument title, then the given name, then the stored
        // folderName, then nav_plans. For example, a null argument title and the name "Docs" give
        // "Docs".
        var title = getArgs().folderName
        if (title == null) {
            title = folderName ?: this.folderName ?: getString(R.string.nav_plans)
        }
        setTitle(title)
    }

    private fun onListItemsUpdated(list: PagedList<RootNode>? = viewModel.dataSourceLive.value) {
        if (isDetached) return
        val activity = activity ?: return
        logger.d("onListItemsUpdated: ${SystemClock.elapsedRealtime() - lastListItemsUpdated}ms since last update")
        lastListItemsUpdated = SystemClock.elapsedRealtime()
        viewModel.updateBusyLive(false)
        // Auto-opens only when the activity is not the task root, the list has exactly one item,
        // no search or sync is running, and that item is a page. The return skips rendering even
        // after the first auto-open.
        if (!activity.isTaskRoot && list != null && list.size == 1 &&
            !viewModel.isSearching() && !sharedViewModel.syncInProgress) {
            list.firstOrNull()?.also {
                if (it.rootNodeId.isNotEmpty()) {
                    if (didAutoNavigate.compareAndSet(false, true)) {
                        navigateTo(it)
                    }
                    return
                }
            }
        }
        if (!list.isNullOrEmpty()) {
            ViewUtil.setVisibility(listView, true)
            ViewUtil.setVisibility(emptyView, false)
            // Asks the view model for the folder name; the answer arrives through the
            // folderNameLive observer.
            viewModel.getFolderName()
        }

        val oldFirstNode = adapter.currentList?.firstOrNull()
        val newFirstNode = list?.firstOrNull()
        // Scrolls when the first item's id changes and the first visible position is 1 or less
        // (including -1 when none is visible). For example, old "A", new "B" and position 1 scroll
        // to the top; position 5 keeps the user's place.
        val scrollToTop: Boolean =
            (oldFirstNode != null &&
                    newFirstNode != null &&
                    oldFirstNode.rootNodeId != newFirstNode.rootNodeId &&
                    layoutManager.findFirstVisibleItemPosition() <= 1)

        // The scroll is queued in submitList's commit callback, so it runs after the new list is
        // applied.
        adapter.submitList(list) {
            if (scrollToTop) {
                scrollToTopDelayed()
            }
        }
        checkIsEmpty(list)
    }

    private fun scrollToTopDelayed() {
        // Removing the runnable first means several updates within 100 ms produce a single scroll.
        handler.removeCallbacks(scrollToTopRunnable)
        handler.postDelayed(scrollToTopRunnable, 100)
    }

    /**
     * Delayed rechecks use the default, the adapter's current list.
     */
    private fun checkIsEmpty(list: PagedList<RootNode>? = adapter.currentList) {
        if (isDetached || list == null) return
        // While a sync runs, this rechecks every 1000 ms. A list with content and no pending
        // content job id is left as it is. A pending job id sends even a non-empty list on to the
        // later branches.
        if ((list.isNotEmpty() && prefManager.getPendingContentJobId() == null) ||
            sharedViewModel.syncInProgress) {
            if (sharedViewModel.syncInProgress) {
                handler.postDelayed(
                    {
                        checkIsEmpty()
                    },
                    1000
                )
            }
        } else if (!viewModel.isSearching() &&
            networkManager.isConnected &&
            sharedViewModel.didCheckForContent.compareAndSet(false, true)
        ) {
            sharedViewModel.syncAndFetch(force = true) {
                viewModel.queryContent()
            }
        } else {
            configureEmpty()
        }
    }

    private fun configureEmpty() {
        // The message and image are both chosen by whether a search is active, so an empty search
        // differs from an empty folder.
        var resId = R.string.content_empty
        if (viewModel.isSearching()) {
            resId = R.string.search_results_empty
        }
        emptyMessage.setText(resId)
        resId = R.drawable.ic_empty_content
        if (viewModel.isSearching()) {
            resId = R.drawable.ic_nosearch
        }
        emptyImage.setImageResource(resId)
        ViewUtil.setVisibility(listView, false)
        ViewUtil.setVisibility(emptyView, true)
    }
}
