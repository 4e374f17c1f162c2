package com.talnotro.sharecomponent;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_download = 2131230938;

    public static int ic_push_icon = 2131230955;

    public static int ic_push_island = 2131230956;

    /**
     * share item icon
     */
    public static int ic_share_add_list = 2131230958;

    public static int ic_share_block = 2131230959;

    public static int ic_share_code = 2131230960;

    public static int ic_share_copy_link = 2131230961;

    public static int ic_share_delete = 2131230962;

    public static int ic_share_edit = 2131230963;

    public static int ic_share_invite = 2131230964;

    public static int ic_share_more = 2131230965;

    public static int ic_share_picture = 2131230966;

    public static int ic_share_post_status_private = 2131230967;

    /**
     * share post status
     */
    public static int ic_share_post_status_public = 2131230968;

    public static int ic_share_poster = 2131230969;

    public static int ic_share_privacy = 2131230970;

    /**
     * share wechat drawable
     */
    public static int ic_share_pyq = 2131230971;

    /**
     * share qq drawable
     */
    public static int ic_share_qq = 2131230972;

    /**
     * share qzone drawable
     */
    public static int ic_share_qzone = 2131230973;

    public static int ic_share_red_booklet = 2131230974;

    public static int ic_share_report = 2131230975;

    public static int ic_share_search = 2131230976;

    public static int ic_share_un_join = 2131230977;

    /**
     * share wechat drawable
     */
    public static int ic_share_wechat = 2131230978;

    /**
     * share wechatmp drawable
     */
    public static int ic_share_wechatmp = 2131230979;

    /**
     * share weibo drawable
     */
    public static int ic_share_weibo = 2131230980;

    public static int shape_share_dialog_bg = 2131231609;

    public static int shape_share_item_content_circle_bg = 2131231610;

    private drawable() {
    }
  }

  public static final class id {
    public static int cancel = 2131361994;

    public static int groupShareBusiness = 2131362190;

    public static int ivIcon = 2131362246;

    public static int ivIslandIcon = 2131362248;

    public static int ivSelectBg = 2131362252;

    /**
     * share item icon
     */
    public static int ivShareItemContentIcon = 2131362253;

    public static int privacyPrivate = 2131362568;

    public static int privacyPublic = 2131362569;

    public static int rvDialogShareItems = 2131362661;

    /**
     * share business
     */
    public static int shareBusinessDivider = 2131362750;

    public static int shareBusinessRv = 2131362751;

    public static int shareBusinessTitle = 2131362752;

    /**
     * share title
     */
    public static int shareTitle = 2131362753;

    public static int splitLine1 = 2131362786;

    public static int splitLine2 = 2131362787;

    public static int tvDialogShareCancel = 2131362903;

    /**
     * share item title
     */
    public static int tvShareItemContentTitle = 2131362909;

    public static int tvTitle = 2131362910;

    public static int vDialogShareLine = 2131362981;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_share = 2131558448;

    public static int dialog_post_privacy = 2131558478;

    public static int dialog_share = 2131558481;

    public static int dialog_share_content_view = 2131558482;

    public static int item_recommend_island = 2131558497;

    public static int item_share_dialog = 2131558498;

    public static int item_share_recommend_land = 2131558499;

    public static int layout_share_item_content = 2131558522;

    private layout() {
    }
  }

  public static final class string {
    public static int add_check_list_title = 2131951650;

    public static int add_title = 2131951651;

    public static int community_delete_post_tip = 2131951750;

    public static int community_privacy_private = 2131951751;

    public static int community_privacy_public = 2131951752;

    public static int community_privacy_title = 2131951753;

    public static int copy_code_title = 2131951754;

    public static int copy_link_title = 2131951755;

    public static int copy_success = 2131951756;

    public static int copy_title = 2131951757;

    public static int delete = 2131951770;

    public static int delete_check_list = 2131951771;

    public static int delete_check_list_title = 2131951772;

    public static int delete_success = 2131951773;

    public static int dialog_cancel = 2131951774;

    public static int dialog_submit = 2131951775;

    public static int edit_check_list_title = 2131951777;

    public static int edit_title = 2131951778;

    public static int invite_title = 2131951838;

    public static int may_be_of_interest_to_island = 2131951934;

    public static int privacy_title = 2131952286;

    public static int red_booklet_share_title = 2131952477;

    public static int report_success = 2131952479;

    public static int report_title = 2131952480;

    public static int save_poster_title = 2131952481;

    public static int un_join_island_success = 2131952738;

    public static int un_join_title = 2131952739;

    private string() {
    }
  }
}
