/*
 * Holds a stage code, its description and a display flag, with no JSON annotations, so any mapper
 * sees them only through the getter and setter names.
 */
package com.elrivia.sun.entity;

public class XiaozhaoEntry {


    private String hit_stage;

    private String hit_stage_desc;

    /**
     * Defaults to false until setShow_xiaozhao is called.
     */
    private boolean show_xiaozhao;

    public String getHit_stage() {
        return hit_stage;
    }

    public String getHit_stage_desc() {
        return hit_stage_desc;
    }

    public boolean isShow_xiaozhao() {
        return show_xiaozhao;
    }

    public void setHit_stage(String hit_stage) {
        this.hit_stage = hit_stage;
    }

    public void setHit_stage_desc(String hit_stage_desc) {
        this.hit_stage_desc = hit_stage_desc;
    }

    public void setShow_xiaozhao(boolean show_xiaozhao) {
        this.show_xiaozhao = show_xiaozhao;
    }

}
