package com.elrivia.sun;

import androidx.databinding.DataBinderMapper;

// Integer constants that index the data-bound layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values climb by exactly one per layout, from 264 here to 536 at LAYOUT_ITEMRADDREMINDER,
   * so this block covers 536 - 264 + 1 = 273 layouts with no gaps. Each value has to stay
   * distinct, because two layouts sharing a number could not be told apart by it.
   */
  private static final int LAYOUT_INCLUDESKIPSHOWCASE = 264;

  private static final int LAYOUT_INCLUDESTICKER = 265;

  private static final int LAYOUT_INCLUDESTICKER2 = 266;

  private static final int LAYOUT_INCLUDESWITCH = 267;

  private static final int LAYOUT_INCLUDETEXTDISPLAY = 268;

  private static final int LAYOUT_INCLUDETEXTDISPLAY3 = 269;

  private static final int LAYOUT_INCLUDETEXTINPUT = 270;

  private static final int LAYOUT_INCLUDETEXTINPUT2 = 271;

  private static final int LAYOUT_INCLUDETEXTINPUT3 = 272;

  private static final int LAYOUT_INCLUDEVCODELOGIN = 273;

  private static final int LAYOUT_INCLUDEYOURAVATAR = 274;

  private static final int LAYOUT_INCLUDEYOURNAME = 275;

  private static final int LAYOUT_ITEMACCOUNT = 276;

  private static final int LAYOUT_ITEMADDGENE = 277;

  private static final int LAYOUT_ITEMADDINLANDCELLPHONE = 278;

  private static final int LAYOUT_ITEMADDOPTIONBTN = 279;

  private static final int LAYOUT_ITEMADDOPTIONCOMMON = 280;

  private static final int LAYOUT_ITEMADDOPTIONOWN = 281;

  private static final int LAYOUT_ITEMADDPRESCRIPTION = 282;

  private static final int LAYOUT_ITEMADDPRESCRIPTION3 = 283;

  private static final int LAYOUT_ITEMADDPRESCRIPTION3NEW = 284;

  private static final int LAYOUT_ITEMADDPRESCRIPTIONBANTIPS = 285;

  private static final int LAYOUT_ITEMADDRECORD = 286;

  private static final int LAYOUT_ITEMADDREMINDER = 287;

  private static final int LAYOUT_ITEMADDTITRATION = 288;

  private static final int LAYOUT_ITEMADDVISITFEE = 289;

  /**
   * LAYOUT_ITEMADDRESS sits after LAYOUT_ITEMADDVISITFEE rather than before LAYOUT_ITEMADDGENE, so
   * the sequence is not plain alphabetical by constant name. Place a new constant by its position
   * in this sequence, not by sorting the names.
   */
  private static final int LAYOUT_ITEMADDRESS = 290;

  private static final int LAYOUT_ITEMADDRESS2 = 291;

  private static final int LAYOUT_ITEMADVICE = 292;

  private static final int LAYOUT_ITEMAFTERSERVICEDETAIL = 293;

  private static final int LAYOUT_ITEMANSWERCONTROL = 294;

  private static final int LAYOUT_ITEMANSWERINPUT = 295;

  private static final int LAYOUT_ITEMAPPLYMATERIAL = 296;

  private static final int LAYOUT_ITEMAPPOINTMENTDETAIL = 297;

  private static final int LAYOUT_ITEMAPPOINTMENTHISTORYLIST = 298;

  private static final int LAYOUT_ITEMAPPOINTMENTINVITATION = 299;

  /**
   * A value's position in the block is its value minus 264. For example,
   * LAYOUT_ITEMAPPOINTMENTLIST at 300 is 36 steps above LAYOUT_INCLUDESKIPSHOWCASE, which makes it
   * the 37th entry.
   */
  private static final int LAYOUT_ITEMAPPOINTMENTLIST = 300;

  private static final int LAYOUT_ITEMAPPOINTMENTLISTD = 301;

  private static final int LAYOUT_ITEMAPPOINTMENTSTATUS = 302;

  private static final int LAYOUT_ITEMAREA = 303;

  private static final int LAYOUT_ITEMAREACITY = 304;

  private static final int LAYOUT_ITEMAREAPROVINCE = 305;

  private static final int LAYOUT_ITEMARTICLE = 306;

  private static final int LAYOUT_ITEMAUDITPRESCRIPTION = 307;

  private static final int LAYOUT_ITEMAUDITPRESCRIPTIONRISK = 308;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 309;

  private static final int LAYOUT_ITEMAUTOCOMPLETEHOSPITAL = 310;

  private static final int LAYOUT_ITEMAUTOCOMPLETETEXT = 311;

  private static final int LAYOUT_ITEMAUTORECORD = 312;

  private static final int LAYOUT_ITEMAUTOREPLYDOCTOR = 313;

  private static final int LAYOUT_ITEMAUTOREPLYDOCTORCUSTOMERSERVICE = 314;

  private static final int LAYOUT_ITEMAUTOREPLYORDER = 315;

  private static final int LAYOUT_ITEMAUTOSEARCHFILL = 316;

  private static final int LAYOUT_ITEMBANNERIMAGE = 317;

  private static final int LAYOUT_ITEMBIGBUTTON = 318;

  private static final int LAYOUT_ITEMBLUEDESCRIPTION = 319;

  private static final int LAYOUT_ITEMBLUETEXT = 320;

  private static final int LAYOUT_ITEMBUTTONTEXT20 = 321;

  private static final int LAYOUT_ITEMCATEGORYEXTEND = 322;

  private static final int LAYOUT_ITEMCELLPHONEFIXEDPHONE = 323;

  private static final int LAYOUT_ITEMCHANGEPHONEEDITINFO = 324;

  private static final int LAYOUT_ITEMCHANGEPHONENUM = 325;

  private static final int LAYOUT_ITEMCHAR = 326;

  private static final int LAYOUT_ITEMCHATMENU = 327;

  private static final int LAYOUT_ITEMCHATMENUREPLY = 328;

  private static final int LAYOUT_ITEMCHOOSEAPPOINTMENTTYPE = 329;

  private static final int LAYOUT_ITEMCHOOSENEWDRUG = 330;

  private static final int LAYOUT_ITEMCHOOSERECORD = 331;

  private static final int LAYOUT_ITEMCHOOSEREFERRALDOCTOR = 332;

  /**
   * LAYOUT_ITEMCHOOSECITY follows LAYOUT_ITEMCHOOSEREFERRALDOCTOR, which is another point where
   * the numbering order and the alphabetical order of the names differ.
   */
  private static final int LAYOUT_ITEMCHOOSECITY = 333;

  private static final int LAYOUT_ITEMCHOOSECITYEDITINFO = 334;

  private static final int LAYOUT_ITEMCLASSCHOOSEDRUG = 335;

  private static final int LAYOUT_ITEMCLICKGENERESULTS = 336;

  private static final int LAYOUT_ITEMCLINICPROVINCE = 337;

  private static final int LAYOUT_ITEMCLINICALTIME = 338;

  private static final int LAYOUT_ITEMCLINICALTIMEHEAD = 339;

  private static final int LAYOUT_ITEMCOLLECTIONARTICLE = 340;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEO = 341;

  private static final int LAYOUT_ITEMCOMMENT = 342;

  private static final int LAYOUT_ITEMCONSULTING = 343;

  private static final int LAYOUT_ITEMCONSULTINGDD = 344;

  private static final int LAYOUT_ITEMCONSULTINGNOTIFY = 345;

  private static final int LAYOUT_ITEMCONVERSATION = 346;

  private static final int LAYOUT_ITEMCONVERSATIONACTIVICES = 347;

  private static final int LAYOUT_ITEMCONVERSATIONNOTICE = 348;

  private static final int LAYOUT_ITEMCONVERSATIONSEEDOCTOR = 349;

  private static final int LAYOUT_ITEMCONVERSATIONSERVICESEEDOCTOR = 350;

  private static final int LAYOUT_ITEMCOUNTRYPHONE = 351;

  private static final int LAYOUT_ITEMCOUPON = 352;

  private static final int LAYOUT_ITEMCOUPONMESSAGE = 353;

  private static final int LAYOUT_ITEMDCHOOSEPATIENT = 354;

  private static final int LAYOUT_ITEMDESCRIPTION = 355;

  private static final int LAYOUT_ITEMDESCRIPTIONADDQUESTION = 356;

  private static final int LAYOUT_ITEMDESCRIPTIONCANCELREASON = 357;

  private static final int LAYOUT_ITEMDESCRIPTIONCHOOSESPEC = 358;

  private static final int LAYOUT_ITEMDESCRIPTIONEDITTOPTIP = 359;

  private static final int LAYOUT_ITEMDESCRIPTIONINPUT = 360;

  private static final int LAYOUT_ITEMDESCRIPTIONQUESTIONNAIRE = 361;

  private static final int LAYOUT_ITEMDESCRIPTIONRECORDWARNING = 362;

  private static final int LAYOUT_ITEMDESCRIPTIONSEARCHDOCTOR = 363;

  private static final int LAYOUT_ITEMDESCRIPTIONTIP = 364;

  private static final int LAYOUT_ITEMDESCRIPTIONS = 365;

  private static final int LAYOUT_ITEMDIAGNBEFORESWITCH = 366;

  private static final int LAYOUT_ITEMDIALOGTITLE = 367;

  private static final int LAYOUT_ITEMDOCTOR = 368;

  private static final int LAYOUT_ITEMDOCTORCHATLIST = 369;

  private static final int LAYOUT_ITEMDOCTORDESCRIPTION = 370;

  private static final int LAYOUT_ITEMDOCTORGROUPQRCODELIST = 371;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEARTICLE = 372;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMELIVE = 373;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQA = 374;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQAANSWER = 375;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEQATAB = 376;

  private static final int LAYOUT_ITEMDOCTORPERSONHOMEVIDEO = 377;

  private static final int LAYOUT_ITEMDOCTORQUESTIONHEADRECORDINFO = 378;

  private static final int LAYOUT_ITEMDOCTORVISITFEE = 379;

  private static final int LAYOUT_ITEMDRUGDETAILBTN = 380;

  private static final int LAYOUT_ITEMDRUGDISCOUNT = 381;

  private static final int LAYOUT_ITEMDRUGINFO = 382;

  private static final int LAYOUT_ITEMDRUGPRESCRIPTION = 383;

  private static final int LAYOUT_ITEMDRUGSPEC = 384;

  private static final int LAYOUT_ITEMDRUGSPEC2 = 385;

  private static final int LAYOUT_ITEMDYNAMICURL = 386;

  private static final int LAYOUT_ITEMEDIT = 387;

  private static final int LAYOUT_ITEMEDITDAYS = 388;

  private static final int LAYOUT_ITEMEDITPRESCRIPTION = 389;

  private static final int LAYOUT_ITEMEDITTAG = 390;

  private static final int LAYOUT_ITEMEMOJI = 391;

  private static final int LAYOUT_ITEMEMOJICATEGORY = 392;

  private static final int LAYOUT_ITEMEMOJIDEL = 393;

  private static final int LAYOUT_ITEMEMOJILINE = 394;

  private static final int LAYOUT_ITEMEMPTY = 395;

  private static final int LAYOUT_ITEMEMPTYADDPRESCRIPTION = 396;

  private static final int LAYOUT_ITEMERROR = 397;

  private static final int LAYOUT_ITEMEXPRESSIONITEM = 398;

  private static final int LAYOUT_ITEMEXPRESSIONLIST = 399;

  private static final int LAYOUT_ITEMEXTENDTIME = 400;

  private static final int LAYOUT_ITEMFABVIEWCUSTOMERSERVICE = 401;

  private static final int LAYOUT_ITEMFABVIEWHISTORY = 402;

  private static final int LAYOUT_ITEMFABVIEWRESULT = 403;

  private static final int LAYOUT_ITEMFILLANSWER = 404;

  private static final int LAYOUT_ITEMFILLCUSTOMSPEC = 405;

  private static final int LAYOUT_ITEMFINISHSERVICE = 406;

  private static final int LAYOUT_ITEMFLAMEPRESCRIPT = 407;

  private static final int LAYOUT_ITEMFLIPPERCHATTINGTIP = 408;

  private static final int LAYOUT_ITEMFLIPPERNOTIFYMSG = 409;

  private static final int LAYOUT_ITEMFOOTBLACKLIST = 410;

  private static final int LAYOUT_ITEMFOOTCOMMENT = 411;

  private static final int LAYOUT_ITEMFORUMARTICLE = 412;

  private static final int LAYOUT_ITEMFORUMBACK = 413;

  private static final int LAYOUT_ITEMFORUMLISTEMPTYVIEW = 414;

  private static final int LAYOUT_ITEMFORUMLISTLIVINGHORIZONTAL = 415;

  private static final int LAYOUT_ITEMFORUMLISTLIVINGVERTICLE = 416;

  private static final int LAYOUT_ITEMFORUMLISTNOTICEHORIZONTAL = 417;

  private static final int LAYOUT_ITEMFORUMLISTNOTICEVERTICLE = 418;

  private static final int LAYOUT_ITEMFORUMLISTTITLE = 419;

  private static final int LAYOUT_ITEMFORUMTUTORIALLIST = 420;

  private static final int LAYOUT_ITEMFORUMVIDEOALL = 421;

  private static final int LAYOUT_ITEMFORUMVIDEOLECTURER = 422;

  private static final int LAYOUT_ITEMFORUMVIDEOSPECIAL = 423;

  private static final int LAYOUT_ITEMFREQUENCYNECESSARY = 424;

  private static final int LAYOUT_ITEMFUNCTIONLINK = 425;

  private static final int LAYOUT_ITEMFURTHERCONSULTATION = 426;

  private static final int LAYOUT_ITEMGENETEST = 427;

  private static final int LAYOUT_ITEMGROUPHISTORY = 428;

  private static final int LAYOUT_ITEMHELPERBUTTONTEXT = 429;

  private static final int LAYOUT_ITEMHOMECONVERSATIONTITLE = 430;

  private static final int LAYOUT_ITEMHOMECONVESATIONLIST = 431;

  private static final int LAYOUT_ITEMHOMEFORUMARTICLE = 432;

  private static final int LAYOUT_ITEMHOMEHEADLINE = 433;

  private static final int LAYOUT_ITEMIMLIST = 434;

  /**
   * LAYOUT_ITEMIMLIST is 434 and LAYOUT_ITEMIMAGE is 435, so the name order and the number order
   * do not match here either. Look up a neighbour by its number, not by where its name would sort.
   */
  private static final int LAYOUT_ITEMIMAGE = 435;

  private static final int LAYOUT_ITEMIMAGELIST = 436;

  private static final int LAYOUT_ITEMIMAGEPAGE = 437;

  private static final int LAYOUT_ITEMIMPORTDIAGNOSISRECORD = 438;

  private static final int LAYOUT_ITEMINCOMEMENU = 439;

  private static final int LAYOUT_ITEMINPUTCAPTCHA = 440;

  private static final int LAYOUT_ITEMINPUTCAPTCHANEW = 441;

  private static final int LAYOUT_ITEMINQUIRYTEMPLATE = 442;

  private static final int LAYOUT_ITEMINQUIRYTEMPLATEDELETE = 443;

  private static final int LAYOUT_ITEMLISTADDIMAGE = 444;

  private static final int LAYOUT_ITEMLISTSTRING = 445;

  private static final int LAYOUT_ITEMLISTTEXT = 446;

  private static final int LAYOUT_ITEMLIVEBROADCAST = 447;

  private static final int LAYOUT_ITEMLIVECOMMENT = 448;

  private static final int LAYOUT_ITEMLIVEDIALOGPICTURE = 449;

  private static final int LAYOUT_ITEMLIVEGIFT = 450;

  private static final int LAYOUT_ITEMLIVEINFOPPT = 451;

  private static final int LAYOUT_ITEMLIVELECTUREDETAIL = 452;

  private static final int LAYOUT_ITEMLIVELECTURELIVE = 453;

  private static final int LAYOUT_ITEMLIVEPPTANCHOR = 454;

  private static final int LAYOUT_ITEMLIVEPPTITEM = 455;

  private static final int LAYOUT_ITEMLIVEPPTLIST = 456;

  private static final int LAYOUT_ITEMLIVEQUESTION = 457;

  private static final int LAYOUT_ITEMLIVEQUESTIONREPLY = 458;

  private static final int LAYOUT_ITEMLIVESPEED = 459;

  private static final int LAYOUT_ITEMLIVEVIDEO = 460;

  private static final int LAYOUT_ITEMLOADMORE = 461;

  private static final int LAYOUT_ITEMMANAGEVISITINGTIME = 462;

  private static final int LAYOUT_ITEMMARK = 463;

  private static final int LAYOUT_ITEMMATERIAL = 464;

  private static final int LAYOUT_ITEMMATERIALHEAD = 465;

  private static final int LAYOUT_ITEMMATERIALRECORD = 466;

  private static final int LAYOUT_ITEMMATERIALRECORDLIST = 467;

  private static final int LAYOUT_ITEMMATERIALRECORDSTATUS = 468;

  private static final int LAYOUT_ITEMMEASSAGE = 469;

  private static final int LAYOUT_ITEMMEASSAGEACTIVICES = 470;

  private static final int LAYOUT_ITEMMEASSAGESEEDOCOTOR = 471;

  private static final int LAYOUT_ITEMMEDIAPALYER = 472;

  private static final int LAYOUT_ITEMMEDIARECORDBTN = 473;

  private static final int LAYOUT_ITEMMEDICALRECORDINFO = 474;

  private static final int LAYOUT_ITEMMEDICALRECORDPHOTO = 475;

  private static final int LAYOUT_ITEMMGPERUNIT = 476;

  private static final int LAYOUT_ITEMMOCKADDRESS = 477;

  private static final int LAYOUT_ITEMMSGS = 478;

  private static final int LAYOUT_ITEMMYPATIENT = 479;

  private static final int LAYOUT_ITEMNEWPATIENTIMGADD = 480;

  private static final int LAYOUT_ITEMNEWPATIENTREPORTVIEWIMAGE = 481;

  private static final int LAYOUT_ITEMNUMBERDISPLAY = 482;

  private static final int LAYOUT_ITEMNUMBERINPUT = 483;

  private static final int LAYOUT_ITEMOPTIONANSWER = 484;

  private static final int LAYOUT_ITEMOPTIONSELECT = 485;

  private static final int LAYOUT_ITEMOPTIONSLOADPRESCRIPTION = 486;

  private static final int LAYOUT_ITEMOPTIONSSELECTOR = 487;

  private static final int LAYOUT_ITEMORDERTAB = 488;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORS = 489;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORSADDMORE = 490;

  private static final int LAYOUT_ITEMPAGEHOMEDOCTORSMANAGER = 491;

  private static final int LAYOUT_ITEMPATIENTCONTACT = 492;

  private static final int LAYOUT_ITEMPATIENTSAFETYTAG = 493;

  private static final int LAYOUT_ITEMPAYMETHOD = 494;

  private static final int LAYOUT_ITEMPAYTRUTH = 495;

  private static final int LAYOUT_ITEMPICKAVATAR = 496;

  private static final int LAYOUT_ITEMPICKAVATAREDITINFO = 497;

  private static final int LAYOUT_ITEMPICKBIRTHDAY = 498;

  private static final int LAYOUT_ITEMPICKBIRTHMONTH = 499;

  private static final int LAYOUT_ITEMPICKCERTIFICATEIMG = 500;

  private static final int LAYOUT_ITEMPICKCERTIFICATELIST = 501;

  private static final int LAYOUT_ITEMPICKCERTIFY = 502;

  private static final int LAYOUT_ITEMPICKCITY = 503;

  private static final int LAYOUT_ITEMPICKDATE3 = 504;

  private static final int LAYOUT_ITEMPICKDOCTORSCHEDULE = 505;

  private static final int LAYOUT_ITEMPICKGENDER = 506;

  private static final int LAYOUT_ITEMPICKGENDEREDITINFO = 507;

  private static final int LAYOUT_ITEMPICKHOSPITAL = 508;

  private static final int LAYOUT_ITEMPICKIMAGE = 509;

  private static final int LAYOUT_ITEMPICKPAYMETHOD = 510;

  private static final int LAYOUT_ITEMPICKQUESTIONTIME = 511;

  private static final int LAYOUT_ITEMPICKRECORDIMG = 512;

  private static final int LAYOUT_ITEMPICKTIME = 513;

  private static final int LAYOUT_ITEMPICKTITLE = 514;

  private static final int LAYOUT_ITEMPICKTITLE2 = 515;

  private static final int LAYOUT_ITEMPICKTITLESPECIFICATION = 516;

  private static final int LAYOUT_ITEMPOPUPWINDOW = 517;

  private static final int LAYOUT_ITEMPOPUPWINDOWP = 518;

  private static final int LAYOUT_ITEMPOPUPWINDOWPMOVE = 519;

  /**
   * LAYOUT_ITEMPRESCRIPTION and LAYOUT_ITEMPRESCRIPTION3 are separate layouts with separate
   * values, 520 and 521. A digit suffix on a name marks a different entry, not a variant that
   * shares a number.
   */
  private static final int LAYOUT_ITEMPRESCRIPTION = 520;

  private static final int LAYOUT_ITEMPRESCRIPTION3 = 521;

  private static final int LAYOUT_ITEMPROVINCEADDRESS = 522;

  private static final int LAYOUT_ITEMQUESTIONADD = 523;

  private static final int LAYOUT_ITEMQUESTIONADDEDIT = 524;

  private static final int LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS = 525;

  private static final int LAYOUT_ITEMQUESTIONHEADRECORDINFO = 526;

  private static final int LAYOUT_ITEMQUESTIONINVENTORY = 527;

  private static final int LAYOUT_ITEMQUESTIONREFERRAL = 528;

  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTOR = 529;

  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT = 530;

  private static final int LAYOUT_ITEMQUESTIONSTATS = 531;

  private static final int LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE = 532;

  private static final int LAYOUT_ITEMQUESTIONNAIRETEMPLATE = 533;

  private static final int LAYOUT_ITEMQUICKREPLY = 534;

  private static final int LAYOUT_ITEMRADDRECORD = 535;

  /**
   * This is the highest value in the block. A layout added after it would take 537. Inserting one
   * anywhere earlier shifts every later constant up by one, and this one would become 537.
   */
  private static final int LAYOUT_ITEMRADDREMINDER = 536;

}
