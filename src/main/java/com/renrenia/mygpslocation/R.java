package com.renrenia.mygpslocation;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int dividerWidth = 2130771985;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2130968585;
        public static final int common_signin_btn_dark_text_default = 2130968576;
        public static final int common_signin_btn_dark_text_disabled = 2130968578;
        public static final int common_signin_btn_dark_text_focused = 2130968579;
        public static final int common_signin_btn_dark_text_pressed = 2130968577;
        public static final int common_signin_btn_default_background = 2130968584;
        public static final int common_signin_btn_light_text_default = 2130968580;
        public static final int common_signin_btn_light_text_disabled = 2130968582;
        public static final int common_signin_btn_light_text_focused = 2130968583;
        public static final int common_signin_btn_light_text_pressed = 2130968581;
        public static final int common_signin_btn_text_dark = 2130968586;
        public static final int common_signin_btn_text_light = 2130968587;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int homescreen_icon = 2131165191;
        public static final int list_left_n_right_margin = 2131165189;
        public static final int list_top_n_bottom_margin = 2131165190;
        public static final int primary_txt_size = 2131165186;
        public static final int secondry_txt_size = 2131165187;
        public static final int tertiary_txt_size = 2131165188;
    }

    public static final class drawable {
        public static final int bg_1 = 2130837504;
        public static final int bg_action_bar = 2130837505;
        public static final int common_signin_btn_icon_dark = 2130837506;
        public static final int common_signin_btn_icon_disabled_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837509;
        public static final int common_signin_btn_icon_disabled_light = 2130837510;
        public static final int common_signin_btn_icon_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_focus_light = 2130837512;
        public static final int common_signin_btn_icon_light = 2130837513;
        public static final int common_signin_btn_icon_normal_dark = 2130837514;
        public static final int common_signin_btn_icon_normal_light = 2130837515;
        public static final int common_signin_btn_icon_pressed_dark = 2130837516;
        public static final int common_signin_btn_icon_pressed_light = 2130837517;
        public static final int common_signin_btn_text_dark = 2130837518;
        public static final int common_signin_btn_text_disabled_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_text_disabled_light = 2130837522;
        public static final int common_signin_btn_text_focus_dark = 2130837523;
        public static final int common_signin_btn_text_focus_light = 2130837524;
        public static final int common_signin_btn_text_light = 2130837525;
        public static final int common_signin_btn_text_normal_dark = 2130837526;
        public static final int common_signin_btn_text_normal_light = 2130837527;
        public static final int common_signin_btn_text_pressed_dark = 2130837528;
        public static final int common_signin_btn_text_pressed_light = 2130837529;
        public static final int ic_fb = 2130837530;
        public static final int ic_google = 2130837531;
        public static final int ic_home_bar = 2130837532;
        public static final int ic_home_cafe = 2130837533;
        public static final int ic_home_restaurent = 2130837534;
        public static final int ic_home_takeaway = 2130837535;
        public static final int ic_launcher = 2130837536;
        public static final int ic_map = 2130837537;
        public static final int ic_menu_showpictures = 2130837538;
        public static final int ic_phono = 2130837539;
        public static final int ic_plusone_medium_off_client = 2130837540;
        public static final int ic_plusone_small_off_client = 2130837541;
        public static final int ic_plusone_standard_off_client = 2130837542;
        public static final int ic_plusone_tall_off_client = 2130837543;
        public static final int ic_search = 2130837544;
        public static final int ic_share = 2130837545;
        public static final int ic_twitter = 2130837546;
        public static final int ic_web = 2130837547;
        public static final int icons_launcher = 2130837548;
        public static final int list_image_border = 2130837549;
        public static final int list_view_selector = 2130837550;
        public static final int marker = 2130837551;
        public static final int refresh = 2130837552;
        public static final int roundedshape = 2130837553;
        public static final int splash = 2130837554;
    }

    public static final class id {
        public static final int LinearLayout2 = 2131361813;
        public static final int adView = 2131361797;
        public static final int gridView1 = 2131361812;
        public static final int hybrid = 2131361792;
        public static final int imageView1 = 2131361814;
        public static final int imageView2 = 2131361816;
        public static final int loadPic = 2131361819;
        public static final int none = 2131361793;
        public static final int normal = 2131361794;
        public static final int progressBar1 = 2131361818;
        public static final int refresh_button = 2131361820;
        public static final int satellite = 2131361795;
        public static final int terrain = 2131361796;
        public static final int textView1 = 2131361817;
        public static final int txtActivityName = 2131361815;
        public static final int txt_Address = 2131361798;
        public static final int txt_Address1 = 2131361799;
        public static final int txt_City = 2131361800;
        public static final int txt_City1 = 2131361801;
        public static final int txt_Country = 2131361804;
        public static final int txt_Country1 = 2131361805;
        public static final int txt_Lat = 2131361808;
        public static final int txt_Lat1 = 2131361809;
        public static final int txt_Long = 2131361810;
        public static final int txt_Long1 = 2131361811;
        public static final int txt_PinCode = 2131361806;
        public static final int txt_PinCode1 = 2131361807;
        public static final int txt_State = 2131361802;
        public static final int txt_State1 = 2131361803;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class layout {
        public static final int banner_adview = 2130903040;
        public static final int maps_layout = 2130903041;
        public static final int singleitem = 2130903042;
        public static final int splash_layout = 2130903043;
    }

    public static final class menu {
        public static final int main = 2131296256;
        public static final int place_details_menu = 2131296257;
        public static final int refeshmenubttn = 2131296258;
    }

    public static final class string {
        public static final int applicationname = 2131034139;
        public static final int auth_client_needs_enabling_title = 2131034133;
        public static final int auth_client_needs_installation_title = 2131034134;
        public static final int auth_client_needs_update_title = 2131034135;
        public static final int auth_client_play_services_err_notification_msg = 2131034136;
        public static final int auth_client_requested_by_msg = 2131034137;
        public static final int auth_client_using_bad_version_title = 2131034132;
        public static final int banner_id = 2131034150;
        public static final int common_google_play_services_enable_button = 2131034118;
        public static final int common_google_play_services_enable_text = 2131034117;
        public static final int common_google_play_services_enable_title = 2131034116;
        public static final int common_google_play_services_install_button = 2131034115;
        public static final int common_google_play_services_install_text_phone = 2131034113;
        public static final int common_google_play_services_install_text_tablet = 2131034114;
        public static final int common_google_play_services_install_title = 2131034112;
        public static final int common_google_play_services_invalid_account_text = 2131034124;
        public static final int common_google_play_services_invalid_account_title = 2131034123;
        public static final int common_google_play_services_network_error_text = 2131034122;
        public static final int common_google_play_services_network_error_title = 2131034121;
        public static final int common_google_play_services_unknown_issue = 2131034125;
        public static final int common_google_play_services_unsupported_date_text = 2131034128;
        public static final int common_google_play_services_unsupported_text = 2131034127;
        public static final int common_google_play_services_unsupported_title = 2131034126;
        public static final int common_google_play_services_update_button = 2131034129;
        public static final int common_google_play_services_update_text = 2131034120;
        public static final int common_google_play_services_update_title = 2131034119;
        public static final int common_signin_button_text = 2131034130;
        public static final int common_signin_button_text_long = 2131034131;
        public static final int interstitial_id = 2131034151;
        public static final int location_client_powered_by_google = 2131034138;
        public static final int mygpslocation_address = 2131034142;
        public static final int mygpslocation_city = 2131034143;
        public static final int mygpslocation_state = 2131034144;
        public static final int mygpslocationcountry = 2131034145;
        public static final int mygpslocationlatitude = 2131034147;
        public static final int mygpslocationlongitude = 2131034148;
        public static final int mygpslocationlonsearch = 2131034149;
        public static final int mygpslocationpinCode = 2131034146;
        public static final int places_api_key = 2131034152;
        public static final int ratingthismsg = 2131034140;
        public static final int tititlesrates = 2131034141;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int MyTheme = 2131230722;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {com.renrenia.mygpslocation.R.attr.adSize, com.renrenia.mygpslocation.R.attr.adSizes, com.renrenia.mygpslocation.R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] HorizontalListView = {16842976, 16843049, 16843685, com.renrenia.mygpslocation.R.attr.dividerWidth};
        public static final int[] MapAttrs = {com.renrenia.mygpslocation.R.attr.mapType, com.renrenia.mygpslocation.R.attr.cameraBearing, com.renrenia.mygpslocation.R.attr.cameraTargetLat, com.renrenia.mygpslocation.R.attr.cameraTargetLng, com.renrenia.mygpslocation.R.attr.cameraTilt, com.renrenia.mygpslocation.R.attr.cameraZoom, com.renrenia.mygpslocation.R.attr.uiCompass, com.renrenia.mygpslocation.R.attr.uiRotateGestures, com.renrenia.mygpslocation.R.attr.uiScrollGestures, com.renrenia.mygpslocation.R.attr.uiTiltGestures, com.renrenia.mygpslocation.R.attr.uiZoomControls, com.renrenia.mygpslocation.R.attr.uiZoomGestures, com.renrenia.mygpslocation.R.attr.useViewLifecycle, com.renrenia.mygpslocation.R.attr.zOrderOnTop};
    }
}
