/*
 * Backs an editable list of poll responses shown as swipeable RecyclerView rows. pollResponses
 * holds all the data: adding and the keyboard Next action append blanks, the delete button and
 * drag moves change it, and each row's text watcher writes typed text back by adapter position. A
 * data observer registered at construction recomputes validity after every notify call, so the
 * listener hears onValidation on each change and onAddRemove when rows are added or removed.
 * Without a listener, nothing is added.
 */
package com.lornenex.communicator.ui.poll

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.ItemTouchHelperAdapter
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implementation.SwipeItemMangerImpl
import java.util.ArrayList
import java.util.Collections

class CreatePollResponsesAdapter(context: Context, responses: List<String>) :
    RecyclerSwipeAdapter<CreatePollResponsesAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Placeholder text; a row holding exactly this string is shown as an empty field, and that
     * setText then stores empty text back into the list when the holder has a position.
     */
    private val addResponse: String = context.getString(R.string.create_poll_add_response)
    /**
     * Mutable copy of the given responses, edited in place by every operation below.
     */
    val pollResponses = ArrayList(responses)
    private val holders = SparseArray<ViewHolder>()

    private val itemManager: SwipeItemMangerImpl
        get() = swipeItemManger

    var listener: Listener? = null

    interface Listener {
        fun onAddRemove(limitReached: Boolean)
        fun onValidation(valid: Boolean)
    }

    /**
     * Each notify call below ends up here, so validity is recomputed after inserts, removals,
     * moves and rebinds without each caller doing it.
     */
    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                notifyIsValid()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                notifyIsValid()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                notifyIsValid()
            }


            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                notifyIsValid()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                notifyIsValid()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                notifyIsValid()
            }
        })
    }

    /**
     * Add a new poll response, respects the max response limit
     */
    fun addPollResponse() {
        listener ?: return

        // Example: with four responses, onAddRemove(false) fires and a blank is inserted at index
        // 4; with five, only onAddRemove(true) fires and nothing is added, so five is the cap.
        if (pollResponses.isNotEmpty()) {
            if (pollResponses.size >= 5) {
                listener?.onAddRemove(true)
            }

            if (pollResponses.size < 5) {
                // Max responses for polls hasn't been met
                listener?.onAddRemove(false)
                pollResponses.add("")
                notifyItemInserted(pollResponses.size - 1)
            }
        } else {
            // An empty list gets its first blank row with a full refresh and no onAddRemove call.
            pollResponses.add("")
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = pollResponses.size

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps only the two entries, then rebinds every row between them so each shows its new
        // text; moving 3 to 1 rebinds from position 1 with a count of 3.
        Collections.swap(pollResponses, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        notifyItemRangeChanged(minOf(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1)
        return true
    }

    override fun getSwipeLayoutResourceId(position: Int) = R.id.swipe

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poll_response, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val pollResponse = pollResponses[position]
        holders.put(position, viewHolder)

        // A blank or placeholder row is cleared and takes focus, which puts the cursor in a newly
        // added row.
        if (pollResponse.isNullOrEmpty() || pollResponse == addResponse) {
            viewHolder.editText.setText("")
            viewHolder.editText.requestFocus()
        } else {
            viewHolder.editText.setText(pollResponse)
        }

        viewHolder.deleteButton.setOnClickListener {
            // Nothing to do without a listener
            listener ?: return@setOnClickListener

            try {
                // Position is read when tapped, so it matches the row's current index.
                val currentPosition = viewHolder.bindingAdapterPosition
                // With no adapter position, removeAt receives -1 and throws, which the catch below
                // handles.
                pollResponses.removeAt(currentPosition)
                listener?.onAddRemove(false)
                notifyItemRemoved(currentPosition)
            } catch (e: IndexOutOfBoundsException) {
                // The row has no adapter position; refresh the whole list
                notifyDataSetChanged()
            }

            // Whether or not removal succeeded, the swipe manager forgets this row's layout and
            // closes every open row, so no recycled row stays swiped open.
            itemManager.removeShownLayouts(viewHolder.swipeLayout)
            itemManager.closeAllItems()
        }

        itemManager.bind(viewHolder.itemView, position)
    }

    override fun onItemDismiss(position: Int) {}

    fun notifyIsValid() = listener?.onValidation(this.checkIsValid())

    /**
     * Counts non-empty entries; ["Yes", "", "No"] gives two and is valid, while a single filled
     * entry is not.
     */
    fun checkIsValid(): Boolean {
        val pollResponseStrings = ArrayList<String>()

        for (response in pollResponses) {
            if (response.isNotEmpty()) {
                pollResponseStrings.add(response)
            }
        }

        // At least two non-empty responses are required
        return pollResponseStrings.size >= 2
    }

    /**
     * Listeners are set here rather than in bind, so each holder gets them once and they act
     * through the adapter position current when the event fires.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe)
        internal var surfaceLayout: View = itemView.findViewById(R.id.surface)
        internal var bottomLayout: View = itemView.findViewById(R.id.bottom)
        internal var deleteButton: TextView = itemView.findViewById(R.id.delete_button)
        internal var requiredIndicator: View = itemView.findViewById(R.id.item_required_indicator)
        internal var editText: EditText = itemView.findViewById(R.id.item_text)

        init {
            editText.run {
                imeOptions = EditorInfo.IME_ACTION_NEXT

                // The keyboard's Next action appends another response, subject to the same cap and
                // listener check, and consumes the event.
                setOnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        addPollResponse()
                        true
                    } else
                        false
                }

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Toggle response required indicator.
                        ViewUtil.setVisibility(requiredIndicator, s.isNullOrEmpty())

                        // setText during binding also fires this. When the holder has no adapter
                        // position, the text is not stored.
                        val position = bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return
                        try {
                            // Store the edited text and revalidate.
                            pollResponses[position] = s.toString()
                            listener?.onValidation(checkIsValid())
                        } catch (e: IndexOutOfBoundsException) {
                            // An index past the end means the holder and list disagree, so the
                            // whole list is redrawn.
                            notifyDataSetChanged()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

            }
        }
    }
}
