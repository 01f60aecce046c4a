// Stand-in for the Agora RTC SDK (io.agora.rtc2; native media, not available here): engine events; every method does nothing unless overridden.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }
}
