/*
 * Maps dimension resource names to integer ids. Each field holds only the id, and the size itself
 * is fetched at run time, for instance with Resources.getDimensionPixelSize, which converts dp and
 * sp units to pixels for the current display. Ids begin with 0x7f07 and rise with the sorted
 * names; the number in a name is part of the name, not a value the code reads.
 */
package com.ixrinex.running;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f070051;
    public static final int activity_vertical_margin = 0x7f070052;
    public static final int dimen_01dp = 0x7f070093;
    public static final int dimen_05dp = 0x7f070094;
    /**
     * Names sort as text, not as numbers: dimen_100dp (0x7f070095) comes before dimen_10dp
     * (0x7f070096) because after the shared 'dimen_10' the next characters are '0' (0x30) and 'd'
     * (0x64).
     */
    public static final int dimen_100dp = 0x7f070095;
    public static final int dimen_10dp = 0x7f070096;
    /**
     * A dp entry and an sp entry with the same number are separate ids, as dimen_10dp (0x7f070096)
     * and dimen_10sp (0x7f070097) show; 'd' sorts before 's', so in each such pair here the dp
     * form has the lower id.
     */
    public static final int dimen_10sp = 0x7f070097;
    public static final int dimen_110dp = 0x7f070098;
    public static final int dimen_120dp = 0x7f070099;
    public static final int dimen_125dp = 0x7f07009a;
    public static final int dimen_12dp = 0x7f07009b;
    public static final int dimen_12sp = 0x7f07009c;
    public static final int dimen_130dp = 0x7f07009d;
    public static final int dimen_135dp = 0x7f07009e;
    public static final int dimen_13sp = 0x7f07009f;
    public static final int dimen_14sp = 0x7f0700a0;
    public static final int dimen_150dp = 0x7f0700a1;
    public static final int dimen_15dp = 0x7f0700a2;
    public static final int dimen_15sp = 0x7f0700a3;
    public static final int dimen_160dp = 0x7f0700a4;
    public static final int dimen_16dp = 0x7f0700a5;
    public static final int dimen_16sp = 0x7f0700a6;
    public static final int dimen_170dp = 0x7f0700a7;
    public static final int dimen_175dp = 0x7f0700a8;
    public static final int dimen_17dp = 0x7f0700a9;
    public static final int dimen_180dp = 0x7f0700aa;
    public static final int dimen_18dp = 0x7f0700ab;
    public static final int dimen_18sp = 0x7f0700ac;
    public static final int dimen_19sp = 0x7f0700ad;
    /**
     * dimen_1dp (0x7f0700ae) lands after dimen_19sp (0x7f0700ad) for the same reason: a digit such
     * as '9' (0x39) sorts below 'd' (0x64), so every dimen_1 name with a digit in the next place
     * precedes it.
     */
    public static final int dimen_1dp = 0x7f0700ae;
    public static final int dimen_200dp = 0x7f0700af;
    public static final int dimen_20dp = 0x7f0700b0;
    public static final int dimen_20sp = 0x7f0700b1;
    public static final int dimen_210dp = 0x7f0700b2;
    public static final int dimen_21sp = 0x7f0700b3;
    public static final int dimen_220dp = 0x7f0700b4;
    public static final int dimen_22dp = 0x7f0700b5;
    public static final int dimen_22sp = 0x7f0700b6;
    public static final int dimen_24dp = 0x7f0700b7;
    public static final int dimen_24sp = 0x7f0700b8;
    public static final int dimen_250dp = 0x7f0700b9;
    public static final int dimen_25dp = 0x7f0700ba;
    public static final int dimen_25sp = 0x7f0700bb;
    public static final int dimen_260dp = 0x7f0700bc;
    public static final int dimen_280dp = 0x7f0700bd;
    public static final int dimen_28dp = 0x7f0700be;
    public static final int dimen_2dp = 0x7f0700bf;
    public static final int dimen_300dp = 0x7f0700c0;
    public static final int dimen_30dp = 0x7f0700c1;
    public static final int dimen_30sp = 0x7f0700c2;
    public static final int dimen_320dp = 0x7f0700c3;
    public static final int dimen_340dp = 0x7f0700c4;
    public static final int dimen_350dp = 0x7f0700c5;
    public static final int dimen_35dp = 0x7f0700c6;
    public static final int dimen_35sp = 0x7f0700c7;
    public static final int dimen_360dp = 0x7f0700c8;
    public static final int dimen_36sp = 0x7f0700c9;
    public static final int dimen_3dp = 0x7f0700ca;
    public static final int dimen_40dp = 0x7f0700cb;
    public static final int dimen_40sp = 0x7f0700cc;
    public static final int dimen_42dp = 0x7f0700cd;
    public static final int dimen_45dp = 0x7f0700ce;
    public static final int dimen_45sp = 0x7f0700cf;
    public static final int dimen_48dp = 0x7f0700d0;
    public static final int dimen_4dp = 0x7f0700d1;
    public static final int dimen_50dp = 0x7f0700d2;
    public static final int dimen_50sp = 0x7f0700d3;
    public static final int dimen_55dp = 0x7f0700d4;
    public static final int dimen_5dp = 0x7f0700d5;
    public static final int dimen_60dp = 0x7f0700d6;
    public static final int dimen_6dp = 0x7f0700d7;
    public static final int dimen_70dp = 0x7f0700d8;
    public static final int dimen_75dp = 0x7f0700d9;
    public static final int dimen_80dp = 0x7f0700da;
    public static final int dimen_8dp = 0x7f0700db;
    public static final int dimen_8sp = 0x7f0700dc;
    public static final int dimen_90dp = 0x7f0700dd;
    public static final int dimen_9dp = 0x7f0700de;
    public static final int dimen_9sp = 0x7f0700df;
    /**
     * layout_weight_size jumps to 0x7f0701df, far past dimen_9sp at 0x7f0700df, so the ids in this
     * class cannot be assumed to be contiguous.
     */
    public static final int layout_weight_size = 0x7f0701df;

    /**
     * Private so that no instance is ever made.
     */
    private R$dimen() {
    }
}
