package com.sothree.slidinguppanel.a;

public final class a_2 {
    /**
     * The reference is final, but callers can still overwrite any of the seven elements.
     */
    public static final int[] a = new int[] {
         2130771968
         ,2130771969
         ,2130771970
         ,2130771971
         ,2130771972
         ,2130771973
         ,2130771974
    };
}
