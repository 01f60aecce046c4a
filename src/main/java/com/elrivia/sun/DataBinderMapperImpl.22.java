package com.elrivia.sun;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper whose nested table turns numeric binding variable ids back into their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps binding variable ids to their names.
  private static class BindingKeys {
    /**
     * The capacity of 135 covers exactly the ids 0 through 134 put below, so the backing arrays
     * never grow while the table is filled. Adding ids past 134 still works, with one resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(135);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted for binary-search
      // lookup, so putting 1 before 0 still gives an ordered table. Each id must appear once,
      // because a second put with the same id replaces the earlier name. Looking up an id that is
      // not here returns null.
      sKeys.put(1, "MsgHandler");
      // Id 0 is "_all", the id data binding uses to signal that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(2, "abbreviation");
      sKeys.put(3, "adapter");
      sKeys.put(4, "allowPatientToView");
      sKeys.put(5, "appointment");
      sKeys.put(6, "audioLengthSecond");
      sKeys.put(7, "audioVM");
      sKeys.put(8, "auto");
      sKeys.put(9, "before_sleep");
      sKeys.put(10, "blacklist");
      sKeys.put(11, "btnFourChecked");
      sKeys.put(12, "btnFourEnabled");
      sKeys.put(13, "btnOneChecked");
      sKeys.put(14, "btnOneEnabled");
      sKeys.put(15, "btnTwoChecked");
      sKeys.put(16, "btnTwoEnabled");
      sKeys.put(17, "btnZeroChecked");
      sKeys.put(18, "btnZeroEnabled");
      sKeys.put(19, "check");
      sKeys.put(20, "checked");
      sKeys.put(21, "common");
      sKeys.put(22, "content");
      sKeys.put(23, "customDiagnosis");
      sKeys.put(24, "data");
      sKeys.put(25, "dayAMContent");
      sKeys.put(26, "dayAMSelected");
      sKeys.put(27, "dayPMContent");
      sKeys.put(28, "dayPMSelected");
      sKeys.put(29, "detail");
      sKeys.put(30, "doctor");
      sKeys.put(31, "doctor_remark");
      sKeys.put(32, "doubtCheck");
      sKeys.put(33, "drawable");
      sKeys.put(34, "enable");
      sKeys.put(35, "error");
      sKeys.put(36, "fabExpended");
      sKeys.put(37, "handler");
      sKeys.put(38, "hasAnswer");
      sKeys.put(39, "height");
      sKeys.put(40, "hideBottomLineStatus");
      sKeys.put(41, "hint");
      sKeys.put(42, "icon");
      sKeys.put(43, "image");
      sKeys.put(44, "imeOptions");
      sKeys.put(45, "input");
      sKeys.put(46, "inputContent");
      sKeys.put(47, "inputLayout");
      sKeys.put(48, "inputType");
      sKeys.put(49, "introduce");
      sKeys.put(50, "isAdd");
      sKeys.put(51, "isArticle");
      sKeys.put(52, "isChecked");
      sKeys.put(53, "isCollection");
      sKeys.put(54, "isDownload");
      sKeys.put(55, "isEditing");
      sKeys.put(56, "isExpanded");
      sKeys.put(57, "isFromLive");
      sKeys.put(58, "isRecordDetail");
      sKeys.put(59, "isReferral");
      sKeys.put(60, "isShowRightSpace");
      sKeys.put(61, "itemSearch");
      sKeys.put(62, "itemSize");
      sKeys.put(63, "itemType");
      sKeys.put(64, "keyboardType");
      sKeys.put(65, "keyword");
      sKeys.put(66, "layout");
      sKeys.put(67, "limitEnterOrControl");
      sKeys.put(68, "listener");
      sKeys.put(69, "localAllDiagnosisCustom");
      sKeys.put(70, "localPath");
      sKeys.put(71, "mainHandler");
      sKeys.put(72, "marginTop");
      sKeys.put(73, "maxLengch");
      sKeys.put(74, "maxLength");
      sKeys.put(75, "morning");
      sKeys.put(76, "msg");
      sKeys.put(77, "multiplayer");
      sKeys.put(78, "nationCode");
      sKeys.put(79, "night");
      sKeys.put(80, "noMessage");
      sKeys.put(81, "noon");
      sKeys.put(82, "notShow");
      sKeys.put(83, "num");
      sKeys.put(84, "onlyRead");
      sKeys.put(85, "operation");
      sKeys.put(86, "pastEnvoy");
      sKeys.put(87, "pastEnvoyText");
      sKeys.put(88, "position");
      sKeys.put(89, "prescription");
      sKeys.put(90, "question");
      sKeys.put(91, "questionContent");
      sKeys.put(92, "questionPosition");
      sKeys.put(93, "questionReportViewModel");
      sKeys.put(94, "recordData");
      sKeys.put(95, "recordMode");
      sKeys.put(96, "removed");
      sKeys.put(97, "result");
      sKeys.put(98, "reviewData");
      sKeys.put(99, "rootVisibility");
      sKeys.put(100, "scale");
      sKeys.put(101, "searchItem");
      sKeys.put(102, "selectFace");
      sKeys.put(103, "selectGene");
      sKeys.put(104, "selectId");
      sKeys.put(105, "selectImageText");
      sKeys.put(106, "selectMedicine");
      sKeys.put(107, "selectPhone");
      sKeys.put(108, "selectType");
      sKeys.put(109, "selectVideo");
      sKeys.put(110, "selectedDay");
      sKeys.put(111, "selectedItem");
      sKeys.put(112, "selectedItem2");
      sKeys.put(113, "showError");
      sKeys.put(114, "size");
      sKeys.put(115, "snData");
      sKeys.put(116, "src");
      sKeys.put(117, "stings");
      sKeys.put(118, "subContent");
      sKeys.put(119, "subTitle");
      sKeys.put(120, "submit");
      sKeys.put(121, "test");
      sKeys.put(122, "textMsg");
      sKeys.put(123, "title");
      sKeys.put(124, "titleGravity");
      sKeys.put(125, "titleText");
      sKeys.put(126, "titrationUnit");
      sKeys.put(127, "totalPrice");
      sKeys.put(128, "type");
      sKeys.put(129, "unKnow");
      sKeys.put(130, "userSelected");
      sKeys.put(131, "values");
      sKeys.put(132, "verify");
      sKeys.put(133, "vh");
      sKeys.put(134, "vm");
    }
  }
}
