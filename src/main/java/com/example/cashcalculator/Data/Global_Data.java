/*
 * Static fields shared across the app; none is set here, so objects start null and ints 0.
 */
package com.example.cashcalculator.Data;

public class Global_Data {

    public static String global_country_name;
    public static int global_image_id;
    public static String country_id;
    public static Float android_version;
    public static String currency_first_id,currency_second_id;
}
