package tech.evmeto.base.base

/**
 * Which routes need a signed-in user.
 */
object LoginPath {
    /** Route paths (no leading "/") that open the login page instead when signed out. */
    val paths: List<String> = listOf(
        "modules/pages-order/details/index",
        "pages-market/orders/list",
        "modules/pages-messenger/messenger/message/list",
        "modules/im/group/message/list",
        "modules/im/group-members/detail",
        "pages-me/users/user-onsale-auction",
    )

    /** Web pages (url parts) that open without login; every other web page needs it. */
    val whiteH5Page: List<String> = listOf(
        "/about/terms-of-service",
        "/about/privacy-policy",
        "wiki.app.example/docs/",
        "cts.shop.example/newyearevent/",
    )
}
