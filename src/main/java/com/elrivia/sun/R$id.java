package com.elrivia.sun;

/**
 * Every field here is a public static final int set to a literal, so each is a compile-time
 * constant that javac copies into any class that reads it.
 */
public final class R$id {
    // aapt resource value: 0x7f0a0376
    public static final int etWeight = 0x7f0a0376;
    // aapt resource value: 0x7f0a0377
    public static final int et_address = 0x7f0a0377;
    // aapt resource value: 0x7f0a0378
    public static final int et_answer = 0x7f0a0378;
    // aapt resource value: 0x7f0a0379
    public static final int et_bank = 0x7f0a0379;
    // aapt resource value: 0x7f0a037a
    public static final int et_bank_name = 0x7f0a037a;
    // aapt resource value: 0x7f0a037b
    public static final int et_birthday = 0x7f0a037b;
    // aapt resource value: 0x7f0a037c
    public static final int et_birthday2 = 0x7f0a037c;
    // aapt resource value: 0x7f0a037d
    public static final int et_box_input = 0x7f0a037d;
    // aapt resource value: 0x7f0a037e
    public static final int et_clinical = 0x7f0a037e;
    // aapt resource value: 0x7f0a037f
    public static final int et_confirm = 0x7f0a037f;
    // aapt resource value: 0x7f0a0380
    public static final int et_drug_factory = 0x7f0a0380;
    // aapt resource value: 0x7f0a0381
    public static final int et_drug_name = 0x7f0a0381;
    // aapt resource value: 0x7f0a0382
    public static final int et_drug_search = 0x7f0a0382;
    // aapt resource value: 0x7f0a0383
    public static final int et_drugname = 0x7f0a0383;
    // aapt resource value: 0x7f0a0384
    public static final int et_fee = 0x7f0a0384;
    // aapt resource value: 0x7f0a0385
    public static final int et_feedback = 0x7f0a0385;
    // aapt resource value: 0x7f0a0386
    public static final int et_gender = 0x7f0a0386;
    // aapt resource value: 0x7f0a0387
    public static final int et_gender2 = 0x7f0a0387;
    // aapt resource value: 0x7f0a0388
    public static final int et_ic_card = 0x7f0a0388;
    // aapt resource value: 0x7f0a0389
    public static final int et_id_type_input = 0x7f0a0389;
    // aapt resource value: 0x7f0a038a
    public static final int et_idcard = 0x7f0a038a;
    // aapt resource value: 0x7f0a038b
    public static final int et_image_text = 0x7f0a038b;
    // aapt resource value: 0x7f0a038c
    public static final int et_image_text_num_time = 0x7f0a038c;
    // aapt resource value: 0x7f0a038d
    public static final int et_image_text_time = 0x7f0a038d;
    // aapt resource value: 0x7f0a038e
    public static final int et_inland_cellphone = 0x7f0a038e;
    // aapt resource value: 0x7f0a038f
    public static final int et_input = 0x7f0a038f;
    // aapt resource value: 0x7f0a0390
    public static final int et_input_area_code = 0x7f0a0390;
    // aapt resource value: 0x7f0a0391
    public static final int et_input_fixed = 0x7f0a0391;
    // aapt resource value: 0x7f0a0392
    public static final int et_input_num = 0x7f0a0392;
    // aapt resource value: 0x7f0a0393
    public static final int et_modify = 0x7f0a0393;
    // aapt resource value: 0x7f0a0394
    public static final int et_money = 0x7f0a0394;
    // aapt resource value: 0x7f0a0395
    public static final int et_morning = 0x7f0a0395;
    // aapt resource value: 0x7f0a0396
    public static final int et_name = 0x7f0a0396;
    // aapt resource value: 0x7f0a0397
    public static final int et_netMinute = 0x7f0a0397;
    // aapt resource value: 0x7f0a0398
    public static final int et_new = 0x7f0a0398;
    // aapt resource value: 0x7f0a0399
    public static final int et_night = 0x7f0a0399;
    // aapt resource value: 0x7f0a039a
    public static final int et_noon = 0x7f0a039a;
    // aapt resource value: 0x7f0a039b
    public static final int et_num = 0x7f0a039b;
    // aapt resource value: 0x7f0a039c
    public static final int et_old = 0x7f0a039c;
    // aapt resource value: 0x7f0a039d
    public static final int et_others = 0x7f0a039d;
    // aapt resource value: 0x7f0a039e
    public static final int et_password = 0x7f0a039e;
    // aapt resource value: 0x7f0a039f
    public static final int et_password1 = 0x7f0a039f;
    // aapt resource value: 0x7f0a03a0
    public static final int et_patient_name = 0x7f0a03a0;
    // aapt resource value: 0x7f0a03a1
    public static final int et_phone = 0x7f0a03a1;
    // aapt resource value: 0x7f0a03a2
    public static final int et_phone1 = 0x7f0a03a2;
    // aapt resource value: 0x7f0a03a3
    public static final int et_reason = 0x7f0a03a3;
    // aapt resource value: 0x7f0a03a4
    public static final int et_record_name = 0x7f0a03a4;
    // aapt resource value: 0x7f0a03a5
    public static final int et_record_name2 = 0x7f0a03a5;
    // aapt resource value: 0x7f0a03a6
    public static final int et_relation = 0x7f0a03a6;
    // aapt resource value: 0x7f0a03a7
    public static final int et_remark = 0x7f0a03a7;
    // aapt resource value: 0x7f0a03a8
    public static final int et_remark_desc = 0x7f0a03a8;
    // aapt resource value: 0x7f0a03a9
    public static final int et_search = 0x7f0a03a9;
    // aapt resource value: 0x7f0a03aa
    public static final int et_search_live = 0x7f0a03aa;
    // aapt resource value: 0x7f0a03ab
    public static final int et_select = 0x7f0a03ab;
    // aapt resource value: 0x7f0a03ac
    public static final int et_specname = 0x7f0a03ac;
    // aapt resource value: 0x7f0a03ad
    public static final int et_title = 0x7f0a03ad;
    // aapt resource value: 0x7f0a03ae
    public static final int et_trade_name = 0x7f0a03ae;
    // aapt resource value: 0x7f0a03af
    public static final int et_tv_patient_identity_type = 0x7f0a03af;
    // aapt resource value: 0x7f0a03b0
    public static final int et_user_name = 0x7f0a03b0;
    // aapt resource value: 0x7f0a03b1
    public static final int et_verification_code = 0x7f0a03b1;
    // aapt resource value: 0x7f0a03b2
    public static final int evSearch = 0x7f0a03b2;
    // aapt resource value: 0x7f0a03b3
    public static final int evSearchGoods = 0x7f0a03b3;
    // aapt resource value: 0x7f0a03b4
    public static final int evWebHeaderSearch = 0x7f0a03b4;
    // aapt resource value: 0x7f0a03b5
    public static final int evWeight = 0x7f0a03b5;
    // aapt resource value: 0x7f0a03b6
    public static final int examine = 0x7f0a03b6;
    // aapt resource value: 0x7f0a03b7
    public static final int exitUntilCollapsed = 0x7f0a03b7;
    // aapt resource value: 0x7f0a03b8
    public static final int exit_icon = 0x7f0a03b8;
    // aapt resource value: 0x7f0a03b9
    public static final int exit_text = 0x7f0a03b9;
    // aapt resource value: 0x7f0a03ba
    public static final int exo_ad_overlay = 0x7f0a03ba;
    // aapt resource value: 0x7f0a03bb
    public static final int exo_artwork = 0x7f0a03bb;
    // aapt resource value: 0x7f0a03bc
    public static final int exo_audio_track = 0x7f0a03bc;
    // aapt resource value: 0x7f0a03bd
    public static final int exo_basic_controls = 0x7f0a03bd;
    // aapt resource value: 0x7f0a03be
    public static final int exo_bottom_bar = 0x7f0a03be;
    // aapt resource value: 0x7f0a03bf
    public static final int exo_buffering = 0x7f0a03bf;
    // aapt resource value: 0x7f0a03c0
    public static final int exo_center_controls = 0x7f0a03c0;
    // aapt resource value: 0x7f0a03c1
    public static final int exo_check = 0x7f0a03c1;
    // aapt resource value: 0x7f0a03c2
    public static final int exo_content_frame = 0x7f0a03c2;
    // aapt resource value: 0x7f0a03c3
    public static final int exo_controller = 0x7f0a03c3;
    // aapt resource value: 0x7f0a03c4
    public static final int exo_controller_placeholder = 0x7f0a03c4;
    // aapt resource value: 0x7f0a03c5
    public static final int exo_controls_background = 0x7f0a03c5;
    // aapt resource value: 0x7f0a03c6
    public static final int exo_duration = 0x7f0a03c6;
    // aapt resource value: 0x7f0a03c7
    public static final int exo_error_message = 0x7f0a03c7;
    // aapt resource value: 0x7f0a03c8
    public static final int exo_extra_controls = 0x7f0a03c8;
    // aapt resource value: 0x7f0a03c9
    public static final int exo_extra_controls_scroll_view = 0x7f0a03c9;
    // aapt resource value: 0x7f0a03ca
    public static final int exo_ffwd = 0x7f0a03ca;
    // aapt resource value: 0x7f0a03cb
    public static final int exo_ffwd_with_amount = 0x7f0a03cb;
    // aapt resource value: 0x7f0a03cc
    public static final int exo_fullscreen = 0x7f0a03cc;
    // aapt resource value: 0x7f0a03cd
    public static final int exo_icon = 0x7f0a03cd;
    // aapt resource value: 0x7f0a03ce
    public static final int exo_main_text = 0x7f0a03ce;
    // aapt resource value: 0x7f0a03cf
    public static final int exo_minimal_controls = 0x7f0a03cf;
    // aapt resource value: 0x7f0a03d0
    public static final int exo_minimal_fullscreen = 0x7f0a03d0;
    // aapt resource value: 0x7f0a03d1
    public static final int exo_next = 0x7f0a03d1;
    // aapt resource value: 0x7f0a03d2
    public static final int exo_overflow_hide = 0x7f0a03d2;
    // aapt resource value: 0x7f0a03d3
    public static final int exo_overflow_show = 0x7f0a03d3;
    // aapt resource value: 0x7f0a03d4
    public static final int exo_overlay = 0x7f0a03d4;
    // aapt resource value: 0x7f0a03d5
    public static final int exo_pause = 0x7f0a03d5;
    // aapt resource value: 0x7f0a03d6
    public static final int exo_play = 0x7f0a03d6;
    // aapt resource value: 0x7f0a03d7
    public static final int exo_play_pause = 0x7f0a03d7;
    // aapt resource value: 0x7f0a03d8
    public static final int exo_playback_speed = 0x7f0a03d8;
    // aapt resource value: 0x7f0a03d9
    public static final int exo_position = 0x7f0a03d9;
    // aapt resource value: 0x7f0a03da
    public static final int exo_prev = 0x7f0a03da;
    // aapt resource value: 0x7f0a03db
    public static final int exo_progress = 0x7f0a03db;
    // aapt resource value: 0x7f0a03dc
    public static final int exo_progress_placeholder = 0x7f0a03dc;
    // aapt resource value: 0x7f0a03dd
    public static final int exo_repeat_toggle = 0x7f0a03dd;
    // aapt resource value: 0x7f0a03de
    public static final int exo_rew = 0x7f0a03de;
    // aapt resource value: 0x7f0a03df
    public static final int exo_rew_with_amount = 0x7f0a03df;
    // aapt resource value: 0x7f0a03e0
    public static final int exo_settings = 0x7f0a03e0;
    // aapt resource value: 0x7f0a03e1
    public static final int exo_settings_listview = 0x7f0a03e1;
    // aapt resource value: 0x7f0a03e2
    public static final int exo_shuffle = 0x7f0a03e2;
    // aapt resource value: 0x7f0a03e3
    public static final int exo_shutter = 0x7f0a03e3;
    // aapt resource value: 0x7f0a03e4
    public static final int exo_sub_text = 0x7f0a03e4;
    // aapt resource value: 0x7f0a03e5
    public static final int exo_subtitle = 0x7f0a03e5;
    // aapt resource value: 0x7f0a03e6
    public static final int exo_subtitles = 0x7f0a03e6;
    // aapt resource value: 0x7f0a03e7
    public static final int exo_text = 0x7f0a03e7;
    // aapt resource value: 0x7f0a03e8
    public static final int exo_time = 0x7f0a03e8;
    // aapt resource value: 0x7f0a03e9
    public static final int exo_track_selection_view = 0x7f0a03e9;
    // aapt resource value: 0x7f0a03ea
    public static final int exo_vr = 0x7f0a03ea;
    // aapt resource value: 0x7f0a03eb
    public static final int expand = 0x7f0a03eb;
    // aapt resource value: 0x7f0a03ec
    public static final int expandPunchCardBg = 0x7f0a03ec;
    // aapt resource value: 0x7f0a03ed
    public static final int expandPunchCardGroup = 0x7f0a03ed;
    // aapt resource value: 0x7f0a03ee
    public static final int expand_activities_button = 0x7f0a03ee;
    // aapt resource value: 0x7f0a03ef
    public static final int expanded_menu = 0x7f0a03ef;
    // aapt resource value: 0x7f0a03f0
    public static final int express_btn = 0x7f0a03f0;
    // aapt resource value: 0x7f0a03f1
    public static final int express_id = 0x7f0a03f1;
    // aapt resource value: 0x7f0a03f2
    public static final int express_name = 0x7f0a03f2;
    // aapt resource value: 0x7f0a03f3
    public static final int expression_icon = 0x7f0a03f3;
    // aapt resource value: 0x7f0a03f4
    public static final int expression_layout = 0x7f0a03f4;
    // aapt resource value: 0x7f0a03f5
    public static final int fab = 0x7f0a03f5;
    // aapt resource value: 0x7f0a03f6
    public static final int fab_advice = 0x7f0a03f6;
    // aapt resource value: 0x7f0a03f7
    public static final int fab_all = 0x7f0a03f7;
    // aapt resource value: 0x7f0a03f8
    public static final int fab_diagnosis = 0x7f0a03f8;
    // aapt resource value: 0x7f0a03f9
    public static final int fab_expand_menu_button = 0x7f0a03f9;
    // aapt resource value: 0x7f0a03fa
    public static final int fab_icon = 0x7f0a03fa;
    // aapt resource value: 0x7f0a03fb
    public static final int fab_label = 0x7f0a03fb;
    // aapt resource value: 0x7f0a03fc
    public static final int fab_show_drawer = 0x7f0a03fc;
    // aapt resource value: 0x7f0a03fd
    public static final int fab_stub = 0x7f0a03fd;
    // aapt resource value: 0x7f0a03fe
    public static final int fab_title = 0x7f0a03fe;
    // aapt resource value: 0x7f0a03ff
    public static final int faceAdressLy = 0x7f0a03ff;
    // aapt resource value: 0x7f0a0400
    public static final int faceGroup = 0x7f0a0400;
    // aapt resource value: 0x7f0a0401
    public static final int fade = 0x7f0a0401;
    // aapt resource value: 0x7f0a0402
    public static final int fail = 0x7f0a0402;
    // aapt resource value: 0x7f0a0403
    public static final int family_select_btn = 0x7f0a0403;
    // aapt resource value: 0x7f0a0404
    public static final int fapiaoBg = 0x7f0a0404;
    // aapt resource value: 0x7f0a0405
    public static final int fast_scroller = 0x7f0a0405;
    // aapt resource value: 0x7f0a0406
    public static final int featuresIndicator = 0x7f0a0406;
    // aapt resource value: 0x7f0a0407
    public static final int featuresViewPager = 0x7f0a0407;
    // aapt resource value: 0x7f0a0408
    public static final int feeTv = 0x7f0a0408;
    // aapt resource value: 0x7f0a0409
    public static final int fee_input_et = 0x7f0a0409;
    // aapt resource value: 0x7f0a040a
    public static final int file_name = 0x7f0a040a;
    // aapt resource value: 0x7f0a040b
    public static final int fill = 0x7f0a040b;
    // aapt resource value: 0x7f0a040c
    public static final int fillCenter = 0x7f0a040c;
    // aapt resource value: 0x7f0a040d
    public static final int fillEnd = 0x7f0a040d;
    // aapt resource value: 0x7f0a040e
    public static final int fillStart = 0x7f0a040e;
    // aapt resource value: 0x7f0a040f
    public static final int fill_custom_spec = 0x7f0a040f;
    // aapt resource value: 0x7f0a0410
    public static final int fill_horizontal = 0x7f0a0410;
    // aapt resource value: 0x7f0a0411
    public static final int fill_vertical = 0x7f0a0411;
    // aapt resource value: 0x7f0a0412
    public static final int filled = 0x7f0a0412;
    // aapt resource value: 0x7f0a0413
    public static final int finish_title = 0x7f0a0413;
    // aapt resource value: 0x7f0a0414
    public static final int first = 0x7f0a0414;
    // aapt resource value: 0x7f0a0415
    public static final int first_Diagnosis_tv = 0x7f0a0415;
    // aapt resource value: 0x7f0a0416
    public static final int first_icon = 0x7f0a0416;
    // aapt resource value: 0x7f0a0417
    public static final int first_image = 0x7f0a0417;
    // aapt resource value: 0x7f0a0418
    public static final int first_ly = 0x7f0a0418;
    // aapt resource value: 0x7f0a0419
    public static final int fit = 0x7f0a0419;
    // aapt resource value: 0x7f0a041a
    public static final int fitCenter = 0x7f0a041a;
    // aapt resource value: 0x7f0a041b
    public static final int fitEnd = 0x7f0a041b;
    // aapt resource value: 0x7f0a041c
    public static final int fitStart = 0x7f0a041c;
    // aapt resource value: 0x7f0a041d
    public static final int fitToContents = 0x7f0a041d;
    // aapt resource value: 0x7f0a041e
    public static final int fixed = 0x7f0a041e;
    // aapt resource value: 0x7f0a041f
    public static final int fixed_height = 0x7f0a041f;
    // aapt resource value: 0x7f0a0420
    public static final int fixed_width = 0x7f0a0420;
    // aapt resource value: 0x7f0a0421
    public static final int flAllergicHistoryInput = 0x7f0a0421;
    // aapt resource value: 0x7f0a0422
    public static final int flBackground = 0x7f0a0422;
    // aapt resource value: 0x7f0a0423
    public static final int flChatKeyBoard = 0x7f0a0423;
    // aapt resource value: 0x7f0a0424
    public static final int flContainer = 0x7f0a0424;
    // aapt resource value: 0x7f0a0425
    public static final int flFloatingBallContainer = 0x7f0a0425;
    // aapt resource value: 0x7f0a0426
    public static final int flPastHistoryInput = 0x7f0a0426;
    // aapt resource value: 0x7f0a0427
    public static final int flSearch = 0x7f0a0427;
    // aapt resource value: 0x7f0a0428
    public static final int flSubTabViewLineMore = 0x7f0a0428;
    // aapt resource value: 0x7f0a0429
    public static final int fl_auto = 0x7f0a0429;
    // aapt resource value: 0x7f0a042a
    public static final int fl_cancel = 0x7f0a042a;
    // aapt resource value: 0x7f0a042b
    public static final int fl_choose_ques = 0x7f0a042b;
    // aapt resource value: 0x7f0a042c
    public static final int fl_confirm = 0x7f0a042c;
    // aapt resource value: 0x7f0a042d
    public static final int fl_container = 0x7f0a042d;
    // aapt resource value: 0x7f0a042e
    public static final int fl_customer_service = 0x7f0a042e;
    // aapt resource value: 0x7f0a042f
    public static final int fl_delete = 0x7f0a042f;
    // aapt resource value: 0x7f0a0430
    public static final int fl_drug_tip = 0x7f0a0430;
    // aapt resource value: 0x7f0a0431
    public static final int fl_example2 = 0x7f0a0431;
    // aapt resource value: 0x7f0a0432
    public static final int fl_guide_auto_reply = 0x7f0a0432;
    // aapt resource value: 0x7f0a0433
    public static final int fl_history = 0x7f0a0433;
    // aapt resource value: 0x7f0a0434
    public static final int fl_icon = 0x7f0a0434;
    // aapt resource value: 0x7f0a0435
    public static final int fl_img = 0x7f0a0435;
    // aapt resource value: 0x7f0a0436
    public static final int fl_index = 0x7f0a0436;
    // aapt resource value: 0x7f0a0437
    public static final int fl_list = 0x7f0a0437;
    // aapt resource value: 0x7f0a0438
    public static final int fl_live = 0x7f0a0438;
    // aapt resource value: 0x7f0a0439
    public static final int fl_login = 0x7f0a0439;
    // aapt resource value: 0x7f0a043a
    public static final int fl_logistics = 0x7f0a043a;
    // aapt resource value: 0x7f0a043b
    public static final int fl_mini_tap = 0x7f0a043b;
    // aapt resource value: 0x7f0a043c
    public static final int fl_pay = 0x7f0a043c;
    // aapt resource value: 0x7f0a043d
    public static final int fl_question = 0x7f0a043d;
    // aapt resource value: 0x7f0a043e
    public static final int fl_relation = 0x7f0a043e;
    // aapt resource value: 0x7f0a043f
    public static final int fl_remind = 0x7f0a043f;
    // aapt resource value: 0x7f0a0440
    public static final int fl_root = 0x7f0a0440;
    // aapt resource value: 0x7f0a0441
    public static final int fl_scan = 0x7f0a0441;
    // aapt resource value: 0x7f0a0442
    public static final int fl_search = 0x7f0a0442;
    // aapt resource value: 0x7f0a0443
    public static final int fl_share = 0x7f0a0443;
    // aapt resource value: 0x7f0a0444
    public static final int fl_status = 0x7f0a0444;
    // aapt resource value: 0x7f0a0445
    public static final int fl_video = 0x7f0a0445;
    // aapt resource value: 0x7f0a0446
    public static final int flashBtn = 0x7f0a0446;
    // aapt resource value: 0x7f0a0447
    public static final int flash_light_ll = 0x7f0a0447;
    // aapt resource value: 0x7f0a0448
    public static final int flash_light_text = 0x7f0a0448;
    // aapt resource value: 0x7f0a0449
    public static final int flex_end = 0x7f0a0449;
    // aapt resource value: 0x7f0a044a
    public static final int flex_start = 0x7f0a044a;
    // aapt resource value: 0x7f0a044b
    public static final int flex_visits = 0x7f0a044b;
    // aapt resource value: 0x7f0a044c
    public static final int flip = 0x7f0a044c;
    // aapt resource value: 0x7f0a044d
    public static final int float_bottom_ly = 0x7f0a044d;
    // aapt resource value: 0x7f0a044e
    public static final int float_bottom_tips_tv = 0x7f0a044e;
    // aapt resource value: 0x7f0a044f
    public static final int floating = 0x7f0a044f;
    // aapt resource value: 0x7f0a0450
    public static final int floatingBall = 0x7f0a0450;
    // aapt resource value: 0x7f0a0451
    public static final int floors_ly = 0x7f0a0451;
    // aapt resource value: 0x7f0a0452
    public static final int floors_medicine_btn = 0x7f0a0452;
    // aapt resource value: 0x7f0a0453
    public static final int fly_container = 0x7f0a0453;
    // aapt resource value: 0x7f0a0454
    public static final int fly_content = 0x7f0a0454;
    // aapt resource value: 0x7f0a0455
    public static final int fly_left_drawer = 0x7f0a0455;
    // aapt resource value: 0x7f0a0456
    public static final int fly_prescription = 0x7f0a0456;
    // aapt resource value: 0x7f0a0457
    public static final int focusView = 0x7f0a0457;
    // aapt resource value: 0x7f0a0458
    public static final int focus_index = 0x7f0a0458;
    // aapt resource value: 0x7f0a0459
    public static final int folder_list = 0x7f0a0459;
    // aapt resource value: 0x7f0a045a
    public static final int follow_background = 0x7f0a045a;
    // aapt resource value: 0x7f0a045b
    public static final int follow_icon = 0x7f0a045b;
    // aapt resource value: 0x7f0a045c
    public static final int follow_layout = 0x7f0a045c;
    // aapt resource value: 0x7f0a045d
    public static final int follow_text = 0x7f0a045d;
    // aapt resource value: 0x7f0a045e
    public static final int footer = 0x7f0a045e;
    // aapt resource value: 0x7f0a045f
    public static final int footerHelper = 0x7f0a045f;
    // aapt resource value: 0x7f0a0460
    public static final int footer_loading_text = 0x7f0a0460;
    // aapt resource value: 0x7f0a0461
    public static final int footer_space = 0x7f0a0461;
    // aapt resource value: 0x7f0a0462
    public static final int footer_view = 0x7f0a0462;
    // aapt resource value: 0x7f0a0463
    public static final int forceUpdateProgress = 0x7f0a0463;
    // aapt resource value: 0x7f0a0464
    public static final int forever = 0x7f0a0464;
    // aapt resource value: 0x7f0a0465
    public static final int forumBannerView = 0x7f0a0465;
    // aapt resource value: 0x7f0a0466
    public static final int forumLiveListMyRoomEntryView = 0x7f0a0466;
    // aapt resource value: 0x7f0a0467
    public static final int forumRecyclerView = 0x7f0a0467;
    // aapt resource value: 0x7f0a0468
    public static final int forumTitleView = 0x7f0a0468;
    // aapt resource value: 0x7f0a0469
    public static final int forumTopViewPager = 0x7f0a0469;
    // aapt resource value: 0x7f0a046a
    public static final int fragment_container_view_tag = 0x7f0a046a;
    // aapt resource value: 0x7f0a046b
    public static final int frame = 0x7f0a046b;
    // aapt resource value: 0x7f0a046c
    public static final int frame_layout = 0x7f0a046c;
    // aapt resource value: 0x7f0a046d
    public static final int frame_line = 0x7f0a046d;
    // aapt resource value: 0x7f0a046e
    public static final int framelayout = 0x7f0a046e;
    // aapt resource value: 0x7f0a046f
    public static final int freeDescriptionTv = 0x7f0a046f;
    // aapt resource value: 0x7f0a0470
    public static final int friends_icon = 0x7f0a0470;
    // aapt resource value: 0x7f0a0471
    public static final int friends_text = 0x7f0a0471;
    // aapt resource value: 0x7f0a0472
    public static final int full_screen_icon = 0x7f0a0472;
    // aapt resource value: 0x7f0a0473
    public static final int full_screen_layout = 0x7f0a0473;
    // aapt resource value: 0x7f0a0474
    public static final int full_screen_text = 0x7f0a0474;
    // aapt resource value: 0x7f0a0475
    public static final int g_iv = 0x7f0a0475;
    // aapt resource value: 0x7f0a0476
    public static final int genderTv = 0x7f0a0476;
    // aapt resource value: 0x7f0a0477
    public static final int gender_female = 0x7f0a0477;
    // aapt resource value: 0x7f0a0478
    public static final int gender_male = 0x7f0a0478;
    // aapt resource value: 0x7f0a0479
    public static final int geneInput = 0x7f0a0479;
    // aapt resource value: 0x7f0a047a
    public static final int geneRecommendContainer = 0x7f0a047a;
    // aapt resource value: 0x7f0a047b
    public static final int geneView = 0x7f0a047b;
    // aapt resource value: 0x7f0a047c
    public static final int ghost_view = 0x7f0a047c;
    // aapt resource value: 0x7f0a047d
    public static final int ghost_view_holder = 0x7f0a047d;
    // aapt resource value: 0x7f0a047e
    public static final int gift_layout = 0x7f0a047e;
    // aapt resource value: 0x7f0a047f
    public static final int glide_custom_view_target_tag = 0x7f0a047f;
    // aapt resource value: 0x7f0a0480
    public static final int go_back = 0x7f0a0480;
    // aapt resource value: 0x7f0a0481
    public static final int goback = 0x7f0a0481;
    // aapt resource value: 0x7f0a0482
    public static final int gone = 0x7f0a0482;
    // aapt resource value: 0x7f0a0483
    public static final int graph = 0x7f0a0483;
    // aapt resource value: 0x7f0a0484
    public static final int graph_wrap = 0x7f0a0484;
    // aapt resource value: 0x7f0a0485
    public static final int gray_background = 0x7f0a0485;
    // aapt resource value: 0x7f0a0486
    public static final int green_tips_text = 0x7f0a0486;
    // aapt resource value: 0x7f0a0487
    public static final int grid = 0x7f0a0487;
    // aapt resource value: 0x7f0a0488
    public static final int gridView = 0x7f0a0488;
    // aapt resource value: 0x7f0a0489
    public static final int grid_custom = 0x7f0a0489;
    // aapt resource value: 0x7f0a048a
    public static final int groupAlertDialog = 0x7f0a048a;
    // aapt resource value: 0x7f0a048b
    public static final int groupCaseCancelCause = 0x7f0a048b;
    // aapt resource value: 0x7f0a048c
    public static final int groupDrawData = 0x7f0a048c;
    // aapt resource value: 0x7f0a048d
    public static final int groupOrder = 0x7f0a048d;
    // aapt resource value: 0x7f0a048e
    public static final int group_divider = 0x7f0a048e;
    // aapt resource value: 0x7f0a048f
    public static final int grouping = 0x7f0a048f;
    // aapt resource value: 0x7f0a0490
    public static final int groups = 0x7f0a0490;
    // aapt resource value: 0x7f0a0491
    public static final int guide_hand = 0x7f0a0491;
    // aapt resource value: 0x7f0a0492
    public static final int guide_text_background = 0x7f0a0492;
    // aapt resource value: 0x7f0a0493
    public static final int guideline = 0x7f0a0493;
    // aapt resource value: 0x7f0a0494
    public static final int hScrollView = 0x7f0a0494;
    // aapt resource value: 0x7f0a0495
    public static final int head = 0x7f0a0495;
    // aapt resource value: 0x7f0a0496
    public static final int headLayout = 0x7f0a0496;
    // aapt resource value: 0x7f0a0497
    public static final int headLineView = 0x7f0a0497;
    // aapt resource value: 0x7f0a0498
    public static final int headView = 0x7f0a0498;
    // aapt resource value: 0x7f0a0499
    public static final int head_space = 0x7f0a0499;
    // aapt resource value: 0x7f0a049a
    public static final int header = 0x7f0a049a;
    // aapt resource value: 0x7f0a049b
    public static final int header_title = 0x7f0a049b;
    // aapt resource value: 0x7f0a049c
    public static final int helpIconLy = 0x7f0a049c;
    // aapt resource value: 0x7f0a049d
    public static final int helperIconTv = 0x7f0a049d;
    // aapt resource value: 0x7f0a049e
    public static final int hide_icon = 0x7f0a049e;
    // aapt resource value: 0x7f0a049f
    public static final int hideable = 0x7f0a049f;
    // aapt resource value: 0x7f0a04a0
    public static final int hock_iv = 0x7f0a04a0;
    // aapt resource value: 0x7f0a04a1
    public static final int hock_ly = 0x7f0a04a1;
    // aapt resource value: 0x7f0a04a2
    public static final int home = 0x7f0a04a2;
    // aapt resource value: 0x7f0a04a3
    public static final int homeAsUp = 0x7f0a04a3;
    // aapt resource value: 0x7f0a04a4
    public static final int homeBannerItemView = 0x7f0a04a4;
    // aapt resource value: 0x7f0a04a5
    public static final int homeBannerView = 0x7f0a04a5;
    // aapt resource value: 0x7f0a04a6
    public static final int homeConversationListView = 0x7f0a04a6;
    // aapt resource value: 0x7f0a04a7
    public static final int homeDiagnoseToolbar = 0x7f0a04a7;
    // aapt resource value: 0x7f0a04a8
    public static final int homeDoctorsView = 0x7f0a04a8;
    // aapt resource value: 0x7f0a04a9
    public static final int homeFeaturesView = 0x7f0a04a9;
    // aapt resource value: 0x7f0a04aa
    public static final int homeForumListView = 0x7f0a04aa;
    // aapt resource value: 0x7f0a04ab
    public static final int homeHeadLineView = 0x7f0a04ab;
    // aapt resource value: 0x7f0a04ac
    public static final int homeMineTopToolbar = 0x7f0a04ac;
    // aapt resource value: 0x7f0a04ad
    public static final int homeMineTopView = 0x7f0a04ad;
    // aapt resource value: 0x7f0a04ae
    public static final int homeTopBgView = 0x7f0a04ae;
    // aapt resource value: 0x7f0a04af
    public static final int homeTopView = 0x7f0a04af;
    // aapt resource value: 0x7f0a04b0
    public static final int honorRequest = 0x7f0a04b0;
    // aapt resource value: 0x7f0a04b1
    public static final int horizontal = 0x7f0a04b1;
    // aapt resource value: 0x7f0a04b2
    public static final int horizontalDivider = 0x7f0a04b2;
    // aapt resource value: 0x7f0a04b3
    public static final int horizontalDivider2 = 0x7f0a04b3;
    // aapt resource value: 0x7f0a04b4
    public static final int horizontalDivider3 = 0x7f0a04b4;
    // aapt resource value: 0x7f0a04b5
    public static final int horizontal_interaction_layout = 0x7f0a04b5;
    // aapt resource value: 0x7f0a04b6
    public static final int horizontal_line = 0x7f0a04b6;
    // aapt resource value: 0x7f0a04b7
    public static final int horizontal_living = 0x7f0a04b7;
    // aapt resource value: 0x7f0a04b8
    public static final int horizontal_replay = 0x7f0a04b8;
    // aapt resource value: 0x7f0a04b9
    public static final int horizontal_replay_right = 0x7f0a04b9;
    // aapt resource value: 0x7f0a04ba
    public static final int hospitalTv = 0x7f0a04ba;
    // aapt resource value: 0x7f0a04bb
    public static final int hospital_address = 0x7f0a04bb;
    // aapt resource value: 0x7f0a04bc
    public static final int hospital_icon = 0x7f0a04bc;
    // aapt resource value: 0x7f0a04bd
    public static final int hospital_name = 0x7f0a04bd;
    // aapt resource value: 0x7f0a04be
    public static final int hour = 0x7f0a04be;
    // aapt resource value: 0x7f0a04bf
    public static final int hour_12_has_second = 0x7f0a04bf;
    // aapt resource value: 0x7f0a04c0
    public static final int hour_12_no_second = 0x7f0a04c0;
    // aapt resource value: 0x7f0a04c1
    public static final int hour_24_has_second = 0x7f0a04c1;
    // aapt resource value: 0x7f0a04c2
    public static final int hour_24_no_second = 0x7f0a04c2;
    // aapt resource value: 0x7f0a04c3
    public static final int hsOrderTypeList = 0x7f0a04c3;
    // aapt resource value: 0x7f0a04c4
    public static final int ib_delete = 0x7f0a04c4;
    // aapt resource value: 0x7f0a04c5
    public static final int ic_back = 0x7f0a04c5;
    // aapt resource value: 0x7f0a04c6
    public static final int ic_card_name = 0x7f0a04c6;
    // aapt resource value: 0x7f0a04c7
    public static final int ic_card_text = 0x7f0a04c7;
    // aapt resource value: 0x7f0a04c8
    public static final int ic_coupon_type = 0x7f0a04c8;
    // aapt resource value: 0x7f0a04c9
    public static final int ic_special_drug_tip = 0x7f0a04c9;
    // aapt resource value: 0x7f0a04ca
    public static final int ic_title = 0x7f0a04ca;
    // aapt resource value: 0x7f0a04cb
    public static final int icon = 0x7f0a04cb;
    // aapt resource value: 0x7f0a04cc
    public static final int iconIv = 0x7f0a04cc;
    // aapt resource value: 0x7f0a04cd
    public static final int icon_group = 0x7f0a04cd;
    // aapt resource value: 0x7f0a04ce
    public static final int id_appbarlayout = 0x7f0a04ce;
    // aapt resource value: 0x7f0a04cf
    public static final int id_appbarlayout_text = 0x7f0a04cf;
    // aapt resource value: 0x7f0a04d0
    public static final int id_card_camera = 0x7f0a04d0;
    // aapt resource value: 0x7f0a04d1
    public static final int id_card_error_text = 0x7f0a04d1;
    // aapt resource value: 0x7f0a04d2
    public static final int id_card_input = 0x7f0a04d2;
    // aapt resource value: 0x7f0a04d3
    public static final int id_card_number = 0x7f0a04d3;
    // aapt resource value: 0x7f0a04d4
    public static final int id_card_text = 0x7f0a04d4;
    // aapt resource value: 0x7f0a04d5
    public static final int id_card_title = 0x7f0a04d5;
    // aapt resource value: 0x7f0a04d6
    public static final int id_recycler = 0x7f0a04d6;
    // aapt resource value: 0x7f0a04d7
    public static final int identity_artificial_icon = 0x7f0a04d7;
    // aapt resource value: 0x7f0a04d8
    public static final int identity_artificial_text = 0x7f0a04d8;
    // aapt resource value: 0x7f0a04d9
    public static final int identity_artificial_text_left = 0x7f0a04d9;
    // aapt resource value: 0x7f0a04da
    public static final int identity_icon = 0x7f0a04da;
    // aapt resource value: 0x7f0a04db
    public static final int identity_icon_text = 0x7f0a04db;
    // aapt resource value: 0x7f0a04dc
    public static final int identity_info_layout = 0x7f0a04dc;
    // aapt resource value: 0x7f0a04dd
    public static final int identity_warm = 0x7f0a04dd;
    // aapt resource value: 0x7f0a04de
    public static final int ifRoom = 0x7f0a04de;
    // aapt resource value: 0x7f0a04df
    public static final int ignore = 0x7f0a04df;
    // aapt resource value: 0x7f0a04e0
    public static final int ignoreRequest = 0x7f0a04e0;
    // aapt resource value: 0x7f0a04e1
    public static final int illnessInfo = 0x7f0a04e1;
    // aapt resource value: 0x7f0a04e2
    public static final int illnessTitle = 0x7f0a04e2;
    // aapt resource value: 0x7f0a04e3
    public static final int imAffirm = 0x7f0a04e3;
    // aapt resource value: 0x7f0a04e4
    public static final int imTip = 0x7f0a04e4;
    // aapt resource value: 0x7f0a04e5
    public static final int image = 0x7f0a04e5;
    // aapt resource value: 0x7f0a04e6
    public static final int imageRemoveBtn = 0x7f0a04e6;
    // aapt resource value: 0x7f0a04e7
    public static final int imageView = 0x7f0a04e7;
    // aapt resource value: 0x7f0a04e8
    public static final int imageView2 = 0x7f0a04e8;
    // aapt resource value: 0x7f0a04e9
    public static final int image_animation = 0x7f0a04e9;
    // aapt resource value: 0x7f0a04ea
    public static final int image_article_cover = 0x7f0a04ea;
    // aapt resource value: 0x7f0a04eb
    public static final int image_auth = 0x7f0a04eb;
    // aapt resource value: 0x7f0a04ec
    public static final int image_avatar = 0x7f0a04ec;
    // aapt resource value: 0x7f0a04ed
    public static final int image_city_select = 0x7f0a04ed;
    // aapt resource value: 0x7f0a04ee
    public static final int image_close = 0x7f0a04ee;
    // aapt resource value: 0x7f0a04ef
    public static final int image_doctor_auth = 0x7f0a04ef;
    // aapt resource value: 0x7f0a04f0
    public static final int image_doctor_avatar = 0x7f0a04f0;
    // aapt resource value: 0x7f0a04f1
    public static final int image_doctor_report = 0x7f0a04f1;
    // aapt resource value: 0x7f0a04f2
    public static final int image_enter = 0x7f0a04f2;
    // aapt resource value: 0x7f0a04f3
    public static final int image_flash = 0x7f0a04f3;
    // aapt resource value: 0x7f0a04f4
    public static final int image_icon = 0x7f0a04f4;
    // aapt resource value: 0x7f0a04f5
    public static final int image_live_cover = 0x7f0a04f5;
    // aapt resource value: 0x7f0a04f6
    public static final int image_only = 0x7f0a04f6;
    // aapt resource value: 0x7f0a04f7
    public static final int image_preview = 0x7f0a04f7;
    // aapt resource value: 0x7f0a04f8
    public static final int image_search = 0x7f0a04f8;
    // aapt resource value: 0x7f0a04f9
    public static final int image_search_clear = 0x7f0a04f9;
    // aapt resource value: 0x7f0a04fa
    public static final int image_service_text = 0x7f0a04fa;
    // aapt resource value: 0x7f0a04fb
    public static final int image_small = 0x7f0a04fb;
    // aapt resource value: 0x7f0a04fc
    public static final int image_switch = 0x7f0a04fc;
    // aapt resource value: 0x7f0a04fd
    public static final int image_text_tip = 0x7f0a04fd;
    // aapt resource value: 0x7f0a04fe
    public static final int image_video_cover = 0x7f0a04fe;
    // aapt resource value: 0x7f0a04ff
    public static final int image_view = 0x7f0a04ff;
    // aapt resource value: 0x7f0a0500
    public static final int image_view_crop = 0x7f0a0500;
    // aapt resource value: 0x7f0a0501
    public static final int image_view_logo = 0x7f0a0501;
    // aapt resource value: 0x7f0a0502
    public static final int image_view_state_aspect_ratio = 0x7f0a0502;
    // aapt resource value: 0x7f0a0503
    public static final int image_view_state_rotate = 0x7f0a0503;
    // aapt resource value: 0x7f0a0504
    public static final int image_view_state_scale = 0x7f0a0504;
    // aapt resource value: 0x7f0a0505
    public static final int imagesLinearLayout = 0x7f0a0505;
    // aapt resource value: 0x7f0a0506
    public static final int imgIv = 0x7f0a0506;
    // aapt resource value: 0x7f0a0507
    public static final int imgRichpushBtnBack = 0x7f0a0507;
    // aapt resource value: 0x7f0a0508
    public static final int imgView = 0x7f0a0508;
    // aapt resource value: 0x7f0a0509
    public static final int img_bar_left = 0x7f0a0509;
    // aapt resource value: 0x7f0a050a
    public static final int img_bottom_close = 0x7f0a050a;
    // aapt resource value: 0x7f0a050b
    public static final int img_btn = 0x7f0a050b;
    // aapt resource value: 0x7f0a050c
    public static final int img_drug = 0x7f0a050c;
    // aapt resource value: 0x7f0a050d
    public static final int img_iv = 0x7f0a050d;
    // aapt resource value: 0x7f0a050e
    public static final int img_logo = 0x7f0a050e;
    // aapt resource value: 0x7f0a050f
    public static final int img_system_call = 0x7f0a050f;
    // aapt resource value: 0x7f0a0510
    public static final int img_top_close = 0x7f0a0510;
    // aapt resource value: 0x7f0a0511
    public static final int immersion_fits_layout_overlap = 0x7f0a0511;
    // aapt resource value: 0x7f0a0512
    public static final int immersion_navigation_bar_view = 0x7f0a0512;
    // aapt resource value: 0x7f0a0513
    public static final int immersion_status_bar_view = 0x7f0a0513;
    // aapt resource value: 0x7f0a0514
    public static final int import_tv = 0x7f0a0514;
    // aapt resource value: 0x7f0a0515
    public static final int info = 0x7f0a0515;
    // aapt resource value: 0x7f0a0516
    public static final int information = 0x7f0a0516;
    // aapt resource value: 0x7f0a0517
    public static final int inland_cellphone = 0x7f0a0517;
    // aapt resource value: 0x7f0a0518
    public static final int input = 0x7f0a0518;
    // aapt resource value: 0x7f0a0519
    public static final int input_et = 0x7f0a0519;
    // aapt resource value: 0x7f0a051a
    public static final int input_et_limit = 0x7f0a051a;
    // aapt resource value: 0x7f0a051b
    public static final int input_layout = 0x7f0a051b;
    // aapt resource value: 0x7f0a051c
    public static final int input_max_fy = 0x7f0a051c;
    // aapt resource value: 0x7f0a051d
    public static final int input_mini_et = 0x7f0a051d;
    // aapt resource value: 0x7f0a051e
    public static final int input_text = 0x7f0a051e;
    // aapt resource value: 0x7f0a051f
    public static final int input_tv = 0x7f0a051f;
    // aapt resource value: 0x7f0a0520
    public static final int inquiry_template = 0x7f0a0520;
    // aapt resource value: 0x7f0a0521
    public static final int instructionTitleTv = 0x7f0a0521;
    // aapt resource value: 0x7f0a0522
    public static final int instructions = 0x7f0a0522;
    // aapt resource value: 0x7f0a0523
    public static final int interaction_layout = 0x7f0a0523;
    // aapt resource value: 0x7f0a0524
    public static final int interaction_text = 0x7f0a0524;
    // aapt resource value: 0x7f0a0525
    public static final int introduce = 0x7f0a0525;
    // aapt resource value: 0x7f0a0526
    public static final int introduce_layout = 0x7f0a0526;
    // aapt resource value: 0x7f0a0527
    public static final int introduce_text = 0x7f0a0527;
    // aapt resource value: 0x7f0a0528
    public static final int introduce_title_text = 0x7f0a0528;
    // aapt resource value: 0x7f0a0529
    public static final int invisible = 0x7f0a0529;
    // aapt resource value: 0x7f0a052a
    public static final int invoiceContent = 0x7f0a052a;
    // aapt resource value: 0x7f0a052b
    public static final int invoiceContentTitle = 0x7f0a052b;
    // aapt resource value: 0x7f0a052c
    public static final int invoiceName = 0x7f0a052c;
    // aapt resource value: 0x7f0a052d
    public static final int invoiceNameTitle = 0x7f0a052d;
    // aapt resource value: 0x7f0a052e
    public static final int invoiceTypeTitle = 0x7f0a052e;
    // aapt resource value: 0x7f0a052f
    public static final int inward = 0x7f0a052f;
    // aapt resource value: 0x7f0a0530
    public static final int issue_background = 0x7f0a0530;
    // aapt resource value: 0x7f0a0531
    public static final int issue_icon = 0x7f0a0531;
    // aapt resource value: 0x7f0a0532
    public static final int issue_layout = 0x7f0a0532;
    // aapt resource value: 0x7f0a0533
    public static final int issue_text = 0x7f0a0533;
    // aapt resource value: 0x7f0a0534
    public static final int italic = 0x7f0a0534;
    // aapt resource value: 0x7f0a0535
    public static final int item = 0x7f0a0535;
    // aapt resource value: 0x7f0a0536
    public static final int itemCheckBox = 0x7f0a0536;
    // aapt resource value: 0x7f0a0537
    public static final int item_address_mock = 0x7f0a0537;
    // aapt resource value: 0x7f0a0538
    public static final int item_checked = 0x7f0a0538;
    // aapt resource value: 0x7f0a0539
    public static final int item_custom = 0x7f0a0539;
    // aapt resource value: 0x7f0a053a
    public static final int item_customer_service = 0x7f0a053a;
    // aapt resource value: 0x7f0a053b
    public static final int item_doctor = 0x7f0a053b;
    // aapt resource value: 0x7f0a053c
    public static final int item_doctor_p = 0x7f0a053c;
    // aapt resource value: 0x7f0a053d
    public static final int item_doctor_together = 0x7f0a053d;
    // aapt resource value: 0x7f0a053e
    public static final int item_layout = 0x7f0a053e;
    // aapt resource value: 0x7f0a053f
    public static final int item_ll_checked = 0x7f0a053f;
    // aapt resource value: 0x7f0a0540
    public static final int item_symptom = 0x7f0a0540;
    /**
     * Holds only int constants that identify views by id. Each value pairs a view id declared in the
     * app's layouts with its slot in the packaged resource table, so a value here only stays valid if
     * it keeps matching that table. Because every field is static final, the numbers are compile-time
     * constants. They are copied into each class that reads them and can serve as switch case labels.
     * Changing a number here therefore does not reach classes already compiled against the old one.
     */
    /**
     * The value splits into three parts: high byte, type byte and entry index. Here 0x7f0a0c31
     * gives package 0x7f, type 0x0a and entry 0x0c31, which is 3121. Every constant in this class
     * shares the 0x7f0a prefix and only the low 16 bits differ. The high byte 0x7f is below 0x80,
     * so every value is a positive int and none can equal View.NO_ID (-1) or 0.
     */
    public static final int tvAppointmentType = 0x7f0a0c31;
    /**
     * Entries run without gaps, each one the previous plus one. Here 0x0c31 becomes 0x0c32. From
     * 0x0c31 to 0x0db4 that makes 388 consecutive ids in this class. Inserting or removing a name
     * shifts the number of every name that sorts after it.
     */
    public static final int tvAppointmentTypeValue = 0x7f0a0c32;
    public static final int tvAppointmentUnit = 0x7f0a0c33;
    public static final int tvArticleAuthor = 0x7f0a0c34;
    public static final int tvArticleTitle = 0x7f0a0c35;
    public static final int tvAskService = 0x7f0a0c36;
    public static final int tvAudioTime = 0x7f0a0c37;
    public static final int tvAuthed = 0x7f0a0c38;
    public static final int tvAvatar = 0x7f0a0c39;
    public static final int tvBack = 0x7f0a0c3a;
    public static final int tvBaseEmpty = 0x7f0a0c3b;
    public static final int tvBasicSign = 0x7f0a0c3c;
    public static final int tvBasicSignTitle = 0x7f0a0c3d;
    public static final int tvBirthFunction = 0x7f0a0c3e;
    public static final int tvBirthday = 0x7f0a0c3f;
    public static final int tvBirthdayTitle = 0x7f0a0c40;
    public static final int tvBottomBtn = 0x7f0a0c41;
    public static final int tvBottomLeftButton = 0x7f0a0c42;
    public static final int tvBottomRightButton = 0x7f0a0c43;
    public static final int tvBottomTip = 0x7f0a0c44;
    public static final int tvCallText = 0x7f0a0c45;
    /**
     * Names are ordered by plain string comparison. A name that is a prefix of another comes
     * first, so tvCallText (0x0c45) precedes tvCallText1 (0x0c46) and tvCallText2 (0x0c47).
     */
    public static final int tvCallText1 = 0x7f0a0c46;
    public static final int tvCallText2 = 0x7f0a0c47;
    public static final int tvCamera = 0x7f0a0c48;
    public static final int tvCancel = 0x7f0a0c49;
    public static final int tvCancel2 = 0x7f0a0c4a;
    public static final int tvCancelAppointment = 0x7f0a0c4b;
    public static final int tvCancelOrder = 0x7f0a0c4c;
    public static final int tvCancelText = 0x7f0a0c4d;
    public static final int tvCaseCancelCauseContent = 0x7f0a0c4e;
    public static final int tvCaseCreateTime = 0x7f0a0c4f;
    public static final int tvCaseDoctorType = 0x7f0a0c50;
    public static final int tvCaseDrugCount = 0x7f0a0c51;
    public static final int tvCaseQACount = 0x7f0a0c52;
    public static final int tvCaseRecordStatusTip = 0x7f0a0c53;
    public static final int tvCaseTypeStatus = 0x7f0a0c54;
    public static final int tvCenterBtn = 0x7f0a0c55;
    public static final int tvCenterImg = 0x7f0a0c56;
    public static final int tvCenterLine = 0x7f0a0c57;
    public static final int tvCenterText = 0x7f0a0c58;
    public static final int tvChange = 0x7f0a0c59;
    public static final int tvChatList = 0x7f0a0c5a;
    public static final int tvCheck = 0x7f0a0c5b;
    public static final int tvChooseBirthday = 0x7f0a0c5c;
    public static final int tvChooseBirthdayText = 0x7f0a0c5d;
    public static final int tvClassNum = 0x7f0a0c5e;
    public static final int tvClassResourcePrice = 0x7f0a0c5f;
    public static final int tvClose = 0x7f0a0c60;
    public static final int tvCloseBtn = 0x7f0a0c61;
    public static final int tvCollectNum = 0x7f0a0c62;
    /**
     * The constant name must equal the view id in the layout XML character for character, spelling
     * included. Renaming tvComfirmReceipt here without renaming the id in the layouts breaks
     * findViewById and binding lookups for it.
     */
    public static final int tvComfirmReceipt = 0x7f0a0c63;
    public static final int tvConfirm = 0x7f0a0c64;
    public static final int tvConfirmPay = 0x7f0a0c65;
    public static final int tvConsultNow = 0x7f0a0c66;
    public static final int tvConsultantChooseText = 0x7f0a0c67;
    public static final int tvConsultantType = 0x7f0a0c68;
    public static final int tvContent = 0x7f0a0c69;
    public static final int tvContentTitle = 0x7f0a0c6a;
    public static final int tvConversationNotifyCount = 0x7f0a0c6b;
    public static final int tvConversationTitle = 0x7f0a0c6c;
    public static final int tvCopy = 0x7f0a0c6d;
    public static final int tvCostPrice = 0x7f0a0c6e;
    public static final int tvCostTip = 0x7f0a0c6f;
    public static final int tvCostTitle = 0x7f0a0c70;
    public static final int tvCouponPriceAndTip = 0x7f0a0c71;
    public static final int tvCouponRecommendRightIcon = 0x7f0a0c72;
    public static final int tvCouponRecommendTip = 0x7f0a0c73;
    public static final int tvCouponRecommendTitle = 0x7f0a0c74;
    public static final int tvCouponSelectTag = 0x7f0a0c75;
    public static final int tvCouponTitle = 0x7f0a0c76;
    public static final int tvCreateLive = 0x7f0a0c77;
    public static final int tvCumulativeCallTime = 0x7f0a0c78;
    public static final int tvCustom = 0x7f0a0c79;
    public static final int tvCustomDiagnosis = 0x7f0a0c7a;
    public static final int tvDelete = 0x7f0a0c7b;
    public static final int tvDesc = 0x7f0a0c7c;
    public static final int tvDetail = 0x7f0a0c7d;
    public static final int tvDiagnoseContent = 0x7f0a0c7e;
    public static final int tvDiagnoseFirst = 0x7f0a0c7f;
    public static final int tvDiagnoseRepeat = 0x7f0a0c80;
    public static final int tvDiagnoseResult = 0x7f0a0c81;
    public static final int tvDiagnoseTime = 0x7f0a0c82;
    public static final int tvDiagnoseTitle = 0x7f0a0c83;
    public static final int tvDiagnosisBaseContent = 0x7f0a0c84;
    public static final int tvDiagnosisInfoContent = 0x7f0a0c85;
    public static final int tvDialogBtnLeft = 0x7f0a0c86;
    public static final int tvDialogBtnRight = 0x7f0a0c87;
    public static final int tvDialogClose = 0x7f0a0c88;
    public static final int tvDialogLineMultipleBtnLeft = 0x7f0a0c89;
    public static final int tvDialogLineMultipleBtnRight = 0x7f0a0c8a;
    public static final int tvDialogSingleBtn = 0x7f0a0c8b;
    public static final int tvDialogSingleLineBtn = 0x7f0a0c8c;
    public static final int tvDialogSubmit = 0x7f0a0c8d;
    public static final int tvDialogTitle = 0x7f0a0c8e;
    public static final int tvDialogTitleSecond = 0x7f0a0c8f;
    public static final int tvDialogTopTip = 0x7f0a0c90;
    public static final int tvDirection = 0x7f0a0c91;
    public static final int tvDiscountCouponCount = 0x7f0a0c92;
    public static final int tvDiscountMoney = 0x7f0a0c93;
    public static final int tvDiscountTag = 0x7f0a0c94;
    public static final int tvDiscountTitle = 0x7f0a0c95;
    public static final int tvDoctor = 0x7f0a0c96;
    public static final int tvDoctorBillOpenStatus = 0x7f0a0c97;
    public static final int tvDoctorCheckDrugAdd = 0x7f0a0c98;
    public static final int tvDoctorCheckDrugCancel = 0x7f0a0c99;
    public static final int tvDoctorCheckDrugEdit = 0x7f0a0c9a;
    public static final int tvDoctorChooseText = 0x7f0a0c9b;
    public static final int tvDoctorEmploymentHospital = 0x7f0a0c9c;
    public static final int tvDoctorJobTitle = 0x7f0a0c9d;
    public static final int tvDoctorName = 0x7f0a0c9e;
    public static final int tvDoctorProfession = 0x7f0a0c9f;
    public static final int tvDoctorSignature = 0x7f0a0ca0;
    public static final int tvDoctorTeamTip = 0x7f0a0ca1;
    public static final int tvDoctorTitle = 0x7f0a0ca2;
    public static final int tvDoctorType = 0x7f0a0ca3;
    public static final int tvDownloadPDF = 0x7f0a0ca4;
    public static final int tvDownloadReport = 0x7f0a0ca5;
    public static final int tvDownloadTitle = 0x7f0a0ca6;
    public static final int tvDrugActivityRemark = 0x7f0a0ca7;
    public static final int tvDrugCount = 0x7f0a0ca8;
    public static final int tvDrugLabel = 0x7f0a0ca9;
    public static final int tvDrugLogistics = 0x7f0a0caa;
    public static final int tvDrugName = 0x7f0a0cab;
    public static final int tvDrugNum = 0x7f0a0cac;
    public static final int tvDrugPrice = 0x7f0a0cad;
    public static final int tvDrugRecommend = 0x7f0a0cae;
    public static final int tvDrugRemark = 0x7f0a0caf;
    public static final int tvDrugSpec = 0x7f0a0cb0;
    public static final int tvDrugTakeMedicineDays = 0x7f0a0cb1;
    public static final int tvDrugTitle = 0x7f0a0cb2;
    public static final int tvDrugTotalPrice = 0x7f0a0cb3;
    public static final int tvDrugTotalPriceDetail = 0x7f0a0cb4;
    public static final int tvDrugTotalPriceTitle = 0x7f0a0cb5;
    public static final int tvDrugUnit = 0x7f0a0cb6;
    public static final int tvDurationLabel = 0x7f0a0cb7;
    public static final int tvEdit = 0x7f0a0cb8;
    public static final int tvEditProfile = 0x7f0a0cb9;
    public static final int tvEmpty = 0x7f0a0cba;
    public static final int tvEmptyDes = 0x7f0a0cbb;
    public static final int tvEstate = 0x7f0a0cbc;
    public static final int tvEvaluate = 0x7f0a0cbd;
    public static final int tvExpectedTimeRemind = 0x7f0a0cbe;
    public static final int tvExtraTips = 0x7f0a0cbf;
    /**
     * The ordering is case-sensitive by character code, and uppercase sorts before lowercase. That
     * is why tvFaPiaoContentDesc through tvFaPiaoType (0x0cc0 to 0x0cc4) come before
     * tvFaceAddressName (0x0cc5), which comes before tvFapiaoName (0x0ccb). The comparison is 'P'
     * (0x50) before 'c' (0x63) before 'p' (0x70).
     */
    public static final int tvFaPiaoContentDesc = 0x7f0a0cc0;
    public static final int tvFaPiaoHead = 0x7f0a0cc1;
    public static final int tvFaPiaoHeadDesc = 0x7f0a0cc2;
    public static final int tvFaPiaoTips = 0x7f0a0cc3;
    public static final int tvFaPiaoType = 0x7f0a0cc4;
    public static final int tvFaceAddressName = 0x7f0a0cc5;
    public static final int tvFaceAddressTimeName = 0x7f0a0cc6;
    public static final int tvFaceAddressTimeValue = 0x7f0a0cc7;
    public static final int tvFaceAddressValue = 0x7f0a0cc8;
    public static final int tvFailIcon = 0x7f0a0cc9;
    public static final int tvFailText = 0x7f0a0cca;
    /**
     * tvFapiaoName and tvFaPiaoType differ only in the case of one letter. They are separate ids
     * with different numbers (0x0ccb and 0x0cc4), so one cannot stand in for the other.
     */
    public static final int tvFapiaoName = 0x7f0a0ccb;
    public static final int tvFapiaoTitle = 0x7f0a0ccc;
    public static final int tvFeeForYuan = 0x7f0a0ccd;
    public static final int tvFemale = 0x7f0a0cce;
    public static final int tvFillDetail = 0x7f0a0ccf;
    public static final int tvFillInfo = 0x7f0a0cd0;
    public static final int tvFillQuestionnaire = 0x7f0a0cd1;
    public static final int tvFinishTime = 0x7f0a0cd2;
    public static final int tvFirstOperation = 0x7f0a0cd3;
    public static final int tvFiveTab = 0x7f0a0cd4;
    public static final int tvFiveTabCount = 0x7f0a0cd5;
    public static final int tvFloatHelper = 0x7f0a0cd6;
    public static final int tvFloatHelperUnread = 0x7f0a0cd7;
    public static final int tvFootAddRecord = 0x7f0a0cd8;
    public static final int tvForceUpdate = 0x7f0a0cd9;
    public static final int tvFourTab = 0x7f0a0cda;
    public static final int tvFourTabCount = 0x7f0a0cdb;
    public static final int tvFriend = 0x7f0a0cdc;
    public static final int tvGenderAndAge = 0x7f0a0cdd;
    public static final int tvGenderTag = 0x7f0a0cde;
    public static final int tvGenderTitle = 0x7f0a0cdf;
    public static final int tvGeneRecord = 0x7f0a0ce0;
    public static final int tvGiftCouponCount = 0x7f0a0ce1;
    public static final int tvGiftCouponTitle = 0x7f0a0ce2;
    public static final int tvGoodsBuy = 0x7f0a0ce3;
    public static final int tvGoodsCardControl = 0x7f0a0ce4;
    public static final int tvGoodsInfoDetail = 0x7f0a0ce5;
    public static final int tvGoodsInfoTitle = 0x7f0a0ce6;
    public static final int tvGoodsLeftBottomTip = 0x7f0a0ce7;
    public static final int tvGoodsPrice = 0x7f0a0ce8;
    public static final int tvGoodsTopIndex = 0x7f0a0ce9;
    public static final int tvGroup = 0x7f0a0cea;
    public static final int tvGroupName = 0x7f0a0ceb;
    public static final int tvGroupNo = 0x7f0a0cec;
    public static final int tvGroupTitle = 0x7f0a0ced;
    public static final int tvHasUnreadTag = 0x7f0a0cee;
    public static final int tvHeadTitle = 0x7f0a0cef;
    public static final int tvHelper = 0x7f0a0cf0;
    public static final int tvHelperTip = 0x7f0a0cf1;
    public static final int tvHelperUnread = 0x7f0a0cf2;
    public static final int tvHistory = 0x7f0a0cf3;
    public static final int tvHomeCredentialTitle = 0x7f0a0cf4;
    /**
     * By the same case rule, tvIKnow (0x0cf5) sorts ahead of tvIcon (0x0cf6), because 'K' comes
     * before 'c'.
     */
    public static final int tvIKnow = 0x7f0a0cf5;
    public static final int tvIcon = 0x7f0a0cf6;
    public static final int tvIdCardMustPoint = 0x7f0a0cf7;
    public static final int tvIdentityAuthTitle = 0x7f0a0cf8;
    public static final int tvIdentityAuthUpload = 0x7f0a0cf9;
    public static final int tvIncomplete = 0x7f0a0cfa;
    public static final int tvInvoiceTitle = 0x7f0a0cfb;
    public static final int tvInvoiceType = 0x7f0a0cfc;
    public static final int tvItemDetail = 0x7f0a0cfd;
    public static final int tvItemTitle = 0x7f0a0cfe;
    /**
     * The entry index carries across a byte boundary between this constant and the next.
     * tvLeftCount is 0x0cff and tvLegsNumName is 0x0d00. Only the entry part changes, while the
     * 0x7f0a prefix stays the same.
     */
    public static final int tvLeftCount = 0x7f0a0cff;
    public static final int tvLegsNumName = 0x7f0a0d00;
    public static final int tvLegsNumValue = 0x7f0a0d01;
    public static final int tvLikeNum = 0x7f0a0d02;
    public static final int tvLiveCreateTime = 0x7f0a0d03;
    public static final int tvLiveDes = 0x7f0a0d04;
    public static final int tvLivePayStatusTitle = 0x7f0a0d05;
    public static final int tvLivePayTips = 0x7f0a0d06;
    public static final int tvLivePayTitle = 0x7f0a0d07;
    public static final int tvLiveRecommendGoodsDetail = 0x7f0a0d08;
    public static final int tvLiveRecommendGoodsTitle = 0x7f0a0d09;
    public static final int tvLiveShowTime = 0x7f0a0d0a;
    public static final int tvLiveStartTime = 0x7f0a0d0b;
    public static final int tvLiveStatus = 0x7f0a0d0c;
    public static final int tvLiveTitle = 0x7f0a0d0d;
    public static final int tvLiverFunction = 0x7f0a0d0e;
    public static final int tvLoadMore = 0x7f0a0d0f;
    public static final int tvLoadingDes = 0x7f0a0d10;
    public static final int tvLoginEntry = 0x7f0a0d11;
    public static final int tvLogisticsContent = 0x7f0a0d12;
    public static final int tvLogisticsError = 0x7f0a0d13;
    public static final int tvLogisticsInfoTip = 0x7f0a0d14;
    public static final int tvLogisticsTip = 0x7f0a0d15;
    public static final int tvLogisticsTitle = 0x7f0a0d16;
    public static final int tvMale = 0x7f0a0d17;
    public static final int tvMedicalRecordCount = 0x7f0a0d18;
    public static final int tvMedicalRecordName = 0x7f0a0d19;
    public static final int tvMedicalRecordTitle = 0x7f0a0d1a;
    public static final int tvMessage = 0x7f0a0d1b;
    public static final int tvMessageCount = 0x7f0a0d1c;
    public static final int tvMessageHandleResultDetail = 0x7f0a0d1d;
    public static final int tvMessageHandleResultTitle = 0x7f0a0d1e;
    public static final int tvMessageHandleStepCancel = 0x7f0a0d1f;
    public static final int tvMessageHandleStepDetail = 0x7f0a0d20;
    public static final int tvMessageHandleStepProgressDetail = 0x7f0a0d21;
    public static final int tvMessageHandleStepProgressTitle = 0x7f0a0d22;
    public static final int tvMessageHandleStepTitle = 0x7f0a0d23;
    public static final int tvMessageHandleStepToStart = 0x7f0a0d24;
    public static final int tvMessageSize = 0x7f0a0d25;
    public static final int tvMore = 0x7f0a0d26;
    public static final int tvMoreConversationUnreadNum = 0x7f0a0d27;
    public static final int tvMsgGuide = 0x7f0a0d28;
    public static final int tvMsgTime = 0x7f0a0d29;
    public static final int tvMsgType = 0x7f0a0d2a;
    public static final int tvMustFill = 0x7f0a0d2b;
    public static final int tvMute = 0x7f0a0d2c;
    public static final int tvName = 0x7f0a0d2d;
    public static final int tvNeedPayPrice = 0x7f0a0d2e;
    public static final int tvNeedPayPriceSymbol = 0x7f0a0d2f;
    public static final int tvNeedPayPriceTitle = 0x7f0a0d30;
    /**
     * tvNetunstable (0x0d31) precedes tvNewVersionTitle (0x0d32) because 't' sorts before 'w'. The
     * lowercase 'u' in the name has no effect on that position.
     */
    public static final int tvNetunstable = 0x7f0a0d31;
    public static final int tvNewVersionTitle = 0x7f0a0d32;
    public static final int tvNickName = 0x7f0a0d33;
    public static final int tvNoNetRemind = 0x7f0a0d34;
    public static final int tvNoticeContent = 0x7f0a0d35;
    public static final int tvNoticeHorizontal = 0x7f0a0d36;
    public static final int tvNoticeTitle = 0x7f0a0d37;
    public static final int tvNoticeVertical = 0x7f0a0d38;
    public static final int tvNumber = 0x7f0a0d39;
    public static final int tvOffersCount = 0x7f0a0d3a;
    public static final int tvOffersTitle = 0x7f0a0d3b;
    public static final int tvOk = 0x7f0a0d3c;
    public static final int tvOncePrice = 0x7f0a0d3d;
    public static final int tvOnceValue = 0x7f0a0d3e;
    public static final int tvOneTab = 0x7f0a0d3f;
    public static final int tvOrderAffirmPay = 0x7f0a0d40;
    public static final int tvOrderCancel = 0x7f0a0d41;
    public static final int tvOrderDesc = 0x7f0a0d42;
    public static final int tvOrderDetail = 0x7f0a0d43;
    public static final int tvOrderMarkContent = 0x7f0a0d44;
    public static final int tvOrderMarkTitle = 0x7f0a0d45;
    public static final int tvOrderNo = 0x7f0a0d46;
    public static final int tvOrderNum = 0x7f0a0d47;
    public static final int tvOrderNumCopy = 0x7f0a0d48;
    public static final int tvOrderNumTitle = 0x7f0a0d49;
    public static final int tvOrderPrice = 0x7f0a0d4a;
    public static final int tvOrderStatus = 0x7f0a0d4b;
    public static final int tvOrderTime = 0x7f0a0d4c;
    public static final int tvOrderTitle = 0x7f0a0d4d;
    public static final int tvOrderTotalPrice = 0x7f0a0d4e;
    public static final int tvOrderTotalPriceTitle = 0x7f0a0d4f;
    public static final int tvOrderUserName = 0x7f0a0d50;
    public static final int tvOther = 0x7f0a0d51;
    public static final int tvOtherInfo = 0x7f0a0d52;
    public static final int tvOtherLogin = 0x7f0a0d53;
    public static final int tvPackageDetailTitle = 0x7f0a0d54;
    public static final int tvPackageDuration = 0x7f0a0d55;
    public static final int tvPackageDurationTitle = 0x7f0a0d56;
    public static final int tvPackagePrice = 0x7f0a0d57;
    public static final int tvPastHistory = 0x7f0a0d58;
    public static final int tvPastLength = 0x7f0a0d59;
    public static final int tvPatientCondition = 0x7f0a0d5a;
    public static final int tvPatientContact = 0x7f0a0d5b;
    public static final int tvPatientDes = 0x7f0a0d5c;
    public static final int tvPatientDrugApply = 0x7f0a0d5d;
    public static final int tvPatientEdit = 0x7f0a0d5e;
    public static final int tvPatientGene = 0x7f0a0d5f;
    public static final int tvPatientInfo = 0x7f0a0d60;
    public static final int tvPatientName = 0x7f0a0d61;
    public static final int tvPatientTitle = 0x7f0a0d62;
    public static final int tvPatientWeekDrug = 0x7f0a0d63;
    public static final int tvPay = 0x7f0a0d64;
    public static final int tvPayResult = 0x7f0a0d65;
    public static final int tvPayStatus = 0x7f0a0d66;
    public static final int tvPayTime = 0x7f0a0d67;
    public static final int tvPaymentInstructions = 0x7f0a0d68;
    public static final int tvPdfTitle = 0x7f0a0d69;
    public static final int tvPeriod = 0x7f0a0d6a;
    public static final int tvPersonType = 0x7f0a0d6b;
    public static final int tvPersonalDoctorTips = 0x7f0a0d6c;
    public static final int tvPhone = 0x7f0a0d6d;
    public static final int tvPicDate = 0x7f0a0d6e;
    public static final int tvPickerDesc = 0x7f0a0d6f;
    public static final int tvPickerTitle = 0x7f0a0d70;
    public static final int tvPostage = 0x7f0a0d71;
    public static final int tvPostageGetDiscounts = 0x7f0a0d72;
    public static final int tvPostageNoSetDetail = 0x7f0a0d73;
    public static final int tvPostageNotOnLinePayWay = 0x7f0a0d74;
    public static final int tvPostageNotOnLinePredictPrice = 0x7f0a0d75;
    public static final int tvPostageNotOnLinePredictPriceTitle = 0x7f0a0d76;
    public static final int tvPostageNotOnLinePriceTip = 0x7f0a0d77;
    public static final int tvPostageNotOnLineTip = 0x7f0a0d78;
    public static final int tvPostageNotOnLineTitle = 0x7f0a0d79;
    public static final int tvPostageOnLinePay = 0x7f0a0d7a;
    public static final int tvPostageOnLinePrice = 0x7f0a0d7b;
    public static final int tvPostageOnLineTip = 0x7f0a0d7c;
    public static final int tvPostageOnLineTitle = 0x7f0a0d7d;
    public static final int tvPostageSaveMailDiscount = 0x7f0a0d7e;
    public static final int tvPostageSaveMailPay = 0x7f0a0d7f;
    public static final int tvPostageSaveMailPrice = 0x7f0a0d80;
    public static final int tvPostageSaveMailRealityPrice = 0x7f0a0d81;
    public static final int tvPostageSaveMailRealityPriceRightIcon = 0x7f0a0d82;
    public static final int tvPostageSaveMailTip = 0x7f0a0d83;
    public static final int tvPostageSaveMailTitle = 0x7f0a0d84;
    public static final int tvPreview = 0x7f0a0d85;
    public static final int tvPrice = 0x7f0a0d86;
    public static final int tvPriceExtra = 0x7f0a0d87;
    public static final int tvPriceInfoTitle = 0x7f0a0d88;
    public static final int tvPriceValue = 0x7f0a0d89;
    public static final int tvPrivateCall = 0x7f0a0d8a;
    public static final int tvPrivateCallTrip = 0x7f0a0d8b;
    public static final int tvPrivateDoctorDes = 0x7f0a0d8c;
    public static final int tvPunchCardDes = 0x7f0a0d8d;
    public static final int tvPunchCardTitle = 0x7f0a0d8e;
    public static final int tvQrcodeGroupTitle = 0x7f0a0d8f;
    public static final int tvQuestion = 0x7f0a0d90;
    /**
     * Digit suffixes sort as characters, not as numbers. This is why tvQuestion1, tvQuestion2 and
     * tvQuestion3 (0x0d91 to 0x0d93) fall between tvQuestion and tvQuestionCount.
     */
    public static final int tvQuestion1 = 0x7f0a0d91;
    public static final int tvQuestion2 = 0x7f0a0d92;
    public static final int tvQuestion3 = 0x7f0a0d93;
    public static final int tvQuestionCount = 0x7f0a0d94;
    /**
     * Here the digits are again compared character by character. tvQuick10, tvQuick20 and
     * tvQuick30 take 0x0d95, 0x0d96 and 0x0d97, in the order of their first digit.
     */
    public static final int tvQuick10 = 0x7f0a0d95;
    public static final int tvQuick20 = 0x7f0a0d96;
    public static final int tvQuick30 = 0x7f0a0d97;
    public static final int tvQuicklyMedicine = 0x7f0a0d98;
    public static final int tvReceiverAddress = 0x7f0a0d99;
    public static final int tvReceiverName = 0x7f0a0d9a;
    public static final int tvReceiverPhone = 0x7f0a0d9b;
    public static final int tvRecipientsAddress = 0x7f0a0d9c;
    public static final int tvRecipientsName = 0x7f0a0d9d;
    public static final int tvRecipientsPhone = 0x7f0a0d9e;
    public static final int tvRecommendFooterPrice = 0x7f0a0d9f;
    public static final int tvRecommendFooterPriceTitle = 0x7f0a0da0;
    public static final int tvRecommendFooterSelected = 0x7f0a0da1;
    public static final int tvRecommendFooterSelectedCount = 0x7f0a0da2;
    public static final int tvRecommendFooterToPay = 0x7f0a0da3;
    public static final int tvRecommendTip = 0x7f0a0da4;
    public static final int tvRecommendTitle = 0x7f0a0da5;
    /**
     * tvRecommondDrugAdd sorts after every tvRecommend name because 'o' follows 'e'. Its id must
     * stay spelled exactly as in the layout that declares it.
     */
    public static final int tvRecommondDrugAdd = 0x7f0a0da6;
    public static final int tvRecord = 0x7f0a0da7;
    public static final int tvRecordInfo = 0x7f0a0da8;
    public static final int tvRecordInfoRelation = 0x7f0a0da9;
    public static final int tvRecordInfoStart = 0x7f0a0daa;
    public static final int tvRecordInfoTitle = 0x7f0a0dab;
    public static final int tvRecordListTitle = 0x7f0a0dac;
    public static final int tvRecordMoreShow = 0x7f0a0dad;
    public static final int tvRecordName = 0x7f0a0dae;
    public static final int tvRecordType = 0x7f0a0daf;
    public static final int tvRedTip = 0x7f0a0db0;
    public static final int tvRefreshBtn = 0x7f0a0db1;
    public static final int tvRefuse = 0x7f0a0db2;
    public static final int tvRemainingCallDurationAudio = 0x7f0a0db3;
    /**
     * This is the last id in the class, entry 0x0db4, which is 3508. 3508 minus 3121 plus one
     * gives the 388 constants held here. A new id that sorts after this name would take 0x0db5.
     */
    public static final int tvRemainingCallDurationVideo = 0x7f0a0db4;
}
