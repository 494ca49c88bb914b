/*
 * Holds another flat table of public static int fields, each named drawable_ followed by the
 * number it stores, kept in one final class so callers can reference those numbers by field name.
 * The values come from plain static field initializers, which run once, in declaration order, when
 * the class is first initialized, and all lie between 2131230876 and 2131231572.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but instances hold nothing and every useful member is static.
 */
public final class ResourceIdSetTwo {
    /**
     * Each numeric suffix matches its value; changing one side alone leaves a name that no longer
     * states its own value, and the compiler will not notice.
     */
    public static int drawable_2131231118 = 2131231118;
    public static int drawable_2131231128 = 2131231128;
    public static int drawable_2131231131 = 2131231131;
    public static int drawable_2131231140 = 2131231140;
    public static int drawable_2131231147 = 2131231147;
    public static int drawable_2131231154 = 2131231154;
    public static int drawable_2131231155 = 2131231155;
    public static int drawable_2131231165 = 2131231165;
    public static int drawable_2131231166 = 2131231166;
    public static int drawable_2131231180 = 2131231180;
    public static int drawable_2131231183 = 2131231183;
    public static int drawable_2131231188 = 2131231188;
    public static int drawable_2131231195 = 2131231195;
    public static int drawable_2131231196 = 2131231196;
    public static int drawable_2131231197 = 2131231197;
    public static int drawable_2131231210 = 2131231210;
    public static int drawable_2131231211 = 2131231211;
    public static int drawable_2131231221 = 2131231221;
    public static int drawable_2131231226 = 2131231226;
    public static int drawable_2131231231 = 2131231231;
    public static int drawable_2131231247 = 2131231247;
    public static int drawable_2131231256 = 2131231256;
    public static int drawable_2131231258 = 2131231258;
    public static int drawable_2131231260 = 2131231260;
    public static int drawable_2131231262 = 2131231262;
    public static int drawable_2131231264 = 2131231264;
    /**
     * From here the list alternates between two runs: values from 2131230876 upward interleave
     * with the run continuing after 2131231264, so declaration order does not sort the values.
     */
    public static int drawable_2131230876 = 2131230876;
    public static int drawable_2131231266 = 2131231266;
    public static int drawable_2131230892 = 2131230892;
    public static int drawable_2131231267 = 2131231267;
    public static int drawable_2131230893 = 2131230893;
    public static int drawable_2131231269 = 2131231269;
    public static int drawable_2131231026 = 2131231026;
    public static int drawable_2131231271 = 2131231271;
    public static int drawable_2131231034 = 2131231034;
    public static int drawable_2131231273 = 2131231273;
    public static int drawable_2131231039 = 2131231039;
    public static int drawable_2131231275 = 2131231275;
    public static int drawable_2131231046 = 2131231046;
    public static int drawable_2131231277 = 2131231277;
    public static int drawable_2131231051 = 2131231051;
    public static int drawable_2131231279 = 2131231279;
    public static int drawable_2131231065 = 2131231065;
    public static int drawable_2131231281 = 2131231281;
    public static int drawable_2131231069 = 2131231069;
    public static int drawable_2131231283 = 2131231283;
    public static int drawable_2131231076 = 2131231076;
    public static int drawable_2131231289 = 2131231289;
    public static int drawable_2131231080 = 2131231080;
    public static int drawable_2131231299 = 2131231299;
    public static int drawable_2131231082 = 2131231082;
    public static int drawable_2131231301 = 2131231301;
    public static int drawable_2131231083 = 2131231083;
    public static int drawable_2131231304 = 2131231304;
    public static int drawable_2131231085 = 2131231085;
    public static int drawable_2131231305 = 2131231305;
    public static int drawable_2131231090 = 2131231090;
    public static int drawable_2131231306 = 2131231306;
    public static int drawable_2131231093 = 2131231093;
    public static int drawable_2131231309 = 2131231309;
    public static int drawable_2131231097 = 2131231097;
    public static int drawable_2131231312 = 2131231312;
    public static int drawable_2131231099 = 2131231099;
    public static int drawable_2131231313 = 2131231313;
    public static int drawable_2131231105 = 2131231105;
    public static int drawable_2131231318 = 2131231318;
    public static int drawable_2131231106 = 2131231106;
    /**
     * 2131231558 and 2131231572 are the largest values in the class, well above the rest, which
     * stay between 2131230876 and 2131231318.
     */
    public static int drawable_2131231558 = 2131231558;
    public static int drawable_2131231107 = 2131231107;
    public static int drawable_2131231572 = 2131231572;
    public static int drawable_2131231108 = 2131231108;
    public static int drawable_2131231110 = 2131231110;
    public static int drawable_2131231114 = 2131231114;
    /**
     * No value repeats across the fields, so each number maps back to exactly one field name in
     * this class.
     */
    public static int drawable_2131231117 = 2131231117;
}
