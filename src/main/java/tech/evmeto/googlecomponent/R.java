package tech.evmeto.googlecomponent;

public final class R {
    private R() {
    }

    public static final class id {
        public static int actionbarLayoutId = 2131361884;
        public static int banner_body = 2131361931;
        public static int banner_content_root = 2131361932;
        public static int banner_image = 2131361934;
        public static int banner_image_only = 2131361935;
        public static int banner_root = 2131361937;
        public static int banner_text_container = 2131361938;
        public static int banner_title = 2131361939;
        public static int fullWebView = 2131362174;
        public static int imgRichpushBtnBack = 2131362223;
        public static int imgView = 2131362224;
        public static int layout_version_2 = 2131362299;
        public static int popLayoutId = 2131362556;
        public static int pushPrograssBar = 2131362589;
        public static int push_notification_banner_icon = 2131362590;
        public static int push_notification_banner_img = 2131362591;
        public static int push_notification_banner_layout = 2131362592;
        public static int push_notification_big_icon = 2131362593;
        public static int push_notification_content = 2131362594;
        public static int push_notification_content_one_line = 2131362595;
        public static int push_notification_date = 2131362596;
        public static int push_notification_dot = 2131362597;
        public static int push_notification_fb_content = 2131362598;
        public static int push_notification_fb_content_no_like1 = 2131362599;
        public static int push_notification_fb_content_no_like2 = 2131362600;
        public static int push_notification_fb_content_no_like3 = 2131362601;
        public static int push_notification_fb_content_no_like4 = 2131362602;
        public static int push_notification_for_bottom_margin = 2131362603;
        public static int push_notification_header_expand = 2131362604;
        public static int push_notification_header_neg_fb = 2131362605;
        public static int push_notification_layout_lefttop = 2131362606;
        public static int push_notification_layout_time = 2131362607;
        public static int push_notification_main_layout = 2131362608;
        public static int push_notification_null = 2131362609;
        public static int push_notification_small_icon = 2131362610;
        public static int push_notification_style_1 = 2131362611;
        public static int push_notification_style_1_banner_icon = 2131362612;
        public static int push_notification_style_1_big_icon = 2131362613;
        public static int push_notification_style_1_content = 2131362614;
        public static int push_notification_style_1_date = 2131362615;
        public static int push_notification_style_1_main_layout = 2131362616;
        public static int push_notification_style_1_title = 2131362617;
        public static int push_notification_style_default = 2131362618;
        public static int push_notification_sub_title = 2131362619;
        public static int push_notification_title = 2131362620;
        public static int push_root_view = 2131362621;
        public static int rlRichpushTitleBar = 2131362649;
        public static int tvRichpushTitle = 2131362908;
        public static int v21 = 2131362980;
        public static int wvPopwin = 2131363039;

        private id() {
        }
    }
    public static final class drawable {
        public static int ic_icon_push = 2131230941;
        public static int ic_launcher_foreground = 2131230946;
        public static int jpush_ic_action_cancle = 2131231003;
        public static int jpush_ic_action_close = 2131231004;
        public static int jpush_ic_action_close2 = 2131231005;
        public static int jpush_ic_richpush_actionbar_back = 2131231006;
        public static int jpush_ic_richpush_actionbar_divider = 2131231007;
        public static int jpush_richpush_btn_selector = 2131231008;
        public static int jpush_richpush_progressbar = 2131231009;
        private drawable() {}
    }
    public static final class layout {
        public static int activity_google_update = 2131558446;
        public static int jpush_inapp_banner = 2131558500;
        public static int jpush_popwin_layout = 2131558501;
        public static int jpush_webview_layout = 2131558502;
        public static int push_notification = 2131558654;
        public static int push_notification_large = 2131558655;
        public static int push_notification_middle = 2131558656;
        private layout() {}
    }
    public static final class string {
        public static int already_update_and_install = 2131951654;
        public static int jg_channel_name_p_default = 2131951855;
        public static int jg_channel_name_p_high = 2131951856;
        public static int jg_channel_name_p_low = 2131951857;
        public static int jg_channel_name_p_min = 2131951858;
        public static int update = 2131952740;
        private string() {}
    }

    public static final class style {
        public static int MyDialogStyle = 2132017621;
        private style() {}
    }
}
