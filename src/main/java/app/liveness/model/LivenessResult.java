/*
 * A mutable holder for a result code, a type string and an array of LivenessFile entries.
 */
package app.liveness.model;

public class LivenessResult {
    private LivenessFile[] livenessFiles;
    private String livenessType;
    private int resultCode;

    /**
     * Leaves resultCode at 0 and the type and file array null until they are set.
     */
    public LivenessResult() {
    }

    public LivenessResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public LivenessFile[] getLivenessFiles() {
        return this.livenessFiles;
    }

    public String getLivenessType() {
        return this.livenessType;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * The array reference is stored as given, so later changes the caller makes to its elements
     * show through getLivenessFiles.
     */
    public void setLivenessFiles(LivenessFile[] livenessFiles) {
        this.livenessFiles = livenessFiles;
    }

    public void setLivenessType(String livenessType) {
        this.livenessType = livenessType;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
