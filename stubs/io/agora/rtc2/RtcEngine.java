// Stand-in for the Agora RTC SDK (io.agora.rtc2; native media, not available here): the engine, whose media calls do nothing.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    public int enableVideo() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? -2 : 0;
    }
}
