/*
 * Holds one clinic schedule as a data-binding model: the clinic fields and a list of per-weekday
 * entries, each with AM and PM settings, map to and from JSON, while the @JsonIgnore fields hold
 * the editing state of the UI. A weekday listener saves the AM/PM values shown for the selected
 * day into period_setting_list, switches dataSelectIndex, then reloads the bindable AM/PM fields
 * for the new day. Each change to a selected flag updates dayPeriodSetStatusMap and passes it to
 * userChangeDaySetCallBack. A separate set of seven weekday strings, toggled by clickDayAmOrPm and
 * read by isDayAmOrPm, records NONE, AM, PM or ALL per day. Before saving, toFormatSaveData prunes
 * empty entries, and copyClinicalTimeEntity clones the entity through JSON.
 */
package com.elrivia.sun.entity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.constans.ClinicalTimeSlot;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门诊设定：门诊标题、坐诊地址及按星期划分的上下午时段设定
 */

public class ClinicalTimeEntity extends BaseObservable {
    @JsonProperty("clinic")
    private String clinic = "";//门诊类型

    @JsonProperty("address")
    private String address = "";//门诊位置

    /**
     * Boxed, so an entity without an id stays null until it is set or read from JSON.
     */
    @JsonProperty("id")
    private Long id;

    /**
     * The key read here differs from the one the getter writes, so JSON produced from this object
     * must have clinic_setting_list renamed to period_setting_list before it is read back, which
     * copyClinicalTimeEntity does. The list is stored as passed, so the field can hold null until
     * the getter replaces it.
     */
    @JsonSetter("period_setting_list")     //读取json时的键
    public void setPeriod_setting_list(ArrayList<DoctorOfflineClinicPeriodSettingList> period_list) {
        this.period_setting_list = period_list;
    }

    @JsonGetter("clinic_setting_list")      //写出json时的键
    public ArrayList<DoctorOfflineClinicPeriodSettingList> getPeriod_setting_list() {
        // Creates the list lazily, so callers that go through the getter never see null; the
        // private helpers that append days rely on this.
        if (period_setting_list == null) {
            period_setting_list = new ArrayList<>();
        }
        return period_setting_list;
    }

    /**
     * One entry per weekday, matched by week_day, each holding that day's AM and PM settings;
     * entries are created on demand by toSetDayPeriod, so a day with no entry counts as not set.
     */
    private ArrayList<DoctorOfflineClinicPeriodSettingList> period_setting_list;  //周期明细

    @JsonIgnore
    @ClinicalTimeSlot
    private String monday = "NONE";//每周门诊时间：星期一

    @JsonIgnore
    private String tuesday = "NONE";//每周门诊时间：星期二

    @JsonIgnore
    private String wednesday = "NONE";//每周门诊时间：星期三

    @JsonIgnore
    private String thursday = "NONE";//每周门诊时间：星期四

    @JsonIgnore
    private String friday = "NONE";//每周门诊时间：星期五

    @JsonIgnore
    private String saturday = "NONE";//每周门诊时间：星期六

    @JsonIgnore
    private String sunday = "NONE";//每周门诊时间：星期日

    /**
     * Receives the live dayPeriodSetStatusMap itself, not a copy, each time a day's status is
     * recomputed; when null it is skipped.
     */
    @JsonIgnore
    public Function1<HashMap<Integer, Boolean>, Unit> userChangeDaySetCallBack;//每日设定状态变化时的回调

    /**
     * Maps weekday 1 to 7 to whether that day has any setting; analysisChangingDaySetStatus writes
     * under dataSelectIndex, which can be 0 before any day is chosen.
     */
    @JsonIgnore
    private HashMap<Integer, Boolean> dayPeriodSetStatusMap = new HashMap<>();//每日的门诊设定状态

    @JsonIgnore
    private Boolean dayAMSelected;
    /**
     * This chained assignment initialises both flags to FALSE. Both must stay non-null, since
     * analysisChangingDaySetStatus and toSetDayPeriod unbox them.
     */
    @JsonIgnore
    private Boolean dayPMSelected = dayAMSelected = Boolean.FALSE;
    @JsonIgnore
    private String dayAMContent = "";
    @JsonIgnore
    private String dayPMContent = "";
    /**
     * 0 means no day chosen yet; changeDaySelectedAndCacheLocalData skips saving in that state,
     * and getClinicPeriodSettingIndex maps a weekday of 0 or less onto this value.
     */
    @JsonIgnore
    public Integer dataSelectIndex = 0;/* 1. 星期一  2.星期二  3.星期三   4.星期四  5.星期五  6.星期六  7.星期日 */

    /**
     * 将当前选中日的上下午设定写入 period_setting_list
     */
    public void changeDaySelectedAndCacheLocalData(int change_day) {
        // The argument only gates the save; the day written is dataSelectIndex. While
        // dataSelectIndex is still 0, the first day click saves nothing.
        if (change_day <= 0) return;// 小于等于 0 为无效日期
        // Both halves are written even when unselected with empty content, creating entries that
        // toFormatSaveData later drops.
        toSetDayPeriod(dataSelectIndex, dayAMSelected, "AM", dayAMContent);
        toSetDayPeriod(dataSelectIndex, dayPMSelected, "PM", dayPMContent);
    }

    /**
     * Records only the selected day, from the two bindable flags, then hands the whole map to the
     * callback; a null map, possible through setDayPeriodSetStatusMap, makes this do nothing.
     */
    public void analysisChangingDaySetStatus() {
        if (dayPeriodSetStatusMap == null) return;
        boolean cur_day_setting = dayAMSelected || dayPMSelected;
        dayPeriodSetStatusMap.put(dataSelectIndex, cur_day_setting);
        if (userChangeDaySetCallBack != null) {
            userChangeDaySetCallBack.invoke(dayPeriodSetStatusMap);
        }
    }

    /**
     * Rebuilds all seven days from period_setting_list rather than from the bindable flags, so
     * edits to the selected day show up here only after they have been saved. Returns the same map
     * instance the callback receives, creating a new one first if it was set to null.
     */
    public Map<Integer, Boolean> analysisDaySetStatus() {
        if (dayPeriodSetStatusMap == null)
            dayPeriodSetStatusMap = new HashMap<>();
        for (int i = 1; i <= 7; i++) {
            int index = getClinicPeriodSettingIndex(i);/* 门诊周期 */
            // A weekday without an entry counts as not set; for a day that has one, isDayHadSet
            // decides.
            boolean cur_day_setting = index >= 0 ? getClinicPeriodSettingItem(index).isDayHadSet() : false;
            dayPeriodSetStatusMap.put(i, cur_day_setting);
        }
        if (userChangeDaySetCallBack != null) {
            userChangeDaySetCallBack.invoke(dayPeriodSetStatusMap);
        }
        return dayPeriodSetStatusMap;
    }

    /**
     * 选中日期改变后，重新读取当日的上下午设定
     */
    public void changeDataSelectIndexAnalysisPeriod() {
        // getPeriod never returns null: a missing day or half yields a new, detached
        // DoctorOfflineClinicPeriodSetting whose values are used as they come.
        DoctorOfflineClinicPeriodSetting dataAM = getPeriod(dataSelectIndex, "AM");
        DoctorOfflineClinicPeriodSetting dataPM = getPeriod(dataSelectIndex, "PM");
        // Each selected setter recomputes the map entry for the new day; after this line the entry
        // still pairs the new AM with the previous day's PM, and the PM setter two lines down
        // corrects it, the callback firing once per setter.
        setDayAMSelected(dataAM.isSelected());
        // An empty or missing visit type becomes an empty string, so the bound text never receives
        // null.
        setDayAMContent(StringUtil.isNoEmpty(dataAM.getVisit_type()) ? dataAM.getVisit_type() : "");
        setDayPMSelected(dataPM.isSelected());
        setDayPMContent(StringUtil.isNoEmpty(dataPM.getVisit_type()) ? dataPM.getVisit_type() : "");
    }

    @Bindable
    public String getDayPMContent() {
        return dayPMContent;
    }

    public void setDayPMContent(String dayPMContent) {
        this.dayPMContent = dayPMContent;
        // Notifies binding of this property only; content does not enter the status map, which is
        // computed from the two selected flags alone.
        notifyPropertyChanged(BR.dayPMContent);
    }

    @Bindable
    public String getDayAMContent() {
        return dayAMContent;
    }

    public void setDayAMContent(String dayAMContent) {
        this.dayAMContent = dayAMContent;
        notifyPropertyChanged(BR.dayAMContent);
    }


    @Bindable
    public Boolean getDayPMSelected() {
        return dayPMSelected;
    }

    /**
     * Stores the value before recomputing so the status map and callback see it; a null argument
     * would fail when the flags are unboxed.
     */
    public void setDayPMSelected(Boolean dayPMSelected) {
        this.dayPMSelected = dayPMSelected;
        analysisChangingDaySetStatus();
        notifyPropertyChanged(BR.dayPMSelected);
    }

    @Bindable
    public Boolean getDayAMSelected() {
        return dayAMSelected;
    }

    /**
     * 设置上午出诊选中状态
     */
    public void setDayAMSelected(Boolean dayAMSelected) {
        // Same order as setDayPMSelected: store, update the map and callback, then notify binding.
        this.dayAMSelected = dayAMSelected;
        analysisChangingDaySetStatus();
        notifyPropertyChanged(BR.dayAMSelected);
    }

    /**
     * Exposes dataSelectIndex as the bindable property selectedDay, which clickDayAmOrPm_new
     * notifies after each switch.
     */
    @Bindable
    public int getSelectedDay() {
        return dataSelectIndex;
    }

    /**
     * Builds the listener for one weekday button; clicking the day already selected saves it and
     * reloads the same values, firing the callback again.
     */
    public View.OnClickListener clickDayAmOrPm_new(int day) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* 先保存原选中日的设定，再切换选中日期 */
                changeDaySelectedAndCacheLocalData(dataSelectIndex);
                // The save above must run first: once dataSelectIndex changes, the pending AM/PM
                // values would be written under the new day. Example: Monday with AM selected,
                // click Tuesday, so Monday's AM is saved and Tuesday's values are loaded.
                dataSelectIndex = day;
                notifyPropertyChanged(BR.selectedDay);
                changeDataSelectIndexAnalysisPeriod();
            }
        };
    }


    /**
     * Toggles the tapped view's selected state and folds the result into that weekday's string.
     * Selecting AM turns PM into ALL and anything else into AM; deselecting AM turns ALL into PM
     * and anything else into NONE; PM mirrors this. For example NONE, then select AM, select PM,
     * deselect AM gives AM, ALL, PM. The transitions assume the view's selected flag matches the
     * string; a day outside 1 to 7 changes only the view.
     */
    public View.OnClickListener clickDayAmOrPm(final int day_of_week, final boolean isam) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                // Read after the toggle, so it is the state this click produced.
                final boolean isSelected = v.isSelected();
                switch (day_of_week) {/* 1. 星期一  2.星期二  3.星期三   4.星期四  5.星期五  6.星期六  7.星期日 */
                    case 1://monday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(monday)) {
                                    monday = "ALL";
                                } else {
                                    monday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(monday)) {
                                    monday = "PM";
                                } else {
                                    monday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(monday)) {
                                    monday = "ALL";
                                } else {
                                    monday = "PM";
                                }
                            } else {
                                if ("ALL".equals(monday)) {
                                    monday = "AM";
                                } else {
                                    monday = "NONE";
                                }
                            }
                        }

                        break;
                    case 2://tuesday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(tuesday)) {
                                    tuesday = "ALL";
                                } else {
                                    tuesday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(tuesday)) {
                                    tuesday = "PM";
                                } else {
                                    tuesday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(tuesday)) {
                                    tuesday = "ALL";
                                } else {
                                    tuesday = "PM";
                                }
                            } else {
                                if ("ALL".equals(tuesday)) {
                                    tuesday = "AM";
                                } else {
                                    tuesday = "NONE";
                                }
                            }
                        }
                        break;
                    case 3://wednesday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(wednesday)) {
                                    wednesday = "ALL";
                                } else {
                                    wednesday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(wednesday)) {
                                    wednesday = "PM";
                                } else {
                                    wednesday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(wednesday)) {
                                    wednesday = "ALL";
                                } else {
                                    wednesday = "PM";
                                }
                            } else {
                                if ("ALL".equals(wednesday)) {
                                    wednesday = "AM";
                                } else {
                                    wednesday = "NONE";
                                }
                            }
                        }
                        break;
                    case 4://thursday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(thursday)) {
                                    thursday = "ALL";
                                } else {
                                    thursday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(thursday)) {
                                    thursday = "PM";
                                } else {
                                    thursday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(thursday)) {
                                    thursday = "ALL";
                                } else {
                                    thursday = "PM";
                                }
                            } else {
                                if ("ALL".equals(thursday)) {
                                    thursday = "AM";
                                } else {
                                    thursday = "NONE";
                                }
                            }
                        }
                        break;
                    case 5://friday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(friday)) {
                                    friday = "ALL";
                                } else {
                                    friday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(friday)) {
                                    friday = "PM";
                                } else {
                                    friday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(friday)) {
                                    friday = "ALL";
                                } else {
                                    friday = "PM";
                                }
                            } else {
                                if ("ALL".equals(friday)) {
                                    friday = "AM";
                                } else {
                                    friday = "NONE";
                                }
                            }
                        }
                        break;
                    case 6://saturday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(saturday)) {
                                    saturday = "ALL";
                                } else {
                                    saturday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(saturday)) {
                                    saturday = "PM";
                                } else {
                                    saturday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(saturday)) {
                                    saturday = "ALL";
                                } else {
                                    saturday = "PM";
                                }
                            } else {
                                if ("ALL".equals(saturday)) {
                                    saturday = "AM";
                                } else {
                                    saturday = "NONE";
                                }
                            }
                        }
                        break;
                    case 7://sunday
                        if (isam) {/* 本次点击上午时间段 */
                            if (isSelected) {/* 本次点击上午选中 */
                                if ("PM".equals(sunday)) {
                                    sunday = "ALL";
                                } else {
                                    sunday = "AM";
                                }
                            } else {/* 本次点击上午 没有选中 */
                                if ("ALL".equals(sunday)) {
                                    sunday = "PM";
                                } else {
                                    sunday = "NONE";
                                }
                            }
                        } else {/* 本次点击下午时间段 */
                            if (isSelected) {
                                if ("AM".equals(sunday)) {
                                    sunday = "ALL";
                                } else {
                                    sunday = "PM";
                                }
                            } else {
                                if ("ALL".equals(sunday)) {
                                    sunday = "AM";
                                } else {
                                    sunday = "NONE";
                                }
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * 返回某日上午或下午是否出诊
     */
    public boolean isDayAmOrPm(int day_of_week, boolean isam) {
        // Reads the weekday string, not period_setting_list: ALL counts for both halves, AM or PM
        // for its own half, and NONE, any other value or a day outside 1 to 7 gives false.
        boolean visit = false;
        switch (day_of_week) {
            case 1://monday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(monday)
                            || "AM".equals(monday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(monday)
                            || "PM".equals(monday)) {
                        visit = true;
                    }
                }
                break;
            case 2://tuesday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(tuesday)
                            || "AM".equals(tuesday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(tuesday)
                            || "PM".equals(tuesday)) {
                        visit = true;
                    }
                }
                break;
            case 3://wednesday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(wednesday)
                            || "AM".equals(wednesday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(wednesday)
                            || "PM".equals(wednesday)) {
                        visit = true;
                    }
                }
                break;
            case 4://thursday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(thursday)
                            || "AM".equals(thursday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(thursday)
                            || "PM".equals(thursday)) {
                        visit = true;
                    }
                }
                break;
            case 5://friday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(friday)
                            || "AM".equals(friday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(friday)
                            || "PM".equals(friday)) {
                        visit = true;
                    }
                }
                break;
            case 6://saturday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(saturday)
                            || "AM".equals(saturday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(saturday)
                            || "PM".equals(saturday)) {
                        visit = true;
                    }
                }
                break;
            case 7://sunday
                if (isam) {/* 上午时间段 */
                    if ("ALL".equals(sunday)
                            || "AM".equals(sunday)) {
                        visit = true;
                    }
                } else {/* 下午时间段 */
                    if ("ALL".equals(sunday)
                            || "PM".equals(sunday)) {
                        visit = true;
                    }
                }
                break;
        }
        return visit;
    }

    /**
     * Works on the stored list only, so the selected day's pending edits have to be saved first
     * via changeDaySelectedAndCacheLocalData. A period stays when selected or when it has a visit
     * type: AM selected with no text stays, PM unselected with no text goes, PM unselected with
     * text stays.
     */
    public void toFormatSaveData() {//整理提交数据：去掉既未选中又无内容的时段
        for (int i = 0; i < getPeriod_setting_list().size(); i++) {
            DoctorOfflineClinicPeriodSettingList week = getClinicPeriodSettingItem(i);//按星期结构的门诊设定
            ArrayList<DoctorOfflineClinicPeriodSetting> list_period = week.getPeriod_list();//当日时段集合
            // Removals go to a copy so the loop over list_period keeps its indexes; the copy then
            // replaces the day's list, and a day left with an empty list stays in
            // period_setting_list.
            ArrayList<DoctorOfflineClinicPeriodSetting> newList = new ArrayList<>(list_period);
            for (int j = 0; j < list_period.size(); j++) {
                DoctorOfflineClinicPeriodSetting period = list_period.get(j);
                if (StringUtil.isNoEmpty(period.getVisit_type()) || period.isSelected()) {
                } else {
                    newList.remove(period);
                }
            }
            week.setPeriod_list(newList);
        }
    }

    /**
     * weekdays  1. 星期一  2.星期二  3.星期三   4.星期四  5.星期五  6.星期六  7.星期日
     *
     * @param weekday 小于等于 0 时取当前选中日
     * @return 该日在 period_setting_list 中的索引，没有时为 -1
     */
    private Integer getClinicPeriodSettingIndex(int weekday) {
        // A value of 0 or less stands for the selected day, so a call with 0 while no day is
        // chosen looks for week_day 0.
        weekday = weekday <= 0 ? dataSelectIndex : weekday;
        ArrayList<Integer> initArray = new ArrayList<>();
        for (DoctorOfflineClinicPeriodSettingList item : getPeriod_setting_list()) {// 按周的数据维度存储
            initArray.add(item.getWeek_day());
        }
        // Duplicate week_day entries resolve to the first one; only -1 or a valid index is
        // returned, which getClinicPeriodSettingItem depends on.
        return initArray.contains(weekday) ? initArray.indexOf(weekday) : -1;
    }

    private DoctorOfflineClinicPeriodSettingList getClinicPeriodSettingItem(Integer index) {
        // For -1 returns a new entry that is not in the list; it joins period_setting_list only
        // when toSetDayPeriod appends it. A non-negative index only comes from
        // getClinicPeriodSettingIndex, which has already created the list through the getter.
        return index == -1 ? new DoctorOfflineClinicPeriodSettingList()
                : period_setting_list.get(index);
    }

    /**
     * weekdays  1. 星期一  2.星期二  3.星期三   4.星期四  5.星期五  6.星期六  7.星期日
     *
     * @param weekday 周的一日
     * @param AMorPM  时段：AM 或 PM
     * @return DoctorOfflineClinicPeriodSetting 门诊对象
     */
    private DoctorOfflineClinicPeriodSetting getPeriod(int weekday, String AMorPM) {
        // Missing day and missing half both fall back to new objects, so callers always get a
        // setting, but changes to it stay off the list unless written back through toSetDayPeriod.
        DoctorOfflineClinicPeriodSettingList period = getClinicPeriodSettingItem(getClinicPeriodSettingIndex(weekday));/* 门诊周期数据 */
        ArrayList<DoctorOfflineClinicPeriodSetting> period_list = new ArrayList<>();
        // A null or empty day list is swapped for a local empty list so the index search needs no
        // null check.
        if (period.getPeriod_list() != null && !period.getPeriod_list().isEmpty()) {
            period_list = period.getPeriod_list();/* 当日上下午门诊设定集合 */
        }
        return getSettingPeriodItem(period_list, getSettingPeriodIndex(period_list, AMorPM));
    }

    /**
     * @param AMorPM     时段：AM 或 PM
     * @param period_set 上下午 门诊设定周期集合
     * @return 门诊对象 的索引，没有时为 -1
     */
    private Integer getSettingPeriodIndex(ArrayList<DoctorOfflineClinicPeriodSetting> period_set, String AMorPM) {
        for (int i = 0; i < period_set.size(); i++) {
            // TextUtils.equals accepts null on either side; the first entry with a matching period
            // wins.
            if (TextUtils.equals(AMorPM, period_set.get(i).getPeriod())) {
                return i;
            }
        }
        return -1;
    }

    private DoctorOfflineClinicPeriodSetting getSettingPeriodItem(ArrayList<DoctorOfflineClinicPeriodSetting> period_set, Integer index) {
        // index is unboxed here; -1, an out-of-range index or a null list all fall through to a
        // new instance.
        DoctorOfflineClinicPeriodSetting period = period_set != null && period_set.size() > index && index > -1 ? period_set.get(index) : null;
        if (period == null) {
            period = new DoctorOfflineClinicPeriodSetting();
        }
        return period;
    }

    /**
     * 写入某日某时段的选中状态及内容
     *
     * @param weekday
     * @param isSelected
     * @param AMorPM 时段：AM 或 PM
     * @param case_content 为 null 时不修改内容
     */
    private void toSetDayPeriod(int weekday, boolean isSelected, String AMorPM, String case_content) {
        // Example: with an empty list and dataSelectIndex 3, writing AM creates a day entry with
        // week_day 3 holding one AM setting and appends it; the PM call then finds that entry at
        // index 0 and adds PM beside AM.
        int index_week = getClinicPeriodSettingIndex(weekday);/* 门诊周期数据的索引 */
        DoctorOfflineClinicPeriodSettingList week = getClinicPeriodSettingItem(index_week);
        week.setWeek_day(weekday);
        ArrayList<DoctorOfflineClinicPeriodSetting> list_period = new ArrayList<>();
        // An existing empty list is replaced by a fresh one, which setPeriod_list below then
        // stores on the day.
        if (week.getPeriod_list() != null && !week.getPeriod_list().isEmpty()) {
            list_period = week.getPeriod_list();//当日时段集合
        }
        int index_period = getSettingPeriodIndex(list_period, AMorPM);
        DoctorOfflineClinicPeriodSetting period = getSettingPeriodItem(list_period, index_period);
        period.setPeriod(AMorPM);
        period.setSelected(isSelected);
        // Null leaves the stored visit type alone; any other value, an empty string included,
        // overwrites it.
        if (case_content != null) {
            period.setVisit_type(case_content);
        }
        // New settings are appended and existing ones replaced in place, keeping their position.
        if (index_period == -1) {
            list_period.add(period);
        } else {
            list_period.set(index_period, period);
        }
        week.setPeriod_list(list_period);
        // A newly created day is appended only here, so days sit in the order they were first
        // saved, not in weekday order.
        if (index_week == -1) {
            getPeriod_setting_list().add(week);
        } else {
            getPeriod_setting_list().set(index_week, week);
        }
    }

    public ClinicalTimeEntity copyClinicalTimeEntity() {
        try {
            JSONObject temp = JacksonUtils.objectToJson(this);
            if (temp.optJSONArray("clinic_setting_list") != null)
                temp.put("period_setting_list", temp.getJSONArray("clinic_setting_list"));
            // Removed even when absent; the rename above runs only when the array exists.
            temp.remove("clinic_setting_list");
            ClinicalTimeEntity result = JacksonUtils.fromJson(temp.toString(), ClinicalTimeEntity.class);
            // When JacksonUtils returns null this instance itself is returned, so edits to the
            // result then change this object too.
            return result == null ? this : result;
        } catch (JSONException e) {
            // JSON failures are rethrown unchecked (JacksonUtils answers null on bad input).
            throw new RuntimeException(e);
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * 设置坐诊地址
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 获取门诊类型
     */
    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    /**
     * 获取每周星期一的诊疗安排
     */
    public String getMonday() {
        return monday;
    }

    /**
     * Any string is accepted; isDayAmOrPm treats values other than ALL, AM and PM as not visiting,
     * and clickDayAmOrPm treats them like NONE.
     */
    public void setMonday(String monday) {
        this.monday = monday;
    }

    /**
     * 获取每周星期二的诊疗安排
     */
    public String getTuesday() {
        return tuesday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    /**
     * 获取每周星期三的诊疗安排
     */
    public String getWednesday() {
        return wednesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * 获取每周星期四的诊疗安排
     */
    public String getThursday() {
        return thursday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    /**
     * 获取每周星期五的诊疗安排
     */
    public String getFriday() {
        return friday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    /**
     * 获取每周星期六的诊疗安排
     */
    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    /**
     * 获取每周星期日的诊疗安排
     */
    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public HashMap<Integer, Boolean> getDayPeriodSetStatusMap() {
        // Returns the live map that the callback also receives; changes made through it persist
        // into the next recomputation.
        return dayPeriodSetStatusMap;
    }

    /**
     * Null is allowed: analysisChangingDaySetStatus then does nothing and analysisDaySetStatus
     * creates a new map.
     */
    public void setDayPeriodSetStatusMap(HashMap<Integer, Boolean> dayPeriodSetStatusMap) {
        this.dayPeriodSetStatusMap = dayPeriodSetStatusMap;
    }

}
