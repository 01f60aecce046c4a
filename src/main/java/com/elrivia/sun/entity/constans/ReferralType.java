/*
 * Two string codes telling referral kinds apart: UNION or RECOMMEND.
 */
package com.elrivia.sun.entity.constans;

public @interface ReferralType {
    String UNION = "UNION";
    String RECOMMEND = "RECOMMEND";
}
