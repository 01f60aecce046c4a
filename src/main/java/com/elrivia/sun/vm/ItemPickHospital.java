/*
 * Holds three area lists (province, city and hospital), each with a selected index. The answer is
 * the name at the selected hospital index. It is recomputed whenever a list is replaced or a
 * selection changes. Selecting at one level resets the indexes of the levels below it to 0.
 */
package com.elrivia.sun.vm;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * A hospital picked in three levels (province, city, hospital), each a spinner. Picking a level
 * starts the levels under it at their first entry.
 */
public class ItemPickHospital extends BaseItem {
    private final List<List<Area>> levels = new ArrayList<>();
    private final int[] positions = new int[3];

    public ItemPickHospital(String title) {
        super(R.layout.item_pick_hospital);
        setTitle(title);
        for (int i = 0; i < 3; i++) levels.add(new ArrayList<>());
    }

    public void setLevel(int level, List<Area> areas) {
        levels.set(level, areas == null ? new ArrayList<>() : areas);
        List<Area> hospitals = levels.get(2);
        // A null list counts as empty; an index past the end of the hospital list, as with an
        // empty list, gives a null answer.
        result = positions[2] < hospitals.size() ? hospitals.get(positions[2]).name : null;
        notifyChange();
    }

    public List<Area> lv1() {
        return levels.get(0);
    }

    public List<Area> lv2() {
        return levels.get(1);
    }

    public List<Area> lv3() {
        return levels.get(2);
    }

    public int getLv1Position() {
        return positions[0];
    }

    public int getLv2Position() {
        return positions[1];
    }

    public int getLv3Position() {
        return positions[2];
    }

    public void onLv1Selected(int position) {
        select(0, position);
    }

    public void onLv2Selected(int position) {
        select(1, position);
    }

    public void onLv3Selected(int position) {
        select(2, position);
    }

    private void select(int level, int position) {
        // Selecting the same entry again changes nothing, so the lower levels keep their picks.
        if (positions[level] == position) return;
        positions[level] = position;
        // For example, picking city 2 keeps the province index and resets the hospital index to 0.
        for (int i = level + 1; i < 3; i++) positions[i] = 0;
        List<Area> areas = levels.get(2);
        result = positions[2] < areas.size() ? areas.get(positions[2]).name : null;
        notifyChange();
    }
}
