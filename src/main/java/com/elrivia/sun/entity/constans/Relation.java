/*
 * String codes for how a person relates to the user, covering parents, spouses, children,
 * siblings, self and other relatives.
 */
package com.elrivia.sun.entity.constans;

/**
 * 与使用者的关系
 */
public @interface Relation {

    String FATHER = "FATHER";                   // 父亲
    String MOTHER = "MOTHER";                   // 母亲
    String HUSBAND = "HUSBAND";                 // 丈夫
    String WIFE = "WIFE";                       // 妻子
    String SON = "SON";                         // 儿子
    String DAUGHTER = "DAUGHTER";               // 女儿

    String ELDER_SISTER = "ELDER_SISTER";       // 姐姐
    String ELDER_BROTHER = "ELDER_BROTHER";     // 哥哥
    String YOUNGER_SISTER = "YOUNGER_SISTER";   // 妹妹
    String YOUNGER_BROTHER = "YOUNGER_BROTHER"; // 弟弟
    /**
     * MYSELF is the user, and OTHER_RELATIVES covers any relative not named above.
     */
    String MYSELF = "MYSELF";                   // 自己
    String OTHER_RELATIVES = "OTHER_RELATIVES"; // 其他亲属

}
