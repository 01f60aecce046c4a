package com.elrivia.sun.im.custom;

import java.util.Map;

/**
 * 贴图消息（type 3），贴图信息放在 data 里。
 */
public class StickerAttachment extends CustomAttachment<Map<String, String>> {
}
