/*
 * Holds one search list entry with plain accessors: an int id, a search_key_id, a string value, a
 * deleted flag, and creation and update times kept as unparsed strings.
 */
package com.elrivia.sun.entity;

public class QuestionnaireSearchList {

    private String create_time;
    private boolean deleted;
    private int id;
    private int search_key_id;
    private String update_time;
    private String value;

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getSearch_key_id() {
        return search_key_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getValue() {
        return value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSearch_key_id(int search_key_id) {
        this.search_key_id = search_key_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes and the numbers and flag bare, in a different order
        // from the field declarations. With only id set to 3, the text is
        // QuestionnaireSearchList{create_time='null', update_time='null', value='null', id=3,
        // search_key_id=0, deleted=false}.
        return "QuestionnaireSearchList{" +
                "create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", value='" + value + '\'' +
                ", id=" + id +
                ", search_key_id=" + search_key_id +
                ", deleted=" + deleted +
                '}';
    }
}
