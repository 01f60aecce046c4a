/*
 * A mutable holder for three strings: a path, a file type and an action type.
 */
package app.liveness.model;

public class LivenessFile {
    private String actionType;
    private String fileType;
    private String path;

    /**
     * The arguments come in path, fileType, actionType order, which differs from the order of the
     * field declarations.
     */
    public LivenessFile(String path, String fileType, String actionType) {
        this.path = path;
        this.fileType = fileType;
        this.actionType = actionType;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getPath() {
        return this.path;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
