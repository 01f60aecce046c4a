/*
 * Plain mutable holder for poster material: copy text, a behavioral string and two picture
 * strings, read and written through getters and setters with no checks or derived values.
 */
package com.elrivia.sun.live.bean2;

public class PosterMaterial {
    private String copy_writing;
    private String behavioral;
    /**
     * The dynamic and static pictures are separate strings; nothing here picks one over the other
     * or requires either to be set.
     */
    private String dynamic_picture;
    private String static_picture;

    public String getBehavioral() {
        return behavioral;
    }

    public String getCopy_writing() {
        return copy_writing;
    }

    public String getDynamic_picture() {
        return dynamic_picture;
    }

    public String getStatic_picture() {
        return static_picture;
    }

    public void setBehavioral(String behavioral) {
        this.behavioral = behavioral;
    }

    public void setCopy_writing(String copy_writing) {
        this.copy_writing = copy_writing;
    }

    public void setDynamic_picture(String dynamic_picture) {
        this.dynamic_picture = dynamic_picture;
    }

    public void setStatic_picture(String static_picture) {
        this.static_picture = static_picture;
    }
}
