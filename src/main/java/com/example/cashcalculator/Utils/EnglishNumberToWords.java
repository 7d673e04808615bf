package com.example.cashcalculator.Utils;

/**
 * Writes the whole part of a number in English words, for example 1250 as
 * "one thousand two hundred fifty".
 */
public class EnglishNumberToWords {

    private static final String[] units = {"", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};
    private static final String[] tens = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};
    private static final String[] scales = {"", " thousand", " million", " billion", " trillion",
            " quadrillion", " quintillion"};

    public static String convert(double number) {
        // The cast drops any fraction; a negative number never enters the loop and gives an empty
        // string.
        long n = (long) number;
        if (n == 0) {
            return "zero";
        }
        String words = "";
        // Groups of three digits, lowest first, each with its scale word
        for (int i = 0; n > 0; i++, n /= 1000) {
            int group = (int) (n % 1000);
            if (group != 0) {
                // Each higher group goes in front. For example, 20015 gives fifteen, then twenty
                // thousand fifteen.
                words = belowThousand(group) + scales[i] + (words.isEmpty() ? "" : " " + words);
            }
        }
        return words;
    }

    private static String belowThousand(int n) {
        String hundreds = n >= 100 ? units[n / 100] + " hundred" : "";
        n %= 100;
        // Below 20 comes straight from units, otherwise tens plus any last digit, for example 57
        // as fifty seven.
        String rest = n < 20 ? units[n] : tens[n / 10] + (n % 10 == 0 ? "" : " " + units[n % 10]);
        // The space goes in only when both parts are present, as in 507, and not for 100 or 7.
        return hundreds.isEmpty() || rest.isEmpty() ? hundreds + rest : hundreds + " " + rest;
    }
}
