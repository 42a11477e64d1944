package com.pelsalin.rapyton;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int month_days = 2130903042;

        public static int months_fa = 2130903043;

        public static int scheduler_type_drop_down = 2130903044;

        public static int weekdays_fa = 2130903045;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;

        public static int purple_200 = 2131100418;

        public static int purple_500 = 2131100419;

        public static int purple_700 = 2131100420;

        public static int teal_200 = 2131100433;

        public static int teal_700 = 2131100434;

        public static int white = 2131100439;
    }

    public static final class drawable {
        private drawable() {}

        public static int alarm = 2131230855;

        public static int ani_guard_logo = 2131230856;

        public static int anik_icon = 2131230857;

        public static int anik_icon_black = 2131230858;

        public static int arrow___left_4 = 2131230859;

        public static int check = 2131230870;

        public static int edit = 2131230908;

        public static int ic_access_error = 2131230911;

        public static int ic_active = 2131230912;

        public static int ic_active_circle = 2131230913;

        public static int ic_active_transparent = 2131230914;

        public static int ic_add = 2131230915;

        public static int ic_alarm = 2131230916;

        public static int ic_alarm_1 = 2131230917;

        public static int ic_app_anik_icon_background = 2131230918;

        public static int ic_app_icon_1_background = 2131230919;

        public static int ic_app_setting_content = 2131230920;

        public static int ic_app_setting_final = 2131230921;

        public static int ic_armed = 2131230922;

        public static int ic_armed_badge = 2131230923;

        public static int ic_arrow_down = 2131230925;

        public static int ic_arrow_left = 2131230926;

        public static int ic_arrow_right = 2131230927;

        public static int ic_arrow_right_2 = 2131230928;

        public static int ic_attention = 2131230929;

        public static int ic_avatar = 2131230930;

        public static int ic_battery_full = 2131230931;

        public static int ic_battery_low = 2131230932;

        public static int ic_battery_mid = 2131230933;

        public static int ic_battery_off = 2131230934;

        public static int ic_calendar = 2131230935;

        public static int ic_call = 2131230936;

        public static int ic_calling = 2131230943;

        public static int ic_charge = 2131230944;

        public static int ic_circle_tick = 2131230945;

        public static int ic_clock = 2131230947;

        public static int ic_close_square = 2131230949;

        public static int ic_confidential = 2131230950;

        public static int ic_connection_error = 2131230951;

        public static int ic_cooler = 2131230952;

        public static int ic_curved = 2131230953;

        public static int ic_danger = 2131230954;

        public static int ic_danger_black = 2131230955;

        public static int ic_dark_mode = 2131230956;

        public static int ic_de_active_circle = 2131230957;

        public static int ic_de_active_transparent = 2131230958;

        public static int ic_device = 2131230959;

        public static int ic_device_setting = 2131230960;

        public static int ic_devices_selected = 2131230961;

        public static int ic_devices_unselected = 2131230962;

        public static int ic_disarm_badge = 2131230963;

        public static int ic_disarmed = 2131230964;

        public static int ic_done = 2131230965;

        public static int ic_door = 2131230966;

        public static int ic_edit = 2131230967;

        public static int ic_edit_profile = 2131230968;

        public static int ic_error_circle = 2131230969;

        public static int ic_exclamation_mark = 2131230970;

        public static int ic_filter = 2131230971;

        public static int ic_filter2 = 2131230972;

        public static int ic_filter_plus = 2131230973;

        public static int ic_flag_ir = 2131230974;

        public static int ic_general = 2131230975;

        public static int ic_group = 2131230976;

        public static int ic_guide = 2131230977;

        public static int ic_half_arm = 2131230978;

        public static int ic_hamrahe_aval = 2131230979;

        public static int ic_headphones = 2131230980;

        public static int ic_home_selected = 2131230981;

        public static int ic_home_un_selected = 2131230982;

        public static int ic_inactive = 2131230983;

        public static int ic_irancell = 2131230984;

        public static int ic_keypad = 2131230986;

        public static int ic_lamp = 2131230987;

        public static int ic_language = 2131230988;

        public static int ic_launcher_background = 2131230989;

        public static int ic_launcher_foreground = 2131230990;

        public static int ic_left_arow_full = 2131230991;

        public static int ic_light_selected = 2131230992;

        public static int ic_light_unselected = 2131230993;

        public static int ic_location = 2131230994;

        public static int ic_lock = 2131230995;

        public static int ic_logo = 2131230996;

        public static int ic_logout = 2131230997;

        public static int ic_message = 2131231001;

        public static int ic_message2 = 2131231002;

        public static int ic_mid_active_circle = 2131231003;

        public static int ic_mid_active_transparent = 2131231004;

        public static int ic_minus = 2131231005;

        public static int ic_mobile = 2131231006;

        public static int ic_mobile_with_keys = 2131231007;

        public static int ic_more = 2131231008;

        public static int ic_network_error = 2131231013;

        public static int ic_network_error_ = 2131231014;

        public static int ic_not_sync = 2131231015;

        public static int ic_notification = 2131231016;

        public static int ic_notification_selected = 2131231017;

        public static int ic_numbers = 2131231018;

        public static int ic_of_with_border = 2131231019;

        public static int ic_office = 2131231020;

        public static int ic_opening_door = 2131231021;

        public static int ic_other = 2131231022;

        public static int ic_outputs = 2131231023;

        public static int ic_pass_invisible = 2131231024;

        public static int ic_pass_visible = 2131231025;

        public static int ic_password_error = 2131231026;

        public static int ic_phone = 2131231027;

        public static int ic_plus = 2131231028;

        public static int ic_power_default = 2131231029;

        public static int ic_power_off = 2131231030;

        public static int ic_power_off_relay = 2131231031;

        public static int ic_power_on = 2131231032;

        public static int ic_power_on_relay = 2131231033;

        public static int ic_power_on_with_border = 2131231034;

        public static int ic_prarm_badge = 2131231035;

        public static int ic_profile_back = 2131231036;

        public static int ic_refactore = 2131231037;

        public static int ic_relay_1 = 2131231038;

        public static int ic_relay_2 = 2131231039;

        public static int ic_relay_setting = 2131231040;

        public static int ic_relays = 2131231041;

        public static int ic_remotes = 2131231042;

        public static int ic_scan = 2131231043;

        public static int ic_semi_active = 2131231045;

        public static int ic_setting_home_page = 2131231046;

        public static int ic_setting_profile = 2131231047;

        public static int ic_settings = 2131231048;

        public static int ic_settings2 = 2131231049;

        public static int ic_shop = 2131231050;

        public static int ic_signal = 2131231051;

        public static int ic_sim_card = 2131231052;

        public static int ic_simcart = 2131231053;

        public static int ic_sms = 2131231054;

        public static int ic_speaker_off = 2131231055;

        public static int ic_speaker_on = 2131231056;

        public static int ic_storeroom = 2131231057;

        public static int ic_swap = 2131231058;

        public static int ic_swap_black = 2131231059;

        public static int ic_telephone_off = 2131231060;

        public static int ic_telephone_on = 2131231061;

        public static int ic_theme = 2131231062;

        public static int ic_three_point = 2131231063;

        public static int ic_tick_square = 2131231064;

        public static int ic_ticket = 2131231065;

        public static int ic_time_circle = 2131231066;

        public static int ic_time_circle2 = 2131231067;

        public static int ic_time_circle_modal_activation = 2131231068;

        public static int ic_time_circle_ring = 2131231069;

        public static int ic_timer = 2131231070;

        public static int ic_timer_high = 2131231071;

        public static int ic_timer_high_selected = 2131231072;

        public static int ic_timer_low = 2131231073;

        public static int ic_timer_low_selected = 2131231074;

        public static int ic_timer_mid = 2131231075;

        public static int ic_timer_mid_selected = 2131231076;

        public static int ic_timer_mod_high = 2131231077;

        public static int ic_timer_mod_high_selected = 2131231078;

        public static int ic_timer_off = 2131231079;

        public static int ic_timer_off_selected = 2131231080;

        public static int ic_type_home = 2131231081;

        public static int ic_unknown = 2131231082;

        public static int ic_update = 2131231083;

        public static int ic_villa = 2131231084;

        public static int ic_visibility = 2131231085;

        public static int ic_visibilityoff = 2131231086;

        public static int ic_volume_full = 2131231087;

        public static int ic_volume_full_selected = 2131231088;

        public static int ic_volume_high = 2131231089;

        public static int ic_volume_high_selected = 2131231090;

        public static int ic_volume_low = 2131231091;

        public static int ic_volume_low_selected = 2131231092;

        public static int ic_volume_mid = 2131231093;

        public static int ic_volume_mid_selected = 2131231094;

        public static int ic_volume_off = 2131231095;

        public static int ic_volume_off_selected = 2131231096;

        public static int ic_warning = 2131231097;

        public static int icon_app_dark = 2131231098;

        public static int location = 2131231099;

        public static int plus = 2131231172;

        public static int scan_aria = 2131231173;

        public static int swap = 2131231174;

        public static int tick = 2131231176;

        public static int u_wrench = 2131231179;
    }

    public static final class font {
        private font() {}

        public static int yeka_bakh_bold = 2131296256;

        public static int yekan_bakh = 2131296257;

        public static int yekan_bakh_light = 2131296258;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_app_anik_icon = 2131755009;

        public static int ic_app_anik_icon_round = 2131755010;

        public static int ic_launcher = 2131755011;

        public static int ic_launcher_foreground = 2131755012;

        public static int ic_launcher_round = 2131755013;
    }

    public static final class raw {
        private raw() {}

        public static int trick_sound = 2131886082;
    }

    public static final class string {
        private string() {}

        public static int AM = 2131951616;

        public static int Alarm = 2131951617;

        public static int Anik_is_currently_messaging_and_calling = 2131951618;

        public static int ChargeSimCart = 2131951619;

        public static int Clearremote = 2131951620;

        public static int Control_settings = 2131951621;

        public static int Do_not_ask_for_type_activation_confirmation = 2131951622;

        public static int Enter_the_application_password = 2131951623;

        public static int Forget_my_password = 2131951624;

        public static int Hang_up_and_inform_the_manager = 2131951625;

        public static int Message_display_filter = 2131951626;

        public static int Other_messages = 2131951627;

        public static int PM = 2131951628;

        public static int Please_reply_if_possible = 2131951629;

        public static int Remote = 2131951630;

        public static int SeeChargeSimCart = 2131951631;

        public static int Semi_activation = 2131951632;

        public static int Turn_off_the_alarm_and_call = 2131951633;

        public static int Turn_off_the_alarm_sound = 2131951634;

        public static int Turn_off_the_warning_sound = 2131951635;

        public static int about_anik = 2131951663;

        public static int about_us = 2131951664;

        public static int about_us_description = 2131951665;

        public static int about_us_message = 2131951666;

        public static int access_error = 2131951667;

        public static int access_error_description = 2131951668;

        public static int activate = 2131951669;

        public static int activated = 2131951670;

        public static int activation = 2131951671;

        public static int active = 2131951672;

        public static int active_the_device = 2131951673;

        public static int add = 2131951674;

        public static int add_device = 2131951675;

        public static int add_device_screen_add_button = 2131951676;

        public static int add_device_screen_form_title = 2131951677;

        public static int add_device_screen_password_input_label = 2131951678;

        public static int add_device_screen_password_place_holder = 2131951679;

        public static int add_device_screen_sim_card_choose_title = 2131951680;

        public static int add_device_screen_sim_card_input_label = 2131951681;

        public static int add_device_screen_sim_card_place_holder = 2131951682;

        public static int alarm_activated = 2131951683;

        public static int alarm_notification_sound = 2131951684;

        public static int alert_activated = 2131951685;

        public static int always_sync_device = 2131951686;

        public static int anik = 2131951688;

        public static int anik_ = 2131951689;

        public static int antenna = 2131951690;

        public static int app_name = 2131951695;

        public static int app_setting = 2131951696;

        public static int application_enter_password = 2131951698;

        public static int are_you_sure_of_setting_the_device = 2131951699;

        public static int are_you_sure_of_syncing_the_device = 2131951700;

        public static int buldingManager = 2131951707;

        public static int burglar = 2131951708;

        public static int burglar_alarm = 2131951709;

        public static int burglar_alarm_activation_type = 2131951710;

        public static int camera_permission_is_required = 2131951718;

        public static int cancel = 2131951719;

        public static int change_app_password = 2131951720;

        public static int change_device_password = 2131951721;

        public static int change_enter_password = 2131951722;

        public static int change_language_confirm_text = 2131951723;

        public static int change_password = 2131951724;

        public static int change_simcard = 2131951725;

        public static int change_simcard_fail = 2131951726;

        public static int change_simcard_success = 2131951727;

        public static int change_sms_alert = 2131951728;

        public static int change_sms_zones = 2131951729;

        public static int charge = 2131951733;

        public static int chargeCode = 2131951734;

        public static int city = 2131951800;

        public static int close = 2131951802;

        public static int close_application = 2131951803;

        public static int colon = 2131951806;

        public static int confidential_report = 2131951825;

        public static int confirm = 2131951826;

        public static int connection = 2131951827;

        public static int connection_error = 2131951828;

        public static int connection_error_description = 2131951829;

        public static int connection_not_approved = 2131951830;

        public static int contactـsupport = 2131951831;

        public static int continue_button = 2131951832;

        public static int danger_danger = 2131951833;

        public static int date_and_time_settings = 2131951834;

        public static int dates = 2131951835;

        public static int day_mode = 2131951836;

        public static int de_activate = 2131951837;

        public static int de_activated = 2131951838;

        public static int de_activation = 2131951839;

        public static int de_active = 2131951840;

        public static int decisive = 2131951841;

        public static int delete_app_password_failed = 2131951844;

        public static int delete_app_password_success = 2131951845;

        public static int device = 2131951846;

        public static int deviceNameSample = 2131951847;

        public static int device_condition = 2131951848;

        public static int device_custoization_title_button = 2131951849;

        public static int device_customization_icons_title = 2131951850;

        public static int device_customization_place_name_place_holder = 2131951851;

        public static int device_customization_place_name_title = 2131951852;

        public static int device_customization_screen_title = 2131951853;

        public static int device_customization_step_device_details = 2131951854;

        public static int device_customization_step_device_model = 2131951855;

        public static int device_customization_step_select_icon = 2131951856;

        public static int device_info = 2131951857;

        public static int device_information_and_settings = 2131951858;

        public static int device_model = 2131951859;

        public static int device_name = 2131951860;

        public static int device_response = 2131951861;

        public static int device_settings = 2131951862;

        public static int device_verification = 2131951863;

        public static int devices = 2131951864;

        public static int duplicate_phone_number_error = 2131951866;

        public static int edit_info = 2131951867;

        public static int edit_profile = 2131951868;

        public static int english = 2131951869;

        public static int enter_desired_name = 2131951870;

        public static int enter_device_model = 2131951871;

        public static int enter_password = 2131951872;

        public static int enter_the_time = 2131951873;

        public static int enter_the_user_device_number = 2131951874;

        public static int enter_the_user_device_password_phone_number = 2131951875;

        public static int entrance_door = 2131951876;

        public static int entrance_light = 2131951877;

        public static int erase = 2131951878;

        public static int error = 2131951879;

        public static int error_of = 2131951882;

        public static int example_date = 2131951883;

        public static int example_time = 2131951884;

        public static int execution_time = 2131951885;

        public static int fail = 2131951889;

        public static int farsi = 2131951893;

        public static int fetch_api_failed = 2131951894;

        public static int fetch_api_success = 2131951895;

        public static int fifteen = 2131951896;

        public static int five = 2131951897;

        public static int functionality_type = 2131951898;

        public static int general_message = 2131951899;

        public static int get_device_information = 2131951900;

        public static int go_to_setting = 2131951901;

        public static int guide = 2131951902;

        public static int help = 2131951903;

        public static int home = 2131951905;

        public static int hour = 2131951906;

        public static int imei_number_of_the_device = 2131951908;

        public static int in_progress = 2131951909;

        public static int language = 2131951912;

        public static int last_activity = 2131951913;

        public static int logo = 2131951914;

        public static int logo_text_des = 2131951915;

        public static int logout = 2131951916;

        public static int logout_confirm_text = 2131951917;

        public static int logs = 2131951918;

        public static int message_history = 2131952012;

        public static int message_received = 2131952013;

        public static int message_sent = 2131952014;

        public static int mid_activate = 2131952015;

        public static int mid_active = 2131952016;

        public static int minute = 2131952017;

        public static int modal_device_activation_error_description_text = 2131952018;

        public static int modal_network_error_description_text = 2131952019;

        public static int modal_password_error_btn_text = 2131952020;

        public static int modal_password_error_description_text = 2131952021;

        public static int modal_password_error_text = 2131952022;

        public static int model_model = 2131952023;

        public static int momentary = 2131952024;

        public static int months_tir = 2131952025;

        public static int need_access = 2131952089;

        public static int nembers = 2131952090;

        public static int network_error = 2131952091;

        public static int never_mind = 2131952092;

        public static int new_enter_password = 2131952093;

        public static int new_message = 2131952094;

        public static int new_password = 2131952095;

        public static int new_password_repeat = 2131952096;

        public static int next = 2131952097;

        public static int night_mode = 2131952098;

        public static int not_synced = 2131952100;

        public static int number = 2131952101;

        public static int off = 2131952102;

        public static int office = 2131952103;

        public static int old_and_new_password_is_not_correct = 2131952104;

        public static int old_password = 2131952105;

        public static int old_password_is_not_correct = 2131952106;

        public static int on = 2131952107;

        public static int or = 2131952108;

        public static int other = 2131952109;

        public static int outputs = 2131952110;

        public static int password = 2131952111;

        public static int password_is_not_correct = 2131952112;

        public static int password_set_successfuly = 2131952113;

        public static int password_title = 2131952114;

        public static int pending = 2131952120;

        public static int periodid_charging_report = 2131952121;

        public static int phone_book_label = 2131952122;

        public static int phone_label = 2131952123;

        public static int phone_number_label = 2131952124;

        public static int phone_number_submission_error = 2131952125;

        public static int please_enter_password = 2131952126;

        public static int please_enter_password_with_four_number = 2131952127;

        public static int please_enter_your_name = 2131952128;

        public static int please_fill_the_name = 2131952129;

        public static int please_fill_the_password = 2131952130;

        public static int please_fill_the_phone_number = 2131952131;

        public static int please_fill_user_name = 2131952132;

        public static int power_off = 2131952133;

        public static int power_on = 2131952134;

        public static int province = 2131952135;

        public static int question_from_device = 2131952136;

        public static int re_new_enter_password = 2131952140;

        public static int read_phone_state_description = 2131952141;

        public static int read_phone_state_perm_denied = 2131952142;

        public static int read_phone_state_title = 2131952143;

        public static int read_sms_description = 2131952144;

        public static int read_sms_perm_denied = 2131952145;

        public static int read_sms_title = 2131952146;

        public static int receive_sms_description = 2131952147;

        public static int receive_sms_perm_denied = 2131952148;

        public static int receive_sms_title = 2131952149;

        public static int refactor = 2131952150;

        public static int register_phone = 2131952151;

        public static int register_phone_number_for_message = 2131952152;

        public static int relay = 2131952153;

        public static int relay_name = 2131952154;

        public static int relay_without_suffix = 2131952155;

        public static int relays = 2131952156;

        public static int relays_fa = 2131952157;

        public static int remind = 2131952158;

        public static int remote = 2131952159;

        public static int remote_name = 2131952160;

        public static int remotes = 2131952161;

        public static int repeat_every_week = 2131952162;

        public static int reset_confirm_text = 2131952163;

        public static int reset_done_text = 2131952164;

        public static int reset_password = 2131952165;

        public static int restore_to_initial_settings = 2131952166;

        public static int retry = 2131952167;

        public static int row = 2131952168;

        public static int sample_dateAndTime = 2131952169;

        public static int sample_dateAndTime1 = 2131952170;

        public static int sample_dateAndTime2 = 2131952171;

        public static int sample_dates = 2131952172;

        public static int sample_location = 2131952173;

        public static int sample_number = 2131952174;

        public static int sample_sim_number = 2131952175;

        public static int sample_time = 2131952176;

        public static int sample_version_number = 2131952177;

        public static int scan_qr_code = 2131952178;

        public static int search = 2131952179;

        public static int see_sim_card_charging = 2131952184;

        public static int select_as_partition = 2131952185;

        public static int select_logo = 2131952186;

        public static int semi_active = 2131952188;

        public static int send_notification_description = 2131952189;

        public static int send_notification_perm_denied = 2131952190;

        public static int send_notification_title = 2131952191;

        public static int send_sms_description = 2131952192;

        public static int send_sms_perm_denied = 2131952194;

        public static int send_sms_title = 2131952195;

        public static int serial_number_of_the_device = 2131952196;

        public static int set_access = 2131952197;

        public static int set_app_password = 2131952198;

        public static int set_password = 2131952199;

        public static int set_the_date = 2131952200;

        public static int set_the_time = 2131952201;

        public static int settings = 2131952202;

        public static int shop = 2131952203;

        public static int show_all_message = 2131952204;

        public static int sign_up = 2131952207;

        public static int sim = 2131952208;

        public static int simCart = 2131952209;

        public static int sim_1 = 2131952210;

        public static int sim_2 = 2131952211;

        public static int sim_card_charging = 2131952212;

        public static int sim_card_of_the_device = 2131952213;

        public static int sms_and_zones = 2131952214;

        public static int store = 2131952216;

        public static int submitted = 2131952217;

        public static int submitted_request = 2131952218;

        public static int sync = 2131952220;

        public static int sync_the_device = 2131952221;

        public static int synced = 2131952222;

        public static int technical_device_info = 2131952224;

        public static int technical_information_of_the_device = 2131952225;

        public static int ten = 2131952227;

        public static int theme = 2131952228;

        public static int time_management = 2131952229;

        public static int to_continue_using_the_application_you_must_grant_the_necessary_permissions = 2131952230;

        public static int tucas = 2131952233;

        public static int tuesday = 2131952234;

        public static int twenty = 2131952235;

        public static int twenty_one = 2131952236;

        public static int two_zero = 2131952237;

        public static int update = 2131952238;

        public static int update_confirm_text = 2131952239;

        public static int updated_successfuly = 2131952240;

        public static int user_device_number = 2131952241;

        public static int user_name = 2131952242;

        public static int user_name_hint = 2131952243;

        public static int user_name_label = 2131952244;

        public static int username = 2131952245;

        public static int villa = 2131952246;

        public static int walk_through_enter_btn_text = 2131952247;

        public static int walk_through_text_text = 2131952248;

        public static int warning_text = 2131952249;

        public static int where_protect = 2131952250;

        public static int which_sim_should_be_connected = 2131952251;

        public static int you_could_schedule_the_relay = 2131952252;

        public static int you_must_enable_permissions_in_settings = 2131952253;

        public static int your_name_has_submitted = 2131952254;

        public static int zone = 2131952255;

        public static int zone1 = 2131952256;

        public static int zone2 = 2131952257;

        public static int zone3 = 2131952258;

        public static int zone4 = 2131952259;

        public static int zone5 = 2131952260;

        public static int zone6 = 2131952261;
    }

    public static final class style {
        private style() {}

        public static int Theme_AnikBaseProjectModular = 2132017676;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148226;

        public static int network_security_config = 2132148227;
    }
}
