package com.evlavan.learn_bengali_language;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 2130771996;
    public static int slide_in = 2130772013;
    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;
    public static int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static int com_google_android_gms_fonts_certs_prod = 2130903042;
    public static int preloaded_fonts = 2130903043;
    private array() {}
  }

  public static final class color {
    public static int app_blue = 2131099677;
    public static int app_blue2 = 2131099678;
    public static int black = 2131099683;
    public static int green = 2131099755;
    public static int purple_700 = 2131100419;
    public static int red = 2131100420;
    public static int shade_color = 2131100427;
    public static int white = 2131100436;
    private color() {}
  }

  public static final class drawable {
    public static int alphabet_table = 2131230840;
    public static int app_logo = 2131230841;
    public static int arrow_back_24 = 2131230842;
    public static int back_borderline = 2131230845;
    public static int black_border = 2131230846;
    public static int button_background = 2131230855;
    public static int check_update = 2131230856;
    public static int contact_us = 2131230876;
    public static int content_copy_24 = 2131230877;
    public static int dictionary_logo = 2131230883;
    public static int edittext_background = 2131230884;
    public static int exit_layout_bg = 2131230885;
    public static int ic_arrow_drop_down = 2131230889;
    public static int ic_backspace_24 = 2131230890;
    public static int ic_baseline_arrow_forward_24 = 2131230891;
    public static int ic_baseline_close_24 = 2131230892;
    public static int ic_baseline_done_24 = 2131230893;
    public static int ic_baseline_feedback_24 = 2131230894;
    public static int ic_baseline_home_24 = 2131230895;
    public static int ic_baseline_info_24 = 2131230896;
    public static int ic_baseline_share_24 = 2131230897;
    public static int ic_baseline_star_rate_24 = 2131230898;
    public static int ic_baseline_table = 2131230899;
    public static int ic_btn_close_24 = 2131230900;
    public static int ic_launcher_background = 2131230910;
    public static int ic_launcher_foreground = 2131230911;
    public static int item_background_dictionary = 2131230920;
    public static int lesson_png = 2131230921;
    public static int no_exit_bg = 2131230981;
    public static int option_back_layout = 2131230995;
    public static int phrasebook_png = 2131230996;
    public static int programming_tutorial = 2131230997;
    public static int progress_png = 2131230998;
    public static int quiz__png = 2131230999;
    public static int quiz_page_logo = 2131231000;
    public static int round = 2131231001;
    public static int search_100 = 2131231002;
    public static int search_dic = 2131231003;
    public static int search_logo = 2131231004;
    public static int search_shape = 2131231005;
    public static int spinner_background = 2131231006;
    public static int textview_background = 2131231008;
    public static int translate_png = 2131231011;
    public static int update_back = 2131231012;
    public static int vocab__png = 2131231013;
    public static int yes_exit_bg = 2131231014;
    private drawable() {}
  }

  public static final class font {
    public static int inter = 2131296256;
    public static int inter_medium = 2131296257;
    private font() {}
  }

  public static final class id {
    public static int appNameTextView = 2131361874;
    public static int bengali_word = 2131361886;
    public static int copyButton = 2131361926;
    public static int detailsToolbar = 2131361947;
    public static int dictionary_cv = 2131361949;
    public static int dictionary_recycler_view = 2131361950;
    public static int dictionary_search_view = 2131361951;
    public static int drawer_layout = 2131361967;
    public static int english_translation = 2131361980;
    public static int inputText = 2131362029;
    public static int lessonSearchView = 2131362041;
    public static int lessonToolbar = 2131362042;
    public static int lesson_cv = 2131362043;
    public static int lesson_description = 2131362044;
    public static int lesson_icon = 2131362045;
    public static int lesson_recycler_view = 2131362046;
    public static int lesson_title1 = 2131362047;
    public static int lesson_title2 = 2131362048;
    public static int lesson_webview = 2131362049;
    public static int linear_search = 2131362054;
    public static int logoImageView = 2131362057;
    public static int micIcon = 2131362085;
    public static int micText = 2131362086;
    public static int nav_alpha = 2131362120;
    public static int nav_contactUs = 2131362121;
    public static int nav_feedback = 2131362122;
    public static int nav_rate = 2131362123;
    public static int nav_share = 2131362124;
    public static int nav_update = 2131362125;
    public static int nav_view = 2131362126;
    public static int option1 = 2131362162;
    public static int option2 = 2131362163;
    public static int option3 = 2131362164;
    public static int option4 = 2131362165;
    public static int options_group = 2131362166;
    public static int phraseSearchView = 2131362181;
    public static int phraseToolbar = 2131362182;
    public static int phrasebook_cv = 2131362183;
    public static int phrasebook_icon = 2131362184;
    public static int phrasebook_phrase = 2131362185;
    public static int phrasebook_recycler_view = 2131362186;
    public static int phrasebook_translation = 2131362187;
    public static int question_text = 2131362194;
    public static int quizSearchView = 2131362195;
    public static int quizToolbar = 2131362196;
    public static int quizToolbar2 = 2131362197;
    public static int quiz_cv = 2131362198;
    public static int quiz_description = 2131362199;
    public static int quiz_icon = 2131362200;
    public static int quiz_number = 2131362201;
    public static int quiz_recycler_view = 2131362202;
    public static int quiz_title = 2131362203;
    public static int scroll_view = 2131362224;
    public static int sourceLanguageSpinner = 2131362253;
    public static int submit_button = 2131362277;
    public static int targetLanguageSpinner = 2131362293;
    public static int toolbar = 2131362315;
    public static int toolbar_title = 2131362316;
    public static int translateButton = 2131362327;
    public static int translatedText = 2131362328;
    public static int translation_cv = 2131362329;
    public static int vocabSearchView = 2131362345;
    public static int vocabToolbar = 2131362346;
    public static int vocab_cv = 2131362347;
    public static int vocab_title = 2131362348;
    public static int vocabulary_desciption = 2131362349;
    public static int vocabulary_icon = 2131362350;
    public static int vocabulary_recycler_view = 2131362351;
    public static int vocabulary_word = 2131362352;
    public static int voiceButton = 2131362353;
    private id() {}
  }

  public static final class layout {
    public static int activity_details = 2131558428;
    public static int activity_dictionary = 2131558429;
    public static int activity_lesson = 2131558430;
    public static int activity_main = 2131558431;
    public static int activity_phrasebook = 2131558432;
    public static int activity_quiz = 2131558433;
    public static int activity_quiz_question = 2131558434;
    public static int activity_splash = 2131558435;
    public static int activity_translation = 2131558436;
    public static int activity_vocabulary = 2131558437;
    public static int dialog_mic = 2131558454;
    public static int item_dictionary = 2131558457;
    public static int item_lesson = 2131558458;
    public static int item_phrasebook = 2131558459;
    public static int item_quiz = 2131558460;
    public static int item_vocabulary = 2131558461;
    public static int nav_header = 2131558513;
    private layout() {}
  }

  public static final class menu {
    public static int navigation_menu = 2131689472;
    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
    private mipmap() {}
  }

  public static final class raw {
    public static int quiz_json = 2131886080;
    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131951644;
    public static int navigation_drawer_close = 2131951789;
    public static int navigation_drawer_open = 2131951790;
    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Learn_Bengali_Language = 2132017241;
    public static int Theme_Learn_Bengali_Language = 2132017704;
    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    private xml() {}
  }
}
