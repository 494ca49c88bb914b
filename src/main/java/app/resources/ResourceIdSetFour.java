/*
 * Holds a table of public static int fields that mixes two naming styles: most are string_ plus
 * their own value, while a few carry descriptive names or a numeric suffix that differs from the
 * value. All values lie between 2132017153 and 2132019498 and are assigned by static initializers
 * in declaration order when the class first initializes; nothing here reads or validates them.
 */
package app.resources;

/**
 * Final and stateless: only the static fields matter, and since none of them is final, each is
 * read at run time rather than copied into callers as a constant.
 */
public final class ResourceIdSetFour {
    /**
     * Descriptive names such as this one do not encode the value, so finding the field for a given
     * number means searching the values, not the names.
     */
    public static int preSearchTextView = 2132017426;
    /**
     * Rows list three ascending runs side by side: one from 2132017426, one from 2132018053 and
     * one from 2132019265; reading every third line follows one run.
     */
    public static int string_2132018053 = 2132018053;
    public static int string_2132019265 = 2132019265;
    public static int eventSearchActionView = 2132017447;
    public static int string_2132018054 = 2132018054;
    public static int string_2132019266 = 2132019266;
    public static int search_card_divider = 2132017448;
    public static int string_2132018059 = 2132018059;
    public static int string_2132019268 = 2132019268;
    public static int searchCardView = 2132017450;
    /**
     * drag_handle stores 2132018062, which continues the middle run (2132018059 before it,
     * 2132018065 after), so a descriptive name can take any position in a run.
     */
    public static int drag_handle = 2132018062;
    public static int string_2132019269 = 2132019269;
    public static int service_information_top_divider_id = 2132017474;
    public static int string_2132018065 = 2132018065;
    public static int string_2132019282 = 2132019282;
    public static int positionAndCompanyInformationTextId = 2132017479;
    public static int string_2132018066 = 2132018066;
    public static int string_2132019300 = 2132019300;
    public static int testimonial_avatar_id = 2132017482;
    public static int string_2132018067 = 2132018067;
    public static int string_2132019348 = 2132019348;
    /**
     * divider holds 2132017487 in the first run; because the name is generic, a search for it also
     * matches search_card_divider and service_information_top_divider_id, which hold different
     * values.
     */
    public static int divider = 2132017487;
    public static int string_2132018068 = 2132018068;
    public static int string_2132019377 = 2132019377;
    public static int warningTextId = 2132017493;
    public static int string_2132018083 = 2132018083;
    public static int string_2132019378 = 2132019378;
    public static int logout_button_id = 2132017499;
    public static int string_2132018158 = 2132018158;
    public static int string_2132019379 = 2132019379;
    public static int videoStatusLabelId = 2132017505;
    public static int string_2132018167 = 2132018167;
    public static int string_2132019380 = 2132019380;
    public static int vertical_menu_bar_id = 2132017506;
    public static int string_2132018189 = 2132018189;
    public static int string_2132019381 = 2132019381;
    public static int string_2132017510 = 2132017510;
    public static int string_2132018190 = 2132018190;
    public static int string_2132019410 = 2132019410;
    public static int string_2132017511 = 2132017511;
    public static int string_2132018676 = 2132018676;
    public static int string_2132019411 = 2132019411;
    public static int string_2132017517 = 2132017517;
    public static int string_2132018732 = 2132018732;
    public static int string_2132019412 = 2132019412;
    public static int string_2132017523 = 2132017523;
    public static int string_2132018733 = 2132018733;
    public static int string_2132019413 = 2132019413;
    public static int string_2132017526 = 2132017526;
    public static int string_2132018737 = 2132018737;
    public static int string_2132019414 = 2132019414;
    public static int string_2132017531 = 2132017531;
    public static int string_2132018738 = 2132018738;
    public static int string_2132019449 = 2132019449;
    public static int string_2132017534 = 2132017534;
    public static int string_2132018766 = 2132018766;
    public static int string_2132019483 = 2132019483;
    public static int string_2132017535 = 2132017535;
    public static int string_2132018768 = 2132018768;
    public static int string_2132019485 = 2132019485;
    public static int string_2132017542 = 2132017542;
    public static int string_2132018775 = 2132018775;
    public static int string_2132019486 = 2132019486;
    public static int string_2132017544 = 2132017544;
    public static int string_2132018777 = 2132018777;
    public static int string_2132019487 = 2132019487;
    public static int string_2132017545 = 2132017545;
    public static int string_2132018784 = 2132018784;
    public static int string_2132019490 = 2132019490;
    public static int string_2132017546 = 2132017546;
    /**
     * The 67547 in this name is not its value: the field stores 2132018952. The same holds for
     * toolbar_image_67545, text_67561 and button_67553 below, so the suffix cannot be used to find
     * or check the value.
     */
    public static int toolbar_child_67547 = 2132018952;
    /**
     * 2132019498 is the last and largest value of the third run; after it rows drop to two values.
     */
    public static int string_2132019498 = 2132019498;
    public static int string_2132017547 = 2132017547;
    public static int string_2132018953 = 2132018953;
    public static int string_2132017568 = 2132017568;
    public static int toolbar_image_67545 = 2132018954;
    /**
     * A further run starts here at 2132017153, the smallest value in the class, and rows return to
     * three values until the end.
     */
    public static int string_2132017153 = 2132017153;
    public static int string_2132017572 = 2132017572;
    public static int text_67561 = 2132018957;
    public static int string_2132017154 = 2132017154;
    public static int string_2132017587 = 2132017587;
    public static int button_67553 = 2132018958;
    public static int string_2132017173 = 2132017173;
    public static int string_2132017589 = 2132017589;
    public static int string_2132018963 = 2132018963;
    public static int string_2132017182 = 2132017182;
    public static int string_2132017590 = 2132017590;
    public static int string_2132018964 = 2132018964;
    public static int string_2132017186 = 2132017186;
    public static int string_2132017592 = 2132017592;
    public static int string_2132018973 = 2132018973;
    public static int string_2132017195 = 2132017195;
    public static int string_2132017593 = 2132017593;
    public static int string_2132018974 = 2132018974;
    public static int string_2132017212 = 2132017212;
    public static int string_2132017594 = 2132017594;
    public static int string_2132018975 = 2132018975;
    public static int string_2132017241 = 2132017241;
    public static int string_2132017598 = 2132017598;
    public static int string_2132018977 = 2132018977;
    public static int string_2132017247 = 2132017247;
    public static int string_2132017600 = 2132017600;
    public static int string_2132018978 = 2132018978;
    public static int string_2132017299 = 2132017299;
    public static int string_2132017605 = 2132017605;
    public static int string_2132018992 = 2132018992;
    public static int string_2132017315 = 2132017315;
    public static int string_2132017610 = 2132017610;
    public static int string_2132018993 = 2132018993;
    public static int string_2132017345 = 2132017345;
    public static int string_2132017626 = 2132017626;
    public static int string_2132018994 = 2132018994;
    public static int string_2132017348 = 2132017348;
    public static int string_2132017637 = 2132017637;
    public static int string_2132018995 = 2132018995;
    public static int string_2132017356 = 2132017356;
    public static int string_2132017639 = 2132017639;
    public static int string_2132019000 = 2132019000;
    public static int string_2132017364 = 2132017364;
    public static int string_2132017640 = 2132017640;
    public static int string_2132019001 = 2132019001;
    public static int string_2132017369 = 2132017369;
    public static int string_2132017651 = 2132017651;
    public static int string_2132019004 = 2132019004;
    public static int string_2132017377 = 2132017377;
    public static int string_2132017654 = 2132017654;
    public static int string_2132019005 = 2132019005;
    public static int string_2132017378 = 2132017378;
    public static int string_2132017661 = 2132017661;
    public static int string_2132019116 = 2132019116;
    /**
     * coordinatorLayout stores 2132017387, between 2132017378 and 2132017388 in the run that began
     * at 2132017153, so it sits in that run like its string_ neighbours.
     */
    public static int coordinatorLayout = 2132017387;
    public static int string_2132017672 = 2132017672;
    public static int string_2132019119 = 2132019119;
    public static int string_2132017388 = 2132017388;
    public static int string_2132017984 = 2132017984;
    public static int string_2132019126 = 2132019126;
    public static int string_2132017397 = 2132017397;
    public static int string_2132018022 = 2132018022;
    public static int string_2132019184 = 2132019184;
    public static int string_2132017400 = 2132017400;
    public static int string_2132018030 = 2132018030;
    public static int string_2132019199 = 2132019199;
    public static int string_2132017408 = 2132017408;
    public static int string_2132018031 = 2132018031;
    public static int string_2132019209 = 2132019209;
    public static int string_2132017411 = 2132017411;
    public static int string_2132018032 = 2132018032;
    public static int string_2132019235 = 2132019235;
    public static int string_2132017413 = 2132017413;
    public static int string_2132018045 = 2132018045;
    public static int string_2132019236 = 2132019236;
    public static int string_2132017420 = 2132017420;
    public static int string_2132018052 = 2132018052;
    /**
     * The last row ends each run just below the start of another: 2132017420 below 2132017426,
     * 2132018052 below 2132018053 and 2132019237 below 2132019265, so the runs never overlap and
     * all values merge into one ascending order with no repeats.
     */
    public static int string_2132019237 = 2132019237;
}
