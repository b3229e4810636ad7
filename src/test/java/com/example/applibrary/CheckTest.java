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
        assertFalse(JudgeUtils.getPhoneNum("12812345678"));
        assertFalse(JudgeUtils.isMobileNo("1381234567"));
        assertFalse(JudgeUtils.getPhoneNum(null));

        assertFalse(JudgeUtils.getPassNum("12345"));
        assertTrue(JudgeUtils.getPassNum("123456"));
        assertTrue(JudgeUtils.getPassNum("abcdef123456"));
        assertFalse(JudgeUtils.getPassNum("abcdef1234567"));

        assertTrue(JudgeUtils.getPassSixNum("012345"));
        assertFalse(JudgeUtils.getPassSixNum("12345a"));
        assertFalse(JudgeUtils.getPassSixNum("1234567"));

        assertTrue(JudgeUtils.getSomeNum("1234", "1234"));
        assertFalse(JudgeUtils.getSomeNum("1234", "1235"));
        assertFalse(JudgeUtils.getSomeNum("", ""));
        assertFalse(JudgeUtils.getSomeNum(null, null));

        // true means "not empty".
        assertTrue(JudgeUtils.IsEmtry("a"));
        assertFalse(JudgeUtils.IsEmtry(""));
        assertFalse(JudgeUtils.IsEmtry(null));
    }

    @Test
    public void bankCardLuhnAndBank() {
        assertTrue(CheckBankCard.checkBankCard("6222021234567890128"));
        assertTrue(CheckBankCard.checkBankCard("6228480123456789015"));
        assertFalse(CheckBankCard.checkBankCard("6222021234567890127"));
        assertFalse(CheckBankCard.checkBankCard("622202123456789012a"));
        assertFalse(CheckBankCard.checkBankCard(""));

        assertEquals("中国工商银行", CheckBankCard.getname("622202"));
        assertEquals("中国农业银行", CheckBankCard.getname("6228480123456789015"));
        assertNull(CheckBankCard.getname("62220"));
        assertNull(CheckBankCard.getname("999999123"));
    }
}
