package tech.evmeto.base;

public final class R {
  private R() {}

  public static final class anim {
    public static int rotate_load_animate = 2130772057;

    private anim() {}
  }

  public static final class attr {
    public static int angleOfInclination = 2130968628;

    public static int arcWidth = 2130968637;

    public static int aspectRatio = 2130968641;

    public static int battleCircle = 2130968707;

    public static int battleCornerRadius = 2130968708;

    public static int borderColor = 2130968722;

    public static int borderWidth = 2130968725;

    public static int bottomLeftRadius = 2130968729;

    public static int bottomRightRadius = 2130968731;

    public static int echoCheckedImage = 2130969071;

    public static int echoDrawable = 2130969072;

    public static int echoDrawableColor = 2130969073;

    public static int echoDrawablePadding = 2130969074;

    public static int echoDrawableSize = 2130969075;

    public static int echoEditDrawable = 2130969076;

    public static int echoEditDrawablePadding = 2130969077;

    public static int echoEditGravity = 2130969078;

    public static int echoEditHintText = 2130969079;

    public static int echoEditLineHeight = 2130969080;

    public static int echoEditMaxInput = 2130969081;

    public static int echoEditText = 2130969082;

    public static int echoGravity = 2130969083;

    public static int echoHighLightColor = 2130969084;

    public static int echoImage = 2130969085;

    public static int echoLineHeight = 2130969086;

    public static int echoText = 2130969087;

    public static int echo_corner_radius = 2130969088;

    public static int ep_contract_color = 2130969111;

    public static int ep_contract_text = 2130969112;

    public static int ep_end_color = 2130969113;

    public static int ep_expand_color = 2130969114;

    public static int ep_expand_text = 2130969115;

    public static int ep_link_color = 2130969116;

    public static int ep_link_res = 2130969117;

    public static int ep_max_line = 2130969118;

    public static int ep_mention_color = 2130969119;

    public static int ep_need_always_showright = 2130969120;

    public static int ep_need_animation = 2130969121;

    public static int ep_need_contract = 2130969122;

    public static int ep_need_convert_url = 2130969123;

    public static int ep_need_expand = 2130969124;

    public static int ep_need_link = 2130969125;

    public static int ep_need_mention = 2130969126;

    public static int ep_need_real_expand_or_contract = 2130969127;

    public static int ep_need_self = 2130969128;

    public static int ep_self_color = 2130969129;

    public static int extraVisible = 2130969161;

    public static int imgGap = 2130969287;

    public static int inflateOnDataSet = 2130969296;

    public static int inflateOnVisible = 2130969297;

    public static int layoutResource = 2130969355;

    public static int leftProgressColor = 2130969427;

    public static int leftProgressNum = 2130969428;

    public static int maxSize = 2130969534;

    public static int one_image_match_parent = 2130969650;

    public static int progressPadding = 2130969727;

    public static int progressTextColor = 2130969730;

    public static int progressTextSize = 2130969731;

    public static int ratio = 2130969751;

    public static int ratioType = 2130969752;

    public static int rcb_checked = 2130969753;

    public static int rcb_colorRippleSelected = 2130969754;

    public static int rcb_colorRippleUnSelected = 2130969755;

    public static int rcb_colorSelected = 2130969756;

    public static int rcb_colorSelectedAlpha = 2130969757;

    public static int rcb_colorTick = 2130969758;

    public static int rcb_colorUnSelected = 2130969759;

    public static int rcb_colorUnSelectedAlpha = 2130969760;

    public static int rcb_endAnimDuration = 2130969761;

    public static int rcb_rippleAlpha = 2130969762;

    public static int rcb_showRipple = 2130969763;

    public static int rcb_startAnimDuration = 2130969764;

    public static int rightProgressColor = 2130969784;

    public static int rightProgressNum = 2130969785;

    public static int sapcing = 2130969903;

    public static int showStyle = 2130969964;

    public static int singleImgSize = 2130969975;

    public static int textVisible = 2130970200;

    public static int topLeftRadius = 2130970343;

    public static int topRightRadius = 2130970344;

    public static int vcv_et_bg = 2130970392;

    public static int vcv_et_cursor = 2130970393;

    public static int vcv_et_cursor_visible = 2130970394;

    public static int vcv_et_inputType = 2130970395;

    public static int vcv_et_number = 2130970396;

    public static int vcv_et_spacing = 2130970397;

    public static int vcv_et_text_color = 2130970398;

    public static int vcv_et_text_size = 2130970399;

    public static int vcv_et_width = 2130970400;

    private attr() {}
  }

  public static final class color {
    public static int app_color_53575e = 2131099684;

    public static int app_color_9b = 2131099685;

    public static int app_color_black = 2131099686;

    public static int app_color_blue = 2131099687;

    public static int app_color_c51 = 2131099688;

    public static int app_color_divider = 2131099689;

    public static int app_color_e0ff6100 = 2131099690;

    public static int app_color_f6 = 2131099691;

    public static int app_color_fa = 2131099692;

    public static int app_color_green = 2131099693;

    public static int app_color_grey = 2131099694;

    public static int app_color_red = 2131099695;

    public static int app_color_transparent = 2131099696;

    public static int app_color_white = 2131099697;

    public static int colorAccent = 2131099753;

    public static int colorBackgroundf2 = 2131099769;

    public static int colorPrimary = 2131099776;

    public static int colorPrimary10 = 2131099777;

    public static int colorThemeGreen = 2131099780;

    public static int colorThemePink = 2131099781;

    public static int colorThemePink10 = 2131099782;

    public static int colorThemeRed = 2131099783;

    public static int colorThemeRed10 = 2131099784;

    public static int colorThemeRoseRed = 2131099785;

    public static int colorThemeRoseRed10 = 2131099786;

    public static int colorThemeYellow = 2131099787;

    public static int colorThemeYellow10 = 2131099788;

    public static int divider = 2131099865;

    public static int featureBg = 2131099872;

    public static int featureGreen = 2131099873;

    public static int featureGreen10 = 2131099874;

    public static int featureOrange = 2131099875;

    public static int featureOrange10 = 2131099876;

    public static int gray60 = 2131099881;

    public static int greyBg = 2131099893;

    public static int shareBlue = 2131102921;

    public static int shareCoffee = 2131102922;

    public static int shareGreen = 2131102923;

    public static int shareOrange = 2131102924;

    public static int sharePink = 2131102925;

    public static int specBlue = 2131102927;

    public static int specDarkPurple = 2131102928;

    public static int specGreen = 2131102929;

    public static int specOrange = 2131102930;

    public static int specPurple = 2131102931;

    public static int textPrimary = 2131102946;

    public static int textPrimary01 = 2131102947;

    public static int textPrimary02 = 2131102948;

    public static int textPrimary03 = 2131102949;

    public static int textPrimary04 = 2131102950;

    public static int textPrimary05 = 2131102951;

    public static int textPrimary06 = 2131102952;

    public static int textPrimary07 = 2131102953;

    public static int textPrimary08 = 2131102954;

    public static int textPrimary09 = 2131102955;

    public static int textPrimary10 = 2131102956;

    public static int textPrimary11 = 2131102957;

    public static int textPrimary12 = 2131102958;

    public static int textPrimary13 = 2131102959;

    public static int textPrimary14 = 2131102960;

    public static int textPrimary15 = 2131102961;

    public static int textPrimary16 = 2131102962;

    public static int textPrimary17 = 2131102963;

    public static int textPrimary18 = 2131102964;

    public static int textPrimary19 = 2131102965;

    public static int textPrimary20 = 2131102966;

    public static int textPrimary21 = 2131102967;

    public static int textPrimary22 = 2131102968;

    public static int textPrimary23 = 2131102969;

    public static int textPrimary24 = 2131102970;

    public static int textPrimary25 = 2131102971;

    public static int textPrimary26 = 2131102972;

    public static int textPrimary27 = 2131102973;

    public static int textPrimary28 = 2131102974;

    public static int textPrimary29 = 2131102975;

    public static int textPrimary30 = 2131102976;

    public static int textPrimary31 = 2131102977;

    public static int textPrimary32 = 2131102978;

    public static int textPrimary33 = 2131102979;

    public static int textPrimary34 = 2131102980;

    public static int textPrimary35 = 2131102981;

    public static int textPrimary36 = 2131102982;

    public static int textPrimary37 = 2131102983;

    public static int textPrimary38 = 2131102984;

    public static int textPrimary39 = 2131102985;

    public static int textPrimary40 = 2131102986;

    public static int textPrimary41 = 2131102987;

    public static int textPrimary42 = 2131102988;

    public static int textPrimary43 = 2131102989;

    public static int textPrimary44 = 2131102990;

    public static int textPrimary45 = 2131102991;

    public static int textPrimary46 = 2131102992;

    public static int textPrimary47 = 2131102993;

    public static int textPrimary48 = 2131102994;

    public static int textPrimary49 = 2131102995;

    public static int textPrimary50 = 2131102996;

    public static int textPrimary51 = 2131102997;

    public static int textPrimary52 = 2131102998;

    public static int textPrimary53 = 2131102999;

    public static int textPrimary54 = 2131103000;

    public static int textPrimary55 = 2131103001;

    public static int textPrimary56 = 2131103002;

    public static int textPrimary57 = 2131103003;

    public static int textPrimary58 = 2131103004;

    public static int textPrimary59 = 2131103005;

    public static int textPrimary60 = 2131103006;

    public static int textPrimary61 = 2131103007;

    public static int textPrimary62 = 2131103008;

    public static int textPrimary63 = 2131103009;

    public static int textPrimary64 = 2131103010;

    public static int textPrimary65 = 2131103011;

    public static int textPrimary66 = 2131103012;

    public static int textPrimary67 = 2131103013;

    public static int textPrimary68 = 2131103014;

    public static int textPrimary69 = 2131103015;

    public static int textPrimary70 = 2131103016;

    public static int textPrimary71 = 2131103017;

    public static int textPrimary72 = 2131103018;

    public static int textPrimary73 = 2131103019;

    public static int textPrimary74 = 2131103020;

    public static int textPrimary75 = 2131103021;

    public static int textPrimary76 = 2131103022;

    public static int textPrimary77 = 2131103023;

    public static int textPrimary78 = 2131103024;

    public static int textPrimary79 = 2131103025;

    public static int textPrimary80 = 2131103026;

    public static int textPrimary81 = 2131103027;

    public static int textPrimary82 = 2131103028;

    public static int textPrimary83 = 2131103029;

    public static int textPrimary84 = 2131103030;

    public static int textPrimary85 = 2131103031;

    public static int textPrimary86 = 2131103032;

    public static int textPrimary87 = 2131103033;

    public static int textPrimary88 = 2131103034;

    public static int textPrimary89 = 2131103035;

    public static int textPrimary90 = 2131103036;

    public static int textPrimary91 = 2131103037;

    public static int textPrimary92 = 2131103038;

    public static int textPrimary93 = 2131103039;

    public static int textPrimary94 = 2131103040;

    public static int textPrimary95 = 2131103041;

    public static int textPrimary96 = 2131103042;

    public static int textPrimary97 = 2131103043;

    public static int textPrimary98 = 2131103044;

    public static int textPrimary99 = 2131103045;

    public static int textThird = 2131103047;

    public static int white = 2131103099;

    public static int yellow = 2131103119;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165269;

    public static int activity_vertical_margin = 2131165270;

    public static int fab_margin = 2131165379;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_image_holder = 2131230869;

    public static int bg_label_bkg_normal = 2131230870;

    public static int bg_label_bkg_press = 2131230871;

    public static int bg_loading = 2131230872;

    public static int echo_bg_load_more_end = 2131230914;

    public static int echo_bg_load_more_start = 2131230915;

    public static int echo_image_logo = 2131230916;

    public static int echo_image_place_holder = 2131230917;

    public static int et_cursor = 2131230919;

    public static int et_login_code = 2131230920;

    public static int ic_check_white_48dp = 2131230930;

    public static int ic_clear_white_48dp = 2131230934;

    public static int ic_close_20 = 2131230936;

    public static int ic_delete_menu = 2131230937;

    public static int ic_error_outline_white_48dp = 2131230940;

    public static int ic_info_outline_white_48dp = 2131230942;

    public static int ic_launcher = 2131230944;

    public static int img_image_holder = 2131230999;

    public static int layer_list_vote_progress_bar_bg = 2131231409;

    public static int lift_on_touch = 2131231410;

    public static int picture_icon_shadow_bg = 2131231501;

    public static int picture_icon_video = 2131231502;

    public static int selector_label_button = 2131231606;

    public static int test = 2131231614;

    public static int toast_frame = 2131231616;

    private drawable() {}
  }

  public static final class id {
    public static int bkg = 2131361947;

    public static int box_customView = 2131361967;

    public static int box_progress = 2131361971;

    public static int box_root = 2131361972;

    public static int cardFlutterDialog = 2131361997;

    public static int dependHeight = 2131362072;

    public static int dependWidth = 2131362073;

    public static int ebpvVoteBattleDisplay = 2131362115;

    public static int fill = 2131362146;

    public static int fiv = 2131362157;

    public static int flCenterImageDialogClose = 2131362159;

    public static int flutterLayout = 2131362166;

    public static int flutter_booster_pre_init_id = 2131362167;

    public static int grid = 2131362189;

    public static int invalid = 2131362237;

    public static int ivDialogCenterImage = 2131362243;

    public static int iv_del = 2131362254;

    public static int lavDialogLoadingAnimation = 2131362290;

    public static int loadImg = 2131362329;

    public static int load_more_load_complete_view = 2131362331;

    public static int load_more_load_end_view = 2131362332;

    public static int load_more_load_fail_view = 2131362333;

    public static int load_more_loading_view = 2131362334;

    public static int load_rotate = 2131362335;

    public static int loadingText = 2131362337;

    public static int loading_progress = 2131362339;

    public static int loading_text = 2131362340;

    public static int moreText = 2131362442;

    public static int number = 2131362498;

    public static int numberPassword = 2131362499;

    public static int recyclerview_item_anti_shake = 2131362634;

    public static int rootView = 2131362653;

    public static int skeleton_tag_id = 2131362761;

    public static int text = 2131362843;

    public static int textPassword = 2131362847;

    public static int text_change_color_animate_tag = 2131362853;

    public static int toast_icon = 2131362879;

    public static int tvDialogPermissionDescription = 2131362902;

    public static int tvVoteBattleLeft = 2131362911;

    public static int tvVoteBattleRight = 2131362912;

    public static int tv_duration = 2131362923;

    public static int tv_new_user_setting_tip = 2131362935;

    public static int tv_prompt = 2131362941;

    public static int txt_info = 2131362967;

    public static int video_player = 2131362990;

    private id() {}
  }

  public static final class layout {
    public static int chat_video = 2131558453;

    public static int dialog_center_image = 2131558473;

    public static int dialog_echo_loading = 2131558474;

    public static int dialog_loading = 2131558476;

    public static int dialog_permission_description = 2131558477;

    public static int dialog_rotate_loading = 2131558479;

    public static int dialog_rotate_loading_view = 2131558480;

    public static int echo_load_more = 2131558484;

    public static int echo_quick_load_view_load_more = 2131558485;

    public static int empty_layout = 2131558486;

    public static int fragment_flutter = 2131558487;

    public static int gv_filter_image = 2131558489;

    public static int layout_echo_dialogx_wait = 2131558520;

    public static int layout_vote_battle_view = 2131558530;

    public static int layout_vote_battle_view_new = 2131558531;

    public static int toast_layout = 2131558675;

    public static int view_divider = 2131558694;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755010;

    public static int ic_launcher_share = 2131755011;

    public static int ic_logo = 2131755012;

    public static int ic_slogan = 2131755013;

    public static int link = 2131755023;

    private mipmap() {}
  }

  public static final class raw {
    public static int loading_animation = 2131886083;

    public static int spin_normal = 2131886085;

    public static int spin_white = 2131886086;

    private raw() {}
  }

  public static final class string {
    public static int app_drag_delete = 2131951657;

    public static int app_let_go_drag_delete = 2131951658;

    public static int app_name = 2131951659;

    public static int app_update_already_new = 2131951660;

    public static int app_update_notification_download_completed = 2131951662;

    public static int app_update_notification_title = 2131951663;

    public static int app_update_open = 2131951664;

    public static int app_wechat_send = 2131951666;

    public static int app_wechat_send_num = 2131951667;

    public static int expand = 2131951798;

    public static int filter = 2131951806;

    public static int load_more_end = 2131951860;

    public static int location_gps_can_not_work = 2131951867;

    public static int location_no_permission = 2131951868;

    public static int location_not_supported = 2131951869;

    public static int permission_camera_str = 2131952212;

    public static int permission_coarse_location_str = 2131952213;

    public static int permission_fine_location_str = 2131952214;

    public static int permission_instruction = 2131952215;

    public static int permission_not_allowed_tip = 2131952216;

    public static int permission_post_notification_str = 2131952217;

    public static int permission_read_calendar_str = 2131952218;

    public static int permission_read_image_str = 2131952219;

    public static int permission_read_storage_str = 2131952220;

    public static int permission_read_video_str = 2131952221;

    public static int permission_record_audio_str = 2131952222;

    public static int permission_write_calendar_str = 2131952223;

    public static int permission_write_storage_str = 2131952224;

    public static int picture_loading_text = 2131952240;

    public static int shrink = 2131952600;

    public static int social_contract = 2131952603;

    public static int social_expend = 2131952604;

    public static int social_text_target = 2131952605;

    private string() {}
  }

  public static final class style {
    public static int BaseTv = 2132017451;

    public static int Btn32GroupTitleAutoBgWhite100 = 2132017454;

    public static int Btn32GroupTitleConstBgWhite100 = 2132017455;

    public static int BtnLargeGroupTitleAutoBgDisabled = 2132017456;

    public static int BtnLargeGroupTitleAutoBgInfo = 2132017457;

    public static int BtnLargeGroupTitleAutoBgPrimary = 2132017458;

    public static int BtnLargeGroupTitleAutoBgRecommend = 2132017459;

    public static int BtnLargeGroupTitleAutoBgSecondary = 2132017460;

    public static int BtnLargeGroupTitleAutoBgText = 2132017461;

    public static int BtnLargeGroupTitleConstBgDisabled = 2132017462;

    public static int BtnLargeGroupTitleConstBgInfo = 2132017463;

    public static int BtnLargeGroupTitleConstBgPrimary = 2132017464;

    public static int BtnLargeGroupTitleConstBgRecommend = 2132017465;

    public static int BtnLargeGroupTitleConstBgSecondary = 2132017466;

    public static int BtnLargeGroupTitleConstBgText = 2132017467;

    public static int BtnMediumGroupTitleAutoBgDisabled = 2132017468;

    public static int BtnMediumGroupTitleAutoBgInfo = 2132017469;

    public static int BtnMediumGroupTitleAutoBgPrimary = 2132017470;

    public static int BtnMediumGroupTitleAutoBgRecommend = 2132017471;

    public static int BtnMediumGroupTitleAutoBgSecondary = 2132017472;

    public static int BtnMediumGroupTitleAutoBgText = 2132017473;

    public static int BtnMediumGroupTitleConstBgDisabled = 2132017474;

    public static int BtnMediumGroupTitleConstBgInfo = 2132017475;

    public static int BtnMediumGroupTitleConstBgPrimary = 2132017476;

    public static int BtnMediumGroupTitleConstBgRecommend = 2132017477;

    public static int BtnMediumGroupTitleConstBgSecondary = 2132017478;

    public static int BtnMediumGroupTitleConstBgText = 2132017479;

    public static int BtnMiniGroupTitleAutoBgDisabled = 2132017480;

    public static int BtnMiniGroupTitleAutoBgInfo = 2132017481;

    public static int BtnMiniGroupTitleAutoBgPrimary = 2132017482;

    public static int BtnMiniGroupTitleAutoBgRecommend = 2132017483;

    public static int BtnMiniGroupTitleAutoBgSecondary = 2132017484;

    public static int BtnMiniGroupTitleAutoBgText = 2132017485;

    public static int BtnMiniGroupTitleConstBgDisabled = 2132017486;

    public static int BtnMiniGroupTitleConstBgInfo = 2132017487;

    public static int BtnMiniGroupTitleConstBgPrimary = 2132017488;

    public static int BtnMiniGroupTitleConstBgRecommend = 2132017489;

    public static int BtnMiniGroupTitleConstBgSecondary = 2132017490;

    public static int BtnMiniGroupTitleConstBgText = 2132017491;

    public static int BtnNormalGroupTitleAutoBgDisabled = 2132017492;

    public static int BtnNormalGroupTitleAutoBgInfo = 2132017493;

    public static int BtnNormalGroupTitleAutoBgPrimary = 2132017494;

    public static int BtnNormalGroupTitleAutoBgRecommend = 2132017495;

    public static int BtnNormalGroupTitleAutoBgSecondary = 2132017496;

    public static int BtnNormalGroupTitleAutoBgText = 2132017497;

    public static int BtnNormalGroupTitleConstBgDisabled = 2132017498;

    public static int BtnNormalGroupTitleConstBgInfo = 2132017499;

    public static int BtnNormalGroupTitleConstBgPrimary = 2132017500;

    public static int BtnNormalGroupTitleConstBgRecommend = 2132017501;

    public static int BtnNormalGroupTitleConstBgSecondary = 2132017502;

    public static int BtnNormalGroupTitleConstBgText = 2132017503;

    public static int BtnSmallGroupTitleAutoBgDisabled = 2132017504;

    public static int BtnSmallGroupTitleAutoBgInfo = 2132017505;

    public static int BtnSmallGroupTitleAutoBgPrimary = 2132017506;

    public static int BtnSmallGroupTitleAutoBgRecommend = 2132017507;

    public static int BtnSmallGroupTitleAutoBgSecondary = 2132017508;

    public static int BtnSmallGroupTitleAutoBgText = 2132017509;

    public static int BtnSmallGroupTitleConstBgDisabled = 2132017510;

    public static int BtnSmallGroupTitleConstBgInfo = 2132017511;

    public static int BtnSmallGroupTitleConstBgPrimary = 2132017512;

    public static int BtnSmallGroupTitleConstBgRecommend = 2132017513;

    public static int BtnSmallGroupTitleConstBgSecondary = 2132017514;

    public static int BtnSmallGroupTitleConstBgText = 2132017515;

    public static int DialogFeedExtraItem = 2132017534;

    public static int EchoProgress = 2132017543;

    public static int EtvBody = 2132017562;

    public static int EtvCaption = 2132017563;

    public static int EtvFeedPostContent = 2132017564;

    public static int EtvFeedTopicTitle = 2132017565;

    public static int EtvFootnote = 2132017566;

    public static int EtvGroupTitle = 2132017567;

    public static int EtvHeadLine = 2132017568;

    public static int EtvLabel = 2132017569;

    public static int EtvLargeBody = 2132017570;

    public static int EtvLargeTitle = 2132017571;

    public static int EtvMediumRoboto = 2132017572;

    public static int EtvTiny = 2132017573;

    public static int EtvTitle = 2132017574;

    public static int FlutterActivityTheme = 2132017575;

    public static int TranTheme_Translucente = 2132018073;

    public static int TransparentActivityStyle = 2132018074;

    public static int TvB3 = 2132018076;

    public static int TvB4 = 2132018077;

    public static int TvB5 = 2132018078;

    public static int TvB6 = 2132018079;

    public static int TvB7 = 2132018080;

    public static int TvB8 = 2132018081;

    public static int TvBody = 2132018082;

    public static int TvCaption = 2132018083;

    public static int TvFeedPostContent = 2132018084;

    public static int TvFeedTopicTitle = 2132018085;

    public static int TvFootnote = 2132018086;

    public static int TvGroupTitle = 2132018087;

    public static int TvH1 = 2132018088;

    public static int TvH2 = 2132018089;

    public static int TvH3 = 2132018090;

    public static int TvH4 = 2132018091;

    public static int TvH5 = 2132018092;

    public static int TvH6 = 2132018093;

    public static int TvH7 = 2132018094;

    public static int TvH8 = 2132018095;

    public static int TvHeadLine = 2132018096;

    public static int TvLabel = 2132018097;

    public static int TvLargeBody = 2132018098;

    public static int TvLargeTitle = 2132018099;

    public static int TvMediumRoboto = 2132018100;

    public static int TvN1 = 2132018101;

    public static int TvN2 = 2132018102;

    public static int TvN3 = 2132018103;

    public static int TvN4 = 2132018104;

    public static int TvN5 = 2132018105;

    public static int TvN6 = 2132018106;

    public static int TvN7 = 2132018107;

    public static int TvN8 = 2132018108;

    public static int TvTiny = 2132018109;

    public static int TvTitle = 2132018110;

    public static int VerticalDivider05 = 2132018111;

    public static int VerticalDivider2 = 2132018112;

    public static int scstyle = 2132018525;

    private style() {}
  }

  public static final class styleable {
    public static int[] CircleImageView = { 2130968722, 2130968725 };

    public static int CircleImageView_borderColor = 0;

    public static int CircleImageView_borderWidth = 1;

    public static int[] CustomRoundedCornerView = { 2130968729, 2130968731, 2130970343, 2130970344 };

    public static int CustomRoundedCornerView_bottomLeftRadius = 0;

    public static int CustomRoundedCornerView_bottomRightRadius = 1;

    public static int CustomRoundedCornerView_topLeftRadius = 2;

    public static int CustomRoundedCornerView_topRightRadius = 3;

    public static int[] EchoBattleProgressView = { 2130968628, 2130968637, 2130968707, 2130968708, 2130969161,
        2130969427, 2130969428, 2130969727, 2130969730, 2130969731, 2130969784, 2130969785, 2130970200 };

    public static int EchoBattleProgressView_angleOfInclination = 0;

    public static int EchoBattleProgressView_arcWidth = 1;

    public static int EchoBattleProgressView_battleCircle = 2;

    public static int EchoBattleProgressView_battleCornerRadius = 3;

    public static int EchoBattleProgressView_extraVisible = 4;

    public static int EchoBattleProgressView_leftProgressColor = 5;

    public static int EchoBattleProgressView_leftProgressNum = 6;

    public static int EchoBattleProgressView_progressPadding = 7;

    public static int EchoBattleProgressView_progressTextColor = 8;

    public static int EchoBattleProgressView_progressTextSize = 9;

    public static int EchoBattleProgressView_rightProgressColor = 10;

    public static int EchoBattleProgressView_rightProgressNum = 11;

    public static int EchoBattleProgressView_textVisible = 12;

    public static int[] EchoCornerLayout = { 2130969088 };

    public static int EchoCornerLayout_echo_corner_radius = 0;

    public static int[] EchoEditTextView = { 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
        2130969082 };

    public static int EchoEditTextView_echoEditDrawable = 0;

    public static int EchoEditTextView_echoEditDrawablePadding = 1;

    public static int EchoEditTextView_echoEditGravity = 2;

    public static int EchoEditTextView_echoEditHintText = 3;

    public static int EchoEditTextView_echoEditLineHeight = 4;

    public static int EchoEditTextView_echoEditMaxInput = 5;

    public static int EchoEditTextView_echoEditText = 6;

    public static int[] EchoImageView = { 16843014, 2130969071, 2130969085 };

    public static int EchoImageView_android_checked = 0;

    public static int EchoImageView_echoCheckedImage = 1;

    public static int EchoImageView_echoImage = 2;

    public static int[] EchoRatioCardView = { 2130968641, 2130969752 };

    public static int EchoRatioCardView_aspectRatio = 0;

    public static int EchoRatioCardView_ratioType = 1;

    public static int[] EchoRatioFrameLayout = { 2130968641, 2130969752 };

    public static int EchoRatioFrameLayout_aspectRatio = 0;

    public static int EchoRatioFrameLayout_ratioType = 1;

    public static int[] EchoTextView = { 2130969072, 2130969073, 2130969074, 2130969075, 2130969083, 2130969084,
        2130969086, 2130969087 };

    public static int EchoTextView_echoDrawable = 0;

    public static int EchoTextView_echoDrawableColor = 1;

    public static int EchoTextView_echoDrawablePadding = 2;

    public static int EchoTextView_echoDrawableSize = 3;

    public static int EchoTextView_echoGravity = 4;

    public static int EchoTextView_echoHighLightColor = 5;

    public static int EchoTextView_echoLineHeight = 6;

    public static int EchoTextView_echoText = 7;

    public static int[] ExpandableTextView = { 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
        2130969126, 2130969127, 2130969128, 2130969129 };

    public static int ExpandableTextView_ep_contract_color = 0;

    public static int ExpandableTextView_ep_contract_text = 1;

    public static int ExpandableTextView_ep_end_color = 2;

    public static int ExpandableTextView_ep_expand_color = 3;

    public static int ExpandableTextView_ep_expand_text = 4;

    public static int ExpandableTextView_ep_link_color = 5;

    public static int ExpandableTextView_ep_link_res = 6;

    public static int ExpandableTextView_ep_max_line = 7;

    public static int ExpandableTextView_ep_mention_color = 8;

    public static int ExpandableTextView_ep_need_always_showright = 9;

    public static int ExpandableTextView_ep_need_animation = 10;

    public static int ExpandableTextView_ep_need_contract = 11;

    public static int ExpandableTextView_ep_need_convert_url = 12;

    public static int ExpandableTextView_ep_need_expand = 13;

    public static int ExpandableTextView_ep_need_link = 14;

    public static int ExpandableTextView_ep_need_mention = 15;

    public static int ExpandableTextView_ep_need_real_expand_or_contract = 16;

    public static int ExpandableTextView_ep_need_self = 17;

    public static int ExpandableTextView_ep_self_color = 18;

    public static int[] LazyInflateFrameLayout = { 2130969296, 2130969297, 2130969355 };

    public static int LazyInflateFrameLayout_inflateOnDataSet = 0;

    public static int LazyInflateFrameLayout_inflateOnVisible = 1;

    public static int LazyInflateFrameLayout_layoutResource = 2;

    public static int[] NineGridImageView = { 2130969287, 2130969534, 2130969964, 2130969975 };

    public static int NineGridImageView_imgGap = 0;

    public static int NineGridImageView_maxSize = 1;

    public static int NineGridImageView_showStyle = 2;

    public static int NineGridImageView_singleImgSize = 3;

    public static int[] NineGridLayout = { 2130969903 };

    public static int NineGridLayout_sapcing = 0;

    public static int[] NineImageLayout = { 2130969650 };

    public static int NineImageLayout_one_image_match_parent = 0;

    public static int[] RatioImageView = { 2130969751 };

    public static int RatioImageView_ratio = 0;

    public static int[] RoundCheckBox = { 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758,
        2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764 };

    public static int RoundCheckBox_rcb_checked = 0;

    public static int RoundCheckBox_rcb_colorRippleSelected = 1;

    public static int RoundCheckBox_rcb_colorRippleUnSelected = 2;

    public static int RoundCheckBox_rcb_colorSelected = 3;

    public static int RoundCheckBox_rcb_colorSelectedAlpha = 4;

    public static int RoundCheckBox_rcb_colorTick = 5;

    public static int RoundCheckBox_rcb_colorUnSelected = 6;

    public static int RoundCheckBox_rcb_colorUnSelectedAlpha = 7;

    public static int RoundCheckBox_rcb_endAnimDuration = 8;

    public static int RoundCheckBox_rcb_rippleAlpha = 9;

    public static int RoundCheckBox_rcb_showRipple = 10;

    public static int RoundCheckBox_rcb_startAnimDuration = 11;

    public static int[] VerificationCodeView = { 2130970392, 2130970393, 2130970394, 2130970395, 2130970396, 2130970397,
        2130970398, 2130970399, 2130970400 };

    public static int VerificationCodeView_vcv_et_bg = 0;

    public static int VerificationCodeView_vcv_et_cursor = 1;

    public static int VerificationCodeView_vcv_et_cursor_visible = 2;

    public static int VerificationCodeView_vcv_et_inputType = 3;

    public static int VerificationCodeView_vcv_et_number = 4;

    public static int VerificationCodeView_vcv_et_spacing = 5;

    public static int VerificationCodeView_vcv_et_text_color = 6;

    public static int VerificationCodeView_vcv_et_text_size = 7;

    public static int VerificationCodeView_vcv_et_width = 8;

    private styleable() {}
  }
}
