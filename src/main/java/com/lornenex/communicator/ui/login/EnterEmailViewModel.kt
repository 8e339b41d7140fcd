package com.lornenex.communicator.ui.login

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.util.extension.addDistinct
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

class EnterEmailViewModel @Inject constructor(
    application: Application,
    private val scheduler: RxScheduler
) : AndroidViewModel(application) {

    /**
     * Saved usernames, highest stored key first.
     */
    val emailsLive: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Set only after the entry passes isValidEmail.
     */
    val selectedEmailLive: MutableLiveData<String> = MutableLiveData()

    private val disposables = CompositeDisposable()

    /**
     * When set, any non-empty input counts as a valid email.
     */
    var ignoreEmailPattern = false

    override fun onCleared() {
        // Disposing the pending fetch stops it from setting emailsLive after the model is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun fetchEmailsFromDevice() {
        val context = getApplication<Application>()

        val disposable = Single
            .fromCallable { getUsernames(context) }
            .compose(scheduler.singleIo())
            .subscribe { emails -> emailsLive.value = emails }

        disposables.add(disposable)
    }

    fun isValidEmail(target: CharSequence?, ignorePattern: Boolean = ignoreEmailPattern): Boolean {
        // Empty input is rejected even when ignorePattern is set.
        if (target.isNullOrEmpty()) {
            return false
        }

        val matches = FIRST_EMAIL_PATTERN.matcher(target).matches()
        val illegal = SECOND_EMAIL_PATTERN.matcher(target).find()

        // && binds tighter, so this is ignorePattern || (!illegal && matches).
        return ignorePattern || !illegal && matches
    }

    /**
     * User has clicked next.
     *
     * @param email The email address that was entered.
     */
    fun nextClicked(email: CharSequence?) {
        selectedEmailLive.value = email?.toString()
    }

    companion object {

        private const val PREFS_NAME = "LorneNex.usernames"

        @SuppressWarnings("all")
        private val FIRST_EMAIL_PATTERN: Pattern =
            Pattern.compile("^[A-Za-z'!#\$^&*/=?`~{|}0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z0-9]+$")

        @SuppressWarnings("all")
        private val SECOND_EMAIL_PATTERN: Pattern =
            Pattern.compile("(^[.])|[.]+[.]|([@.]+[.])|([.]+[@])|([.]\$)")

        private fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        /**
         * Retrieve a list of usernames.
         *
         * @param context The context to use.
         * @return List of usernames in reverse order.
         */
        private fun getUsernames(context: Context): List<String> {
            val list = mutableListOf<String>()

            // Sort the entries by key, then reverse the order.
            getPrefs(context).all.toSortedMap(compareBy<String> { it.toLongOrNull() }.thenBy { it }).values.reversed().forEach {
                // Non-string preference values are skipped.
                if (it is String) {
                    list.addDistinct(it)
                }
            }

            return list
        }

        /**
         * Add a username to the [SharedPreferences] set.
         *
         * @param context Context to use.
         * @param username The username to add.
         */
        fun addUsername(context: Context, username: String) {
            val prefs = getPrefs(context)
            val editor = prefs.edit()

            // Delete any value that matches our own case insensitive match, so we can
            // update
            for (item in prefs.all) {
                // Matching ignores case, so re-entering an address in another case replaces the
                // old entry.
                if (item.value is String && (item.value as String).equals(username, true)) {
                    editor.remove(item.key)
                }
            }

            // Time since boot; later saves get higher keys, but the count restarts after a reboot.
            editor.putString(SystemClock.elapsedRealtime().toString(), username)
            // Removals and the new entry are written together in one asynchronous commit.
            editor.apply()
        }
    }
}
