/*
 * Integer ids of the data-binding variables; each binding's setVariable compares its id argument
 * with these fields to pick a setter, so each value must stay distinct from the others.
 */
package com.bririvik.blood;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int name = 6;
    public static final int onClickShowPage = 7;
    public static final int onclickAdd = 8;
    public static final int page = 9;
    public static final int show = 12;
    public static final int text1 = 14;
    public static final int text2 = 15;
    public static final int text3 = 16;
    public static final int time = 17;
    public static final int viewModel = 20;
    public static final int vm = 21;
}
