// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): a player state change.
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {
    public enum PlayerState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, STOPPED, ERROR
    }

    private final PlayerState state;

    public StateInfo(PlayerState state) {
        this.state = state;
    }

    public PlayerState getState() {
        return state;
    }
}
