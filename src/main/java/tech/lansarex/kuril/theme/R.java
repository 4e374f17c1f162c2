package tech.lansarex.kuril.theme;

/*
 * Resource identifier constants for the theme's style attributes and colours.
 */
public final class R {

  private R() {}

  public static final class attr {
    public static int buttonColorType=0x7f0400b0;
    public static int buttonContentHeight=0x7f0400b2;
    public static int buttonContentPaddingEnd=0x7f0400b3;
    public static int buttonContentPaddingStart=0x7f0400b4;
    public static int buttonContentWidth=0x7f0400b5;
    public static int buttonSelected=0x7f0400bc;
    public static int buttonState=0x7f0400be;
    public static int buttonText=0x7f0400c1;
    public static int buttonTheme=0x7f0400c2;
    public static int buttonType=0x7f0400c5;
    public static int echoButtonSize=0x7f0401ee;
    public static int rightIcon=0x7f0404b6;
    public static int rightIconSize=0x7f0404b7;
    private attr() {}
  }

  public static final class color {
    public static int dark_theme_background_bg_primary=0x7f06009a;
    public static int dark_theme_background_bg_secondary=0x7f06009b;
    public static int dark_theme_background_bg_third=0x7f06009c;
    public static int dark_theme_button_disable=0x7f06009d;
    public static int dark_theme_button_primary=0x7f06009e;
    public static int dark_theme_button_secondary=0x7f06009f;
    public static int dark_theme_divider_border_primary=0x7f0600a0;
    public static int dark_theme_divider_border_secondary=0x7f0600a1;
    public static int dark_theme_divider_border_third=0x7f0600a2;
    public static int dark_theme_icon_primary=0x7f0600a3;
    public static int dark_theme_icon_secondary=0x7f0600a4;
    public static int dark_theme_icon_unselected=0x7f0600a5;
    public static int dark_theme_typography_text_disable=0x7f0600a6;
    public static int dark_theme_typography_text_primary=0x7f0600a7;
    public static int dark_theme_typography_text_secondary=0x7f0600a8;
    public static int dark_theme_typography_text_third=0x7f0600a9;
    public static int kuril_blue01=0x7f0600fb;
    public static int kuril_blue02=0x7f0600fc;
    public static int kuril_blue03=0x7f0600fd;
    public static int kuril_blue04=0x7f0600fe;
    public static int kuril_blue05=0x7f0600ff;
    public static int kuril_blue06=0x7f060100;
    public static int kuril_blue07=0x7f060101;
    public static int kuril_blue08=0x7f060102;
    public static int kuril_blue09=0x7f060103;
    public static int kuril_grape01=0x7f060104;
    public static int kuril_grape02=0x7f060105;
    public static int kuril_grape03=0x7f060106;
    public static int kuril_grape04=0x7f060107;
    public static int kuril_grape05=0x7f060108;
    public static int kuril_grape06=0x7f060109;
    public static int kuril_grape07=0x7f06010a;
    public static int kuril_grape08=0x7f06010b;
    public static int kuril_grape09=0x7f06010c;
    public static int kuril_green01=0x7f06010d;
    public static int kuril_green02=0x7f06010e;
    public static int kuril_green03=0x7f06010f;
    public static int kuril_green04=0x7f060110;
    public static int kuril_green05=0x7f060111;
    public static int kuril_green06=0x7f060112;
    public static int kuril_green07=0x7f060113;
    public static int kuril_green08=0x7f060114;
    public static int kuril_green09=0x7f060115;
    public static int kuril_illusionist01=0x7f060116;
    public static int kuril_illusionist02=0x7f060117;
    public static int kuril_illusionist03=0x7f060118;
    public static int kuril_illusionist04=0x7f060119;
    public static int kuril_illusionist05=0x7f06011a;
    public static int kuril_illusionist06=0x7f06011b;
    public static int kuril_illusionist07=0x7f06011c;
    public static int kuril_illusionist08=0x7f06011d;
    public static int kuril_illusionist09=0x7f06011e;
    public static int kuril_maldives01=0x7f06011f;
    public static int kuril_maldives02=0x7f060120;
    public static int kuril_maldives03=0x7f060121;
    public static int kuril_maldives04=0x7f060122;
    public static int kuril_maldives05=0x7f060123;
    public static int kuril_maldives06=0x7f060124;
    public static int kuril_maldives07=0x7f060125;
    public static int kuril_maldives08=0x7f060126;
    public static int kuril_maldives09=0x7f060127;
    public static int kuril_neutral01=0x7f060128;
    public static int kuril_neutral02=0x7f060129;
    public static int kuril_neutral03=0x7f06012a;
    public static int kuril_neutral04=0x7f06012b;
    public static int kuril_neutral05=0x7f06012c;
    public static int kuril_neutral06=0x7f06012d;
    public static int kuril_neutral07=0x7f06012e;
    public static int kuril_neutral08=0x7f06012f;
    public static int kuril_neutral09=0x7f060130;
    public static int kuril_primaryPurple01=0x7f060131;
    public static int kuril_primaryPurple02=0x7f060132;
    public static int kuril_primaryPurple03=0x7f060133;
    public static int kuril_primaryPurple04=0x7f060134;
    public static int kuril_primaryPurple05=0x7f060135;
    public static int kuril_primaryPurple06=0x7f060136;
    public static int kuril_primaryPurple07=0x7f060137;
    public static int kuril_primaryPurple08=0x7f060138;
    public static int kuril_primaryPurple09=0x7f060139;
    public static int kuril_purpleGray01=0x7f06013a;
    public static int kuril_purpleGray02=0x7f06013b;
    public static int kuril_purpleGray03=0x7f06013c;
    public static int kuril_purpleGray04=0x7f06013d;
    public static int kuril_purpleGray05=0x7f06013e;
    public static int kuril_purpleGray06=0x7f06013f;
    public static int kuril_purpleGray07=0x7f060140;
    public static int kuril_purpleGray08=0x7f060141;
    public static int kuril_purpleGray09=0x7f060142;
    public static int kuril_red01=0x7f060143;
    public static int kuril_red02=0x7f060144;
    public static int kuril_red03=0x7f060145;
    public static int kuril_red04=0x7f060146;
    public static int kuril_red05=0x7f060147;
    public static int kuril_red06=0x7f060148;
    public static int kuril_red07=0x7f060149;
    public static int kuril_red08=0x7f06014a;
    public static int kuril_red09=0x7f06014b;
    public static int kuril_theme_background_bg_error=0x7f06014c;
    public static int kuril_theme_background_bg_fourth=0x7f06014d;
    public static int kuril_theme_background_bg_primary=0x7f06014e;
    public static int kuril_theme_background_bg_secondary=0x7f06014f;
    public static int kuril_theme_background_bg_third=0x7f060150;
    public static int kuril_theme_background_bg_warning=0x7f060151;
    public static int kuril_theme_brand_color_primary=0x7f060152;
    public static int kuril_theme_brand_color_secondary=0x7f060153;
    public static int kuril_theme_brand_color_third=0x7f060154;
    public static int kuril_theme_button_disable=0x7f060155;
    public static int kuril_theme_button_disabled_default_primary=0x7f060156;
    public static int kuril_theme_button_disabled_default_secondary=0x7f060157;
    public static int kuril_theme_button_info_primary=0x7f060158;
    public static int kuril_theme_button_info_secondary=0x7f060159;
    public static int kuril_theme_button_primary=0x7f06015a;
    public static int kuril_theme_button_secondary=0x7f06015b;
    public static int kuril_theme_divider_border_primary=0x7f06015c;
    public static int kuril_theme_divider_border_secondary=0x7f06015d;
    public static int kuril_theme_divider_border_third=0x7f06015e;
    public static int kuril_theme_icon_primary=0x7f06015f;
    public static int kuril_theme_icon_secondary=0x7f060160;
    public static int kuril_theme_icon_third=0x7f060161;
    public static int kuril_theme_icon_unselected=0x7f060162;
    public static int kuril_theme_mask_active=0x7f060163;
    public static int kuril_theme_mask_hover=0x7f060164;
    public static int kuril_theme_mask_primary=0x7f060165;
    public static int kuril_theme_mask_secondary=0x7f060166;
    public static int kuril_theme_mask_third=0x7f060167;
    public static int kuril_theme_neutral_06=0x7f060168;
    public static int kuril_theme_typography_text_disable=0x7f060169;
    public static int kuril_theme_typography_text_error=0x7f06016a;
    public static int kuril_theme_typography_text_primary=0x7f06016b;
    public static int kuril_theme_typography_text_secondary=0x7f06016c;
    public static int kuril_theme_typography_text_third=0x7f06016d;
    public static int kuril_theme_typography_text_warning=0x7f06016e;
    public static int kuril_white01=0x7f06016f;
    public static int kuril_white02=0x7f060170;
    public static int kuril_white03=0x7f060171;
    public static int kuril_white04=0x7f060172;
    public static int kuril_white05=0x7f060173;
    public static int kuril_white06=0x7f060174;
    public static int kuril_white07=0x7f060175;
    public static int kuril_white08=0x7f060176;
    public static int kuril_white09=0x7f060177;
    public static int kuril_yellow01=0x7f060178;
    public static int kuril_yellow02=0x7f060179;
    public static int kuril_yellow03=0x7f06017a;
    public static int kuril_yellow04=0x7f06017b;
    public static int kuril_yellow05=0x7f06017c;
    public static int kuril_yellow06=0x7f06017d;
    public static int kuril_yellow07=0x7f06017e;
    public static int kuril_yellow08=0x7f06017f;
    public static int kuril_yellow09=0x7f060180;
    public static int light_theme_button_primary=0x7f060181;
    public static int light_theme_button_secondary=0x7f060182;
    public static int lj_bg_1=0x7f060184;
    public static int lj_bg_2=0x7f060185;
    public static int lj_bg_3=0x7f060186;
    public static int lj_bg_4=0x7f060187;
    public static int lj_blue_01=0x7f060188;
    public static int lj_blue_02=0x7f060189;
    public static int lj_blue_03=0x7f06018a;
    public static int lj_blue_04=0x7f06018b;
    public static int lj_blue_05=0x7f06018c;
    public static int lj_blue_06=0x7f06018d;
    public static int lj_blue_07=0x7f06018e;
    public static int lj_blue_08=0x7f06018f;
    public static int lj_blue_09=0x7f060190;
    public static int lj_border_1=0x7f060191;
    public static int lj_border_2=0x7f060192;
    public static int lj_border_3=0x7f060193;
    public static int lj_default_1=0x7f060194;
    public static int lj_default_2=0x7f060195;
    public static int lj_default_3=0x7f060196;
    public static int lj_default_4=0x7f060197;
    public static int lj_default_5=0x7f060198;
    public static int lj_default_6=0x7f060199;
    public static int lj_default_7=0x7f06019a;
    public static int lj_default_8=0x7f06019b;
    public static int lj_default_9=0x7f06019c;
    public static int lj_default_border=0x7f06019d;
    public static int lj_default_bt_border=0x7f06019e;
    public static int lj_default_bt_color=0x7f06019f;
    public static int lj_default_bt_disabledtemp_border=0x7f0601a0;
    public static int lj_default_bt_outline_color=0x7f0601a1;
    public static int lj_default_bt_outline_disabledtemp_color=0x7f0601a2;
    public static int lj_default_bt_soft_bg=0x7f0601a3;
    public static int lj_default_bt_solid_bg=0x7f0601a4;
    public static int lj_default_bt_solid_color=0x7f0601a5;
    public static int lj_default_bt_text_color=0x7f0601a6;
    public static int lj_default_bt_text_disabledtemp_color=0x7f0601a7;
    public static int lj_default_color=0x7f0601a8;
    public static int lj_default_disabledtemp_border=0x7f0601a9;
    public static int lj_default_disabledtemp_color=0x7f0601aa;
    public static int lj_default_outline_color=0x7f0601ab;
    public static int lj_default_outline_disabledtemp_color=0x7f0601ac;
    public static int lj_default_soft_bg=0x7f0601ad;
    public static int lj_default_soft_disabledtemp_bg=0x7f0601ae;
    public static int lj_default_solid_bg=0x7f0601af;
    public static int lj_default_solid_color=0x7f0601b0;
    public static int lj_default_solid_disabledtemp_bg=0x7f0601b1;
    public static int lj_default_solid_disabledtemp_color=0x7f0601b2;
    public static int lj_default_text_color=0x7f0601b3;
    public static int lj_default_text_disabledtemp_color=0x7f0601b4;
    public static int lj_error_1=0x7f0601b5;
    public static int lj_error_2=0x7f0601b6;
    public static int lj_error_3=0x7f0601b7;
    public static int lj_error_4=0x7f0601b8;
    public static int lj_error_5=0x7f0601b9;
    public static int lj_error_6=0x7f0601ba;
    public static int lj_error_7=0x7f0601bb;
    public static int lj_error_8=0x7f0601bc;
    public static int lj_error_9=0x7f0601bd;
    public static int lj_error_border=0x7f0601be;
    public static int lj_error_bt_border=0x7f0601bf;
    public static int lj_error_bt_color=0x7f0601c0;
    public static int lj_error_bt_disabledtemp_border=0x7f0601c1;
    public static int lj_error_bt_disabledtemp_color=0x7f0601c2;
    public static int lj_error_bt_outline_color=0x7f0601c3;
    public static int lj_error_bt_outline_disabledtemp_color=0x7f0601c4;
    public static int lj_error_bt_soft_bg=0x7f0601c5;
    public static int lj_error_bt_soft_disabledtemp_bg=0x7f0601c6;
    public static int lj_error_bt_solid_bg=0x7f0601c7;
    public static int lj_error_bt_solid_color=0x7f0601c8;
    public static int lj_error_bt_solid_disabledtemp_bg=0x7f0601c9;
    public static int lj_error_bt_solid_disabledtemp_color=0x7f0601ca;
    public static int lj_error_bt_text_color=0x7f0601cb;
    public static int lj_error_bt_text_disabledtemp_color=0x7f0601cc;
    public static int lj_error_color=0x7f0601cd;
    public static int lj_error_disabledtemp_border=0x7f0601ce;
    public static int lj_error_disabledtemp_color=0x7f0601cf;
    public static int lj_error_outline_color=0x7f0601d0;
    public static int lj_error_outline_disabledtemp_color=0x7f0601d1;
    public static int lj_error_soft_bg=0x7f0601d2;
    public static int lj_error_soft_disabledtemp_bg=0x7f0601d3;
    public static int lj_error_solid_bg=0x7f0601d4;
    public static int lj_error_solid_color=0x7f0601d5;
    public static int lj_error_solid_disabledtemp_bg=0x7f0601d6;
    public static int lj_error_solid_disabledtemp_color=0x7f0601d7;
    public static int lj_error_text_color=0x7f0601d8;
    public static int lj_error_text_disabledtemp_color=0x7f0601d9;
    public static int lj_grape_01=0x7f0601da;
    public static int lj_grape_02=0x7f0601db;
    public static int lj_grape_03=0x7f0601dc;
    public static int lj_grape_04=0x7f0601dd;
    public static int lj_grape_05=0x7f0601de;
    public static int lj_grape_06=0x7f0601df;
    public static int lj_grape_07=0x7f0601e0;
    public static int lj_grape_08=0x7f0601e1;
    public static int lj_grape_09=0x7f0601e2;
    public static int lj_green_01=0x7f0601e3;
    public static int lj_green_02=0x7f0601e4;
    public static int lj_green_03=0x7f0601e5;
    public static int lj_green_04=0x7f0601e6;
    public static int lj_green_05=0x7f0601e7;
    public static int lj_green_06=0x7f0601e8;
    public static int lj_green_07=0x7f0601e9;
    public static int lj_green_08=0x7f0601ea;
    public static int lj_green_09=0x7f0601eb;
    public static int lj_icon_1=0x7f0601ec;
    public static int lj_icon_2=0x7f0601ed;
    public static int lj_icon_3=0x7f0601ee;
    public static int lj_icon_disabled=0x7f0601ef;
    public static int lj_mask_1=0x7f0601f0;
    public static int lj_mask_2=0x7f0601f1;
    public static int lj_mask_3=0x7f0601f2;
    public static int lj_mask_4=0x7f0601f3;
    public static int lj_mask_active=0x7f0601f4;
    public static int lj_mask_hover=0x7f0601f5;
    public static int lj_neutral_01=0x7f0601f6;
    public static int lj_neutral_02=0x7f0601f7;
    public static int lj_neutral_03=0x7f0601f8;
    public static int lj_neutral_04=0x7f0601f9;
    public static int lj_neutral_05=0x7f0601fa;
    public static int lj_neutral_06=0x7f0601fb;
    public static int lj_neutral_07=0x7f0601fc;
    public static int lj_neutral_08=0x7f0601fd;
    public static int lj_neutral_09=0x7f0601fe;
    public static int lj_orange_01=0x7f0601ff;
    public static int lj_orange_02=0x7f060200;
    public static int lj_orange_03=0x7f060201;
    public static int lj_orange_04=0x7f060202;
    public static int lj_orange_05=0x7f060203;
    public static int lj_orange_06=0x7f060204;
    public static int lj_orange_07=0x7f060205;
    public static int lj_orange_08=0x7f060206;
    public static int lj_orange_09=0x7f060207;
    public static int lj_pink_01=0x7f060208;
    public static int lj_pink_02=0x7f060209;
    public static int lj_pink_03=0x7f06020a;
    public static int lj_pink_04=0x7f06020b;
    public static int lj_pink_05=0x7f06020c;
    public static int lj_pink_06=0x7f06020d;
    public static int lj_pink_07=0x7f06020e;
    public static int lj_pink_08=0x7f06020f;
    public static int lj_pink_09=0x7f060210;
    public static int lj_primary_1=0x7f060211;
    public static int lj_primary_2=0x7f060212;
    public static int lj_primary_3=0x7f060213;
    public static int lj_primary_4=0x7f060214;
    public static int lj_primary_5=0x7f060215;
    public static int lj_primary_6=0x7f060216;
    public static int lj_primary_7=0x7f060217;
    public static int lj_primary_8=0x7f060218;
    public static int lj_primary_9=0x7f060219;
    public static int lj_primary_border=0x7f06021a;
    public static int lj_primary_bt_border=0x7f06021b;
    public static int lj_primary_bt_color=0x7f06021c;
    public static int lj_primary_bt_disabled_bg=0x7f06021d;
    public static int lj_primary_bt_disabled_color=0x7f06021e;
    public static int lj_primary_bt_disabledtemp_border=0x7f06021f;
    public static int lj_primary_bt_disabledtemp_color=0x7f060220;
    public static int lj_primary_bt_outline_color=0x7f060221;
    public static int lj_primary_bt_outline_disabledtemp_color=0x7f060222;
    public static int lj_primary_bt_soft_bg=0x7f060223;
    public static int lj_primary_bt_soft_disabledtemp_bg=0x7f060224;
    public static int lj_primary_bt_solid_bg=0x7f060225;
    public static int lj_primary_bt_solid_color=0x7f060226;
    public static int lj_primary_bt_solid_disabledtemp_bg=0x7f060227;
    public static int lj_primary_bt_solid_disabledtemp_color=0x7f060228;
    public static int lj_primary_bt_text_color=0x7f060229;
    public static int lj_primary_bt_text_disabledtemp_color=0x7f06022a;
    public static int lj_primary_color=0x7f06022b;
    public static int lj_primary_disabledtemp_border=0x7f06022c;
    public static int lj_primary_disabledtemp_color=0x7f06022d;
    public static int lj_primary_outline_color=0x7f06022e;
    public static int lj_primary_outline_disabledtemp_color=0x7f06022f;
    public static int lj_primary_soft_bg=0x7f060230;
    public static int lj_primary_soft_disabledtemp_bg=0x7f060231;
    public static int lj_primary_solid_bg=0x7f060232;
    public static int lj_primary_solid_color=0x7f060233;
    public static int lj_primary_solid_disabledtemp_bg=0x7f060234;
    public static int lj_primary_solid_disabledtemp_color=0x7f060235;
    public static int lj_primary_text_color=0x7f060236;
    public static int lj_primary_text_disabledtemp_color=0x7f060237;
    public static int lj_primarypurple_01=0x7f060238;
    public static int lj_primarypurple_02=0x7f060239;
    public static int lj_primarypurple_03=0x7f06023a;
    public static int lj_primarypurple_04=0x7f06023b;
    public static int lj_primarypurple_05=0x7f06023c;
    public static int lj_primarypurple_06=0x7f06023d;
    public static int lj_primarypurple_07=0x7f06023e;
    public static int lj_primarypurple_08=0x7f06023f;
    public static int lj_primarypurple_09=0x7f060240;
    public static int lj_purplegray_01=0x7f060241;
    public static int lj_purplegray_02=0x7f060242;
    public static int lj_purplegray_03=0x7f060243;
    public static int lj_purplegray_04=0x7f060244;
    public static int lj_purplegray_05=0x7f060245;
    public static int lj_purplegray_06=0x7f060246;
    public static int lj_purplegray_07=0x7f060247;
    public static int lj_purplegray_08=0x7f060248;
    public static int lj_purplegray_09=0x7f060249;
    public static int lj_red_01=0x7f06024a;
    public static int lj_red_02=0x7f06024b;
    public static int lj_red_03=0x7f06024c;
    public static int lj_red_04=0x7f06024d;
    public static int lj_red_05=0x7f06024e;
    public static int lj_red_06=0x7f06024f;
    public static int lj_red_07=0x7f060250;
    public static int lj_red_08=0x7f060251;
    public static int lj_red_09=0x7f060252;
    public static int lj_secondary_1=0x7f060253;
    public static int lj_secondary_2=0x7f060254;
    public static int lj_secondary_3=0x7f060255;
    public static int lj_secondary_4=0x7f060256;
    public static int lj_secondary_5=0x7f060257;
    public static int lj_secondary_6=0x7f060258;
    public static int lj_secondary_7=0x7f060259;
    public static int lj_secondary_8=0x7f06025a;
    public static int lj_secondary_9=0x7f06025b;
    public static int lj_secondary_border=0x7f06025c;
    public static int lj_secondary_bt_border=0x7f06025d;
    public static int lj_secondary_bt_color=0x7f06025e;
    public static int lj_secondary_bt_disabledtemp_border=0x7f06025f;
    public static int lj_secondary_bt_disabledtemp_color=0x7f060260;
    public static int lj_secondary_bt_outline_color=0x7f060261;
    public static int lj_secondary_bt_outline_disabledtemp_color=0x7f060262;
    public static int lj_secondary_bt_soft_bg=0x7f060263;
    public static int lj_secondary_bt_soft_disabledtemp_bg=0x7f060264;
    public static int lj_secondary_bt_solid_bg=0x7f060265;
    public static int lj_secondary_bt_solid_color=0x7f060266;
    public static int lj_secondary_bt_solid_disabledtemp_bg=0x7f060267;
    public static int lj_secondary_bt_solid_disabledtemp_color=0x7f060268;
    public static int lj_secondary_bt_text_color=0x7f060269;
    public static int lj_secondary_bt_text_disabledtemp_color=0x7f06026a;
    public static int lj_secondary_color=0x7f06026b;
    public static int lj_secondary_disabledtemp_border=0x7f06026c;
    public static int lj_secondary_disabledtemp_color=0x7f06026d;
    public static int lj_secondary_outline_color=0x7f06026e;
    public static int lj_secondary_outline_disabledtemp_color=0x7f06026f;
    public static int lj_secondary_soft_bg=0x7f060270;
    public static int lj_secondary_soft_disabledtemp_bg=0x7f060271;
    public static int lj_secondary_solid_bg=0x7f060272;
    public static int lj_secondary_solid_color=0x7f060273;
    public static int lj_secondary_solid_disabledtemp_bg=0x7f060274;
    public static int lj_secondary_solid_disabledtemp_color=0x7f060275;
    public static int lj_secondary_text_color=0x7f060276;
    public static int lj_secondary_text_disabledtemp_color=0x7f060277;
    public static int lj_success_1=0x7f060278;
    public static int lj_success_2=0x7f060279;
    public static int lj_success_3=0x7f06027a;
    public static int lj_success_4=0x7f06027b;
    public static int lj_success_5=0x7f06027c;
    public static int lj_success_6=0x7f06027d;
    public static int lj_success_7=0x7f06027e;
    public static int lj_success_8=0x7f06027f;
  }

    public static final class drawable {
        private drawable() {}

        public static int kuril_icon_accountpay_circle_filled = 2131231010;
        public static int kuril_icon_add_admin = 2131231011;
        public static int kuril_icon_add_detail = 2131231012;
        public static int kuril_icon_add_have = 2131231013;
        public static int kuril_icon_add_list = 2131231014;
        public static int kuril_icon_add_picture = 2131231015;
        public static int kuril_icon_add_script = 2131231016;
        public static int kuril_icon_add_user = 2131231017;
        public static int kuril_icon_adetailer = 2131231018;
        public static int kuril_icon_admin = 2131231019;
        public static int kuril_icon_adopt = 2131231020;
        public static int kuril_icon_advice = 2131231021;
        public static int kuril_icon_aftersale_exchange = 2131231022;
        public static int kuril_icon_aftersale_replenishment = 2131231023;
        public static int kuril_icon_aftersale_return = 2131231024;
        public static int kuril_icon_alarm = 2131231025;
        public static int kuril_icon_alarm_down_filled = 2131231026;
        public static int kuril_icon_alarm_filled = 2131231027;
        public static int kuril_icon_album = 2131231028;
        public static int kuril_icon_alipay = 2131231029;
        public static int kuril_icon_alipay_circle_filled = 2131231030;
        public static int kuril_icon_all = 2131231031;
        public static int kuril_icon_allread = 2131231032;
        public static int kuril_icon_apple = 2131231033;
        public static int kuril_icon_application = 2131231034;
        public static int kuril_icon_arrow_down = 2131231035;
        public static int kuril_icon_arrow_down_circle = 2131231036;
        public static int kuril_icon_arrow_down_circle_filled = 2131231037;
        public static int kuril_icon_arrow_heavy = 2131231038;
        public static int kuril_icon_arrow_heavy_down = 2131231039;
        public static int kuril_icon_arrow_heavy_left = 2131231040;
        public static int kuril_icon_arrow_heavy_right = 2131231041;
        public static int kuril_icon_arrow_heavy_up = 2131231042;
        public static int kuril_icon_arrow_left = 2131231043;
        public static int kuril_icon_arrow_left_circle = 2131231044;
        public static int kuril_icon_arrow_left_circle_filled = 2131231045;
        public static int kuril_icon_arrow_right = 2131231046;
        public static int kuril_icon_arrow_right_circle = 2131231047;
        public static int kuril_icon_arrow_right_circle_filled = 2131231048;
        public static int kuril_icon_arrow_right_line = 2131231049;
        public static int kuril_icon_arrow_up = 2131231050;
        public static int kuril_icon_arrow_up_circle = 2131231051;
        public static int kuril_icon_arrow_up_circle_filled = 2131231052;
        public static int kuril_icon_arrowdown = 2131231053;
        public static int kuril_icon_arrowdownline = 2131231054;
        public static int kuril_icon_arrowheavydown = 2131231055;
        public static int kuril_icon_arrowheavyleft = 2131231056;
        public static int kuril_icon_arrowheavyright = 2131231057;
        public static int kuril_icon_arrowheavyup = 2131231058;
        public static int kuril_icon_arrowleft = 2131231059;
        public static int kuril_icon_arrowleftline = 2131231060;
        public static int kuril_icon_arrowright = 2131231061;
        public static int kuril_icon_arrowrightline = 2131231062;
        public static int kuril_icon_arrowup = 2131231063;
        public static int kuril_icon_arrowupline = 2131231064;
        public static int kuril_icon_article_brand = 2131231065;
        public static int kuril_icon_articlebrand = 2131231066;
        public static int kuril_icon_at = 2131231067;
        public static int kuril_icon_attention = 2131231068;
        public static int kuril_icon_attention_circle = 2131231069;
        public static int kuril_icon_attention_circle_filled = 2131231070;
        public static int kuril_icon_b2c_vip = 2131231071;
        public static int kuril_icon_back_to_down_filled = 2131231072;
        public static int kuril_icon_back_to_top = 2131231073;
        public static int kuril_icon_back_to_up = 2131231074;
        public static int kuril_icon_back_to_up_closed = 2131231075;
        public static int kuril_icon_back_to_up_filled = 2131231076;
        public static int kuril_icon_bankcard = 2131231077;
        public static int kuril_icon_bill_config = 2131231078;
        public static int kuril_icon_blacklist = 2131231079;
        public static int kuril_icon_book = 2131231080;
        public static int kuril_icon_bulb = 2131231081;
        public static int kuril_icon_calendar = 2131231082;
        public static int kuril_icon_camera = 2131231083;
        public static int kuril_icon_cart = 2131231084;
        public static int kuril_icon_check = 2131231085;
        public static int kuril_icon_check_heavy = 2131231086;
        public static int kuril_icon_checkcircle = 2131231087;
        public static int kuril_icon_checkcirclefilled = 2131231088;
        public static int kuril_icon_checkin = 2131231089;
        public static int kuril_icon_checklist = 2131231090;
        public static int kuril_icon_checklist_filled = 2131231091;
        public static int kuril_icon_civitai = 2131231092;
        public static int kuril_icon_clear = 2131231093;
        public static int kuril_icon_close = 2131231094;
        public static int kuril_icon_close_circle = 2131231095;
        public static int kuril_icon_close_circle_filled = 2131231096;
        public static int kuril_icon_close_heavy = 2131231097;
        public static int kuril_icon_closecircle = 2131231098;
        public static int kuril_icon_closecirclefilled = 2131231099;
        public static int kuril_icon_closeheavy = 2131231100;
        public static int kuril_icon_cloud = 2131231101;
        public static int kuril_icon_collect_normal = 2131231102;
        public static int kuril_icon_collection_down_filled = 2131231103;
        public static int kuril_icon_commany = 2131231104;
        public static int kuril_icon_comment = 2131231105;
        public static int kuril_icon_community_dislike_normal = 2131231106;
        public static int kuril_icon_community_dislike_selected_filled = 2131231107;
        public static int kuril_icon_community_like_normal = 2131231108;
        public static int kuril_icon_community_like_selected_filled = 2131231109;
        public static int kuril_icon_complete_circle = 2131231110;
        public static int kuril_icon_complete_circle_filled = 2131231111;
        public static int kuril_icon_copy = 2131231112;
        public static int kuril_icon_copylink = 2131231113;
        public static int kuril_icon_correction = 2131231114;
        public static int kuril_icon_coupon = 2131231115;
        public static int kuril_icon_creditcard_circle_filled = 2131231116;
        public static int kuril_icon_credits = 2131231117;
        public static int kuril_icon_creditspure = 2131231118;
        public static int kuril_icon_custom = 2131231119;
        public static int kuril_icon_cut = 2131231120;
        public static int kuril_icon_data_center = 2131231121;
        public static int kuril_icon_date = 2131231122;
        public static int kuril_icon_degree_360 = 2131231123;
        public static int kuril_icon_delete = 2131231124;
        public static int kuril_icon_delete_row = 2131231125;
        public static int kuril_icon_demand = 2131231126;
        public static int kuril_icon_dgree_360 = 2131231127;
        public static int kuril_icon_discord = 2131231128;
        public static int kuril_icon_discover = 2131231129;
        public static int kuril_icon_dislike_author = 2131231130;
        public static int kuril_icon_dislike_normal = 2131231131;
        public static int kuril_icon_dm_config = 2131231132;
        public static int kuril_icon_download = 2131231133;
        public static int kuril_icon_download_app = 2131231134;
        public static int kuril_icon_dumbbel = 2131231135;
        public static int kuril_icon_echobox = 2131231136;
        public static int kuril_icon_echobox_checked_circle = 2131231137;
        public static int kuril_icon_echobox_checked_filled = 2131231138;
        public static int kuril_icon_echobox_stockin = 2131231139;
        public static int kuril_icon_echobox_stockin_filled = 2131231140;
        public static int kuril_icon_echobox_stockout = 2131231141;
        public static int kuril_icon_echoboxsearch = 2131231142;
        public static int kuril_icon_edit = 2131231143;
        public static int kuril_icon_email = 2131231144;
        public static int kuril_icon_emoticon_circle = 2131231145;
        public static int kuril_icon_emoticoncircle = 2131231146;
        public static int kuril_icon_emotionsmilefilled = 2131231147;
        public static int kuril_icon_emotionunhappyfilled = 2131231148;
        public static int kuril_icon_event = 2131231149;
        public static int kuril_icon_exchange = 2131231150;
        public static int kuril_icon_expand = 2131231151;
        public static int kuril_icon_express = 2131231152;
        public static int kuril_icon_female = 2131231153;
        public static int kuril_icon_female_circle_filled = 2131231154;
        public static int kuril_icon_file = 2131231155;
        public static int kuril_icon_file_be8cjbp5 = 2131231156;
        public static int kuril_icon_filter = 2131231157;
        public static int kuril_icon_firefilled = 2131231158;
        public static int kuril_icon_flashlight = 2131231159;
        public static int kuril_icon_flashlight_filled = 2131231160;
        public static int kuril_icon_floatbutton_c2c = 2131231161;
        public static int kuril_icon_fold = 2131231162;
        public static int kuril_icon_fourtothree = 2131231163;
        public static int kuril_icon_free = 2131231164;
        public static int kuril_icon_gallery = 2131231165;
        public static int kuril_icon_google = 2131231166;
        public static int kuril_icon_googleplay = 2131231167;
        public static int kuril_icon_groupchat = 2131231168;
        public static int kuril_icon_groupon = 2131231169;
        public static int kuril_icon_hamburger = 2131231170;
        public static int kuril_icon_have_normal = 2131231171;
        public static int kuril_icon_have_selected = 2131231172;
        public static int kuril_icon_haved_filled = 2131231173;
        public static int kuril_icon_headset = 2131231174;
        public static int kuril_icon_help = 2131231175;
        public static int kuril_icon_helpcircle = 2131231176;
        public static int kuril_icon_hide = 2131231177;
        public static int kuril_icon_history = 2131231178;
        public static int kuril_icon_home = 2131231179;
        public static int kuril_icon_hunt_for = 2131231180;
        public static int kuril_icon_huntfor = 2131231181;
        public static int kuril_icon_identification = 2131231182;
        public static int kuril_icon_identify_filled = 2131231183;
        public static int kuril_icon_image_published = 2131231184;
        public static int kuril_icon_import = 2131231185;
        public static int kuril_icon_info_circle = 2131231186;
        public static int kuril_icon_info_circle_filled = 2131231187;
        public static int kuril_icon_infocircle = 2131231188;
        public static int kuril_icon_initialimg = 2131231189;
        public static int kuril_icon_inpaint = 2131231190;
        public static int kuril_icon_instagram = 2131231191;
        public static int kuril_icon_instagramcolorful = 2131231192;
        public static int kuril_icon_join_us = 2131231193;
        public static int kuril_icon_keyboard_circle = 2131231194;
        public static int kuril_icon_keyboardcircle = 2131231195;
        public static int kuril_icon_label_related = 2131231196;
        public static int kuril_icon_library = 2131231197;
        public static int kuril_icon_lightning = 2131231198;
        public static int kuril_icon_like = 2131231199;
        public static int kuril_icon_like_normal = 2131231200;
        public static int kuril_icon_like_selected_filled = 2131231201;
        public static int kuril_icon_liked = 2131231202;
        public static int kuril_icon_link = 2131231203;
        public static int kuril_icon_loading = 2131231204;
        public static int kuril_icon_local = 2131231205;
        public static int kuril_icon_local_filled = 2131231206;
        public static int kuril_icon_lock = 2131231207;
        public static int kuril_icon_lock_circle_filled = 2131231208;
        public static int kuril_icon_lock_filled = 2131231209;
        public static int kuril_icon_logout = 2131231210;
        public static int kuril_icon_magic = 2131231211;
        public static int kuril_icon_male = 2131231212;
        public static int kuril_icon_male_circle_filled = 2131231213;
        public static int kuril_icon_me_account = 2131231214;
        public static int kuril_icon_me_address = 2131231215;
        public static int kuril_icon_me_auction = 2131231216;
        public static int kuril_icon_me_evaluate = 2131231217;
        public static int kuril_icon_me_favorite = 2131231218;
        public static int kuril_icon_me_groupon = 2131231219;
        public static int kuril_icon_me_prize = 2131231220;
        public static int kuril_icon_me_published = 2131231221;
        public static int kuril_icon_me_purchase = 2131231222;
        public static int kuril_icon_me_received = 2131231223;
        public static int kuril_icon_me_redpocket = 2131231224;
        public static int kuril_icon_me_sellout = 2131231225;
        public static int kuril_icon_me_service = 2131231226;
        public static int kuril_icon_message = 2131231227;
        public static int kuril_icon_message_filled = 2131231228;
        public static int kuril_icon_microphone = 2131231229;
        public static int kuril_icon_mobilephone_filled = 2131231230;
        public static int kuril_icon_model = 2131231231;
        public static int kuril_icon_money_circle = 2131231232;
        public static int kuril_icon_moon = 2131231233;
        public static int kuril_icon_more = 2131231234;
        public static int kuril_icon_more_circle = 2131231235;
        public static int kuril_icon_movingfilled = 2131231236;
        public static int kuril_icon_multi_selection = 2131231237;
        public static int kuril_icon_multiselection = 2131231238;
        public static int kuril_icon_navigation = 2131231239;
        public static int kuril_icon_navigation_circle_filled = 2131231240;
        public static int kuril_icon_navigation_filled = 2131231241;
        public static int kuril_icon_nfc = 2131231242;
        public static int kuril_icon_ninetosixteen = 2131231243;
        public static int kuril_icon_ninetosixteen2 = 2131231244;
        public static int kuril_icon_notification = 2131231245;
        public static int kuril_icon_notvip = 2131231246;
        public static int kuril_icon_npc = 2131231247;
        public static int kuril_icon_official_account = 2131231248;
        public static int kuril_icon_official_shelf = 2131231249;
        public static int kuril_icon_offshelf = 2131231250;
        public static int kuril_icon_onetoone = 2131231251;
        public static int kuril_icon_onetoone2 = 2131231252;
        public static int kuril_icon_onshelf = 2131231253;
        public static int kuril_icon_open = 2131231254;
        public static int kuril_icon_operate = 2131231255;
        public static int kuril_icon_order = 2131231256;
        public static int kuril_icon_original = 2131231257;
        public static int kuril_icon_outpaint = 2131231258;
        public static int kuril_icon_paintbrush = 2131231259;
        public static int kuril_icon_pastegenerationdata = 2131231260;
        public static int kuril_icon_pause = 2131231261;
        public static int kuril_icon_payforanother = 2131231262;
        public static int kuril_icon_pdf = 2131231263;
        public static int kuril_icon_people = 2131231264;
        public static int kuril_icon_people_circle_filled = 2131231265;
        public static int kuril_icon_phone = 2131231266;
        public static int kuril_icon_phone_filled = 2131231267;
        public static int kuril_icon_photo = 2131231268;
        public static int kuril_icon_pin = 2131231269;
        public static int kuril_icon_pingduoduo = 2131231270;
        public static int kuril_icon_play = 2131231271;
        public static int kuril_icon_plus = 2131231272;
        public static int kuril_icon_plus_circle = 2131231273;
        public static int kuril_icon_plus_circle_filled = 2131231274;
        public static int kuril_icon_plus_heavy = 2131231275;
        public static int kuril_icon_plusheavy = 2131231276;
        public static int kuril_icon_poor_content_quality = 2131231277;
        public static int kuril_icon_post = 2131231278;
        public static int kuril_icon_poster = 2131231279;
        public static int kuril_icon_printer = 2131231280;
        public static int kuril_icon_prize_config = 2131231281;
        public static int kuril_icon_pro = 2131231282;
        public static int kuril_icon_probottom = 2131231283;
        public static int kuril_icon_procedure_circle = 2131231284;
        public static int kuril_icon_product_import = 2131231285;
        public static int kuril_icon_profile = 2131231286;
        public static int kuril_icon_protect = 2131231287;
        public static int kuril_icon_purchase = 2131231288;
        public static int kuril_icon_purchase_medium = 2131231289;
        public static int kuril_icon_purchase_negative = 2131231290;
        public static int kuril_icon_purchase_positive = 2131231291;
        public static int kuril_icon_qq = 2131231292;
        public static int kuril_icon_qrcode = 2131231293;
        public static int kuril_icon_question_circle = 2131231294;
        public static int kuril_icon_question_circle_filled = 2131231295;
        public static int kuril_icon_random = 2131231296;
        public static int kuril_icon_rate_filled = 2131231297;
        public static int kuril_icon_redbook = 2131231298;
        public static int kuril_icon_reddit = 2131231299;
        public static int kuril_icon_redo = 2131231300;
        public static int kuril_icon_reduce = 2131231301;
        public static int kuril_icon_reduce_circle = 2131231302;
        public static int kuril_icon_reduce_circle_filled = 2131231303;
        public static int kuril_icon_reduce_heavy = 2131231304;
        public static int kuril_icon_reduceheavy = 2131231305;
        public static int kuril_icon_refresh = 2131231306;
        public static int kuril_icon_remind = 2131231307;
        public static int kuril_icon_remind_closed = 2131231308;
        public static int kuril_icon_reminded = 2131231309;
        public static int kuril_icon_remix = 2131231310;
        public static int kuril_icon_removebg = 2131231311;
        public static int kuril_icon_reset = 2131231312;
        public static int kuril_icon_room = 2131231313;
        public static int kuril_icon_room_config = 2131231314;
        public static int kuril_icon_sale = 2131231315;
        public static int kuril_icon_saled = 2131231316;
        public static int kuril_icon_save = 2131231317;
        public static int kuril_icon_saved = 2131231318;
        public static int kuril_icon_saveone = 2131231319;
        public static int kuril_icon_scan = 2131231320;
        public static int kuril_icon_scanning = 2131231321;
        public static int kuril_icon_script_config = 2131231322;
        public static int kuril_icon_script_sort = 2131231323;
        public static int kuril_icon_search = 2131231324;
        public static int kuril_icon_seat = 2131231325;
        public static int kuril_icon_service = 2131231326;
        public static int kuril_icon_session_arrangement = 2131231327;
        public static int kuril_icon_setting = 2131231328;
        public static int kuril_icon_setting_filled = 2131231329;
        public static int kuril_icon_shan_circle_filled = 2131231330;
        public static int kuril_icon_share = 2131231331;
        public static int kuril_icon_share_filled = 2131231332;
        public static int kuril_icon_shield = 2131231333;
        public static int kuril_icon_shield_filled = 2131231334;
        public static int kuril_icon_shopping_bag = 2131231335;
        public static int kuril_icon_shutdown = 2131231336;
        public static int kuril_icon_sixteentonine = 2131231337;
        public static int kuril_icon_sixteentonine2 = 2131231338;
        public static int kuril_icon_sort = 2131231339;
        public static int kuril_icon_sponsor = 2131231340;
        public static int kuril_icon_spu_sale_filled = 2131231341;
        public static int kuril_icon_star = 2131231342;
        public static int kuril_icon_starfilled = 2131231343;
        public static int kuril_icon_store = 2131231344;
        public static int kuril_icon_stretching = 2131231345;
        public static int kuril_icon_switch = 2131231346;
        public static int kuril_icon_sync = 2131231347;
        public static int kuril_icon_systemnotification = 2131231348;
        public static int kuril_icon_tag = 2131231349;
        public static int kuril_icon_tagone = 2131231350;
        public static int kuril_icon_tailoring = 2131231351;
        public static int kuril_icon_taobao = 2131231352;
        public static int kuril_icon_threetofour = 2131231353;
        public static int kuril_icon_threetotwo = 2131231354;
        public static int kuril_icon_threetotwo2 = 2131231355;
        public static int kuril_icon_tiktok = 2131231356;
        public static int kuril_icon_time = 2131231357;
        public static int kuril_icon_time_circle_filled = 2131231358;
        public static int kuril_icon_topic = 2131231359;
        public static int kuril_icon_topic_filled = 2131231360;
        public static int kuril_icon_totalprice = 2131231361;
        public static int kuril_icon_translate = 2131231362;
        public static int kuril_icon_trending_down = 2131231363;
        public static int kuril_icon_trending_down_filled = 2131231364;
        public static int kuril_icon_trending_static_filled = 2131231365;
        public static int kuril_icon_trending_up = 2131231366;
        public static int kuril_icon_trending_up_filled = 2131231367;
        public static int kuril_icon_tutorial = 2131231368;
        public static int kuril_icon_twitter = 2131231369;
        public static int kuril_icon_two_column = 2131231370;
        public static int kuril_icon_twotothree = 2131231371;
        public static int kuril_icon_twotothree2 = 2131231372;
        public static int kuril_icon_umbrella = 2131231373;
        public static int kuril_icon_undo = 2131231374;
        public static int kuril_icon_unfold = 2131231375;
        public static int kuril_icon_unfollow_author = 2131231376;
        public static int kuril_icon_unlock = 2131231377;
        public static int kuril_icon_unlock_filled = 2131231378;
        public static int kuril_icon_upload = 2131231379;
        public static int kuril_icon_upscale = 2131231380;
        public static int kuril_icon_video = 2131231381;
        public static int kuril_icon_video_pause_circle_filled = 2131231382;
        public static int kuril_icon_video_play_circle = 2131231383;
        public static int kuril_icon_video_play_circle_filled = 2131231384;
        public static int kuril_icon_viewlist = 2131231385;
        public static int kuril_icon_vip = 2131231386;
        public static int kuril_icon_vip_config = 2131231387;
        public static int kuril_icon_visitor = 2131231388;
        public static int kuril_icon_vote_filled = 2131231389;
        public static int kuril_icon_vote_published_circle = 2131231390;
        public static int kuril_icon_wallet = 2131231391;
        public static int kuril_icon_warning = 2131231392;
        public static int kuril_icon_wechat = 2131231393;
        public static int kuril_icon_wechat_circle_filled = 2131231394;
        public static int kuril_icon_wechat_line = 2131231395;
        public static int kuril_icon_wechatline = 2131231396;
        public static int kuril_icon_wechatminiappfilled = 2131231397;
        public static int kuril_icon_weibo = 2131231398;
        public static int kuril_icon_wepay = 2131231399;
        public static int kuril_icon_wifi = 2131231400;
        public static int kuril_icon_wishing = 2131231401;
        public static int kuril_icon_wishingbeta = 2131231402;
        public static int kuril_icon_workspaceclassical = 2131231403;
        public static int kuril_icon_workspaceworkflow = 2131231404;
        public static int kuril_icon_writefree = 2131231405;
        public static int kuril_icon_zheng_circle_filled = 2131231406;
        public static int kuril_icon_zhibo_filled = 2131231407;
    }

  public static final class font {
    public static int alibaba_pu_hui_ti_2 = 2131296256;

    public static int ds_digib = 2131296257;

    public static int langon_regular = 2131296258;

    public static int roboto = 2131296259;

    private font() {}
  }

  public static final class id {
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

    private id() {}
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
  
        public static int product_instant_buy_shippers = 0x7f1302dc;
        public static int product_instant_buy_spot = 0x7f1302dd;
        public static int product_instant_buy_stop = 0x7f1302de;
        public static int product_instant_buy_storage_art_toys_instant_buy = 0x7f1302df;
        public static int product_instant_buy_storage_art_toys_storage = 0x7f1302e0;
        public static int product_instant_buy_storage_choose_spec = 0x7f1302e1;
        public static int product_instant_buy_storage_consignment = 0x7f1302e2;
        public static int product_instant_buy_storage_discounted = 0x7f1302e3;
        public static int product_instant_buy_storage_highest = 0x7f1302e4;
        public static int product_instant_buy_storage_lowest = 0x7f1302e5;
        public static int product_instant_buy_storage_newest = 0x7f1302e6;
        public static int product_instant_buy_storage_rules = 0x7f1302e7;
        public static int product_instant_buy_storage_ship = 0x7f1302e8;
        public static int product_instant_buy_storage_shipping_cost_tips = 0x7f1302e9;
        public static int product_instant_buy_storage_shipping_rules = 0x7f1302ea;
        public static int product_instant_buy_storage_storage_fee = 0x7f1302eb;
        public static int product_instant_buy_storage_storage_rules = 0x7f1302ec;
        public static int product_instant_buy_storage_top_buys = 0x7f1302ed;
        public static int product_instant_buy_storage_top_sellings = 0x7f1302ee;
        public static int product_instant_buy_unavailable_sell = 0x7f1302ef;
        public static int product_instant_buy_verified_by_platform = 0x7f1302f0;
        public static int product_instant_buy_weekly_sales = 0x7f1302f1;
        public static int product_latest_listings = 0x7f1302f2;
        public static int product_latest_sold = 0x7f1302f3;
        public static int product_list = 0x7f1302f4;
        public static int product_listing = 0x7f1302f5;
        public static int product_listing_100positive = 0x7f1302f6;
        public static int product_listing_box_only = 0x7f1302f7;
        public static int product_listing_custom_only = 0x7f1302f8;
        public static int product_listing_free_shipping = 0x7f1302f9;
        public static int product_listing_images_only = 0x7f1302fa;
        public static int product_listing_listing = 0x7f1302fb;
        public static int product_listing_local_listings = 0x7f1302fc;
        public static int product_listing_make_offer = 0x7f1302fd;
        public static int product_listing_multi_item_search = 0x7f1302fe;
        public static int product_listing_offers = 0x7f1302ff;
        public static int product_listing_shipping = 0x7f130300;
        public static int product_listing_specifications = 0x7f130301;
        public static int product_listings = 0x7f130302;
        public static int product_luckybag_luckybag = 0x7f130303;
        public static int product_market = 0x7f130304;
        public static int product_meetup_meetup = 0x7f130305;
        public static int product_monthly = 0x7f130306;
        public static int product_nearby_nearby = 0x7f130307;
        public static int product_product = 0x7f130308;
        public static int product_sale = 0x7f130309;
        public static int product_selected = 0x7f13030a;
        public static int product_sell = 0x7f13030b;
        public static int product_sold = 0x7f13030c;
        public static int product_yearly = 0x7f13030d;
        public static int spu_all_platform_pricing = 0x7f1303de;
        public static int spu_already_had = 0x7f1303df;
        public static int spu_already_played = 0x7f1303e0;
        public static int spu_already_viewed = 0x7f1303e1;
        public static int spu_already_wanna_play = 0x7f1303e2;
        public static int spu_already_wanna_view = 0x7f1303e3;
        public static int spu_already_want = 0x7f1303e4;
        public static int spu_caetgory = 0x7f1303e5;
        public static int spu_calendar = 0x7f1303e6;
        public static int spu_cast = 0x7f1303e7;
        public static int spu_cast_calendar = 0x7f1303e8;
        public static int spu_company = 0x7f1303e9;
        public static int spu_designer = 0x7f1303ea;
        public static int spu_had = 0x7f1303eb;
        public static int spu_had_noun = 0x7f1303ec;
        public static int spu_info = 0x7f1303ed;
        public static int spu_ip = 0x7f1303ee;
        public static int spu_listings_noun = 0x7f1303ef;
        public static int spu_mark = 0x7f1303f0;
        public static int spu_mega_choose_first = 0x7f1303f1;
        public static int spu_mega_comprehensive_trend_analysis = 0x7f1303f2;
        public static int spu_mega_market_trend = 0x7f1303f3;
        public static int spu_mega_most_wanted = 0x7f1303f4;
        public static int spu_mega_multi_item_buy = 0x7f1303f5;
        public static int spu_mega_multi_item_had = 0x7f1303f6;
        public static int spu_mega_poster = 0x7f1303f7;
        public static int spu_mega_publish_image = 0x7f1303f8;
        public static int spu_photos = 0x7f1303f9;
        public static int spu_played = 0x7f1303fa;
        public static int spu_played_noun = 0x7f1303fb;
        public static int spu_post_noun = 0x7f1303fc;
        public static int spu_rated = 0x7f1303fd;
        public static int spu_recommended = 0x7f1303fe;
        public static int spu_release = 0x7f1303ff;
        public static int spu_release_date = 0x7f130400;
        public static int spu_release_quantity = 0x7f130401;
        public static int spu_spu = 0x7f130402;
        public static int spu_tag = 0x7f130403;
        public static int spu_view = 0x7f130404;
        public static int spu_viewed = 0x7f130405;
        public static int spu_viewed_noun = 0x7f130406;
        public static int spu_wanna_play = 0x7f130407;
        public static int spu_wanna_view = 0x7f130408;
        public static int spu_wannna_play_noun = 0x7f130409;
        public static int spu_wannna_view_noun = 0x7f13040a;
        public static int spu_want = 0x7f13040b;
        public static int spu_want_noun = 0x7f13040c;
        public static int tag_brand = 0x7f130420;
        public static int tag_default = 0x7f130421;
        public static int tag_shop_tag = 0x7f130422;
        public static int tag_spec_brand_new = 0x7f130423;
        public static int tag_spec_brand_new_card = 0x7f130424;
        public static int tag_spec_online_shop = 0x7f130425;
        public static int tag_spec_opened_bag = 0x7f130426;
        public static int tag_spec_opened_bag_identified = 0x7f130427;
        public static int tag_spec_unopened_bag = 0x7f130428;
        public static int tag_spec_unopened_box = 0x7f130429;
        public static int tag_type_art_toys = 0x7f13042a;
        public static int time_2hours_ago = 0x7f13042b;
        public static int time_59minutes_ago = 0x7f13042c;
        public static int time_ahour_ago = 0x7f13042d;
        public static int time_am = 0x7f13042e;
        public static int time_amin_ago = 0x7f13042f;
        public static int time_day = 0x7f130430;
        public static int time_day_ago = 0x7f130431;
        public static int time_fri = 0x7f130432;
        public static int time_hour = 0x7f130433;
        public static int time_hour_ago = 0x7f130434;
        public static int time_just_now = 0x7f130435;
        public static int time_minute = 0x7f130436;
        public static int time_minute_ago = 0x7f130437;
        public static int time_mon = 0x7f130438;
        public static int time_month_ago = 0x7f130439;
        public static int time_pm = 0x7f13043a;
        public static int time_remaining = 0x7f13043b;
        public static int time_rmg = 0x7f13043c;
        public static int time_sat = 0x7f13043d;
        public static int time_second = 0x7f13043e;
        public static int time_second_ago = 0x7f13043f;
        public static int time_sun = 0x7f130440;
        public static int time_thur = 0x7f130441;
        public static int time_today = 0x7f130442;
        public static int time_tomorrow = 0x7f130443;
        public static int time_tue = 0x7f130444;
        public static int time_wed = 0x7f130445;
        public static int time_week_ago = 0x7f130446;
        public static int time_year_ago = 0x7f130447;
        public static int time_yesterday = 0x7f130448;
        public static int tips_having_trouble_with_the_payment = 0x7f130449;
        public static int tips_identity_authentication_identification_num = 0x7f13044a;
        public static int tips_identity_authentication_name = 0x7f13044b;
        public static int tips_ihave_read_and_agree_to = 0x7f13044c;
        public static int tips_instant_buy_guide = 0x7f13044d;
        public static int tips_privacy_policy = 0x7f130451;
        public static int tips_terms_of_service = 0x7f130452;
        public static int tips_terms_of_trasaction = 0x7f130453;
        public static int toast_copied = 0x7f130454;
        public static int toast_exit_reminder = 0x7f130455;
        public static int toast_order_timed_out_due_to_unpaid_automatically_canceled = 0x7f130456;
        public static int toast_payment_error_please_try_again_later = 0x7f130457;
        public static int visual_search_align_to_item_click_button_to_recognize = 0x7f13046a;
        public static int visual_search_align_to_scan_barcode = 0x7f13046b;
        public static int visual_search_auto_recognition_when_item_is_aligned = 0x7f13046c;
        public static int visual_search_feedback = 0x7f13046d;
        public static int visual_search_import_photos = 0x7f13046e;
        public static int visual_search_inaccurate_identification = 0x7f13046f;
        public static int visual_search_priced_already = 0x7f130470;
        public static int visual_search_qrscan = 0x7f130471;
        public static int visual_search_result_not_recommended = 0x7f130472;
        public static int visual_search_result_recommendation = 0x7f130473;
        public static int visual_search_result_recommended = 0x7f130474;
        public static int visual_search_search = 0x7f130475;
        public static int visual_search_search_for_your_wants = 0x7f130476;
        public static int visual_search_search_goods = 0x7f130477;
        public static int visual_search_search_results = 0x7f130478;
        public static int visual_search_users = 0x7f130479;
        public static int visual_search_visual_search = 0x7f13047a;

        private string() {}
  }

    public static final class style {
        public static int EchoRounded0Style = 0x7f140188;
        public static int EchoRounded10Style = 0x7f140189;
        public static int EchoRounded12Style = 0x7f14018a;
        public static int EchoRounded15Style = 0x7f14018b;
        public static int EchoRounded17Style = 0x7f14018c;
        public static int EchoRounded18Style = 0x7f14018d;
        public static int EchoRounded20Style = 0x7f14018e;
        public static int EchoRounded24Style = 0x7f14018f;
        public static int EchoRounded2Style = 0x7f140190;
        public static int EchoRounded4Style = 0x7f140191;
        public static int EchoRounded50Style = 0x7f140192;
        public static int EchoRounded5Style = 0x7f140193;
        public static int EchoRounded6Style = 0x7f140194;
        public static int EchoRounded9Style = 0x7f140195;
        public static int EchoRoundedStyle = 0x7f140196;
        public static int EchoTopRounded15Style = 0x7f140198;
        public static int EchoTopRounded16Style = 0x7f140199;
        public static int dumplingLargeButton = 0x7f14053d;
        public static int dumplingMediumButton = 0x7f14053e;
        public static int dumplingMiniButton = 0x7f14053f;
        public static int dumplingNormalButton = 0x7f140540;
        public static int dumplingSmallButton = 0x7f140541;
        public static int dumplingTextB1 = 0x7f140542;
        public static int dumplingTextB2 = 0x7f140543;
        public static int dumplingTextB3 = 0x7f140544;
        public static int dumplingTextB4 = 0x7f140545;
        public static int dumplingTextB5 = 0x7f140546;
        public static int dumplingTextB6 = 0x7f140547;
        public static int dumplingTextB7 = 0x7f140548;
        public static int dumplingTextB8 = 0x7f140549;
        public static int dumplingTextH1 = 0x7f14054a;
        public static int dumplingTextH2 = 0x7f14054b;
        public static int dumplingTextH3 = 0x7f14054c;
        public static int dumplingTextH4 = 0x7f14054d;
        public static int dumplingTextH5 = 0x7f14054e;
        public static int dumplingTextH6 = 0x7f14054f;
        public static int dumplingTextH7 = 0x7f140550;
        public static int dumplingTextH8 = 0x7f140551;
        public static int dumplingTextN1 = 0x7f140552;
        public static int dumplingTextN2 = 0x7f140553;
        public static int dumplingTextN3 = 0x7f140554;
        public static int dumplingTextN4 = 0x7f140555;
        public static int dumplingTextN5 = 0x7f140556;
        public static int dumplingTextN6 = 0x7f140557;
        public static int dumplingTextN7 = 0x7f140558;
        public static int dumplingTextN8 = 0x7f140559;

        private style() {}
    }

    public static final class styleable {
        public static int[] DumplingButton = { 0x7f0400b0, 0x7f0400bc, 0x7f0400be, 0x7f0400c1, 0x7f0400c2, 0x7f0400c5, 0x7f0401ee, 0x7f0404b6 };
        public static int DumplingButton_buttonColorType = 0;
        public static int DumplingButton_buttonSelected = 1;
        public static int DumplingButton_buttonState = 2;
        public static int DumplingButton_buttonText = 3;
        public static int DumplingButton_buttonTheme = 4;
        public static int DumplingButton_buttonType = 5;
        public static int DumplingButton_echoButtonSize = 6;
        public static int DumplingButton_rightIcon = 7;

        public static int[] DumplingButtonContent = { 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 0x7f0404b7 };
        public static int DumplingButtonContent_buttonContentHeight = 0;
        public static int DumplingButtonContent_buttonContentPaddingEnd = 1;
        public static int DumplingButtonContent_buttonContentPaddingStart = 2;
        public static int DumplingButtonContent_buttonContentWidth = 3;
        public static int DumplingButtonContent_rightIconSize = 4;

        private styleable() {}
    }
}
