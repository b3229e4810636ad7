package com.example.applibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardUtilTest {

    @Test
    public void checkCharacterAndBirthDate() {
        assertTrue(IDCardUtil.IDCardValidate("11010519491231002X"));
        assertTrue(IDCardUtil.IDCardValidate("11010519491231002x"));
        assertTrue(IDCardUtil.IDCardValidate("440304200002291236"));
        // wrong check character
        assertFalse(IDCardUtil.IDCardValidate("110105194912310021"));
        // 17 characters, a letter inside
        assertFalse(IDCardUtil.IDCardValidate("11010519491231002"));
        assertFalse(IDCardUtil.IDCardValidate("11010519491231A02X"));
        // 2001-02-29 does not exist, whatever the check character
        for (char c : "0123456789X".toCharArray()) {
            assertFalse(IDCardUtil.IDCardValidate("44030420010229123" + c));
        }
        // born in the future
        for (char c : "0123456789X".toCharArray()) {
            assertFalse(IDCardUtil.IDCardValidate("44030430000101123" + c));
        }
    }
}
