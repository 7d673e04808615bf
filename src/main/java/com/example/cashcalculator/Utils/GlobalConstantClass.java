/*
 * Holds fixed note tables for 22 currencies, each as a pair of static lists: one of drawable
 * resource ids for note images and one of the matching face values as Integers. The two lists of a
 * pair have equal lengths and line up by index, and every price list rises in ascending order, so
 * one index reads both the image and its value. Each drawable's name ends in the value it is
 * paired with. The lists are built once when the class loads; being public static ArrayLists, any
 * change made through one reference is seen by every reader.
 */
package com.example.cashcalculator.Utils;

import com.example.cashcalculator.R;

import java.util.ArrayList;
import java.util.Arrays;

public class GlobalConstantClass {
    /**
     * Seven US notes, 1 to 100; index 0 pairs ic_usd1 with 1 and index 6 pairs ic_usd100 with 100.
     */
    public static ArrayList<Integer> usaDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_usd1, R.drawable.ic_usd2, R.drawable.ic_usd5, R.drawable.ic_usd10, R.drawable.ic_usd20, R.drawable.ic_usd50, R.drawable.ic_usd100)); //Todo Doller
    /**
     * Adding a note means inserting its value here at the same index as its drawable above, or
     * every later pair shifts out of line.
     */
    public static ArrayList<Integer> usaDollar_Price = new ArrayList<>(Arrays.asList(1, 2, 5, 10, 20, 50, 100)); //Todo Doller

    /**
     * The Swiss set starts at 10, so index 0 maps to 10 rather than 1; six entries in all.
     */
    public static ArrayList<Integer> swissFranc = new ArrayList<>(Arrays.asList(R.drawable.ic_fns10, R.drawable.ic_fns20, R.drawable.ic_fns50, R.drawable.ic_fns100, R.drawable.ic_fns200, R.drawable.ic_fns1000)); //Todo Franc Swiss
    public static ArrayList<Integer> swissFranc_Price = new ArrayList<>(Arrays.asList(10, 20, 50, 100, 200, 1000)); //Todo Franc Swiss

    /**
     * Seven entries with a jump from 1000 to 5000; index 6 pairs ic_pkr5000 with 5000.
     */
    public static ArrayList<Integer> pakistaniRupee = new ArrayList<>(Arrays.asList(R.drawable.ic_pkr10, R.drawable.ic_pkr20, R.drawable.ic_pkr50, R.drawable.ic_pkr100, R.drawable.ic_pkr500, R.drawable.ic_pkr1000, R.drawable.ic_pkr5000)); //Todo Pakistani
    public static ArrayList<Integer> pakistaniRupee_price = new ArrayList<>(Arrays.asList(10, 20, 50, 100, 500, 1000, 5000)); //Todo Pakistani

    /**
     * Shortest table, four entries from 5 to 50; any index above 3 is out of range.
     */
    public static ArrayList<Integer> sterlingPound = new ArrayList<>(Arrays.asList(R.drawable.ic_stp5, R.drawable.ic_stp10, R.drawable.ic_stp20, R.drawable.ic_stp50)); //Todo Pond
    public static ArrayList<Integer> sterlingPound_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50)); //Todo Pond

    /**
     * Eight entries ending at 2000, which sits at index 7 right after 500.
     */
    public static ArrayList<Integer> indianRupee = new ArrayList<>(Arrays.asList(R.drawable.ic_inr5, R.drawable.ic_inr10, R.drawable.ic_inr20, R.drawable.ic_inr50, R.drawable.ic_inr100, R.drawable.ic_inr200, R.drawable.ic_inr500, R.drawable.ic_inr2000)); //Todo Indian
    public static ArrayList<Integer> indianRupee_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100, 200, 500, 2000)); //Todo Indian

    /**
     * Six entries; index 4 is 500, with no 200 between 100 and 500.
     */
    public static ArrayList<Integer> honkongDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_hkd10, R.drawable.ic_hkd20, R.drawable.ic_hkd50, R.drawable.ic_hkd100, R.drawable.ic_hkd500, R.drawable.ic_hkd1000)); //Todo Hongkong
    public static ArrayList<Integer> honkongDollar_Price = new ArrayList<>(Arrays.asList(10, 20, 50, 100, 500, 1000)); //Todo Hongkong

    /**
     * Nine entries with no 20 between 10 and 50, so index 2 is 50.
     */
    public static ArrayList<Integer> japaneseYen = new ArrayList<>(Arrays.asList(R.drawable.ic_jpy5, R.drawable.ic_jpy10, R.drawable.ic_jpy50, R.drawable.ic_jpy100, R.drawable.ic_jpy500, R.drawable.ic_jpy1000, R.drawable.ic_jpy2000, R.drawable.ic_jpy5000, R.drawable.ic_jpy10000)); //Todo Jp
    public static ArrayList<Integer> japaneseYen_Price = new ArrayList<>(Arrays.asList(5, 10, 50, 100, 500, 1000, 2000, 5000, 10000)); //Todo Jp

    /**
     * Six entries rising from 100 straight to 1000 and 10000 at indexes 4 and 5.
     */
    public static ArrayList<Integer> singaporDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_snd5, R.drawable.ic_snd10, R.drawable.ic_snd50, R.drawable.ic_snd100, R.drawable.ic_snd1000, R.drawable.ic_snd10000)); //Todo Singapor
    public static ArrayList<Integer> singaporDollar_Price = new ArrayList<>(Arrays.asList(5, 10, 50, 100, 1000, 10000)); //Todo Singapor

        /**
         * Five entries, 5 to 100, in the same order as the price list below.
         */
        public static ArrayList<Integer> chineseYen = new ArrayList<>(Arrays.asList(R.drawable.ic_chy5, R.drawable.ic_chy10, R.drawable.ic_chy20, R.drawable.ic_chy50, R.drawable.ic_chy100)); ////Todo chinese
    public static ArrayList<Integer> chineseYen_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100)); ////Todo chinese

    /**
     * Same five values as the table above, but with its own drawables.
     */
    public static ArrayList<Integer> ausDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_aud5, R.drawable.ic_aud10, R.drawable.ic_aud20, R.drawable.ic_aud50, R.drawable.ic_aud100)); ////Todo australion
    public static ArrayList<Integer> ausDollar_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100)); ////Todo australion

    /**
     * Starts at 20; six entries ending with 1000 at index 5.
     */
    public static ArrayList<Integer> mexicanPesos = new ArrayList<>(Arrays.asList(R.drawable.ic_mxp20, R.drawable.ic_mxp50, R.drawable.ic_mxp100, R.drawable.ic_mxp200, R.drawable.ic_mxp500, R.drawable.ic_mxp1000)); ////Todo mexican
    public static ArrayList<Integer> mexicanPesos_Price = new ArrayList<>(Arrays.asList(20, 50, 100, 200, 500, 1000)); ////Todo mexican

    /**
     * Eight entries from 5 to 1000, with 200 at index 5.
     */
    public static ArrayList<Integer> norwegianKorana = new ArrayList<>(Arrays.asList(R.drawable.ic_nrk5, R.drawable.ic_nrk10, R.drawable.ic_nrk20, R.drawable.ic_nrk50, R.drawable.ic_nrk100, R.drawable.ic_nrk200, R.drawable.ic_nrk500, R.drawable.ic_nrk1000)); ////Todo nrok
    public static ArrayList<Integer> norwegianKorana_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100, 200, 500, 1000)); ////Todo nrok

    /**
     * Six entries from 20 to 1000; index 3 is 200.
     */
    public static ArrayList<Integer> swedishKrona = new ArrayList<>(Arrays.asList(R.drawable.ic_swk20, R.drawable.ic_swk50, R.drawable.ic_swk100, R.drawable.ic_swk200, R.drawable.ic_swk500, R.drawable.ic_swk1000)); ////Todo swedish
    public static ArrayList<Integer> swedishKrona_Price = new ArrayList<>(Arrays.asList(20, 50, 100, 200, 500, 1000)); ////Todo swedish

    /**
     * Longest table at ten entries; the last, index 9, pairs ic_skw50000 with 50000.
     */
    public static ArrayList<Integer> skoreanWon = new ArrayList<>(Arrays.asList(R.drawable.ic_skw5, R.drawable.ic_skw10, R.drawable.ic_skw50, R.drawable.ic_skw100, R.drawable.ic_skw500, R.drawable.ic_skw1000, R.drawable.ic_skw2000, R.drawable.ic_skw5000, R.drawable.ic_skw10000, R.drawable.ic_skw50000)); ////Todo skorean
    public static ArrayList<Integer> skoreanWon_Price = new ArrayList<>(Arrays.asList(5, 10, 50, 100, 500, 1000, 2000, 5000, 10000, 50000)); ////Todo skorean

    /**
     * Nine entries; index 7 pairs ic_rnr2000 with 2000, before 5000 at index 8.
     */
    public static ArrayList<Integer> russianRubbles = new ArrayList<>(Arrays.asList(R.drawable.ic_rnr5, R.drawable.ic_rnr10, R.drawable.ic_rnr50, R.drawable.ic_rnr100, R.drawable.ic_rnr200, R.drawable.ic_rnr500, R.drawable.ic_rnr1000, R.drawable.ic_rnr2000,R.drawable.ic_rnr5000)); //Todo Russian Rubbles
    public static ArrayList<Integer> russianRubbles_Price = new ArrayList<>(Arrays.asList(5, 10, 50, 100, 200, 500, 1000, 2000, 5000)); //Todo Russian Rubbles

    /**
     * Six entries from 5 to 200, with 200 at the last index, 5.
     */
    public static ArrayList<Integer> turkishLirasi = new ArrayList<>(Arrays.asList(R.drawable.ic_tkl5, R.drawable.ic_tkl10, R.drawable.ic_tkl20, R.drawable.ic_tkl50, R.drawable.ic_tkl100, R.drawable.ic_tkl200)); //Todo Turkish lirashi
    public static ArrayList<Integer> turkishLirasi_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100, 200)); //Todo Turkish lirashi

    /**
     * Five entries, 5 to 100; index 2 pairs ic_cnd20 with 20.
     */
    public static ArrayList<Integer> candDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_cnd5, R.drawable.ic_cnd10, R.drawable.ic_cnd20, R.drawable.ic_cnd50, R.drawable.ic_cnd100)); //Todo Canadia Dollar
    public static ArrayList<Integer> candDollar_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100)); //Todo Canadia Dollar

    /**
     * Five entries with the same values as the table above; only the drawables differ.
     */
    public static ArrayList<Integer> bzrDollar = new ArrayList<>(Arrays.asList(R.drawable.ic_bzr5, R.drawable.ic_bzr10, R.drawable.ic_bzr20, R.drawable.ic_bzr50, R.drawable.ic_bzr100)); //Todo bzr Dollar
    public static ArrayList<Integer> bzrDollar_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100)); //Todo bzr Dollar

    /**
     * Five entries with no 20; index 2 is 50 and index 4 is 500.
     */
    public static ArrayList<Integer> saudiRyal = new ArrayList<>(Arrays.asList(R.drawable.ic_sdr5, R.drawable.ic_sdr10, R.drawable.ic_sdr50, R.drawable.ic_sdr100, R.drawable.ic_sdr500)); //Todo Saudi Ryal
    public static ArrayList<Integer> saudiRyal_Price = new ArrayList<>(Arrays.asList(5, 10, 50, 100, 500)); //Todo Saudi Ryal

    /**
     * Starts at 10; five entries ending with 200 at index 4.
     */
    public static ArrayList<Integer> safricanRand = new ArrayList<>(Arrays.asList(R.drawable.ic_sar10, R.drawable.ic_sar20, R.drawable.ic_sar50, R.drawable.ic_sar100, R.drawable.ic_sar200)); //Todo Safrican Rand
    public static ArrayList<Integer> safricanRand_Price = new ArrayList<>(Arrays.asList(10, 20, 50, 100, 200)); //Todo Safrican Rand

    /**
     * Seven entries from 5 to 500; index 5 pairs ic_eub200 with 200.
     */
    public static ArrayList<Integer> euro = new ArrayList<>(Arrays.asList(R.drawable.ic_eub5, R.drawable.ic_eub10, R.drawable.ic_eub20, R.drawable.ic_eub50, R.drawable.ic_eub100, R.drawable.ic_eub200, R.drawable.ic_eub500)); //Todo Euro
    public static ArrayList<Integer> euro_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100, 200, 500)); //Todo Euro

    /**
     * Eight entries from 5 to 1000; index 7 pairs ic_uad1000 with 1000.
     */
    public static ArrayList<Integer> uaeDarham = new ArrayList<>(Arrays.asList(R.drawable.ic_uad5, R.drawable.ic_uad10, R.drawable.ic_uad20, R.drawable.ic_uad50, R.drawable.ic_uad100, R.drawable.ic_uad200, R.drawable.ic_uad500, R.drawable.ic_uad1000)); //Todo Uae Darham
    public static ArrayList<Integer> uaeDarham_Price = new ArrayList<>(Arrays.asList(5, 10, 20, 50, 100, 200, 500, 1000)); //Todo Uae Darham
}
