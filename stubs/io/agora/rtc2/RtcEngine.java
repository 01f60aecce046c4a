// Stand-in for the Agora RTC SDK (io.agora.rtc2; native media, not available here): the engine; keeps preview and the video canvases by uid, and has no media.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoCanvas localCanvas;
    private boolean videoEnabled;
    private boolean previewing;

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    /** A canvas with setupMode 2 removes the user's view. */
    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas == null || canvas.setupMode == 2 ? null : canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -2;
        if (canvas.setupMode == 2) remoteCanvases.remove(canvas.uid);
        else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }
}
