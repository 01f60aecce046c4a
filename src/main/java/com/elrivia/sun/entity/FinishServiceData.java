/*
 * Holds one service appointment's summary and its list of matters, and gives a list row what it
 * needs to draw it. That is a layout id, background and dot drawables chosen by the public
 * selected flag, a labelled start time, and a method that fills a LinearLayout with one
 * InCompleteView per matter. The caller flips the flag, and background() and dot() read it on each
 * call, so the row must be rebound before new drawables show.
 */
package com.elrivia.sun.entity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.BaseItem;
import com.selnotor.im.view.InCompleteView;

import java.util.List;

public class FinishServiceData extends BaseItem {

    private int appointment_id;
    private String begin_time;

    private String name;
    private List<MattersDTO> matters;
    private String type;
    private boolean is_finish_matter;

    /**
     * Also drives dot(), so this one flag switches both the background and the dot drawable.
     */
    public boolean selected; //根据该selected选择背景颜色

    public int background() {
        return selected ? R.drawable.shape_rect_emerald_bg : R.drawable.shape_rect_blue_bg;
    }

    public int dot() {
        return selected ? R.drawable.dot_selected : R.drawable.dot_unselected;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    /**
     * Prefixes the raw begin_time with a start-time label; a null begin_time prints as the text
     * null.
     */
    public String formatBeginTime() {
        return "开始时间:" + begin_time;
    }


    public String getBegin_time() {
        return begin_time;
    }

    public List<MattersDTO> getMatters() {
        return matters;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isIs_finish_matter() {
        return is_finish_matter;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }


    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }


    public void setIs_finish_matter(boolean is_finish_matter) {
        this.is_finish_matter = is_finish_matter;
    }

    public void setMatters(List<MattersDTO> matters) {
        this.matters = matters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One matter with a name and content; inCompleteList turns each entry into its own
     * InCompleteView row.
     */
    public static class MattersDTO {

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_incomplete_ly;
    }

    /**
     * Always returns true. When matters is null the layout is cleared and left empty.
     */
    public boolean inCompleteList(LinearLayout inCompleteLayoutList) {
        if (matters == null) {
            inCompleteLayoutList.removeAllViews();
            return true;
        }

        // Clearing first means a rebind replaces the old rows instead of appending to them.
        inCompleteLayoutList.removeAllViews();
        for (int index = 0; index < matters.size(); index++) {
            MattersDTO patientCaseReportMattersEntity = matters.get(index);
            InCompleteView inCompleteView = new InCompleteView(inCompleteLayoutList.getContext(), patientCaseReportMattersEntity);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            inCompleteLayoutList.addView(inCompleteView, new LinearLayout.LayoutParams
                    (-1, -2));
            // A 2-pixel grey divider follows each row whose index is neither first nor last: with
            // four matters dividers land after rows 1 and 2, and one or two matters get none.
            if (index != 0 && index != matters.size() - 1) {
                View view = new View(inCompleteLayoutList.getContext());
                view.setBackgroundColor(Color.parseColor("#EBEDF0"));
                inCompleteLayoutList.addView(view, new LinearLayout.LayoutParams
                        (-1, 2));
            }
        }
        return true;
    }
}
