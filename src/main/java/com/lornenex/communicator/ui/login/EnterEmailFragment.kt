/*
 * Collects an email address on the login screen, checks it with EnterEmailViewModel and hands it
 * back through nextClicked. On view creation, key, editor-action and button handlers all funnel
 * into onNextClicked. It then asks the view model to load saved usernames, which arrive through
 * emailsLive and fill the autocomplete dropdown. An invalid entry sets an error on the input
 * layout, and typing clears it. The binding exists only between onCreateView and onDestroyView, so
 * each access goes through the nullable binding.
 */
package com.lornenex.communicator.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.FragmentEnterEmailBinding
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.ViewUtil

class EnterEmailFragment : BaseFragment() {

    private var _binding: FragmentEnterEmailBinding? = null
    private val binding get() = _binding

    /**
     * Assigned in onAttach so it is ready before onViewCreated observes it and starts the fetch.
     */
    private lateinit var viewModel: EnterEmailViewModel

    override val coordinator: ViewGroup? get() {
        return activity?.findViewById(R.id.coordinator_id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(EnterEmailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEnterEmailBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later callback see null and do nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.emailTextView?.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }

            when (keyCode) {
                // Tab accepts the suggestion but still returns false, so the key keeps its normal
                // focus movement.
                KeyEvent.KEYCODE_TAB -> {
                    populateFromTopItem()
                }
                KeyEvent.KEYCODE_ENTER -> {
                    // The top suggestion is accepted first, so the completed address is what gets
                    // validated.
                    populateFromTopItem()
                    return@setOnKeyListener onNextClicked()
                }
            }
            return@setOnKeyListener false
        }

        binding?.emailTextView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An emptied field keeps any error that is already shown.
                if (s.isNotEmpty()) {
                    binding?.emailLayout?.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding?.emailTextView?.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_NEXT -> onNextClicked()
                event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER -> onNextClicked()
                else -> false
            }
        }

        binding?.nextButton?.setOnClickListener {
            onNextClicked()
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.emailsLive.observe(viewLifecycleOwner) { addEmailsToAutoComplete(it) }
        viewModel.fetchEmailsFromDevice()
    }

    override fun onResume() {
        super.onResume()
        binding?.emailLayout?.error = null
    }

    private fun onNextClicked(): Boolean {
        logger.d("onNextClicked")

        val userText: CharSequence? = binding?.emailTextView?.text

        // isValidEmail rejects null or empty text. When ignoreEmailPattern is set, any non-empty
        // text passes.
        if (!viewModel.isValidEmail(userText)) {
            binding?.emailLayout?.error = getString(R.string.enter_valid_email)
        } else {
            ViewUtil.hideSoftKeyboard(requireActivity())
            viewModel.nextClicked(binding?.emailTextView?.text)
        }

        // Returns true even when validation fails, so the key or editor event counts as handled.
        return true
    }

    /**
     * Populate the auto complete text view with the top item in the drop down list, and dismiss
     * that list.
     */
    private fun populateFromTopItem() {
        binding?.emailTextView?.run {
            // Acts only when the dropdown is showing and has items. Otherwise the typed text stays
            // as it is.
            if (adapter == null || adapter.isEmpty || !isPopupShowing) {
                return@run
            }

            adapter.getItem(0)?.let { item ->
                if (item is String && item.isNotEmpty()) {
                    setText(item)
                    setSelection(item.length)
                    dismissDropDown()
                }
            }
        }
    }

    private fun addEmailsToAutoComplete(emails: List<String>?) {
        val activity = activity ?: return
        // A null or empty list leaves any existing adapter in place.
        if (emails.isNullOrEmpty()) {
            return
        }

        val adapter = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, emails)
        binding?.emailTextView?.setAdapter(adapter)
    }
}
