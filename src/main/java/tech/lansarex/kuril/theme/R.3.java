package tech.lansarex.kuril.theme;

public final class R {
  public static final class font {
    public static int alibaba_pu_hui_ti_2 = 2131296256;

    public static int ds_digib = 2131296257;

    public static int langon_regular = 2131296258;

    public static int roboto = 2131296259;

    private font() {}
  }

  public static final class Id {
    public static int default_type = 2131362070;

    public static int disable = 2131362086;

    public static int disable_temporary = 2131362091;

    public static int error = 2131362136;

    public static int fill_parent = 2131362148;

    public static int large = 2131362289;

    public static int lj = 2131362316;

    public static int match_parent = 2131362354;

    public static int medium = 2131362398;

    public static int mh = 2131362428;

    public static int mini = 2131362431;

    public static int normal = 2131362493;

    public static int outline = 2131362507;

    public static int press = 2131362562;

    public static int primary = 2131362567;

    public static int qd = 2131362622;

    public static int qdm = 2131362623;

    public static int qh = 2131362624;

    public static int secondary = 2131362719;

    public static int small = 2131362767;

    public static int soft = 2131362774;

    public static int solid = 2131362776;

    public static int spin = 2131362782;

    public static int success = 2131362819;

    public static int text = 2131362843;

    public static int trade = 2131362890;

    public static int warning = 2131363012;

    public static int white = 2131363025;

    public static int wrap_content = 2131363033;

    private Id() {}
  }

  public static final class string {
    public static int button_add = 2131951689;

    public static int button_agree = 2131951690;

    public static int button_agree_and_continue = 2131951691;

    public static int button_cancel_multi = 2131951692;

    public static int button_clear = 2131951693;

    public static int button_copy = 2131951694;

    public static int button_delete = 2131951695;

    public static int button_detail = 2131951696;

    public static int button_edit = 2131951697;

    public static int button_expend = 2131951698;

    public static int button_faq = 2131951699;

    public static int button_filter = 2131951700;

    public static int button_fold = 2131951701;

    public static int button_follow = 2131951702;

    public static int button_follow_back = 2131951703;

    public static int button_iknow = 2131951704;

    public static int button_join_now = 2131951705;

    public static int button_modify = 2131951706;

    public static int button_more = 2131951707;

    public static int button_next = 2131951708;

    public static int button_not_interested = 2131951709;

    public static int button_recognize = 2131951710;

    public static int button_refuse = 2131951711;

    public static int button_reset = 2131951712;

    public static int button_save = 2131951713;

    public static int button_select_all = 2131951714;

    public static int button_settings = 2131951715;

    public static int button_skip = 2131951716;

    public static int button_sort = 2131951717;

    public static int button_unfollow = 2131951718;

    public static int button_view = 2131951719;

    public static int empty_no_content = 2131951779;

    public static int empty_no_more_results = 2131951780;

    public static int empty_no_relevant_content_found_try_another_term = 2131951781;

    public static int empty_no_relevant_results_found = 2131951782;

    public static int empty_retry_identification = 2131951783;

    public static int empty_the_end = 2131951784;

    public static int empty_there_are_other_similar_results = 2131951785;

    public static int host_products_action_confirm = 2131951822;

    public static int host_products_choose_cargo = 2131951823;

    public static int host_products_ship_after_applying = 2131951824;

    public static int host_products_viewshippable_only = 2131951825;

    public static int inbox_comments = 2131951828;

    public static int inbox_community_notifications = 2131951829;

    public static int inbox_followers = 2131951830;

    public static int inbox_inbox = 2131951831;

    public static int inbox_likes = 2131951832;

    public static int inbox_mark_all_as_read = 2131951833;

    public static int inbox_service_notifications = 2131951834;

    public static int inbox_system_message = 2131951835;

    public static int inbox_trade_notifications = 2131951836;

    public static int islands_all = 2131951839;

    public static int islands_choose_uislands_now = 2131951840;

    public static int islands_home = 2131951841;

    public static int islands_islands = 2131951842;

    public static int islands_joined = 2131951843;

    public static int islands_more_treasure_islands_await = 2131951844;

    public static int islands_popular = 2131951845;

    public static int islands_post = 2131951846;

    public static int islands_publish = 2131951847;

    public static int islands_recent = 2131951848;

    public static int islands_shop = 2131951849;

    public static int islands_templates = 2131951850;

    public static int islands_trending = 2131951851;

    public static int islands_we_recommend_more_interesting_content_for_you = 2131951852;

    public static int islands_you_might_like_these_islands = 2131951853;

    public static int local_all = 2131951861;

    public static int local_all_area = 2131951862;

    public static int local_discovery = 2131951863;

    public static int local_lastest = 2131951864;

    public static int local_local = 2131951865;

    public static int local_meetup = 2131951866;

    public static int login_in_bind_phone_number = 2131951870;

    public static int login_in_by_signing_in_you_agree_to_our = 2131951871;

    public static int login_in_cannot_change_account_temporarily = 2131951872;

    public static int login_in_cant_receive_the_verification_code_skip = 2131951873;

    public static int login_in_cant_use_the_phone_number = 2131951874;

    public static int login_in_change = 2131951875;

    public static int login_in_change_account = 2131951876;

    public static int login_in_enter_avalid_account = 2131951877;

    public static int login_in_enter_phone_number = 2131951878;

    public static int login_in_enter_the_verification_code = 2131951879;

    public static int login_in_get_code = 2131951880;

    public static int login_in_join_now_for_more_excitement = 2131951881;

    public static int login_in_other_logins = 2131951882;

    public static int login_in_phone_sign_in = 2131951883;

    public static int login_in_please_enter_the_phone_number_associated_with_account = 2131951884;

    public static int login_in_resend = 2131951885;

    public static int login_in_select_country_region_code = 2131951886;

    public static int login_in_sign_in = 2131951887;

    public static int login_in_sign_in_button = 2131951888;

    public static int login_in_sign_in_failed = 2131951889;

    public static int login_in_sign_in_for_abetter_experience = 2131951890;

    public static int login_in_sign_in_register_with_your_phone_number = 2131951891;

    public static int login_in_sign_in_success = 2131951892;

    public static int login_in_sign_in_to_record_your_hobbys = 2131951893;

    public static int login_in_sign_in_with_another_account = 2131951894;

    public static int login_in_we_chat_sign_in = 2131951895;

    public static int login_in_welcom_to_the_islands = 2131951896;

    public static int me_accounts = 2131951935;

    public static int me_bidding = 2131951936;

    public static int me_boost = 2131951937;

    public static int me_column = 2131951938;

    public static int me_contribution = 2131951939;

    public static int me_coupon = 2131951940;

    public static int me_coupon_no_num = 2131951941;

    public static int me_dashboard = 2131951942;

    public static int me_edit_profile = 2131951943;

    public static int me_favorite_noun = 2131951944;

    public static int me_follower = 2131951945;

    public static int me_followers = 2131951946;

    public static int me_following = 2131951947;

    public static int me_groupon = 2131951948;

    public static int me_help_feedback = 2131951949;

    public static int me_hobbys = 2131951950;

    public static int me_in_storage = 2131951951;

    public static int me_join_us = 2131951952;

    public static int me_likes = 2131951953;

    public static int me_lottery = 2131951954;

    public static int me_manage_my_brand = 2131951955;

    public static int me_me = 2131951956;

    public static int me_meetup = 2131951957;

    public static int me_my_buy = 2131951958;

    public static int me_my_listing = 2131951959;

    public static int me_my_participation = 2131951960;

    public static int me_my_sell = 2131951961;

    public static int me_on_sale = 2131951962;

    public static int me_ongoing = 2131951963;

    public static int me_posts = 2131951964;

    public static int me_private = 2131951965;

    public static int me_profile = 2131951966;

    public static int me_public = 2131951967;

    public static int me_refund = 2131951968;

    public static int me_service_center = 2131951969;

    public static int me_settings = 2131951970;

    public static int me_storage = 2131951971;

    public static int me_transaction = 2131951972;

    public static int me_under_acquisition = 2131951973;

    public static int order_action_addtocupboard = 2131952041;

    public static int order_action_after_sale = 2131952042;

    public static int order_action_after_sale_doing = 2131952043;

    public static int order_action_after_sale_finish = 2131952044;

    public static int order_action_agreerefund = 2131952045;

    public static int order_action_appendorderreview = 2131952046;

    public static int order_action_applyrefund = 2131952047;

    public static int order_action_boostfes = 2131952048;

    public static int order_action_buyerreturngoods = 2131952049;

    public static int order_action_buyerupdatereturnexpress = 2131952050;

    public static int order_action_cancel = 2131952051;

    public static int order_action_cancelshipment = 2131952052;

    public static int order_action_changeaddress = 2131952053;

    public static int order_action_changeexpress = 2131952054;

    public static int order_action_changeprice = 2131952055;

    public static int order_action_checkrefunddetails = 2131952056;

    public static int order_action_completepickup = 2131952057;

    public static int order_action_confirm = 2131952058;

    public static int order_action_court = 2131952059;

    public static int order_action_delayconfirm = 2131952060;

    public static int order_action_evaluate = 2131952061;

    public static int order_action_express = 2131952062;

    public static int order_action_getbill = 2131952063;

    public static int order_action_getimportexpress = 2131952064;

    public static int order_action_getpayvoucher = 2131952065;

    public static int order_action_intervene = 2131952066;

    public static int order_action_managerefund = 2131952067;

    public static int order_action_pay = 2131952068;

    public static int order_action_payappointmentexpress = 2131952069;

    public static int order_action_paycode = 2131952070;

    public static int order_action_paysuccess = 2131952071;

    public static int order_action_refuserefund = 2131952072;

    public static int order_action_review2spu = 2131952073;

    public static int order_action_sellerconfirmorder = 2131952074;

    public static int order_action_send = 2131952075;

    public static int order_action_submitpayvoucher = 2131952076;

    public static int order_action_urge_buyer_confirm_goods = 2131952077;

    public static int order_action_urgedelivery = 2131952078;

    public static int order_action_waitappointmentexpresspickup = 2131952079;

    public static int order_address_add_address = 2131952080;

    public static int order_address_add_address_contents = 2131952081;

    public static int order_address_address = 2131952082;

    public static int order_address_address_info = 2131952083;

    public static int order_address_common_identity = 2131952084;

    public static int order_address_common_information = 2131952085;

    public static int order_address_edit_address = 2131952086;

    public static int order_address_location = 2131952087;

    public static int order_address_mobile_number = 2131952088;

    public static int order_address_overseas_address = 2131952089;

    public static int order_address_phone = 2131952090;

    public static int order_address_please_enter_the_detailed_address = 2131952091;

    public static int order_address_province_city_district = 2131952092;

    public static int order_address_receiving_account = 2131952093;

    public static int order_address_receiving_address = 2131952094;

    public static int order_address_recipient = 2131952095;

    public static int order_address_set_as_default = 2131952096;

    public static int order_address_specific_street_number = 2131952097;

    public static int order_alipay = 2131952098;

    public static int order_all_rules = 2131952099;

    public static int order_back = 2131952100;

    public static int order_balance_payment = 2131952101;

    public static int order_bulk_shipfor_cost_savings = 2131952102;

    public static int order_buyer_name = 2131952103;

    public static int order_buyer_notes = 2131952104;

    public static int order_cashier = 2131952105;

    public static int order_check_out_the_flash_sale_area_for_bargains = 2131952106;

    public static int order_combine_these_items_for_free_shipping_orship_these_items_together_to_save_on_shipping_costs = 2131952107;

    public static int order_confirm_payment = 2131952108;

    public static int order_confirmand_pay = 2131952109;

    public static int order_contact_buyer = 2131952110;

    public static int order_contact_method = 2131952111;

    public static int order_contact_seller = 2131952112;

    public static int order_discount = 2131952113;

    public static int order_dispatch_immediately = 2131952114;

    public static int order_due = 2131952115;

    public static int order_due_payment = 2131952116;

    public static int order_edit_recipient_info = 2131952117;

    public static int order_estimated24hour_dispatch = 2131952118;

    public static int order_fee_handling_fee = 2131952119;

    public static int order_fee_payment_hfee = 2131952120;

    public static int order_fee_service_fee = 2131952121;

    public static int order_fee_transaction_fee = 2131952122;

    public static int order_fsm_abandond = 2131952123;

    public static int order_fsm_abandond_content1 = 2131952124;

    public static int order_fsm_abandond_title1 = 2131952125;

    public static int order_fsm_buyerconfirmgoods = 2131952126;

    public static int order_fsm_buyerconfirmgoodscontent1 = 2131952127;

    public static int order_fsm_buyerconfirmgoodscontent2 = 2131952128;

    public static int order_fsm_buyerconfirmgoodscontent3 = 2131952129;

    public static int order_fsm_buyerconfirmgoodstitle1 = 2131952130;

    public static int order_fsm_canceled = 2131952131;

    public static int order_fsm_canceledcontent1 = 2131952132;

    public static int order_fsm_canceledcontent2 = 2131952133;

    public static int order_fsm_canceledcontent3 = 2131952134;

    public static int order_fsm_canceledtitle1 = 2131952135;

    public static int order_fsm_locked = 2131952136;

    public static int order_fsm_lockedcontent1 = 2131952137;

    public static int order_fsm_lockedtitle1 = 2131952138;

    public static int order_fsm_order_placed = 2131952139;

    public static int order_fsm_paid = 2131952140;

    public static int order_fsm_pending_groupon_complete = 2131952141;

    public static int order_fsm_pending_groupon_complete_content1 = 2131952142;

    public static int order_fsm_pending_groupon_complete_title1 = 2131952143;

    public static int order_fsm_received = 2131952144;

    public static int order_fsm_refunding = 2131952145;

    public static int order_fsm_refundingcontent1 = 2131952146;

    public static int order_fsm_refundingtitle1 = 2131952147;

    public static int order_fsm_reviewed = 2131952148;

    public static int order_fsm_shipped = 2131952149;

    public static int order_fsm_waitbuyerconfirmgoods = 2131952150;

    public static int order_fsm_waitbuyerconfirmgoodscontent1 = 2131952151;

    public static int order_fsm_waitbuyerconfirmgoodstitle1 = 2131952152;

    public static int order_fsm_waitbuyerpay = 2131952153;

    public static int order_fsm_waitbuyerpaycontent1 = 2131952154;

    public static int order_fsm_waitbuyerpaytitle1 = 2131952155;

    public static int order_fsm_waitbuyerreturngoods = 2131952156;

    public static int order_fsm_waitbuyerreturngoodscontent1 = 2131952157;

    public static int order_fsm_waitbuyerreturngoodstitle1 = 2131952158;

    public static int order_fsm_waitrefund = 2131952159;

    public static int order_fsm_waitrefundcontent1 = 2131952160;

    public static int order_fsm_waitrefundcontent2 = 2131952161;

    public static int order_fsm_waitrefundtitle1 = 2131952162;

    public static int order_fsm_waitreturnrefundapprove = 2131952163;

    public static int order_fsm_waitreturnrefundapprovecontent1 = 2131952164;

    public static int order_fsm_waitreturnrefundapprovetitle1 = 2131952165;

    public static int order_fsm_waitreturnrefundconfirm = 2131952166;

    public static int order_fsm_waitreturnrefundconfirmcontent1 = 2131952167;

    public static int order_fsm_waitreturnrefundconfirmtitle1 = 2131952168;

    public static int order_fsm_waitsellerconfirmorder = 2131952169;

    public static int order_fsm_waitsellerconfirmordercontent1 = 2131952170;

    public static int order_fsm_waitsellerconfirmordertitle1 = 2131952171;

    public static int order_fsm_waitsellersendgoods = 2131952172;

    public static int order_fsm_waitsellersendgoodscontent1 = 2131952173;

    public static int order_fsm_waitsellersendgoodstitle1 = 2131952174;

    public static int order_ignore_canceled_orders = 2131952175;

    public static int order_instant_buy_order_confirm = 2131952176;

    public static int order_more_options = 2131952177;

    public static int order_no_delivery = 2131952178;

    public static int order_order = 2131952179;

    public static int order_order_id = 2131952180;

    public static int order_order_info = 2131952181;

    public static int order_paid = 2131952182;

    public static int order_payment_info = 2131952183;

    public static int order_payment_method = 2131952184;

    public static int order_payment_successful = 2131952185;

    public static int order_payment_time = 2131952186;

    public static int order_received = 2131952187;

    public static int order_related_orders = 2131952188;

    public static int order_select_shipping = 2131952189;

    public static int order_seller_name = 2131952190;

    public static int order_seller_notes = 2131952191;

    public static int order_set_default_address_for_locker_access = 2131952192;

    public static int order_shipping_instructions = 2131952193;

    public static int order_storage_guide = 2131952194;

    public static int order_store_in_echobox = 2131952195;

    public static int order_the_item_has_been_placed_in_your_storage = 2131952196;

    public static int order_total = 2131952197;

    public static int order_transaction_successful = 2131952198;

    public static int order_transaction_time = 2131952199;

    public static int order_view_order = 2131952200;

    public static int order_wepay = 2131952201;

    public static int order_why_some_coupons_cannot_be_used = 2131952202;

    public static int order_you_have_saved = 2131952203;

    public static int placeholder_agree_with_the_seller = 2131952241;

    public static int placeholder_buyer_order_search = 2131952242;

    public static int placeholder_note = 2131952243;

    public static int placeholder_please_input = 2131952244;

    public static int placeholder_seller_order_search = 2131952245;

    public static int popup_abandon_pay = 2131952246;

    public static int popup_agree_and_pay = 2131952247;

    public static int popup_cancel = 2131952248;

    public static int popup_confirm = 2131952249;

    public static int popup_confirm_payment = 2131952250;

    public static int popup_delete_address = 2131952251;

    public static int popup_mark_all_as_read = 2131952252;

    public static int popup_payment_completed = 2131952253;

    public static int popup_payment_confirm = 2131952254;

    public static int popup_payment_reminder = 2131952255;

    public static int popup_payment_reminder_content = 2131952256;

    public static int popup_payment_reminderg_tip = 2131952257;

    public static int popup_please_confirm_whether_to_delete_this_address = 2131952258;

    public static int popup_terms_privacy = 2131952259;

    public static int post_feedback_cmt = 2131952260;

    public static int post_feedback_col = 2131952261;

    public static int post_feedback_comments = 2131952262;

    public static int post_feedback_like = 2131952263;

    public static int post_feedback_other_replies = 2131952264;

    public static int post_feedback_reply = 2131952265;

    public static int post_feedback_say_something = 2131952266;

    public static int post_feedback_share = 2131952267;

    public static int post_feedback_view_replies = 2131952268;

    public static int post_follow = 2131952269;

    public static int post_full_text = 2131952270;

    public static int post_ipadress = 2131952271;

    public static int post_label_end_of_auction = 2131952272;

    public static int post_low_rating = 2131952273;

    public static int post_poll_participants = 2131952274;

    public static int post_poll_vote = 2131952275;

    public static int post_poll_you_can_select_up_to = 2131952276;

    public static int post_private = 2131952277;

    public static int post_published_at = 2131952278;

    public static int post_purchase_review = 2131952279;

    public static int post_top = 2131952280;

    public static int post_trending = 2131952281;

    public static int price_and_statistic_people = 2131952283;

    public static int price_and_statistic_waiting_for = 2131952284;

    public static int product_3days = 2131952287;

    public static int product_aday = 2131952288;

    public static int product_add_to_selected = 2131952289;

    public static int product_added_to_cart = 2131952290;

    public static int product_ahour = 2131952291;

    public static int product_auction_auction = 2131952292;

    public static int product_avg = 2131952293;

    public static int product_avg_daily = 2131952294;

    public static int product_avg_weekly = 2131952295;

    public static int product_buy = 2131952296;

    public static int product_buy_noun = 2131952297;

    public static int product_groupon_groupon = 2131952298;

    public static int product_in_total = 2131952299;

    public static int product_instant_buy_24hour_shipping = 2131952300;

    public static int product_instant_buy_available_sell = 2131952301;

    public static int product_instant_buy_carefree_service = 2131952302;

    public static int product_instant_buy_choose_first_title = 2131952303;

    public static int product_instant_buy_data_details = 2131952304;

    public static int product_instant_buy_expend_specifications = 2131952305;

    public static int product_instant_buy_free_shipping = 2131952306;

    public static int product_instant_buy_genuine = 2131952307;

    public static int product_instant_buy_identified_by_platform = 2131952308;

    public static int product_instant_buy_instant_buy = 2131952309;

    public static int product_instant_buy_items = 2131952310;

    public static int product_instant_buy_last_week = 2131952311;

    public static int product_instant_buy_listing_info = 2131952312;

    public static int product_instant_buy_listings = 2131952313;

    public static int product_instant_buy_me = 2131952314;

    public static int product_instant_buy_my_listings = 2131952315;

    public static int product_instant_buy_no_chat = 2131952316;

    public static int product_instant_buy_no_transfer = 2131952317;

    public static int product_instant_buy_offer_available_balance = 2131952318;

    public static int product_instant_buy_offer_bid_up = 2131952319;

    public static int product_instant_buy_offer_count = 2131952320;

    public static int product_instant_buy_offer_discount = 2131952321;

    public static int product_instant_buy_offer_estimated_frozen_amount = 2131952322;

    public static int product_instant_buy_offer_expiration = 2131952323;

    public static int product_instant_buy_offer_fifth_days = 2131952324;

    public static int product_instant_buy_offer_highest = 2131952325;

    public static int product_instant_buy_offer_low_balance_recharge_now = 2131952326;

    public static int product_instant_buy_offer_lowest = 2131952327;

    public static int product_instant_buy_offer_make_offer = 2131952328;

    public static int product_instant_buy_offer_my_offers = 2131952329;

    public static int product_instant_buy_offer_offer_guide = 2131952330;

    public static int product_instant_buy_offer_offer_info = 2131952331;

    public static int product_instant_buy_offer_offers = 2131952332;

    public static int product_instant_buy_offer_please_fill_in_the_offer = 2131952333;

    public static int product_instant_buy_offer_please_select_the_offer_product_status = 2131952334;

    public static int product_instant_buy_offer_price = 2131952335;

    public static int product_instant_buy_offer_product_status = 2131952336;

    public static int product_instant_buy_offer_published_offer = 2131952337;

    public static int product_instant_buy_offer_seven_days = 2131952338;

    public static int product_instant_buy_offer_thirth_days = 2131952339;

    public static int product_instant_buy_offers = 2131952340;

    public static int product_instant_buy_pre_sale = 2131952341;

    public static int product_instant_buy_receive_early = 2131952342;

    public static int product_instant_buy_selected_items = 2131952343;

    public static int product_instant_buy_ship_after = 2131952344;

    public static int product_instant_buy_shipped_by_platform_for_shop = 2131952345;

    public static int product_instant_buy_shipped_by_shop = 2131952346;

    public static int product_instant_buy_shipped_from_platform = 2131952347;
  }
}
