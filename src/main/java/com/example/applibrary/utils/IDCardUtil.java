/*
 * Accepts a number only if it has the right shape, a birth date that exists and is not in the
 * future, and a matching check character.
 */
package com.example.applibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号 (GB 11643): 17 digits with the birth date at 7 to 14, then the ISO 7064 MOD 11-2
 * check character.
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean IDCardValidate(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing makes a date such as 19900230 throw ParseException instead of rolling
        // over into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int n = 0; n < 17; n++) {
            sum += (idCard.charAt(n) - '0') * WEIGHTS[n];
        }
        // sum % 11 picks the expected character: a remainder of 0 means '1' and 2 means 'X'; a
        // lowercase x is accepted too.
        return CHECKS.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
