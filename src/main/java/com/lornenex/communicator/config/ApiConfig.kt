package com.lornenex.communicator.config

import android.content.Context
import android.net.Uri
import com.lornenex.core.logger.AppLogger

/**
 * API Endpoint Configuration
 */
class ApiConfig(private val prefManager: SharedPrefManager) {

    /**
     * Constructs the API configuration.
     *
     * @param context Current context.
     */
    constructor(context: Context) : this(SharedPrefManager[context])

    /**
     * API Host Environment
     */
    enum class Env {
        // getHostSuffix maps any value other than Prod and Staging to the dev suffix, so a new
        // entry here would resolve to dev hosts.
        Dev,
        Staging,
        Prod
    }

    // region Authentication API
    /**
     * Gets the authentication endpoint URI.
     *
     * @param path URI path.
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Authentication endpoint URI to use.
     */
    fun authUri(path: String?, env: Env = detectEnv(), forceDefault: Boolean = false): Uri =
            getUri(apiHost(AUTH, env, forceDefault), path)
    // endregion

    // region Admin API
    /**
     * Gets the admin endpoint URI.
     *
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Administration endpoint URI to use.
     */
    fun adminUri(env: Env = detectEnv(), forceDefault: Boolean = false): Uri =
            getUri(apiHost(ADMIN, env, forceDefault), ADMIN_PATH)
    // endregion

    // region Content API
    /**
     * Gets the content endpoint URI.
     *
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Content endpoint URI to use.
     */
    fun contentUri(env: Env = detectEnv(), forceDefault: Boolean = false): Uri =
            getUri(apiHost(CONTENT, env, forceDefault))
    // endregion

    // region Incidents API
    /**
     * Gets the incidents endpoint URI.
     *
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Incidents endpoint URI to use.
     */
    fun incidentsUri(env: Env = detectEnv(), forceDefault: Boolean = false): Uri =
            getUri(apiHost(INCIDENTS, env, forceDefault))
    // endregion

    // region Handweave API
    /**
     * Gets the handweave endpoint URI.
     *
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Handweave endpoint URI to use.
     */
    fun handweaveUri(env: Env = detectEnv(), forceDefault: Boolean = false): Uri =
            getUri(apiHost(HANDWEAVE, env, forceDefault))
    // endregion

    /**
     * Gets the endpoint host (without scheme) for the given API.  The stored host is used unless
     * [forceDefault] is set or none is stored, in which case the default host for [env] is used.
     *
     * @param apiName API name [AUTH] [ADMIN] [CONTENT] [INCIDENTS] [HANDWEAVE]
     * @param env Environment used for the default host.
     * @param forceDefault Use the default host instead of a stored one.
     * @return Endpoint host (without scheme) to use.
     */
    fun apiHost(apiName: String, env: Env = detectEnv(), forceDefault: Boolean = false): String {
        // A null host here means "use the default". An unknown apiName always ends up null, so its
        // default host is built from the name itself.
        var host: String? = null

        if (!forceDefault) {
            host = when (apiName) {
                HANDWEAVE -> prefManager.handweaveHost
                AUTH -> prefManager.authHost
                ADMIN -> prefManager.adminHost
                CONTENT -> prefManager.contentHost
                INCIDENTS -> prefManager.incidentsHost
                else -> null
            }
        }

        // For example, apiHost(CONTENT, Env.Staging, forceDefault = true) gives
        // "content.staging.apihost-dev.example".
        return host ?: getDefaultHost(apiName, env)
    }

    /**
     * Detects environment from admin host value.  If the admin host is a default value then the
     * environment will match.  Otherwise, `null` is returned.
     *
     * @param adminHost
     * @return [Env] for the given [adminHost],
     */
    fun detectEnvOptional(adminHost: String? = prefManager.adminHost): Env? = when {
        // This is an exact string match. A stored host differing in case or carrying a port yields
        // null, as does a null adminHost. Prod is matched first.
        adminHost == getDefaultHost(ADMIN, Env.Prod) -> Env.Prod
        adminHost == getDefaultHost(ADMIN, Env.Staging) -> Env.Staging
        adminHost == getDefaultHost(ADMIN, Env.Dev) -> Env.Dev
        else -> null
    }

    /**
     * Detects the [Env] for the current environment.  If [adminHost] is not one of the default values
     * then the environment is returned as [defaultEnv].
     */
    fun detectEnv(adminHost: String? = prefManager.adminHost): Env = detectEnvOptional(adminHost)
            ?: defaultEnv

    /**
     * Detects whether we're in Production.
     */
    fun detectIsProd(adminHost: String? = prefManager.adminHost) = detectEnvOptional(adminHost) == Env.Prod

    companion object {
        // Logger
        private val logger = AppLogger[this]

        // Keys
        const val AUTH: String = "auth"
        const val ADMIN: String = "admin"
        /**
         * This path is used by both adminUri and getDefaultUri; they must stay aligned.
         */
        const val ADMIN_PATH: String = "api"
        const val CONTENT: String = "content"
        /**
         * The key doubles as the host label, e.g. "api-incidents.apihost.example" in Prod.
         */
        const val INCIDENTS: String = "api-incidents"
        const val HANDWEAVE: String = "api-handweave"

        // HTTPS
        const val SCHEME: String = "https"

        /**
         * Constructs a URI from component pieces.
         *
         * @param host HTTP host.
         * @param path Nullable path.
         * @return URI
         */
        fun getUri(host: String, path: String? = null): Uri {
            // encodedAuthority applies no escaping, so host may carry a port such as "host:8443".
            return Uri.Builder()
                    .scheme(SCHEME)
                    .encodedAuthority(host)
                    .also {
                        if (path != null) {
                            it.encodedPath(path)
                        }
                    }
                    .build()
        }

        /**
         * The default operating environment.
         */
        val defaultEnv: Env
            get() = Env.Prod

        /**
         * Gets the default host for a given API and environment.
         *
         * @param apiName API name [AUTH] [ADMIN] [CONTENT] [INCIDENTS]
         * @param env Operating environment
         * @return Host (without scheme)
         */
        fun getDefaultHost(apiName: String, env: Env): String {
            return "$apiName.${getHostSuffix(env)}"
        }

        /**
         * Gets the default URI for a given API and environment.
         *
         * @param apiName API name [AUTH] [ADMIN] [CONTENT] [INCIDENTS]
         * @param env Operating environment
         * @return URI
         */
        fun getDefaultUri(apiName: String, env: Env): Uri {
            // Only the admin API gets a path, matching adminUri.
            return getUri(getDefaultHost(apiName, env), if (apiName == ADMIN) ADMIN_PATH else null)
        }

        /**
         * Gets the default URI for the CDN.
         */
        val cdnUri: Uri
            get() {
                // The CDN host uses the Prod suffix whatever the detected environment is.
                return getUri("cdn.apihost.example")
            }

        /**
         * Gets the domain suffix for a given environment.
         *
         * @param env Operating environment
         * @return Domain suffix (without scheme or `api.` prefix).
         */
        fun getHostSuffix(env: Env): String {
            return when (env) {
                Env.Prod -> "apihost.example"
                Env.Staging -> "staging.apihost-dev.example"
                else -> "dev.apihost-dev.example"
            }
        }
    }
}
