/*
 * Decides whether a chat message passes an all-or-AI scope filter, using two flags and the
 * message's own AI marker.
 */
package com.elrivia.sun.entity.im;

/**
 * 消息筛选（全部 / AI）。
 */
public final class MsgScopeFilter {

    private MsgScopeFilter() {
    }

    /**
     * 是否应该展示这条消息。msg 为 null 或两个标志相同时展示，
     * 否则只展示 isAiMsg() 与 showAiOnly 一致的消息。
     */
    public static boolean accept(TextMsg msg, boolean showAiOnly, boolean msgAiOnly) {
        if (msg == null) {
            return true;
        }
        if (showAiOnly == msgAiOnly) {
            return true;
        }
        // This is reached only when the two flags differ. Example: with showAiOnly true, only
        // messages whose isAiMsg() is true pass.
        return showAiOnly == msg.isAiMsg();
    }

    /** 两个标志不同时表示正在筛选。 */
    public static boolean isFiltering(boolean currentAiOnly, boolean previousAiOnly) {
        return currentAiOnly != previousAiOnly;
    }
}
