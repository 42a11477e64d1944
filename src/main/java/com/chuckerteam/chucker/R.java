package com.chuckerteam.chucker;

public final class R {
  private R() {
  }

  public static final class color {
    public static int chucker_background_span_color=0x7f060030;
    public static int chucker_chessboard_even_square_dark=0x7f060031;
    public static int chucker_chessboard_even_square_light=0x7f060032;
    public static int chucker_chessboard_odd_square_dark=0x7f060033;
    public static int chucker_chessboard_odd_square_light=0x7f060034;
    public static int chucker_color_background=0x7f060035;
    public static int chucker_color_error=0x7f060036;
    public static int chucker_color_on_background=0x7f060037;
    public static int chucker_color_on_error=0x7f060038;
    public static int chucker_color_on_primary=0x7f060039;
    public static int chucker_color_on_secondary=0x7f06003a;
    public static int chucker_color_on_surface=0x7f06003b;
    public static int chucker_color_primary=0x7f06003c;
    public static int chucker_color_primary_variant=0x7f06003d;
    public static int chucker_color_secondary=0x7f06003e;
    public static int chucker_color_surface=0x7f06003f;
    public static int chucker_fab_background_colour=0x7f060040;
    public static int chucker_foreground_span_color=0x7f060041;
    public static int chucker_ic_launcher_background=0x7f060042;
    public static int chucker_json_boolean_color=0x7f060043;
    public static int chucker_json_digit_and_null_value_color=0x7f060044;
    public static int chucker_json_elements_color=0x7f060045;
    public static int chucker_json_key_color=0x7f060046;
    public static int chucker_json_value_color=0x7f060047;
    public static int chucker_status_300=0x7f060048;
    public static int chucker_status_400=0x7f060049;
    public static int chucker_status_500=0x7f06004a;
    public static int chucker_status_default=0x7f06004b;
    public static int chucker_status_error=0x7f06004c;
    public static int chucker_status_requested=0x7f06004d;

    private color() {
    }
  }

  public static final class dimen {
    public static int chucker_base_grid=0x7f070055;
    public static int chucker_doub_grid=0x7f070056;
    public static int chucker_half_grid=0x7f070057;
    public static int chucker_item_size=0x7f070058;
    public static int chucker_octa_grid=0x7f070059;
    public static int chucker_quad_grid=0x7f07005a;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int chucker_empty_payload=0x7f080097;
    public static int chucker_ic_arrow_down=0x7f080098;
    public static int chucker_ic_decoded_url_white=0x7f080099;
    public static int chucker_ic_delete_white=0x7f08009a;
    public static int chucker_ic_encoded_url_white=0x7f08009b;
    public static int chucker_ic_graphql=0x7f08009c;
    public static int chucker_ic_http=0x7f08009d;
    public static int chucker_ic_https=0x7f08009e;
    public static int chucker_ic_launcher_foreground=0x7f08009f;
    public static int chucker_ic_save_white=0x7f0800a0;
    public static int chucker_ic_search_white=0x7f0800a1;
    public static int chucker_ic_share_white=0x7f0800a2;
    public static int chucker_ic_transaction_notification=0x7f0800a3;

    private drawable() {
    }
  }

  public static final class id {
    public static int appBarLayout=0x7f0a0053;
    public static int barrierRequestSize=0x7f0a005c;
    public static int barrierRequestTime=0x7f0a005d;
    public static int barrierResponseSize=0x7f0a005e;
    public static int barrierResponseTime=0x7f0a005f;
    public static int binaryData=0x7f0a0064;
    public static int bodyLine=0x7f0a0066;
    public static int cipherSuite=0x7f0a007c;
    public static int cipherSuiteGroup=0x7f0a007d;
    public static int cipherSuiteValue=0x7f0a007e;
    public static int clear=0x7f0a0080;
    public static int code=0x7f0a0086;
    public static int duration=0x7f0a00ba;
    public static int emptyPayloadImage=0x7f0a00c4;
    public static int emptyPayloadTextView=0x7f0a00c5;
    public static int emptyStateGroup=0x7f0a00c6;
    public static int encode_url=0x7f0a00c7;
    public static int export=0x7f0a00cf;
    public static int graphqlIcon=0x7f0a00e9;
    public static int graphqlPath=0x7f0a00ea;
    public static int guideline=0x7f0a00ee;
    public static int host=0x7f0a00f7;
    public static int loadingProgress=0x7f0a0116;
    public static int method=0x7f0a0132;
    public static int overviewGuideline=0x7f0a016d;
    public static int path=0x7f0a0175;
    public static int payloadRecyclerView=0x7f0a0177;
    public static int protocol=0x7f0a0182;
    public static int requestSize=0x7f0a0187;
    public static int requestSizeLabel=0x7f0a0188;
    public static int requestTime=0x7f0a0189;
    public static int requestTimeLabel=0x7f0a018a;
    public static int response=0x7f0a018b;
    public static int responseHeaders=0x7f0a018c;
    public static int responseSize=0x7f0a018d;
    public static int responseSizeLabel=0x7f0a018e;
    public static int responseTime=0x7f0a018f;
    public static int responseTimeLabel=0x7f0a0190;
    public static int rootSearchSummary=0x7f0a0196;
    public static int save_body=0x7f0a0199;
    public static int search=0x7f0a01a4;
    public static int searchNavButton=0x7f0a01a5;
    public static int searchNavButtonUp=0x7f0a01a6;
    public static int searchSummary=0x7f0a01a7;
    public static int share_curl=0x7f0a01c3;
    public static int share_file=0x7f0a01c4;
    public static int share_har=0x7f0a01c5;
    public static int share_text=0x7f0a01c6;
    public static int size=0x7f0a01ce;
    public static int ssl=0x7f0a01e2;
    public static int sslGroup=0x7f0a01e3;
    public static int sslValue=0x7f0a01e4;
    public static int status=0x7f0a01ec;
    public static int tabLayout=0x7f0a01f2;
    public static int timeStart=0x7f0a0212;
    public static int tlsGroup=0x7f0a0216;
    public static int tlsVersion=0x7f0a0217;
    public static int tlsVersionValue=0x7f0a0218;
    public static int toolbar=0x7f0a021a;
    public static int toolbarTitle=0x7f0a021b;
    public static int totalSize=0x7f0a021e;
    public static int transactionsRecyclerView=0x7f0a0220;
    public static int tutorialDescription=0x7f0a0229;
    public static int tutorialGroup=0x7f0a022a;
    public static int tutorialLink=0x7f0a022b;
    public static int tutorialTitle=0x7f0a022c;
    public static int url=0x7f0a0231;
    public static int viewPager=0x7f0a0234;

    private id() {
    }
  }

  public static final class layout {
    public static int chucker_activity_main=0x7f0d001c;
    public static int chucker_activity_transaction=0x7f0d001d;
    public static int chucker_fragment_transaction_overview=0x7f0d001e;
    public static int chucker_fragment_transaction_payload=0x7f0d001f;
    public static int chucker_list_item_transaction=0x7f0d0020;
    public static int chucker_transaction_item_body_line=0x7f0d0021;
    public static int chucker_transaction_item_headers=0x7f0d0022;
    public static int chucker_transaction_item_image=0x7f0d0023;

    private layout() {
    }
  }

  public static final class menu {
    public static int chucker_transaction=0x7f0f0000;
    public static int chucker_transactions_list=0x7f0f0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int chucker_ic_launcher=0x7f100000;

    private mipmap() {
    }
  }

  public static final class string {
    public static int chucker_binary_data=0x7f130077;
    public static int chucker_body_content_truncated=0x7f130078;
    public static int chucker_body_empty=0x7f130079;
    public static int chucker_body_omitted=0x7f13007a;
    public static int chucker_cancel=0x7f13007b;
    public static int chucker_change=0x7f13007c;
    public static int chucker_check_readme=0x7f13007d;
    public static int chucker_clear=0x7f13007e;
    public static int chucker_clear_http_confirmation=0x7f13007f;
    public static int chucker_duration=0x7f130080;
    public static int chucker_encode_url=0x7f130081;
    public static int chucker_export=0x7f130082;
    public static int chucker_export_empty_text=0x7f130083;
    public static int chucker_export_har_http_confirmation=0x7f130084;
    public static int chucker_export_no_file=0x7f130085;
    public static int chucker_export_postfix=0x7f130086;
    public static int chucker_export_prefix=0x7f130087;
    public static int chucker_export_separator=0x7f130088;
    public static int chucker_export_text_http_confirmation=0x7f130089;
    public static int chucker_file_not_saved=0x7f13008a;
    public static int chucker_file_not_saved_body_is_empty=0x7f13008b;
    public static int chucker_file_saved=0x7f13008c;
    public static int chucker_graphql_operation_is_empty=0x7f13008d;
    public static int chucker_http_notification_title=0x7f13008e;
    public static int chucker_method=0x7f13008f;
    public static int chucker_name=0x7f130090;
    public static int chucker_network_notification_category=0x7f130091;
    public static int chucker_network_tutorial=0x7f130092;
    public static int chucker_no=0x7f130093;
    public static int chucker_notifications_permission_not_granted=0x7f130094;
    public static int chucker_overview=0x7f130095;
    public static int chucker_protocol=0x7f130096;
    public static int chucker_request=0x7f130097;
    public static int chucker_request_is_empty=0x7f130098;
    public static int chucker_request_not_ready=0x7f130099;
    public static int chucker_request_size=0x7f13009a;
    public static int chucker_request_time=0x7f13009b;
    public static int chucker_response=0x7f13009c;
    public static int chucker_response_is_empty=0x7f13009d;
    public static int chucker_response_size=0x7f13009e;
    public static int chucker_response_time=0x7f13009f;
    public static int chucker_save=0x7f1300a0;
    public static int chucker_save_failed_to_open_document=0x7f1300a1;
    public static int chucker_scroll_buttons_for_search=0x7f1300a2;
    public static int chucker_search=0x7f1300a3;
    public static int chucker_search_results_title=0x7f1300a4;
    public static int chucker_setup=0x7f1300a5;
    public static int chucker_share=0x7f1300a6;
    public static int chucker_share_all_transactions_subject=0x7f1300a7;
    public static int chucker_share_all_transactions_title=0x7f1300a8;
    public static int chucker_share_as_curl=0x7f1300a9;
    public static int chucker_share_as_file=0x7f1300aa;
    public static int chucker_share_as_har=0x7f1300ab;
    public static int chucker_share_as_text=0x7f1300ac;
    public static int chucker_share_transaction_subject=0x7f1300ad;
    public static int chucker_share_transaction_title=0x7f1300ae;
    public static int chucker_shortcut_label=0x7f1300af;
    public static int chucker_ssl=0x7f1300b0;
    public static int chucker_status=0x7f1300b1;
    public static int chucker_tls_cipher_suite=0x7f1300b2;
    public static int chucker_tls_version=0x7f1300b3;
    public static int chucker_total_size=0x7f1300b4;
    public static int chucker_url=0x7f1300b5;
    public static int chucker_version=0x7f1300b6;
    public static int chucker_yes=0x7f1300b7;

    private string() {
    }
  }

  public static final class style {
    public static int Chucker_BaseTheme=0x7f14011c;
    public static int Chucker_TextAppearance_Body=0x7f14011d;
    public static int Chucker_TextAppearance_Label=0x7f14011e;
    public static int Chucker_TextAppearance_ListItem=0x7f14011f;
    public static int Chucker_TextAppearance_Title=0x7f140120;
    public static int Chucker_TextAppearance_Value=0x7f140121;
    public static int Chucker_Theme=0x7f140122;

    private style() {
    }
  }

  public static final class xml {
    public static int chucker_provider_paths=0x7f160001;

    private xml() {
    }
  }
}
