/*
 * Pairs a display string with a list of doctors through public fields.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class ReferralList {
    public String display_referral;
    public List<PItemDoctor> doctor_list;
}
