/*
 * Turns chat messages into plain text for copying or listing. getMsgText chooses by msg.type: some
 * types give a fixed placeholder, some read an attachment field, and the rest choose by media type
 * for sent or received messages. getMsgAttachmentText returns the body, or an attachment field
 * picked by attachment_type. getMsgContentByList joins many messages into nickname-prefixed lines.
 */
package com.elrivia.sun.entity.im

import android.text.TextUtils

/**
 * 获取聊天内容
 */
object ImMsgContentManager {

    /**
     * 获取处方角标 资料收集角标 自定义消息角标 跟随分享角标 这些不能复制
     * 文本:直接取
     * 图片和纯图片:取【图片】
     * 语音:【语音】
     * 都不是:未知消息
     */
    fun getMsgText(msg: TextMsg, multipleSelection: Boolean = false): String {
        // The attachment type is read once here and reused by the 66/67 and 110 branches.
        val attachmentType = getAttachmentType(msg)
        when (msg.type) {
            "66", "67" -> when {
                "refurbish" == attachmentType && !TextUtils.isEmpty(msg.attachmentData("content")) -> {
                    return getMsgAttachmentText(msg)
                }
                "SYSTEM_CANCEL_APPOINTMENT_ASSISTANT" == attachmentType && !TextUtils.isEmpty(msg.attachmentData("assistant_content")) -> return getMsgAttachmentText(msg)
                else -> return "[自定义消息]"
            }
            "102" -> return "[自定义消息]"
            "103" -> return msg.attachmentData("body")
            "104" -> return getMsgAttachmentText(msg)
            "105" -> return "[图片]"
            "107" -> return "[自定义消息]"
            "109" -> return "[自定义消息]"
            "110" -> //系统消息
                when {
                    // A type-110 message without attachment_type becomes the unknown placeholder
                    // before any referral check.
                    attachmentTextIsNull(msg) -> return "[未知消息]"
                    "REFERRAL_FINISH_B_A" == attachmentType || "REFERRAL_CANCEL" == attachmentType -> {
                        return getMsgAttachmentText(msg)
                    }
                    else -> return "[自定义消息]"
                }
            "111" -> return "[自定义消息]"
            "117" -> return msg.attachmentData("body")
            "118" -> return msg.attachmentData("body")
            else -> {
                //不管类型是什么, 先获取发送接收
                var needCopyText = "[未知消息]"
                // A direction other than SEND or RECEIVE keeps the unknown placeholder, whatever
                // the type.
                if ("SEND" == msg.direction || "RECEIVE" == msg.direction) {
                    needCopyText = if ("3" == msg.type || "11" == msg.type) {
                        // Types 3 and 11 give the first image, or the image placeholder when
                        // multipleSelection is true.
                        copyImage(msg, multipleSelection)
                    } else if ("12" == msg.type) {
                        "[语音]"
                    } else if ("13" == msg.type) {
                        "[视频]"
                    } else if ("14" == msg.type) {
                        "[文件]"
                    } else if ("106" == msg.type) {
                        "[自定义消息]"
                    } else {
                        // Any other type falls back to attachment or body text; for example,
                        // attachment_type GROUP_TEXT returns the txt field.
                        getMsgAttachmentText(msg)
                    }
                }
                return needCopyText
            }
        }

    }

    private fun copyImage(textMsg: TextMsg, multipleSelection: Boolean): String {
        if (multipleSelection) {
            return "[图片]"
        }
        // With no images the result is an empty string; otherwise the first image is cast to
        // String.
        return if (textMsg.images == null || textMsg.images.size == 0) {
            ""
        } else textMsg.images[0] as String
    }


    private fun getAttachmentType(textMsg: TextMsg): String? {
        return textMsg.attachmentData("attachment_type")
    }

    //文本消息,图片消息,系统消息的体
    private fun getMsgAttachmentText(textMsg: TextMsg): String {
        // The body is the default, and one attachment field replaces it for the listed attachment
        // types.
        var string = textMsg.body
        val attachmentType: String = textMsg.attachmentData("attachment_type")
        if ("refurbish" == attachmentType || "REFERRAL_FINISH_B_A" == attachmentType || "REFERRAL_CANCEL" == attachmentType || "DOCTOR_AUTO_REPLY" == attachmentType) {
            string = textMsg.attachmentData("content")
        } else if ("GROUP_TEXT" == textMsg.attachmentData("attachment_type")) {
            string = textMsg.attachmentData("txt")
        } else if ("SYSTEM_CANCEL_APPOINTMENT_ASSISTANT" == textMsg.attachmentData("attachment_type")) {
            string = textMsg.attachmentData("assistant_content")
        }
        // Null and empty both become "", so callers never get null from here.
        return if (string == null || string.isEmpty()) "" else string

    }

    private fun attachmentTextIsNull(textMsg: TextMsg): Boolean {
        // Both a null and an empty attachment_type count as missing.
        return textMsg.attachmentData("attachment_type").isNullOrEmpty()
    }

    /**
     * Passes multipleSelection as true, so images appear as placeholders. Every message, the last
     * included, ends with a newline; for example, two messages give "A:hi\nB:[图片]\n".
     */
    fun getMsgContentByList(msgList: List<TextMsg>): StringBuilder {
        val sb = StringBuilder()
        for (textMsg in msgList) {
            val msg: String = getMsgText(textMsg,true)
            sb.append(textMsg.nickName + ":")
            sb.append(msg)
            sb.append("\n")
        }
        return sb
    }

}
