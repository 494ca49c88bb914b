/*
 * Holds the largest table of public static int fields, each named id_ followed by the number it
 * stores, all within 2131361811 to 2131363509. The class offers no lookup or iteration; callers
 * read a field directly, and the values come from plain static initializers that run once, in
 * declaration order, when the class is first initialized.
 */
package app.resources;

/**
 * Declares no constructor and no instance state, so any instance would carry nothing, and being
 * final no subclass can add to it. Every field is mutable, so none is a compile-time constant;
 * each is read from this class at run time.
 */
public final class ResourceIdSetThree {
    /**
     * Rows here hold four values drawn from four separate ascending runs: the first starts at
     * 2131362176, the second at 2131362721, the third at 2131363148 and the fourth at 2131363455,
     * so reading every fourth line gives increasing numbers.
     */
    public static int id_2131362176 = 2131362176;
    public static int id_2131362721 = 2131362721;
    public static int id_2131363148 = 2131363148;
    /**
     * Every name in this class is id_ plus its own value, so a field can be found from a number by
     * text search, and an edit to only the name or only the value would go unnoticed by the
     * compiler.
     */
    public static int id_2131363455 = 2131363455;
    public static int id_2131362177 = 2131362177;
    public static int id_2131362753 = 2131362753;
    public static int id_2131363149 = 2131363149;
    public static int id_2131363456 = 2131363456;
    public static int id_2131362213 = 2131362213;
    public static int id_2131362757 = 2131362757;
    public static int id_2131363152 = 2131363152;
    public static int id_2131363457 = 2131363457;
    public static int id_2131362219 = 2131362219;
    public static int id_2131362758 = 2131362758;
    public static int id_2131363154 = 2131363154;
    public static int id_2131363464 = 2131363464;
    /**
     * This row shows the pattern: 2131362220, 2131362759, 2131363160 and 2131363475 each continue
     * the run of the value in the same position one row up, namely 2131362219, 2131362758,
     * 2131363154 and 2131363464.
     */
    public static int id_2131362220 = 2131362220;
    public static int id_2131362759 = 2131362759;
    public static int id_2131363160 = 2131363160;
    public static int id_2131363475 = 2131363475;
    public static int id_2131362222 = 2131362222;
    public static int id_2131362766 = 2131362766;
    public static int id_2131363173 = 2131363173;
    public static int id_2131363491 = 2131363491;
    public static int id_2131362229 = 2131362229;
    public static int id_2131362773 = 2131362773;
    public static int id_2131363175 = 2131363175;
    public static int id_2131363492 = 2131363492;
    public static int id_2131362231 = 2131362231;
    public static int id_2131362778 = 2131362778;
    public static int id_2131363185 = 2131363185;
    /**
     * 2131363509 is the highest value in the class and closes the fourth run; after it rows shrink
     * to three values, one from each of the other runs.
     */
    public static int id_2131363509 = 2131363509;
    /**
     * From here until the run that begins at 2131361811, each row carries three values, continuing
     * the runs onward from 2131362256, 2131362782 and 2131363217.
     */
    public static int id_2131362256 = 2131362256;
    public static int id_2131362782 = 2131362782;
    public static int id_2131363217 = 2131363217;
    public static int id_2131362285 = 2131362285;
    public static int id_2131362783 = 2131362783;
    public static int id_2131363223 = 2131363223;
    public static int id_2131362287 = 2131362287;
    public static int id_2131362823 = 2131362823;
    public static int id_2131363228 = 2131363228;
    public static int id_2131362301 = 2131362301;
    public static int id_2131362824 = 2131362824;
    public static int id_2131363242 = 2131363242;
    public static int id_2131362308 = 2131362308;
    public static int id_2131362830 = 2131362830;
    public static int id_2131363252 = 2131363252;
    public static int id_2131362317 = 2131362317;
    public static int id_2131362831 = 2131362831;
    public static int id_2131363254 = 2131363254;
    public static int id_2131362337 = 2131362337;
    public static int id_2131362873 = 2131362873;
    public static int id_2131363268 = 2131363268;
    public static int id_2131362344 = 2131362344;
    public static int id_2131362887 = 2131362887;
    public static int id_2131363269 = 2131363269;
    public static int id_2131362398 = 2131362398;
    public static int id_2131362909 = 2131362909;
    public static int id_2131363270 = 2131363270;
    public static int id_2131362400 = 2131362400;
    public static int id_2131362911 = 2131362911;
    public static int id_2131363273 = 2131363273;
    public static int id_2131362408 = 2131362408;
    public static int id_2131362928 = 2131362928;
    public static int id_2131363289 = 2131363289;
    public static int id_2131362413 = 2131362413;
    public static int id_2131362935 = 2131362935;
    public static int id_2131363294 = 2131363294;
    public static int id_2131362414 = 2131362414;
    public static int id_2131362938 = 2131362938;
    public static int id_2131363307 = 2131363307;
    public static int id_2131362424 = 2131362424;
    public static int id_2131362951 = 2131362951;
    public static int id_2131363337 = 2131363337;
    /**
     * Consecutive numbers such as 2131362424, 2131362425 and 2131362426 sit three lines apart,
     * because each row steps through every run before returning to the first.
     */
    public static int id_2131362425 = 2131362425;
    public static int id_2131362954 = 2131362954;
    public static int id_2131363341 = 2131363341;
    public static int id_2131362426 = 2131362426;
    public static int id_2131362955 = 2131362955;
    public static int id_2131363343 = 2131363343;
    public static int id_2131362496 = 2131362496;
    public static int id_2131362963 = 2131362963;
    public static int id_2131363344 = 2131363344;
    public static int id_2131362501 = 2131362501;
    public static int id_2131362964 = 2131362964;
    public static int id_2131363346 = 2131363346;
    /**
     * A new run begins here at 2131361811, the smallest value in the class, so rows widen back to
     * four values: the new run first, then the three runs carried over from the rows above. This
     * new run climbs to 2131362146 by the last row.
     */
    public static int id_2131361811 = 2131361811;
    public static int id_2131362520 = 2131362520;
    public static int id_2131362965 = 2131362965;
    public static int id_2131363347 = 2131363347;
    public static int id_2131361812 = 2131361812;
    public static int id_2131362521 = 2131362521;
    public static int id_2131362966 = 2131362966;
    public static int id_2131363348 = 2131363348;
    public static int id_2131361813 = 2131361813;
    public static int id_2131362522 = 2131362522;
    public static int id_2131362979 = 2131362979;
    public static int id_2131363349 = 2131363349;
    public static int id_2131361814 = 2131361814;
    public static int id_2131362523 = 2131362523;
    public static int id_2131362981 = 2131362981;
    public static int id_2131363350 = 2131363350;
    public static int id_2131361853 = 2131361853;
    public static int id_2131362525 = 2131362525;
    public static int id_2131362983 = 2131362983;
    public static int id_2131363351 = 2131363351;
    public static int id_2131361854 = 2131361854;
    public static int id_2131362527 = 2131362527;
    public static int id_2131362990 = 2131362990;
    public static int id_2131363353 = 2131363353;
    public static int id_2131361894 = 2131361894;
    public static int id_2131362534 = 2131362534;
    public static int id_2131362993 = 2131362993;
    public static int id_2131363356 = 2131363356;
    public static int id_2131361902 = 2131361902;
    public static int id_2131362550 = 2131362550;
    public static int id_2131363004 = 2131363004;
    public static int id_2131363357 = 2131363357;
    public static int id_2131361952 = 2131361952;
    public static int id_2131362553 = 2131362553;
    public static int id_2131363029 = 2131363029;
    public static int id_2131363359 = 2131363359;
    public static int id_2131361958 = 2131361958;
    public static int id_2131362554 = 2131362554;
    public static int id_2131363049 = 2131363049;
    public static int id_2131363365 = 2131363365;
    public static int id_2131361961 = 2131361961;
    public static int id_2131362556 = 2131362556;
    public static int id_2131363053 = 2131363053;
    public static int id_2131363366 = 2131363366;
    public static int id_2131361975 = 2131361975;
    public static int id_2131362558 = 2131362558;
    public static int id_2131363057 = 2131363057;
    public static int id_2131363372 = 2131363372;
    public static int id_2131361976 = 2131361976;
    public static int id_2131362559 = 2131362559;
    public static int id_2131363064 = 2131363064;
    public static int id_2131363378 = 2131363378;
    public static int id_2131362001 = 2131362001;
    public static int id_2131362565 = 2131362565;
    public static int id_2131363099 = 2131363099;
    public static int id_2131363394 = 2131363394;
    public static int id_2131362014 = 2131362014;
    public static int id_2131362609 = 2131362609;
    public static int id_2131363102 = 2131363102;
    public static int id_2131363417 = 2131363417;
    public static int id_2131362017 = 2131362017;
    public static int id_2131362616 = 2131362616;
    public static int id_2131363103 = 2131363103;
    public static int id_2131363421 = 2131363421;
    public static int id_2131362027 = 2131362027;
    public static int id_2131362652 = 2131362652;
    public static int id_2131363121 = 2131363121;
    public static int id_2131363422 = 2131363422;
    public static int id_2131362044 = 2131362044;
    public static int id_2131362670 = 2131362670;
    public static int id_2131363122 = 2131363122;
    public static int id_2131363428 = 2131363428;
    public static int id_2131362049 = 2131362049;
    public static int id_2131362671 = 2131362671;
    public static int id_2131363123 = 2131363123;
    public static int id_2131363432 = 2131363432;
    /**
     * Gaps inside a run vary; in the new run 2131362049 jumps to 2131362084, a step of 35, so
     * nothing about the values is contiguous and none can be derived from its neighbour.
     */
    public static int id_2131362084 = 2131362084;
    public static int id_2131362672 = 2131362672;
    public static int id_2131363124 = 2131363124;
    public static int id_2131363433 = 2131363433;
    public static int id_2131362125 = 2131362125;
    public static int id_2131362686 = 2131362686;
    public static int id_2131363127 = 2131363127;
    public static int id_2131363442 = 2131363442;
    public static int id_2131362132 = 2131362132;
    public static int id_2131362687 = 2131362687;
    public static int id_2131363128 = 2131363128;
    public static int id_2131363443 = 2131363443;
    public static int id_2131362139 = 2131362139;
    public static int id_2131362691 = 2131362691;
    public static int id_2131363131 = 2131363131;
    public static int id_2131363444 = 2131363444;
    public static int id_2131362140 = 2131362140;
    public static int id_2131362702 = 2131362702;
    public static int id_2131363141 = 2131363141;
    public static int id_2131363445 = 2131363445;
    public static int id_2131362141 = 2131362141;
    public static int id_2131362708 = 2131362708;
    public static int id_2131363146 = 2131363146;
    public static int id_2131363453 = 2131363453;
    public static int id_2131362146 = 2131362146;
    public static int id_2131362711 = 2131362711;
    public static int id_2131363147 = 2131363147;
    /**
     * The final row ends the runs at 2131362146, 2131362711, 2131363147 and 2131363454, each just
     * below where another run starts (2131362176, 2131362721, 2131363148, 2131363455), so the runs
     * never overlap and all values merge into one ascending order with no number used twice.
     */
    public static int id_2131363454 = 2131363454;

    /** The nav host of ToolbarActivity's layout (toolbar_activity.xml). */
    public static int content_frame = com.dravono.apps.android.R.id.content_frame;
}
