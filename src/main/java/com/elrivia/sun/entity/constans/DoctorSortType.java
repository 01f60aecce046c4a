/*
 * String codes for doctor list ordering: default, descending or ascending point.
 */
package com.elrivia.sun.entity.constans;

public @interface DoctorSortType {
    String DEFAULT = "DEFAULT";       //综合
    String POINT_DESC = "POINT_DESC";            //降序
    String POINT_ASC = "POINT_ASC";             //升序
}
