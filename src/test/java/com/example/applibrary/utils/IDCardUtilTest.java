package com.example.applibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardUtilTest {

    @Test
    public void checkCharacterAndBirthDate() {
        assertTrue(IDCardUtil.IDCardValidate("11010519491231002X"));
        // wrong check character
        assertFalse(IDCardUtil.IDCardValidate("110105194912310021"));
        // 17 characters
        assertFalse(IDCardUtil.IDCardValidate("11010519491231002"));
        // 2001-02-29 does not exist, though the check character fits
        assertFalse(IDCardUtil.IDCardValidate("440304200102291233"));
        // born in the future, though the check character fits
        assertFalse(IDCardUtil.IDCardValidate("440304300001011237"));
    }
}
