/*
 * Lets the user create or edit one Task, which arrives as JSON in the launching intent along with
 * its list position, and hands the outcome back through setResult. Text watchers write the title
 * and description fields straight into the task, so it always matches the screen. The Done item is
 * enabled only while the title is non-empty, and both the title watcher and onCreateOptionsMenu
 * set it because either may run first. Done returns the task JSON plus the index, while the remove
 * button, shown only when editing, returns just the index.
 */
package com.lornenex.communicator.ui.task.activation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.Task

class TaskFormActivity : BaseAuthenticatedActivity() {

    private lateinit var descriptionView: DataItemView

    /**
     * Stays null until onCreateOptionsMenu runs, so the title watcher can fire before there is a
     * menu to update.
     */
    var menu: Menu? = null

    private lateinit var removeButton: Button

    lateinit var task: Task

    private lateinit var titleView: DataItemView

    /**
     * Position of the edited task, or -1 when a new task is being added.
     */
    private var taskIndex = -1

    override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_task_form)

        // Falls back to an empty Task when the extra is absent or parsing yields null, which is
        // the add case.
        task = intent.getStringExtra(EXTRA_TASK)?.let { GsonHelper.tryParseJson(it, Task::class.java) } ?: Task()
        // Keeps -1 when the caller sends no index, so a new task shows "add" and hides the remove
        // button.
        taskIndex = intent.getIntExtra(EXTRA_INDEX, taskIndex)

        ToolbarBuilder().title(if (taskIndex >= 0) R.string.edit_task else R.string.add_task).build(this)

        removeButton = findViewById(R.id.remove_task)
        removeButton.setVisible(taskIndex >= 0)
        removeButton.setOnClickListener {
            // The result carries no EXTRA_TASK, which is what distinguishes removal from saving in
            // the returned intent.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_INDEX, taskIndex))
            finish()
        }

        titleView = findViewById(R.id.title)
        titleView.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Moves focus to the description as soon as the title loses focus.
        titleView.editTextView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                descriptionView.editTextView.requestFocus()
            }
        }
        titleView.editTextView.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                val isEmpty = TextUtils.isEmpty(s.toString())

                ViewUtil.setVisibility(titleView.requiredFieldIndicatorView, isEmpty, true)
                ViewUtil.setMenuItemEnabled(menu, R.id.done, !isEmpty)

                task.title = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Set after the watcher is attached so the indicator, Done state and task.title are all
        // refreshed from the initial value.
        titleView.setText(task.title)

        descriptionView = findViewById(R.id.description)
        descriptionView.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        descriptionView.editTextView.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                task.description = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        descriptionView.setText(task.description)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        this.menu = menu

        menuInflater.inflate(R.menu.task_form_menu, menu)

        // Repeats the watcher's check because the menu may be created after the initial title was
        // set, when the watcher had no menu to update.
        ViewUtil.setMenuItemEnabled(menu, R.id.done, !task.title.isNullOrEmpty())

        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ignores rapid repeated taps so the result is not set and finish called twice.
        if (ViewHelper.isDoubleClick()) {
            return true
        }

        return if (item.itemId == R.id.done) {
            // The index is -1 for a new task, so the caller can tell an addition from a
            // replacement at that position.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_TASK, task.toJson()).putExtra(EXTRA_INDEX, taskIndex))
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_TASK = "task"
        const val EXTRA_INDEX = "index"
    }
}
