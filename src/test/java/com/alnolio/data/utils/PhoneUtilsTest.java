package com.alnolio.data.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone check that the login and register forms run before asking for an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

    @Test
    public void acceptsOnlyElevenDigitNumbersOfTheCheckedRanges() {
        assertTrue(PhoneUtils.isMobile("13800138000"));
        assertTrue(PhoneUtils.isMobile("18912345678"));
        assertFalse(PhoneUtils.isMobile("12800138000"));
        assertFalse(PhoneUtils.isMobile("1380013800"));
        assertFalse(PhoneUtils.isMobile("+8613800138000"));
        assertFalse(PhoneUtils.isMobile(""));
        assertFalse(PhoneUtils.isMobile(null));
    }
}
