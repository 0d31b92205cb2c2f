/*
 * Turns a yyyy-M-d birthday string into completed years of age as text, and returns an empty
 * string when the text cannot be parsed.
 */
package com.belbefen.H5D279696.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 由生日（yyyy-M-d）算周岁
 */
public class BirthdayToAgeUtil {

    public static String BirthdayToAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year is taken off when this year's birthday has not come yet: born on month 5 day 10
        // and checked on month 5 day 9 twenty-four years later gives 24 - 1 = 23.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future gives a negative count, which is shown as 0.
        return String.valueOf(Math.max(age, 0));
    }
}
