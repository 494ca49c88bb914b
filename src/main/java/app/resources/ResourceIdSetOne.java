/*
 * Holds a flat table of public static int fields, each assigned the number that ends its name, so
 * other code can name those numbers through fields; nothing here computes or checks them.
 */
package app.resources;

public final class ResourceIdSetOne {
    /**
     * None of the fields is final, so none is a constant expression: readers fetch the value at
     * run time, cannot use it as a switch case label, and see any later assignment.
     */
    public static int dimen_2131166302 = 2131166302;
    public static int dimen_2131166303 = 2131166303;
    public static int dimen_2131166304 = 2131166304;
    public static int dimen_2131166305 = 2131166305;
    public static int dimen_2131166312 = 2131166312;
    public static int dimen_2131166313 = 2131166313;
    public static int dimen_2131166314 = 2131166314;
    public static int dimen_2131166318 = 2131166318;
    public static int dimen_2131166319 = 2131166319;
    public static int dimen_2131166320 = 2131166320;
    /**
     * Declaration order is not numeric: the block above runs 2131166302 to 2131166320, while this
     * one drops back to 2131165269, so look fields up by name.
     */
    public static int dimen_2131165269 = 2131165269;
    public static int dimen_2131165271 = 2131165271;
    public static int dimen_2131165277 = 2131165277;
    public static int dimen_2131165280 = 2131165280;
    public static int dimen_2131165297 = 2131165297;
    public static int dimen_2131165317 = 2131165317;
    public static int dimen_2131165332 = 2131165332;
    public static int dimen_2131165335 = 2131165335;
    public static int dimen_2131165399 = 2131165399;
    public static int dimen_2131165400 = 2131165400;
    public static int dimen_2131165455 = 2131165455;
    public static int dimen_2131165515 = 2131165515;
    public static int dimen_2131165533 = 2131165533;
    public static int dimen_2131165977 = 2131165977;
    public static int dimen_2131166233 = 2131166233;
    public static int dimen_2131166234 = 2131166234;
    public static int dimen_2131166235 = 2131166235;
    public static int dimen_2131166236 = 2131166236;
    public static int dimen_2131166258 = 2131166258;
    public static int dimen_2131166272 = 2131166272;
    public static int dimen_2131166273 = 2131166273;
    public static int dimen_2131166274 = 2131166274;
    public static int dimen_2131166275 = 2131166275;
    public static int dimen_2131166276 = 2131166276;
    public static int dimen_2131166284 = 2131166284;
    public static int dimen_2131166285 = 2131166285;
}
