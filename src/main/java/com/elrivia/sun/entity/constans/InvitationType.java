package com.elrivia.sun.entity.constans;

/**
 * Reordering the constants changes ordinal(), and renaming one changes name() and valueOf().
 */
public enum InvitationType {

    NONE, // none

    WECHAT, // 微信邀请

    SMS, // 短信邀请

    APP, // app 内邀请

    INVITATION_CODE  // 邀请码注册
}
