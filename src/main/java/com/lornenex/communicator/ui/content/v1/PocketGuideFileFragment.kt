/*
 * Lists the pages of one pocket guide entry. newFragment() keeps only the entry's absolute path
 * and title in the arguments. onViewCreated() rebuilds a PocketGuideFile from them and lists its
 * children if it is a directory, or the file itself if it exists. It then shows either the list or
 * the empty view. A tap sends the page's path and title to PocketGuidePageActivity. The binding is
 * held only between onCreateView() and onDestroyView().
 */
package com.lornenex.communicator.ui.content.v1

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.lornenex.communicator.databinding.FragmentPocketGuideBinding
import com.lornenex.communicator.databinding.ItemPocketGuideBinding
import com.lornenex.communicator.domain.content.PocketGuideFile

/**
 * One tab of the pocket guide: the pages of one guide folder, by title. Tapping a page opens it
 * in [PocketGuidePageActivity]. A tab that is a single page lists just that page.
 */
class PocketGuideFileFragment : Fragment() {

    private var binding: FragmentPocketGuideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPocketGuideBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is set up if the view binding is gone.
        val binding = binding ?: return
        // Missing arguments or keys turn into an empty path and title through orEmpty().
        val args = arguments ?: Bundle.EMPTY
        val file = PocketGuideFile(args.getString(ARG_PATH).orEmpty(), args.getString(ARG_TITLE).orEmpty())

        // A directory with three files gives three rows, in the order listFiles() returns them. A
        // plain file that doesn't exist gives an empty list and shows the empty view.
        val pages = if (file.isDirectory) file.listFiles().toList() else listOf(file).filter { it.exists() }

        binding.list.adapter = PagesAdapter(pages)
        // The click handler indexes the same list the adapter shows, so position maps straight to
        // a page.
        binding.list.setOnItemClickListener { _, _, position, _ -> openPage(pages[position]) }
        binding.list.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (pages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun openPage(page: PocketGuideFile) {
        // The fragment may be detached when the click arrives, and then nothing opens.
        val context = context ?: return
        startActivity(
            Intent(context, PocketGuidePageActivity::class.java)
                .putExtra(PocketGuidePageActivity.ARG_PATH, page.absolutePath)
                .putExtra(PocketGuidePageActivity.ARG_TITLE, page.title)
        )
    }

    /**
     * requireContext() runs at construction, which happens only in onViewCreated() while the
     * fragment is attached.
     */
    private inner class PagesAdapter(pages: List<PocketGuideFile>) :
        ArrayAdapter<PocketGuideFile>(requireContext(), 0, pages) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound rather than inflated again.
            val itemBinding = convertView?.let { ItemPocketGuideBinding.bind(it) }
                ?: ItemPocketGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // A missing item shows an empty title.
            itemBinding.itemName.text = getItem(position)?.title.orEmpty()
            return itemBinding.root
        }
    }

    companion object {
        private const val ARG_PATH = "path"
        private const val ARG_TITLE = "title"

        /**
         * The tab for [file], which keeps only the file's absolute path and title.
         */
        @JvmStatic
        fun newFragment(file: PocketGuideFile): PocketGuideFileFragment =
            PocketGuideFileFragment().apply {
                // Only the path and title survive, so any other state of file is rebuilt from the
                // path.
                arguments = bundleOf(ARG_PATH to file.absolutePath, ARG_TITLE to file.title)
            }
    }
}
