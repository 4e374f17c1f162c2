package tech.evmeto.tensor;

public final class R {

    private R() {}

    public static final class id {
        private id() {}
        public static int iv_update_dialog_cancel = 2131362266;
        public static int tv_update_dialog_tips = 2131362953;
        public static int tv_update_dialog_title = 2131362954;
        public static int tv_update_dialog_desc = 2131362952;
        public static int btn_update_dialog_confirm = 2131361986;
        public static int cl_update_dialog_cancel = 2131362015;
        public static int cb_agreement_checked = 2131361999;
        public static int dialog_agreement_text = 2131362080;
        public static int splash_tv_agree_rule = 2131362783;

    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131558447;
        public static int dialog_update = 2131558483;
        public static int activity_splash = 2131558449;
        public static int dialog_agreement = 2131558472;
        public static int picture_empty = 2131558630;
        public static int toast_common_layout_only_text = 2131558673;
        public static int toast_common_layout_top_icon = 2131558674;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher_round = 2131755010;
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int slogan = 2131755026;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_TensorAndroid = 2132017278;
        public static int Theme_TensorAndroid = 2132017958;
        public static int TusiAppTheme = 2132018075;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131951659;
        public static int app_update_title = 2131951665;
        public static int app_update_content_pgy = 2131951661;
        public static int update_dialog_confirm = 2131952741;
        public static int update_dialog_tips = 2131952742;
        public static int user_agreement_title = 2131952745;
        public static int user_agreement = 2131952743;
        public static int user_agreement_content_with_mark = 2131952744;
        public static int privacy_policy_with_mark = 2131952285;
        public static int agree = 2131951652;
        public static int refuse = 2131952478;
        public static int and = 2131951655;
        public static int agree_action = 2131951653;
        public static int permission_instruction = 2131952215;
        public static int permission_fine_location_str = 2131952214;
        public static int permission_coarse_location_str = 2131952213;
        public static int permission_write_calendar_str = 2131952223;
        public static int permission_read_calendar_str = 2131952218;
        public static int permission_camera_str = 2131952212;
        public static int permission_record_audio_str = 2131952222;
        public static int permission_write_storage_str = 2131952224;
        public static int permission_read_storage_str = 2131952220;
        public static int permission_read_video_str = 2131952221;
        public static int permission_read_image_str = 2131952219;
        public static int permission_post_notification_str = 2131952217;
        public static int download_background = 2131951776;
        public static int default_web_client_id = 2131951769;
        public static int gcm_defaultSenderId = 2131951809;
        public static int google_api_key = 2131951810;
        public static int google_app_id = 2131951811;
        public static int google_crash_reporting_api_key = 2131951812;
        public static int google_storage_bucket = 2131951813;
        public static int project_id = 2131952398;
        public static int pay_success = 2131952211;
        public static int pay_error = 2131952210;
        public static int pay_cancel = 2131952209;
    }

    public static final class drawable {
        private drawable() {}
        public static int bg_update_dialog = 2131230873;
        public static int svg_update_dialog_cancel = 2131231613;
        public static int bg_btn_update_dialog = 2131230868;
        public static int ic_push_icon = 2131230955;
        public static int ic_launcher_background = 2131230945;
        public static int ic_launcher_foreground = 2131230946;
        public static int launcher_back = 2131231408;
        public static int splash = 2131231612;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;
        public static int provider_paths = 2132213765;
    }

    public static final class color {
        private color() {}
        public static int black = 2131099716;
        public static int feature_bg = 2131099877;
        public static int text_anti = 2131103048;
        public static int backgroundEditTextColor = 2131099698;
        public static int green = 2131099882;
        public static int red = 2131102903;
        public static int purple_gray_09 = 2131101610;
        public static int purple_gray_01 = 2131101607;
        public static int grey = 2131099884;
        public static int silver = 2131102926;
        public static int pink = 2131101552;
        public static int yellow = 2131103119;
        public static int textSecondary = 2131103046;
        public static int btnLoginColor = 2131099743;
        public static int textOrderSub = 2131102945;
        public static int colorAccent = 2131099753;
        public static int textDisabled = 2131102940;
        public static int pink_75 = 2131101554;
        public static int lineColor = 2131100035;
        public static int textGrey80 = 2131102944;
        public static int bg_warning = 2131099715;
        public static int green10 = 2131099883;
        public static int text_tertiary45 = 2131103049;
        public static int bg_on_secondary = 2131099709;
        public static int mall_title = 2131100937;
        public static int purple_gray_07 = 2131101609;
        public static int brand_main = 2131099734;
        public static int purple_gray_04 = 2131101608;
        public static int gold = 2131099880;
        public static int bg_fourth = 2131099705;
        public static int textGrey40 = 2131102942;
        public static int grey6 = 2131099889;
        public static int black_10 = 2131099729;
        public static int white_20 = 2131103112;
        public static int white_40 = 2131103113;
        public static int bg_on_warning = 2131099711;
        public static int black_40 = 2131099731;
        public static int black_60 = 2131099732;
        public static int bg_on_third = 2131099710;
        public static int white_50 = 2131103114;
        public static int white_70 = 2131103116;
        public static int white_80 = 2131103117;
        public static int grey_bg = 2131099894;
        public static int red10 = 2131102904;
        public static int btnLoginDisableColor = 2131099744;
        public static int price_red = 2131101555;
        public static int textGrey100 = 2131102941;
        public static int white = 2131103099;
        public static int bg_primary = 2131099712;
        public static int bg_third = 2131099714;
        public static int btnDetailPublishBlackColor = 2131099742;
        public static int textGrey60 = 2131102943;
        public static int red50 = 2131102905;
        public static int bg_error = 2131099704;
        public static int colorPrimary10 = 2131099777;
        public static int grey20 = 2131099886;
        public static int mall_logo = 2131100930;
        public static int bg_on_fourth = 2131099707;
        public static int bg_on_primary = 2131099708;
        public static int pink10 = 2131101553;
        public static int colorBackgroundf2 = 2131099769;
        public static int textDanger = 2131102939;
        public static int colorBackgroundf3 = 2131099770;
        public static int ic_launcher_background = 2131099898;
        public static int white_60 = 2131103115;
        public static int bg_on_error = 2131099706;
        public static int coppery = 2131099800;
        public static int windowBackgroundColor = 2131103118;
        public static int colorPrimaryDark = 2131099778;
        public static int badge_color = 2131099703;
        public static int black_100 = 2131099730;
        public static int grey3 = 2131099887;
        public static int grey80 = 2131099892;
        public static int bg_secondary = 2131099713;
        public static int grey40 = 2131099888;
        public static int colorPrimary = 2131099776;
        public static int grey70 = 2131099891;
        public static int brown = 2131099741;
        public static int grey10 = 2131099885;
        public static int grey60 = 2131099890;
    }
}
