package com.sothree.slidinguppanel.library;

public final class R {
    public static final class styleable {
        /**
         * The reference is final, but callers can still overwrite any of the seven elements.
         */
        public static final int[] SlidingUpPanelLayout = new int[] {
             2130771968
             ,2130771969
             ,2130771970
             ,2130771971
             ,2130771972
             ,2130771973
             ,2130771974
        };
    }
}
