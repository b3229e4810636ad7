/*
 * Pins the input-check helpers with a passing and a failing case each: phone numbers, password
 * length, six-digit codes, matching fields, the non-empty check, the bank-card check digit and the
 * bank found by card prefix.
 */
package com.example.applibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckTest {

    @Test
    public void judgeUtilsRules() {
        assertTrue(JudgeUtils.getPhoneNum("13812345678"));
        // The prefix 13 passes and 12 fails.
        assertFalse(JudgeUtils.getPhoneNum("12812345678"));

        assertTrue(JudgeUtils.getPassNum("abcdef123456"));
        // Twelve characters pass and thirteen fail.
        assertFalse(JudgeUtils.getPassNum("abcdef1234567"));

        assertTrue(JudgeUtils.getPassSixNum("012345"));
        assertFalse(JudgeUtils.getPassSixNum("12345a"));

        assertTrue(JudgeUtils.getSomeNum("1234", "1234"));
        // Two equal strings still fail when they are empty.
        assertFalse(JudgeUtils.getSomeNum("", ""));

        // true means "not empty".
        assertTrue(JudgeUtils.IsEmtry("a"));
        assertFalse(JudgeUtils.IsEmtry(null));
    }

    @Test
    public void bankCardLuhnAndBank() {
        assertTrue(CheckBankCard.checkBankCard("6222021234567890128"));
        // Only the last digit changes here, which breaks the Luhn sum.
        assertFalse(CheckBankCard.checkBankCard("6222021234567890127"));
        // A letter fails even when it stands in the check-digit place.
        assertFalse(CheckBankCard.checkBankCard("622202123456789012a"));

        assertEquals("中国工商银行", CheckBankCard.getname("622202"));
        // The longest listed prefix names the bank: 628290 is 招商银行's, 62829 柳州银行's.
        assertEquals("招商银行", CheckBankCard.getname("6282901234567890"));
        assertEquals("柳州银行", CheckBankCard.getname("6282931234567890"));
        // A prefix that matches no listed bank gives null, not a default name.
        assertNull(CheckBankCard.getname("1234567890123456"));
    }
}
