package tech.evmeto.echorouter.api

/**
 * `/daolink-v2/urls.json`: the app links and where each one leads.
 */
data class DaoLinkUrlBean(
    val links: List<Link>? = null,
)
