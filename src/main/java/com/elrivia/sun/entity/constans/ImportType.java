/*
 * Int codes choosing which parts of an appointment record an import copies. ALL at 1 covers what
 * DIAGNOSIS at 2 and ADVICE_AND_PRESCRIPTION at 3 cover, and more.
 */
package com.elrivia.sun.entity.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImportType {
    int ALL = 1;                                            //导入全部预约单诊断、理疗、医嘱、适应症、禁忌症等
    int DIAGNOSIS = 2;                                            //导入诊断
    int ADVICE_AND_PRESCRIPTION = 3;                                            //导入医嘱、处方
}
