/*
 * Checks EnglishNumberToWords.convert on zero, a teen, a round ten, hundreds with and without a
 * remainder, and groups whose hundreds or middle groups are empty. It also checks Long.MAX_VALUE,
 * whose 19 digits split into seven groups and so use every scale word up to quintillion.
 */
package com.example.cashcalculator.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnglishNumberToWordsTest {

    @Test
    public void convertRules() {
        assertEquals("zero", EnglishNumberToWords.convert(0));
        assertEquals("thirteen", EnglishNumberToWords.convert(13));
        assertEquals("forty", EnglishNumberToWords.convert(40));
        assertEquals("ninety nine", EnglishNumberToWords.convert(99));
        assertEquals("one hundred", EnglishNumberToWords.convert(100));
        assertEquals("five hundred seven", EnglishNumberToWords.convert(507));
        assertEquals("one thousand two hundred fifty", EnglishNumberToWords.convert(1250));
        // 20015 splits into the groups 15 and 20. The 15 has no hundreds part, so no "hundred"
        // appears in the result.
        assertEquals("twenty thousand fifteen", EnglishNumberToWords.convert(20015));
        // 3000004 splits, lowest first, into the groups 4, 0 and 3. The zero thousand group is
        // skipped, so "thousand" never appears.
        assertEquals("three million four", EnglishNumberToWords.convert(3000004));
        // Long.MAX_VALUE is 9223372036854775807, and its top group, 9, takes the quintillion
        // scale.
        assertEquals("nine quintillion two hundred twenty three quadrillion three hundred seventy two trillion"
                        + " thirty six billion eight hundred fifty four million seven hundred seventy five thousand"
                        + " eight hundred seven",
                EnglishNumberToWords.convert(Long.MAX_VALUE));
    }
}
