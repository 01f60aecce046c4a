/*
 * Validates bank card numbers with the Luhn check digit: getBankCardCheckCode computes the
 * expected last digit from the body, and checkBankCard compares it with the card's actual last
 * digit.
 */
package com.elrivia.sun.util;

public class VoipCallUtil {
    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String cardId) {
        // A one-digit card leaves an empty body, which yields 'N' and false; an empty string makes
        // substring throw.
        int bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if(bit == 'N'){
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId){
        if(nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length()==0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数字返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Doubling starts at the rightmost body digit, since the check digit sits to its right.
        // For 7992739871 the digit sum is 67, so the check digit is 3.
        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if(j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
    }

    public static final String TAG = "VoipCallUtil";
}
