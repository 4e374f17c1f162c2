/*
 * Gives each string resource an object property, so callers can refer to an Android string
 * resource ID as EchoStringRes.name. Each property is a getter-only Int that reads the matching
 * R.string field on every access and keeps no backing field. The object therefore holds no state
 * and needs no setup or call order. Callers turn an ID into text with a resource lookup such as
 * Context.getString or Compose's stringResource, which picks the text for the current locale at
 * that moment.
 */
package tech.lansarex.kuril.theme

/**
 * As a Kotlin object, EchoStringRes is one instance, created on first access. It has no init block
 * and no stored fields, so that first access only creates the instance. The bare R in every getter
 * has no import, so it resolves to the R class in tech.lansarex.kuril.theme. Each name used must
 * exist as a string resource in that class, or this file will not compile.
 */
object EchoStringRes {
    /**
     * Every entry follows this pattern: the property name copies the resource name verbatim, and
     * get() returns the generated R.string constant instead of storing it. To change wording, edit
     * only the string resource. To add a string, declare the resource and a line here with the
     * same name. To remove one, delete both together. The Int is a resource ID, not text. It comes
     * from the resource build step and can differ between builds, so it should not be saved to
     * disk or sent anywhere.
     */
    val login_in_sign_in_button: Int get() = R.string.login_in_sign_in_button
    val login_in_change_account: Int get() = R.string.login_in_change_account
    val login_in_sign_in_with_another_account: Int get() = R.string.login_in_sign_in_with_another_account
    val login_in_other_logins: Int get() = R.string.login_in_other_logins
    val login_in_we_chat_sign_in: Int get() = R.string.login_in_we_chat_sign_in
    val login_in_cant_use_the_phone_number: Int get() = R.string.login_in_cant_use_the_phone_number
    val login_in_phone_sign_in: Int get() = R.string.login_in_phone_sign_in
    /**
     * Keys that share a stem, such as login_in_change_account, login_in_change and
     * login_in_cannot_change_account_temporarily, are still distinct resources with distinct IDs.
     * Nothing in this object links them, so a screen that shows them together picks each one
     * itself.
     */
    val login_in_cannot_change_account_temporarily: Int get() = R.string.login_in_cannot_change_account_temporarily
    val login_in_change: Int get() = R.string.login_in_change
    val login_in_by_signing_in_you_agree_to_our: Int get() = R.string.login_in_by_signing_in_you_agree_to_our
    val login_in_sign_in_register_with_your_phone_number: Int get() = R.string.login_in_sign_in_register_with_your_phone_number
    val login_in_welcom_to_the_islands: Int get() = R.string.login_in_welcom_to_the_islands
    val login_in_sign_in: Int get() = R.string.login_in_sign_in
    val login_in_sign_in_for_abetter_experience: Int get() = R.string.login_in_sign_in_for_abetter_experience
    val login_in_sign_in_to_record_your_hobbys: Int get() = R.string.login_in_sign_in_to_record_your_hobbys
    val login_in_join_now_for_more_excitement: Int get() = R.string.login_in_join_now_for_more_excitement
    /**
     * login_in_sign_in_failed and login_in_sign_in_success are two separate IDs, and the caller
     * chooses between them. Every property here is a plain Int, so passing the wrong one compiles
     * without complaint and simply shows the other text.
     */
    val login_in_sign_in_failed: Int get() = R.string.login_in_sign_in_failed
    val login_in_sign_in_success: Int get() = R.string.login_in_sign_in_success
    val login_in_bind_phone_number: Int get() = R.string.login_in_bind_phone_number
    /**
     * The login_in_ entries from here to login_in_resend are not sorted by name. Moving lines
     * inside the object changes no value, because each getter names its own resource directly.
     */
    val login_in_cant_receive_the_verification_code_skip: Int get() = R.string.login_in_cant_receive_the_verification_code_skip
    val login_in_get_code: Int get() = R.string.login_in_get_code
    val login_in_enter_avalid_account: Int get() = R.string.login_in_enter_avalid_account
    val login_in_please_enter_the_phone_number_associated_with_account: Int get() = R.string.login_in_please_enter_the_phone_number_associated_with_account
    val login_in_enter_phone_number: Int get() = R.string.login_in_enter_phone_number
    val login_in_enter_the_verification_code: Int get() = R.string.login_in_enter_the_verification_code
    val login_in_select_country_region_code: Int get() = R.string.login_in_select_country_region_code
    val login_in_resend: Int get() = R.string.login_in_resend
    /**
     * The visual_search_ keys run from here to visual_search_result_recommendation.
     * visual_search_search, visual_search_search_goods and visual_search_search_results are three
     * different resources. Pick them by exact name, since a near match still compiles and just
     * shows different text.
     */
    val visual_search_feedback: Int get() = R.string.visual_search_feedback
    val visual_search_result_not_recommended: Int get() = R.string.visual_search_result_not_recommended
    val visual_search_align_to_scan_barcode: Int get() = R.string.visual_search_align_to_scan_barcode
    val visual_search_align_to_item_click_button_to_recognize: Int get() = R.string.visual_search_align_to_item_click_button_to_recognize
    val visual_search_auto_recognition_when_item_is_aligned: Int get() = R.string.visual_search_auto_recognition_when_item_is_aligned
    val visual_search_priced_already: Int get() = R.string.visual_search_priced_already
    val visual_search_qrscan: Int get() = R.string.visual_search_qrscan
    val visual_search_search: Int get() = R.string.visual_search_search
    val visual_search_search_for_your_wants: Int get() = R.string.visual_search_search_for_your_wants
    val visual_search_search_goods: Int get() = R.string.visual_search_search_goods
    val visual_search_search_results: Int get() = R.string.visual_search_search_results
    val visual_search_users: Int get() = R.string.visual_search_users
    val visual_search_import_photos: Int get() = R.string.visual_search_import_photos
    val visual_search_inaccurate_identification: Int get() = R.string.visual_search_inaccurate_identification
    val visual_search_result_recommended: Int get() = R.string.visual_search_result_recommended
    val visual_search_visual_search: Int get() = R.string.visual_search_visual_search
    val visual_search_result_recommendation: Int get() = R.string.visual_search_result_recommendation
    /**
     * The islands_ keys start here. islands_all and local_all, a few lines down, point at
     * different resources, so editing the text of one leaves the other unchanged whatever their
     * wording.
     */
    val islands_publish: Int get() = R.string.islands_publish
    val islands_all: Int get() = R.string.islands_all
    val islands_shop: Int get() = R.string.islands_shop
    val islands_islands: Int get() = R.string.islands_islands
    val islands_post: Int get() = R.string.islands_post
    val islands_we_recommend_more_interesting_content_for_you: Int get() = R.string.islands_we_recommend_more_interesting_content_for_you
    val islands_joined: Int get() = R.string.islands_joined
    val islands_trending: Int get() = R.string.islands_trending
    val islands_recent: Int get() = R.string.islands_recent
    val islands_popular: Int get() = R.string.islands_popular
    val islands_templates: Int get() = R.string.islands_templates
    val islands_choose_uislands_now: Int get() = R.string.islands_choose_uislands_now
    val islands_you_might_like_these_islands: Int get() = R.string.islands_you_might_like_these_islands
    val islands_more_treasure_islands_await: Int get() = R.string.islands_more_treasure_islands_await
    val islands_home: Int get() = R.string.islands_home
    /**
     * The local_ keys. local_all and local_all_area are separate IDs. local_meetup, me_meetup and
     * product_meetup_meetup are three more separate resources that share a word, and each is
     * resolved on its own.
     */
    val local_all: Int get() = R.string.local_all
    val local_all_area: Int get() = R.string.local_all_area
    val local_discovery: Int get() = R.string.local_discovery
    val local_local: Int get() = R.string.local_local
    val local_lastest: Int get() = R.string.local_lastest
    val local_meetup: Int get() = R.string.local_meetup
    /**
     * inbox_mark_all_as_read here and popup_mark_all_as_read further down are distinct resources.
     * The inbox_ and popup_ versions can be worded independently, but a change meant for both must
     * be made in both resources.
     */
    val inbox_system_message: Int get() = R.string.inbox_system_message
    val inbox_mark_all_as_read: Int get() = R.string.inbox_mark_all_as_read
    val inbox_trade_notifications: Int get() = R.string.inbox_trade_notifications
    val inbox_service_notifications: Int get() = R.string.inbox_service_notifications
    val inbox_followers: Int get() = R.string.inbox_followers
    val inbox_inbox: Int get() = R.string.inbox_inbox
    val inbox_community_notifications: Int get() = R.string.inbox_community_notifications
    val inbox_comments: Int get() = R.string.inbox_comments
    val inbox_likes: Int get() = R.string.inbox_likes
    /**
     * The me_ keys run to me_refund. me_likes, me_private and me_followers have namesakes under
     * other prefixes (inbox_likes, post_private, inbox_followers), and each of those is a separate
     * resource with its own ID.
     */
    val me_profile: Int get() = R.string.me_profile
    val me_coupon: Int get() = R.string.me_coupon
    /**
     * me_coupon and me_coupon_no_num are two resources. The names do not show whether either text
     * holds format placeholders, so check the string resource before formatting it. Passing fewer
     * arguments to getString than the text has placeholders throws when the text is formatted.
     */
    val me_coupon_no_num: Int get() = R.string.me_coupon_no_num
    val me_public: Int get() = R.string.me_public
    val me_following: Int get() = R.string.me_following
    val me_hobbys: Int get() = R.string.me_hobbys
    val me_on_sale: Int get() = R.string.me_on_sale
    val me_join_us: Int get() = R.string.me_join_us
    val me_boost: Int get() = R.string.me_boost
    val me_in_storage: Int get() = R.string.me_in_storage
    val me_storage: Int get() = R.string.me_storage
    val me_posts: Int get() = R.string.me_posts
    val me_my_buy: Int get() = R.string.me_my_buy
    val me_my_sell: Int get() = R.string.me_my_sell
    val me_my_participation: Int get() = R.string.me_my_participation
    val me_my_listing: Int get() = R.string.me_my_listing
    /**
     * me_favorite_noun carries a _noun suffix, as several spu_ and product_ keys do. The suffix is
     * part of the resource name, so the property must keep it for the getter to compile.
     */
    val me_favorite_noun: Int get() = R.string.me_favorite_noun
    val me_me: Int get() = R.string.me_me
    val me_column: Int get() = R.string.me_column
    val me_transaction: Int get() = R.string.me_transaction
    val me_bidding: Int get() = R.string.me_bidding
    val me_lottery: Int get() = R.string.me_lottery
    val me_groupon: Int get() = R.string.me_groupon
    val me_meetup: Int get() = R.string.me_meetup
    val me_settings: Int get() = R.string.me_settings
    val me_accounts: Int get() = R.string.me_accounts
    val me_under_acquisition: Int get() = R.string.me_under_acquisition
    val me_dashboard: Int get() = R.string.me_dashboard
    val me_service_center: Int get() = R.string.me_service_center
    val me_ongoing: Int get() = R.string.me_ongoing
    val me_private: Int get() = R.string.me_private
    val me_manage_my_brand: Int get() = R.string.me_manage_my_brand
    /**
     * me_follower and me_followers both come from R.string, not R.plurals, so Android will not
     * pick one of them by quantity. Any choice between them by count has to be made in the calling
     * code.
     */
    val me_follower: Int get() = R.string.me_follower
    val me_followers: Int get() = R.string.me_followers
    val me_edit_profile: Int get() = R.string.me_edit_profile
    val me_help_feedback: Int get() = R.string.me_help_feedback
    val me_likes: Int get() = R.string.me_likes
    val me_contribution: Int get() = R.string.me_contribution
    val me_refund: Int get() = R.string.me_refund
    /**
     * The post_feedback_ keys begin here. post_feedback_cmt and post_feedback_comments are
     * separate IDs, as are post_feedback_reply, post_feedback_view_replies and
     * post_feedback_other_replies. Use the exact name for the text that is wanted.
     */
    val post_feedback_share: Int get() = R.string.post_feedback_share
    val post_feedback_reply: Int get() = R.string.post_feedback_reply
    val post_feedback_view_replies: Int get() = R.string.post_feedback_view_replies

    val post_feedback_col: Int get() = R.string.post_feedback_col
    val post_feedback_other_replies: Int get() = R.string.post_feedback_other_replies
    val post_feedback_like: Int get() = R.string.post_feedback_like
    val post_feedback_cmt: Int get() = R.string.post_feedback_cmt
    val post_feedback_comments: Int get() = R.string.post_feedback_comments
    val post_feedback_say_something: Int get() = R.string.post_feedback_say_something
    /**
     * From post_ipadress to post_top the prefix drops feedback_. post_private and me_private,
     * post_follow and button_follow, and post_trending and islands_trending are separate pairs of
     * resources.
     */
    val post_ipadress: Int get() = R.string.post_ipadress
    val post_label_end_of_auction: Int get() = R.string.post_label_end_of_auction
    val post_poll_participants: Int get() = R.string.post_poll_participants
    /**
     * This getter returns only the ID and does no formatting. If the text of
     * post_poll_you_can_select_up_to holds a number placeholder, the caller must supply that
     * number to getString.
     */
    val post_poll_you_can_select_up_to: Int get() = R.string.post_poll_you_can_select_up_to
    val post_poll_vote: Int get() = R.string.post_poll_vote
    val post_private: Int get() = R.string.post_private
    val post_low_rating: Int get() = R.string.post_low_rating
    val post_full_text: Int get() = R.string.post_full_text
    val post_follow: Int get() = R.string.post_follow
    val post_published_at: Int get() = R.string.post_published_at
    val post_purchase_review: Int get() = R.string.post_purchase_review
    val post_trending: Int get() = R.string.post_trending
    val post_top: Int get() = R.string.post_top
    /**
     * The spu_mega_ keys come first, then the plain spu_ keys from spu_recommended on.
     * spu_mega_choose_first and product_instant_buy_choose_first_title are distinct resources.
     */
    val spu_mega_multi_item_buy: Int get() = R.string.spu_mega_multi_item_buy
    val spu_mega_comprehensive_trend_analysis: Int get() = R.string.spu_mega_comprehensive_trend_analysis
    val spu_mega_multi_item_had: Int get() = R.string.spu_mega_multi_item_had
    val spu_mega_publish_image: Int get() = R.string.spu_mega_publish_image
    val spu_mega_most_wanted: Int get() = R.string.spu_mega_most_wanted
    val spu_mega_poster: Int get() = R.string.spu_mega_poster
    val spu_mega_market_trend: Int get() = R.string.spu_mega_market_trend
    val spu_mega_choose_first: Int get() = R.string.spu_mega_choose_first
    val spu_recommended: Int get() = R.string.spu_recommended
    val spu_rated: Int get() = R.string.spu_rated
    val spu_all_platform_pricing: Int get() = R.string.spu_all_platform_pricing
    val spu_cast_calendar: Int get() = R.string.spu_cast_calendar
    val spu_release: Int get() = R.string.spu_release
    val spu_release_quantity: Int get() = R.string.spu_release_quantity
    val spu_release_date: Int get() = R.string.spu_release_date
    val spu_listings_noun: Int get() = R.string.spu_listings_noun
    /**
     * The six spu_already_ keys (wanna_play, wanna_view, want, had, played, viewed) line up by
     * name with the verb and noun keys below. This object keeps no table that pairs them, so code
     * that switches between them maps each case to its ID itself and must keep that mapping in
     * step when a key is added.
     */
    val spu_already_wanna_play: Int get() = R.string.spu_already_wanna_play
    val spu_already_wanna_view: Int get() = R.string.spu_already_wanna_view
    val spu_already_want: Int get() = R.string.spu_already_want
    val spu_already_had: Int get() = R.string.spu_already_had
    val spu_already_played: Int get() = R.string.spu_already_played
    val spu_already_viewed: Int get() = R.string.spu_already_viewed
    /**
     * Verb and noun forms are separate resources: spu_wanna_play with spu_wannna_play_noun,
     * spu_wanna_view with spu_wannna_view_noun, spu_want with spu_want_noun, spu_had with
     * spu_had_noun, spu_played with spu_played_noun, and spu_viewed with spu_viewed_noun. The two
     * noun keys are spelled wannna, so a text search for spu_wanna_ finds only the verb forms.
     */
    val spu_post_noun: Int get() = R.string.spu_post_noun
    val spu_wannna_play_noun: Int get() = R.string.spu_wannna_play_noun
    val spu_wanna_play: Int get() = R.string.spu_wanna_play
    val spu_wannna_view_noun: Int get() = R.string.spu_wannna_view_noun
    val spu_wanna_view: Int get() = R.string.spu_wanna_view
    val spu_want_noun: Int get() = R.string.spu_want_noun
    val spu_want: Int get() = R.string.spu_want
    val spu_had_noun: Int get() = R.string.spu_had_noun
    val spu_had: Int get() = R.string.spu_had
    val spu_calendar: Int get() = R.string.spu_calendar
    val spu_tag: Int get() = R.string.spu_tag
    val spu_mark: Int get() = R.string.spu_mark
    val spu_spu: Int get() = R.string.spu_spu
    val spu_view: Int get() = R.string.spu_view
    val spu_cast: Int get() = R.string.spu_cast
    val spu_played_noun: Int get() = R.string.spu_played_noun
    val spu_played: Int get() = R.string.spu_played
    val spu_photos: Int get() = R.string.spu_photos
    val spu_viewed_noun: Int get() = R.string.spu_viewed_noun
    val spu_viewed: Int get() = R.string.spu_viewed
    /**
     * spu_caetgory must match its resource name letter for letter. Changing the property name or
     * the resource name alone makes R.string lookup fail at compile time.
     */
    val spu_caetgory: Int get() = R.string.spu_caetgory
    val spu_ip: Int get() = R.string.spu_ip
    val spu_designer: Int get() = R.string.spu_designer
    val spu_info: Int get() = R.string.spu_info
    val spu_company: Int get() = R.string.spu_company
    /**
     * product_ahour, product_yearly, product_aday, product_monthly and product_3days are five
     * separate resources declared in no sorted order. Code that shows them as a set has to list
     * them in its own order. product_3days begins its suffix with a digit, which Kotlin allows
     * because the whole identifier starts with a letter.
     */
    val product_ahour: Int get() = R.string.product_ahour
    val product_yearly: Int get() = R.string.product_yearly
    val product_aday: Int get() = R.string.product_aday
    val product_monthly: Int get() = R.string.product_monthly
    val product_3days: Int get() = R.string.product_3days
    /**
     * product_auction_auction, product_groupon_groupon, product_luckybag_luckybag,
     * product_meetup_meetup and product_nearby_nearby repeat their sub-prefix as the last word.
     * The doubled word is part of each resource name and must stay in the property.
     */
    val product_auction_auction: Int get() = R.string.product_auction_auction
    val product_groupon_groupon: Int get() = R.string.product_groupon_groupon
    val product_instant_buy_24hour_shipping: Int get() = R.string.product_instant_buy_24hour_shipping
    val product_instant_buy_weekly_sales: Int get() = R.string.product_instant_buy_weekly_sales
    /**
     * product_instant_buy_offer_fifth_days, product_instant_buy_offer_thirth_days and
     * product_instant_buy_offer_seven_days are three independent resources reached only by these
     * exact names. The caller decides which one applies.
     */
    val product_instant_buy_offer_fifth_days: Int get() = R.string.product_instant_buy_offer_fifth_days
    val product_instant_buy_offer_thirth_days: Int get() = R.string.product_instant_buy_offer_thirth_days
    val product_instant_buy_offer_seven_days: Int get() = R.string.product_instant_buy_offer_seven_days
    /**
     * The keys from product_instant_buy_offer_price to
     * product_instant_buy_offer_estimated_frozen_amount share one long prefix.
     * product_instant_buy_offer_make_offer and product_listing_make_offer are distinct resources.
     * product_instant_buy_offer_offers, product_instant_buy_offers and product_listing_offers are
     * three more. The same visible label can therefore differ between screens if only one resource
     * is edited.
     */
    val product_instant_buy_offer_price: Int get() = R.string.product_instant_buy_offer_price
    val product_instant_buy_offer_low_balance_recharge_now: Int get() = R.string.product_instant_buy_offer_low_balance_recharge_now
    val product_instant_buy_offer_bid_up: Int get() = R.string.product_instant_buy_offer_bid_up
    val product_instant_buy_offer_published_offer: Int get() = R.string.product_instant_buy_offer_published_offer
    val product_instant_buy_offer_available_balance: Int get() = R.string.product_instant_buy_offer_available_balance
    val product_instant_buy_offer_product_status: Int get() = R.string.product_instant_buy_offer_product_status
    val product_instant_buy_offer_my_offers: Int get() = R.string.product_instant_buy_offer_my_offers
    val product_instant_buy_offer_discount: Int get() = R.string.product_instant_buy_offer_discount
    val product_instant_buy_offer_offer_info: Int get() = R.string.product_instant_buy_offer_offer_info
    val product_instant_buy_offer_make_offer: Int get() = R.string.product_instant_buy_offer_make_offer
    val product_instant_buy_offer_offers: Int get() = R.string.product_instant_buy_offer_offers
    val product_instant_buy_offer_offer_guide: Int get() = R.string.product_instant_buy_offer_offer_guide
    val product_instant_buy_offer_count: Int get() = R.string.product_instant_buy_offer_count
    val product_instant_buy_offer_expiration: Int get() = R.string.product_instant_buy_offer_expiration
    /**
     * product_instant_buy_offer_lowest and highest, and product_instant_buy_storage_lowest and
     * highest, are four separate IDs. Code in each area uses the pair with its own prefix, so that
     * edits land where expected.
     */
    val product_instant_buy_offer_lowest: Int get() = R.string.product_instant_buy_offer_lowest
    val product_instant_buy_offer_highest: Int get() = R.string.product_instant_buy_offer_highest
    val product_instant_buy_offer_please_fill_in_the_offer: Int get() = R.string.product_instant_buy_offer_please_fill_in_the_offer
    val product_instant_buy_offer_please_select_the_offer_product_status: Int get() = R.string.product_instant_buy_offer_please_select_the_offer_product_status
    val product_instant_buy_offer_estimated_frozen_amount: Int get() = R.string.product_instant_buy_offer_estimated_frozen_amount
    /**
     * The product_instant_buy_storage_ keys run to product_instant_buy_storage_choose_spec.
     * storage_storage_rules, storage_shipping_rules and storage_rules are three separate rule
     * texts, and order_all_rules further down is a fourth.
     */
    val product_instant_buy_storage_storage_rules: Int get() = R.string.product_instant_buy_storage_storage_rules
    val product_instant_buy_storage_storage_fee: Int get() = R.string.product_instant_buy_storage_storage_fee
    val product_instant_buy_storage_lowest: Int get() = R.string.product_instant_buy_storage_lowest
    val product_instant_buy_storage_highest: Int get() = R.string.product_instant_buy_storage_highest
    val product_instant_buy_storage_ship: Int get() = R.string.product_instant_buy_storage_ship
    val product_instant_buy_storage_shipping_rules: Int get() = R.string.product_instant_buy_storage_shipping_rules
    val product_instant_buy_storage_consignment: Int get() = R.string.product_instant_buy_storage_consignment
    val product_instant_buy_storage_rules: Int get() = R.string.product_instant_buy_storage_rules
    val product_instant_buy_storage_top_buys: Int get() = R.string.product_instant_buy_storage_top_buys
    val product_instant_buy_storage_top_sellings: Int get() = R.string.product_instant_buy_storage_top_sellings
    val product_instant_buy_storage_newest: Int get() = R.string.product_instant_buy_storage_newest
    val product_instant_buy_storage_discounted: Int get() = R.string.product_instant_buy_storage_discounted
    val product_instant_buy_storage_art_toys_storage: Int get() = R.string.product_instant_buy_storage_art_toys_storage
    val product_instant_buy_storage_art_toys_instant_buy: Int get() = R.string.product_instant_buy_storage_art_toys_instant_buy
    val product_instant_buy_storage_shipping_cost_tips: Int get() = R.string.product_instant_buy_storage_shipping_cost_tips
    val product_instant_buy_storage_choose_spec: Int get() = R.string.product_instant_buy_storage_choose_spec
    /**
     * From product_instant_buy_last_week on, the keys drop the offer_ and storage_ sub-prefixes.
     * shipped_by_shop, shipped_by_platform_for_shop and shipped_from_platform are separate
     * resources, as are verified_by_platform and identified_by_platform. Which text appears
     * depends only on the ID the caller passes.
     */
    val product_instant_buy_last_week: Int get() = R.string.product_instant_buy_last_week
    val product_instant_buy_no_transfer: Int get() = R.string.product_instant_buy_no_transfer
    val product_instant_buy_unavailable_sell: Int get() = R.string.product_instant_buy_unavailable_sell
    val product_instant_buy_stop: Int get() = R.string.product_instant_buy_stop
    val product_instant_buy_no_chat: Int get() = R.string.product_instant_buy_no_chat
    val product_instant_buy_shippers: Int get() = R.string.product_instant_buy_shippers
    val product_instant_buy_available_sell: Int get() = R.string.product_instant_buy_available_sell
    val product_instant_buy_ship_after: Int get() = R.string.product_instant_buy_ship_after
    val product_instant_buy_carefree_service: Int get() = R.string.product_instant_buy_carefree_service
    val product_instant_buy_shipped_by_shop: Int get() = R.string.product_instant_buy_shipped_by_shop
    val product_instant_buy_listing_info: Int get() = R.string.product_instant_buy_listing_info
    val product_instant_buy_selected_items: Int get() = R.string.product_instant_buy_selected_items
    val product_instant_buy_shipped_by_platform_for_shop: Int get() = R.string.product_instant_buy_shipped_by_platform_for_shop
    val product_instant_buy_shipped_from_platform: Int get() = R.string.product_instant_buy_shipped_from_platform
    val product_instant_buy_verified_by_platform: Int get() = R.string.product_instant_buy_verified_by_platform
    val product_instant_buy_identified_by_platform: Int get() = R.string.product_instant_buy_identified_by_platform
    val product_instant_buy_listings: Int get() = R.string.product_instant_buy_listings
    val product_instant_buy_offers: Int get() = R.string.product_instant_buy_offers
    val product_instant_buy_me: Int get() = R.string.product_instant_buy_me
    val product_instant_buy_my_listings: Int get() = R.string.product_instant_buy_my_listings
    val product_instant_buy_data_details: Int get() = R.string.product_instant_buy_data_details
    val product_instant_buy_receive_early: Int get() = R.string.product_instant_buy_receive_early
    val product_instant_buy_expend_specifications: Int get() = R.string.product_instant_buy_expend_specifications
    val product_instant_buy_genuine: Int get() = R.string.product_instant_buy_genuine
    val product_instant_buy_items: Int get() = R.string.product_instant_buy_items
    val product_instant_buy_spot: Int get() = R.string.product_instant_buy_spot
    val product_instant_buy_choose_first_title: Int get() = R.string.product_instant_buy_choose_first_title
    val product_instant_buy_instant_buy: Int get() = R.string.product_instant_buy_instant_buy
    val product_instant_buy_pre_sale: Int get() = R.string.product_instant_buy_pre_sale
    val product_instant_buy_free_shipping: Int get() = R.string.product_instant_buy_free_shipping
    /**
     * product_listing_free_shipping here and product_instant_buy_free_shipping just above are
     * separate IDs. product_listing_100positive starts its suffix with a digit, which is a legal
     * identifier for the same reason as product_3days.
     */
    val product_listing_free_shipping: Int get() = R.string.product_listing_free_shipping
    val product_listing_local_listings: Int get() = R.string.product_listing_local_listings
    val product_listing_custom_only: Int get() = R.string.product_listing_custom_only
    val product_listing_images_only: Int get() = R.string.product_listing_images_only
    val product_listing_box_only: Int get() = R.string.product_listing_box_only
    val product_listing_multi_item_search: Int get() = R.string.product_listing_multi_item_search
    val product_listing_make_offer: Int get() = R.string.product_listing_make_offer
    val product_listing_offers: Int get() = R.string.product_listing_offers
    val product_listing_100positive: Int get() = R.string.product_listing_100positive
    val product_listing_specifications: Int get() = R.string.product_listing_specifications
    val product_listing_shipping: Int get() = R.string.product_listing_shipping
    val product_listing_listing: Int get() = R.string.product_listing_listing
    val product_luckybag_luckybag: Int get() = R.string.product_luckybag_luckybag
    val product_meetup_meetup: Int get() = R.string.product_meetup_meetup
    val product_nearby_nearby: Int get() = R.string.product_nearby_nearby
    /**
     * The remaining product_ keys have no sub-prefix. product_buy and product_buy_noun,
     * product_listing and product_listings, and product_sell and product_sale are distinct pairs.
     * The property product_listing is one key and is separate from the product_listing_ prefix
     * used further up.
     */
    val product_in_total: Int get() = R.string.product_in_total
    val product_sell: Int get() = R.string.product_sell
    val product_sale: Int get() = R.string.product_sale
    /**
     * product_avg, product_avg_daily and product_avg_weekly are three label resources. No averages
     * are computed in this object; it only supplies the IDs.
     */
    val product_avg_weekly: Int get() = R.string.product_avg_weekly
    val product_listings: Int get() = R.string.product_listings
    val product_added_to_cart: Int get() = R.string.product_added_to_cart
    val product_add_to_selected: Int get() = R.string.product_add_to_selected
    val product_selected: Int get() = R.string.product_selected
    val product_sold: Int get() = R.string.product_sold
    val product_avg: Int get() = R.string.product_avg
    val product_latest_listings: Int get() = R.string.product_latest_listings
    val product_avg_daily: Int get() = R.string.product_avg_daily
    val product_latest_sold: Int get() = R.string.product_latest_sold
    val product_product: Int get() = R.string.product_product
    val product_buy: Int get() = R.string.product_buy
    val product_buy_noun: Int get() = R.string.product_buy_noun
    val product_list: Int get() = R.string.product_list
    val product_listing: Int get() = R.string.product_listing
    val product_market: Int get() = R.string.product_market
    /**
     * Most order_action_ keys are written as one lowercase run, such as order_action_changeprice,
     * and a few use underscores, such as order_action_after_sale_doing. Each property copies its
     * resource name, so a search for an action must use the exact form. order_action_review2spu
     * carries a digit inside the name, which is legal here.
     */
    val order_action_paycode: Int get() = R.string.order_action_paycode
    val order_action_changeprice: Int get() = R.string.order_action_changeprice
    val order_action_changeaddress: Int get() = R.string.order_action_changeaddress
    val order_action_buyerupdatereturnexpress: Int get() = R.string.order_action_buyerupdatereturnexpress
    val order_action_changeexpress: Int get() = R.string.order_action_changeexpress
    val order_action_urgedelivery: Int get() = R.string.order_action_urgedelivery
    val order_action_boostfes: Int get() = R.string.order_action_boostfes
    val order_action_addtocupboard: Int get() = R.string.order_action_addtocupboard
    val order_action_send: Int get() = R.string.order_action_send
    val order_action_buyerreturngoods: Int get() = R.string.order_action_buyerreturngoods
    val order_action_cancelshipment: Int get() = R.string.order_action_cancelshipment
    val order_action_cancel: Int get() = R.string.order_action_cancel
    val order_action_agreerefund: Int get() = R.string.order_action_agreerefund
    /**
     * order_action_after_sale, order_action_after_sale_doing and order_action_after_sale_finish
     * are three separate IDs. A screen that changes its label between them picks among them
     * itself.
     */
    val order_action_after_sale_doing: Int get() = R.string.order_action_after_sale_doing
    val order_action_after_sale_finish: Int get() = R.string.order_action_after_sale_finish
    val order_action_managerefund: Int get() = R.string.order_action_managerefund
    val order_action_completepickup: Int get() = R.string.order_action_completepickup
    val order_action_court: Int get() = R.string.order_action_court
    val order_action_waitappointmentexpresspickup: Int get() = R.string.order_action_waitappointmentexpresspickup
    val order_action_delayconfirm: Int get() = R.string.order_action_delayconfirm
    val order_action_refuserefund: Int get() = R.string.order_action_refuserefund
    val order_action_submitpayvoucher: Int get() = R.string.order_action_submitpayvoucher
    val order_action_urge_buyer_confirm_goods: Int get() = R.string.order_action_urge_buyer_confirm_goods
    val order_action_payappointmentexpress: Int get() = R.string.order_action_payappointmentexpress
    val order_action_getpayvoucher: Int get() = R.string.order_action_getpayvoucher
    val order_action_getimportexpress: Int get() = R.string.order_action_getimportexpress
    val order_action_getbill: Int get() = R.string.order_action_getbill
    val order_action_review2spu: Int get() = R.string.order_action_review2spu
    val order_action_express: Int get() = R.string.order_action_express
    val order_action_intervene: Int get() = R.string.order_action_intervene
    val order_action_after_sale: Int get() = R.string.order_action_after_sale
    val order_action_applyrefund: Int get() = R.string.order_action_applyrefund
    val order_action_paysuccess: Int get() = R.string.order_action_paysuccess
    val order_action_confirm: Int get() = R.string.order_action_confirm
    val order_action_sellerconfirmorder: Int get() = R.string.order_action_sellerconfirmorder
    val order_action_pay: Int get() = R.string.order_action_pay
    val order_action_evaluate: Int get() = R.string.order_action_evaluate
    val order_action_appendorderreview: Int get() = R.string.order_action_appendorderreview
    val order_action_checkrefunddetails: Int get() = R.string.order_action_checkrefunddetails
    /**
     * The order_address_ keys run to order_address_please_enter_the_detailed_address.
     * order_address_add_address and order_address_add_address_contents differ only by a suffix.
     * order_address_phone and order_address_mobile_number are another separate pair.
     */
    val order_address_specific_street_number: Int get() = R.string.order_address_specific_street_number
    val order_address_address_info: Int get() = R.string.order_address_address_info
    val order_address_common_identity: Int get() = R.string.order_address_common_identity
    val order_address_common_information: Int get() = R.string.order_address_common_information
    val order_address_location: Int get() = R.string.order_address_location
    val order_address_mobile_number: Int get() = R.string.order_address_mobile_number
    val order_address_recipient: Int get() = R.string.order_address_recipient
    val order_address_receiving_address: Int get() = R.string.order_address_receiving_address
    val order_address_receiving_account: Int get() = R.string.order_address_receiving_account
    val order_address_overseas_address: Int get() = R.string.order_address_overseas_address
    val order_address_add_address: Int get() = R.string.order_address_add_address
    val order_address_province_city_district: Int get() = R.string.order_address_province_city_district
    val order_address_add_address_contents: Int get() = R.string.order_address_add_address_contents
    val order_address_edit_address: Int get() = R.string.order_address_edit_address
    val order_address_phone: Int get() = R.string.order_address_phone
    val order_address_set_as_default: Int get() = R.string.order_address_set_as_default
    val order_address_address: Int get() = R.string.order_address_address
    val order_address_please_enter_the_detailed_address: Int get() = R.string.order_address_please_enter_the_detailed_address
    /**
     * The order_fsm_ keys group by state stem: a base key such as order_fsm_locked, then titleN
     * and contentN keys built on the same stem. The states do not all have the same set.
     * order_fsm_canceled and order_fsm_buyerconfirmgoods have content1 to content3, and
     * order_fsm_waitrefund has content1 and content2. The other stems with content keys have only
     * content1. paid, shipped, order_placed, received and reviewed have no title or content keys
     * at all.
     */
    val order_fsm_paid: Int get() = R.string.order_fsm_paid
    val order_fsm_shipped: Int get() = R.string.order_fsm_shipped
    val order_fsm_canceled: Int get() = R.string.order_fsm_canceled
    /**
     * A caller building state text must not assume that content2 or content3 exists for a state.
     * For example, order_fsm_waitbuyerpay has no second content line to reach, because only
     * order_fsm_waitbuyerpaycontent1 is declared. Every state stem here that has content keys also
     * has a title1 key.
     */
    val order_fsm_canceledcontent1: Int get() = R.string.order_fsm_canceledcontent1
    val order_fsm_canceledcontent2: Int get() = R.string.order_fsm_canceledcontent2
    val order_fsm_canceledcontent3: Int get() = R.string.order_fsm_canceledcontent3
    val order_fsm_canceledtitle1: Int get() = R.string.order_fsm_canceledtitle1
    val order_fsm_order_placed: Int get() = R.string.order_fsm_order_placed
    val order_fsm_received: Int get() = R.string.order_fsm_received
    val order_fsm_abandond: Int get() = R.string.order_fsm_abandond
    /**
     * order_fsm_abandond_content1 and order_fsm_abandond_title1 put an underscore before content
     * and title, as do the pending_groupon_complete keys. The other states join them with no
     * underscore, as in order_fsm_lockedcontent1. Code that builds these names by string
     * concatenation has to handle both forms.
     */
    val order_fsm_abandond_content1: Int get() = R.string.order_fsm_abandond_content1
    val order_fsm_abandond_title1: Int get() = R.string.order_fsm_abandond_title1
    val order_fsm_reviewed: Int get() = R.string.order_fsm_reviewed
    val order_fsm_waitreturnrefundconfirm: Int get() = R.string.order_fsm_waitreturnrefundconfirm
    val order_fsm_waitreturnrefundconfirmtitle1: Int get() = R.string.order_fsm_waitreturnrefundconfirmtitle1
    val order_fsm_waitreturnrefundconfirmcontent1: Int get() = R.string.order_fsm_waitreturnrefundconfirmcontent1
    val order_fsm_locked: Int get() = R.string.order_fsm_locked
    val order_fsm_lockedcontent1: Int get() = R.string.order_fsm_lockedcontent1
    val order_fsm_lockedtitle1: Int get() = R.string.order_fsm_lockedtitle1
    val order_fsm_waitbuyerpay: Int get() = R.string.order_fsm_waitbuyerpay
    val order_fsm_waitbuyerpaycontent1: Int get() = R.string.order_fsm_waitbuyerpaycontent1
    val order_fsm_waitbuyerpaytitle1: Int get() = R.string.order_fsm_waitbuyerpaytitle1
    val order_fsm_waitsellersendgoods: Int get() = R.string.order_fsm_waitsellersendgoods
    val order_fsm_waitsellersendgoodscontent1: Int get() = R.string.order_fsm_waitsellersendgoodscontent1
    val order_fsm_waitsellersendgoodstitle1: Int get() = R.string.order_fsm_waitsellersendgoodstitle1
    val order_fsm_pending_groupon_complete: Int get() = R.string.order_fsm_pending_groupon_complete
    val order_fsm_pending_groupon_complete_content1: Int get() = R.string.order_fsm_pending_groupon_complete_content1
    val order_fsm_pending_groupon_complete_title1: Int get() = R.string.order_fsm_pending_groupon_complete_title1
    val order_fsm_waitbuyerconfirmgoods: Int get() = R.string.order_fsm_waitbuyerconfirmgoods
    val order_fsm_waitbuyerconfirmgoodscontent1: Int get() = R.string.order_fsm_waitbuyerconfirmgoodscontent1
    val order_fsm_waitbuyerconfirmgoodstitle1: Int get() = R.string.order_fsm_waitbuyerconfirmgoodstitle1
    val order_fsm_waitsellerconfirmorder: Int get() = R.string.order_fsm_waitsellerconfirmorder
    val order_fsm_waitsellerconfirmordercontent1: Int get() = R.string.order_fsm_waitsellerconfirmordercontent1
    val order_fsm_waitsellerconfirmordertitle1: Int get() = R.string.order_fsm_waitsellerconfirmordertitle1
    val order_fsm_buyerconfirmgoods: Int get() = R.string.order_fsm_buyerconfirmgoods
    val order_fsm_buyerconfirmgoodscontent1: Int get() = R.string.order_fsm_buyerconfirmgoodscontent1
    val order_fsm_buyerconfirmgoodscontent2: Int get() = R.string.order_fsm_buyerconfirmgoodscontent2
    val order_fsm_buyerconfirmgoodscontent3: Int get() = R.string.order_fsm_buyerconfirmgoodscontent3
    val order_fsm_buyerconfirmgoodstitle1: Int get() = R.string.order_fsm_buyerconfirmgoodstitle1
    val order_fsm_waitrefund: Int get() = R.string.order_fsm_waitrefund
    val order_fsm_waitrefundcontent1: Int get() = R.string.order_fsm_waitrefundcontent1
    val order_fsm_waitrefundcontent2: Int get() = R.string.order_fsm_waitrefundcontent2
    val order_fsm_waitrefundtitle1: Int get() = R.string.order_fsm_waitrefundtitle1
    val order_fsm_waitbuyerreturngoods: Int get() = R.string.order_fsm_waitbuyerreturngoods
    val order_fsm_waitbuyerreturngoodscontent1: Int get() = R.string.order_fsm_waitbuyerreturngoodscontent1
    val order_fsm_waitbuyerreturngoodstitle1: Int get() = R.string.order_fsm_waitbuyerreturngoodstitle1
    val order_fsm_waitreturnrefundapprove: Int get() = R.string.order_fsm_waitreturnrefundapprove
    val order_fsm_waitreturnrefundapprovecontent1: Int get() = R.string.order_fsm_waitreturnrefundapprovecontent1
    val order_fsm_waitreturnrefundapprovetitle1: Int get() = R.string.order_fsm_waitreturnrefundapprovetitle1
    val order_fsm_refunding: Int get() = R.string.order_fsm_refunding
    val order_fsm_refundingcontent1: Int get() = R.string.order_fsm_refundingcontent1
    val order_fsm_refundingtitle1: Int get() = R.string.order_fsm_refundingtitle1
    /**
     * The four order_fee_ keys are labels only. This object holds no amount or rate, so fee values
     * and their formatting are supplied by the caller.
     */
    val order_fee_transaction_fee: Int get() = R.string.order_fee_transaction_fee
    val order_fee_service_fee: Int get() = R.string.order_fee_service_fee
    val order_fee_handling_fee: Int get() = R.string.order_fee_handling_fee
    val order_fee_payment_hfee: Int get() = R.string.order_fee_payment_hfee
    /**
     * The unprefixed order_ keys start here. order_paid and order_fsm_paid, order_received and
     * order_fsm_received, and order_confirm_payment and popup_confirm_payment are distinct
     * resources. A state label and a summary label can therefore differ.
     */
    val order_ignore_canceled_orders: Int get() = R.string.order_ignore_canceled_orders
    val order_why_some_coupons_cannot_be_used: Int get() = R.string.order_why_some_coupons_cannot_be_used
    val order_buyer_name: Int get() = R.string.order_buyer_name
    val order_buyer_notes: Int get() = R.string.order_buyer_notes
    val order_transaction_successful: Int get() = R.string.order_transaction_successful
    val order_transaction_time: Int get() = R.string.order_transaction_time
    /**
     * The property name is kept whole so that it matches its resource exactly. Kotlin identifiers
     * and resource names allow this length, and shortening one side alone breaks the R.string
     * reference.
     */
    val order_combine_these_items_for_free_shipping_orship_these_items_together_to_save_on_shipping_costs: Int get() = R.string.order_combine_these_items_for_free_shipping_orship_these_items_together_to_save_on_shipping_costs
    val order_discount: Int get() = R.string.order_discount
    val order_balance_payment: Int get() = R.string.order_balance_payment
    val order_edit_recipient_info: Int get() = R.string.order_edit_recipient_info
    val order_all_rules: Int get() = R.string.order_all_rules
    val order_seller_name: Int get() = R.string.order_seller_name
    val order_seller_notes: Int get() = R.string.order_seller_notes
    val order_check_out_the_flash_sale_area_for_bargains: Int get() = R.string.order_check_out_the_flash_sale_area_for_bargains
    val order_shipping_instructions: Int get() = R.string.order_shipping_instructions
    val order_the_item_has_been_placed_in_your_storage: Int get() = R.string.order_the_item_has_been_placed_in_your_storage
    val order_store_in_echobox: Int get() = R.string.order_store_in_echobox
    val order_paid: Int get() = R.string.order_paid
    val order_received: Int get() = R.string.order_received
    val order_storage_guide: Int get() = R.string.order_storage_guide
    val order_you_have_saved: Int get() = R.string.order_you_have_saved
    val order_due_payment: Int get() = R.string.order_due_payment
    val order_due: Int get() = R.string.order_due
    val order_wepay: Int get() = R.string.order_wepay
    val order_total: Int get() = R.string.order_total
    val order_bulk_shipfor_cost_savings: Int get() = R.string.order_bulk_shipfor_cost_savings
    val order_payment_info: Int get() = R.string.order_payment_info
    val order_alipay: Int get() = R.string.order_alipay
    val order_payment_successful: Int get() = R.string.order_payment_successful
    val order_payment_method: Int get() = R.string.order_payment_method
    val order_payment_time: Int get() = R.string.order_payment_time
    val order_cashier: Int get() = R.string.order_cashier
    val order_no_delivery: Int get() = R.string.order_no_delivery
    val order_more_options: Int get() = R.string.order_more_options
    val order_view_order: Int get() = R.string.order_view_order
    val order_dispatch_immediately: Int get() = R.string.order_dispatch_immediately
    val order_related_orders: Int get() = R.string.order_related_orders
    /**
     * order_confirmand_pay and order_confirm_payment are two different keys. Each is reached only
     * by its exact spelling.
     */
    val order_confirmand_pay: Int get() = R.string.order_confirmand_pay
    val order_confirm_payment: Int get() = R.string.order_confirm_payment
    val order_contact_buyer: Int get() = R.string.order_contact_buyer
    val order_contact_seller: Int get() = R.string.order_contact_seller
    val order_contact_method: Int get() = R.string.order_contact_method
    val order_order: Int get() = R.string.order_order
    val order_order_info: Int get() = R.string.order_order_info
    val order_order_id: Int get() = R.string.order_order_id
    val order_set_default_address_for_locker_access: Int get() = R.string.order_set_default_address_for_locker_access
    val order_back: Int get() = R.string.order_back
    val order_select_shipping: Int get() = R.string.order_select_shipping
    val order_instant_buy_order_confirm: Int get() = R.string.order_instant_buy_order_confirm
    val order_estimated24hour_dispatch: Int get() = R.string.order_estimated24hour_dispatch
    /**
     * The four host_products_ keys include host_products_action_confirm. It is separate from
     * popup_confirm and order_action_confirm, so these three confirm labels can be reworded
     * independently.
     */
    val host_products_action_confirm: Int get() = R.string.host_products_action_confirm
    val host_products_viewshippable_only: Int get() = R.string.host_products_viewshippable_only
    val host_products_ship_after_applying: Int get() = R.string.host_products_ship_after_applying
    val host_products_choose_cargo: Int get() = R.string.host_products_choose_cargo
    /**
     * The button_ keys run to button_reset and are not sorted. button_cancel_multi and
     * popup_cancel, button_follow and post_follow, button_settings and me_settings, and
     * button_more and order_more_options are distinct resources, so shared wording must be edited
     * in each.
     */
    val button_next: Int get() = R.string.button_next
    val button_not_interested: Int get() = R.string.button_not_interested
    val button_save: Int get() = R.string.button_save
    val button_modify: Int get() = R.string.button_modify
    val button_select_all: Int get() = R.string.button_select_all
    val button_follow: Int get() = R.string.button_follow
    val button_delete: Int get() = R.string.button_delete
    val button_view: Int get() = R.string.button_view
    val button_unfollow: Int get() = R.string.button_unfollow
    val button_cancel_multi: Int get() = R.string.button_cancel_multi
    val button_agree: Int get() = R.string.button_agree
    val button_agree_and_continue: Int get() = R.string.button_agree_and_continue
    val button_follow_back: Int get() = R.string.button_follow_back
    val button_copy: Int get() = R.string.button_copy
    val button_expend: Int get() = R.string.button_expend
    val button_faq: Int get() = R.string.button_faq
    val button_iknow: Int get() = R.string.button_iknow
    val button_refuse: Int get() = R.string.button_refuse
    val button_sort: Int get() = R.string.button_sort
    val button_fold: Int get() = R.string.button_fold
    val button_detail: Int get() = R.string.button_detail
    val button_recognize: Int get() = R.string.button_recognize
    val button_more: Int get() = R.string.button_more
    val button_add: Int get() = R.string.button_add
    val button_clear: Int get() = R.string.button_clear
    val button_join_now: Int get() = R.string.button_join_now
    val button_filter: Int get() = R.string.button_filter
    val button_edit: Int get() = R.string.button_edit
    val button_settings: Int get() = R.string.button_settings
    val button_skip: Int get() = R.string.button_skip
    val button_reset: Int get() = R.string.button_reset
    /**
     * The empty_ keys are IDs like everything else here. Showing one still needs a resource lookup
     * at display time, and that lookup picks the current locale's text.
     */
    val empty_the_end: Int get() = R.string.empty_the_end
    val empty_no_relevant_content_found_try_another_term: Int get() = R.string.empty_no_relevant_content_found_try_another_term
    val empty_no_content: Int get() = R.string.empty_no_content
    val empty_no_more_results: Int get() = R.string.empty_no_more_results
    val empty_no_relevant_results_found: Int get() = R.string.empty_no_relevant_results_found
    val empty_there_are_other_similar_results: Int get() = R.string.empty_there_are_other_similar_results
    val empty_retry_identification: Int get() = R.string.empty_retry_identification
    /**
     * placeholder_seller_order_search and placeholder_buyer_order_search are separate resources,
     * so the two order searches can show different hints.
     */
    val placeholder_note: Int get() = R.string.placeholder_note
    val placeholder_seller_order_search: Int get() = R.string.placeholder_seller_order_search
    val placeholder_buyer_order_search: Int get() = R.string.placeholder_buyer_order_search
    val placeholder_please_input: Int get() = R.string.placeholder_please_input
    val placeholder_agree_with_the_seller: Int get() = R.string.placeholder_agree_with_the_seller
    /**
     * The popup_ keys run to popup_confirm_payment. popup_payment_reminder,
     * popup_payment_reminder_content and popup_payment_reminderg_tip are three separate resources.
     * The last one's name ends in reminderg_tip, and the property must match that resource name
     * exactly.
     */
    val popup_payment_reminder_content: Int get() = R.string.popup_payment_reminder_content
    val popup_delete_address: Int get() = R.string.popup_delete_address
    val popup_cancel: Int get() = R.string.popup_cancel
    val popup_agree_and_pay: Int get() = R.string.popup_agree_and_pay
    val popup_payment_completed: Int get() = R.string.popup_payment_completed
    val popup_payment_reminder: Int get() = R.string.popup_payment_reminder
    val popup_payment_confirm: Int get() = R.string.popup_payment_confirm
    val popup_abandon_pay: Int get() = R.string.popup_abandon_pay
    val popup_mark_all_as_read: Int get() = R.string.popup_mark_all_as_read
    val popup_payment_reminderg_tip: Int get() = R.string.popup_payment_reminderg_tip
    val popup_terms_privacy: Int get() = R.string.popup_terms_privacy
    val popup_confirm: Int get() = R.string.popup_confirm
    /**
     * popup_delete_address and popup_please_confirm_whether_to_delete_this_address are separate
     * IDs. Nothing here pairs a title with its body, so the caller passes each one on its own.
     */
    val popup_please_confirm_whether_to_delete_this_address: Int get() = R.string.popup_please_confirm_whether_to_delete_this_address
    val popup_confirm_payment: Int get() = R.string.popup_confirm_payment
    /**
     * The two price_and_statistic_ keys are plain IDs. Any count or value shown next to them is
     * supplied and formatted by the caller.
     */
    val price_and_statistic_people: Int get() = R.string.price_and_statistic_people
    val price_and_statistic_waiting_for: Int get() = R.string.price_and_statistic_waiting_for
    /**
     * tag_spec_opened_bag and tag_spec_opened_bag_identified, and tag_spec_brand_new and
     * tag_spec_brand_new_card, differ only by a suffix. A near miss still compiles and shows the
     * wrong tag text.
     */
    val tag_spec_unopened_box: Int get() = R.string.tag_spec_unopened_box
    val tag_spec_brand_new: Int get() = R.string.tag_spec_brand_new
    val tag_spec_brand_new_card: Int get() = R.string.tag_spec_brand_new_card
    val tag_spec_opened_bag: Int get() = R.string.tag_spec_opened_bag
    val tag_spec_unopened_bag: Int get() = R.string.tag_spec_unopened_bag
    val tag_spec_opened_bag_identified: Int get() = R.string.tag_spec_opened_bag_identified
    val tag_spec_online_shop: Int get() = R.string.tag_spec_online_shop
    val tag_type_art_toys: Int get() = R.string.tag_type_art_toys
    val tag_brand: Int get() = R.string.tag_brand
    val tag_shop_tag: Int get() = R.string.tag_shop_tag
    /**
     * tag_default is just another string ID. Nothing in this object falls back to it, because
     * every getter returns its own fixed constant.
     */
    val tag_default: Int get() = R.string.tag_default
    /**
     * time_amin_ago, time_ahour_ago, time_2hours_ago and time_59minutes_ago are fixed keys
     * alongside the general time_minute_ago and time_hour_ago. This object does no date
     * arithmetic, so calling code decides which key fits a given gap.
     */
    val time_amin_ago: Int get() = R.string.time_amin_ago
    val time_ahour_ago: Int get() = R.string.time_ahour_ago
    val time_2hours_ago: Int get() = R.string.time_2hours_ago
    val time_59minutes_ago: Int get() = R.string.time_59minutes_ago
    val time_am: Int get() = R.string.time_am
    val time_pm: Int get() = R.string.time_pm
    val time_month_ago: Int get() = R.string.time_month_ago
    val time_today: Int get() = R.string.time_today
    val time_minute: Int get() = R.string.time_minute
    val time_minute_ago: Int get() = R.string.time_minute_ago
    val time_just_now: Int get() = R.string.time_just_now
    /**
     * time_rmg and time_remaining are two different resources. Each property name matches its own
     * resource.
     */
    val time_rmg: Int get() = R.string.time_rmg
    val time_remaining: Int get() = R.string.time_remaining
    /**
     * The seven weekday keys from time_mon to time_sun are declared in the order mon, wed, tue,
     * fri, sat, thur, sun, mixed in with other time_ keys. Nothing indexes them, so code that maps
     * a day number to a label builds its own ordered list. Under ISO numbering, 1 maps to time_mon
     * and 7 to time_sun.
     */
    val time_mon: Int get() = R.string.time_mon
    val time_wed: Int get() = R.string.time_wed
    val time_tue: Int get() = R.string.time_tue
    val time_fri: Int get() = R.string.time_fri
    val time_sat: Int get() = R.string.time_sat
    val time_week_ago: Int get() = R.string.time_week_ago
    val time_thur: Int get() = R.string.time_thur
    val time_sun: Int get() = R.string.time_sun
    val time_day: Int get() = R.string.time_day
    val time_day_ago: Int get() = R.string.time_day_ago
    val time_hour_ago: Int get() = R.string.time_hour_ago
    val time_year_ago: Int get() = R.string.time_year_ago
    val time_hour: Int get() = R.string.time_hour
    val time_tomorrow: Int get() = R.string.time_tomorrow
    val time_yesterday: Int get() = R.string.time_yesterday
    val time_second: Int get() = R.string.time_second
    val time_second_ago: Int get() = R.string.time_second_ago
    /**
     * tips_terms_of_service, tips_privacy_policy and tips_terms_of_trasaction are separate from
     * popup_terms_privacy. tips_ihave_read_and_agree_to is also separate from
     * login_in_by_signing_in_you_agree_to_our. Inline text and popup text can therefore differ.
     */
    val tips_identity_authentication_name: Int get() = R.string.tips_identity_authentication_name
    val tips_identity_authentication_identification_num: Int get() = R.string.tips_identity_authentication_identification_num
    val tips_terms_of_trasaction: Int get() = R.string.tips_terms_of_trasaction
    val tips_ihave_read_and_agree_to: Int get() = R.string.tips_ihave_read_and_agree_to
    val tips_having_trouble_with_the_payment: Int get() = R.string.tips_having_trouble_with_the_payment
    val tips_terms_of_service: Int get() = R.string.tips_terms_of_service
    val tips_instant_buy_guide: Int get() = R.string.tips_instant_buy_guide
    val tips_privacy_policy: Int get() = R.string.tips_privacy_policy
    /**
     * The four toast_ keys close the object. Like every entry they are IDs only, and a toast must
     * resolve its text through a context. Each getter only reads a static constant, so any thread
     * can read these properties.
     */
    val toast_exit_reminder: Int get() = R.string.toast_exit_reminder
    val toast_copied: Int get() = R.string.toast_copied
    val toast_payment_error_please_try_again_later: Int get() = R.string.toast_payment_error_please_try_again_later
    /**
     * This property supplies text only. Whatever event the message reports happens outside this
     * object.
     */
    val toast_order_timed_out_due_to_unpaid_automatically_canceled: Int get() = R.string.toast_order_timed_out_due_to_unpaid_automatically_canceled
}
