/*
 * Holds the icons for share panel entries as ready-made Drawables. All fields load together from
 * BaseApplication.INSTANCE resources, with no theme, on first access to the object, so the
 * application instance must exist by then. Each field is one shared instance, so bounds or tint
 * set on it reach every place that draws it.
 */
package com.talnotro.sharecomponent

import android.graphics.drawable.Drawable
import tech.evmeto.base.base.BaseApplication

object ShareDrawable {
    /**
     * Loads the same ic_share_more image as SYSTEM and QR_CODE, so these three entries look alike.
     */
    val ALI: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_more, null)
    val WE_CHAT: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_wechat, null)
    val WE_CHAT_APP: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_wechatmp, null)
    val PYQ: Drawable = BaseApplication.INSTANCE.resources.getDrawable(
        R.drawable.ic_share_pyq,
        null
    )
    val QQ: Drawable = BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_qq, null)
    val Q_ZONE: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_qzone, null)
    val WEI_BO: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_weibo, null)
    val SYSTEM: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_more, null)
    val REPORT: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_report, null)
    val COPY_LINK: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(
            R.drawable.ic_share_copy_link,
            null
        )
    /**
     * BLOCK and UN_BLOCK load the same ic_share_block image, so the two states cannot be told
     * apart by icon.
     */
    val BLOCK: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_block, null)
    val UN_BLOCK: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_block, null)
    val SAVE_TO_ALBUM: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_picture, null)
    val DOWNLOAD: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_download, null)
    val QR_CODE: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_more, null)
    val DELETE: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_delete, null)
    val EDIT: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_edit, null)
    val PRIVACY: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(
            R.drawable.ic_share_privacy,
            null
        )
    val ADD_LIST: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_add_list, null)
    val RED_BOOKLET: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(
            R.drawable.ic_share_red_booklet,
            null
        )
    val INVITE_PLAYER: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_invite, null)
    /**
     * A failed resource lookup for this or any other field throws during object setup, and then no
     * icon here can be read.
     */
    val UN_JOIN: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_un_join, null)
    val SEARCH_ISLAND: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_search, null)
    /**
     * PUSH_ISLAND and DOWNLOAD load images without the ic_share_ prefix that the other entries
     * use.
     */
    val PUSH_ISLAND: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_push_island, null)
    val SAVE_POSTER: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_poster, null)
    /**
     * Any icon added below is also loaded eagerly along with all the rest when the object is first
     * touched.
     */
    val COPY_CODE: Drawable =
        BaseApplication.INSTANCE.resources.getDrawable(R.drawable.ic_share_code, null)
}
