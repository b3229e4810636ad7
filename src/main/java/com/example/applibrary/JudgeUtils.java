package com.example.applibrary;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Checks of what the user typed, and the shake that points at a wrong field.
 */
public class JudgeUtils {

    /**
     * 11 位大陆手机号
     */
    public static boolean getPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isMobileNo(String phone) {
        return getPhoneNum(phone);
    }

    /**
     * 密码 6-12 位
     */
    public static boolean getPassNum(String pass) {
        return pass != null && pass.length() >= 6 && pass.length() <= 12;
    }

    /**
     * 6 位数字密码
     */
    public static boolean getPassSixNum(String pass) {
        return pass != null && pass.matches("\\d{6}");
    }

    /**
     * Both given and equal, e.g. a password and its repeat, or a code and the one sent.
     */
    public static boolean getSomeNum(String one, String two) {
        return IsEmtry(one) && IsEmtry(two) && one.equals(two);
    }

    /**
     * true when the text is NOT empty: every caller reads it so.
     */
    public static boolean IsEmtry(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Shakes the view sideways counts times in one second.
     */
    public static void shakeAnimation(View view, int counts) {
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(counts));
        animation.setDuration(1000);
        view.startAnimation(animation);
    }
}
