/*
 * Turns a call exit code into a readable reason for logs. An unlisted code echoes the number, so 7
 * gives "退出码 7".
 */
package com.elrivia.sun.avchat.activity;

/**
 * closeSessions 的退出码说明，用于日志。
 */
public class AVChatExitReasons {

    public static String getExitString(int code) {
        switch (code) {
            case -1:
                return "呼叫失败";
            case 2:
                return "挂断";
            case 5:
                return "对方拒绝";
            case 19:
                return "呼叫超时或取消";
            case 20:
                return "未接通";
            default:
                return "退出码 " + code;
        }
    }
}
