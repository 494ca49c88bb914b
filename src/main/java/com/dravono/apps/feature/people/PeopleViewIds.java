/*
 * Holds the people module's view resource ids as public static int fields, in no particular order
 * by name. The class has no methods and no other state. Code elsewhere reads these values wherever
 * a view id is needed.
 */
package com.dravono.apps.feature.people;

/** View resource ids of the people feature module. */
public final class PeopleViewIds {
    /**
     * These fields are not final, so they are not constant variables. A switch over them cannot
     * use them as case labels, and callers read the field at run time rather than an inlined copy.
     */
    public static int id_7f0a0125 = 2131362085;
    public static int id_7f0a0383 = 2131362691;
    public static int id_7f0a0654 = 2131363412;
    public static int id_7f0a0152 = 2131362130;
    public static int id_7f0a03c7 = 2131362759;
    public static int id_7f0a0666 = 2131363430;
    public static int id_7f0a015c = 2131362140;
    public static int id_7f0a03d5 = 2131362773;
    public static int id_7f0a0667 = 2131363431;
    public static int id_7f0a016a = 2131362154;
    public static int id_7f0a03d9 = 2131362777;
    public static int id_7f0a066a = 2131363434;
    public static int id_7f0a016c = 2131362156;
    public static int id_7f0a0410 = 2131362832;
    public static int id_7f0a066b = 2131363435;
    public static int id_7f0a017c = 2131362172;
    public static int id_7f0a0411 = 2131362833;
    public static int id_7f0a066c = 2131363436;
    public static int id_7f0a017d = 2131362173;
    public static int id_7f0a0433 = 2131362867;
    public static int id_7f0a066d = 2131363437;
    public static int id_7f0a017e = 2131362174;
    public static int id_7f0a0435 = 2131362869;
    public static int id_7f0a066e = 2131363438;
    public static int id_7f0a0185 = 2131362181;
    public static int id_7f0a044d = 2131362893;
    public static int id_7f0a066f = 2131363439;
    public static int id_7f0a0186 = 2131362182;
    public static int id_7f0a0458 = 2131362904;
    public static int id_7f0a0670 = 2131363440;
    public static int id_7f0a0187 = 2131362183;
    public static int id_7f0a0471 = 2131362929;
    public static int id_7f0a0671 = 2131363441;
    public static int id_7f0a0196 = 2131362198;
    public static int id_7f0a0472 = 2131362930;
    public static int id_7f0a0673 = 2131363443;
    public static int id_7f0a019d = 2131362205;
    public static int id_7f0a0473 = 2131362931;
    public static int id_7f0a0674 = 2131363444;
    public static int id_7f0a01a0 = 2131362208;
    public static int id_7f0a0474 = 2131362932;
    public static int id_7f0a0675 = 2131363445;
    public static int id_7f0a01ab = 2131362219;
    public static int id_7f0a0475 = 2131362933;
    public static int id_7f0a0676 = 2131363446;
    public static int id_7f0a01b1 = 2131362225;
    public static int id_7f0a0476 = 2131362934;
    public static int id_7f0a0677 = 2131363447;
    public static int id_7f0a01b2 = 2131362226;
    public static int id_7f0a04a1 = 2131362977;
    public static int id_7f0a0678 = 2131363448;
    public static int id_7f0a01b5 = 2131362229;
    public static int id_7f0a04aa = 2131362986;
    public static int id_7f0a0679 = 2131363449;
    public static int id_7f0a01bf = 2131362239;
    public static int id_7f0a04ab = 2131362987;
    public static int id_7f0a067a = 2131363450;
    public static int id_7f0a01c0 = 2131362240;
    public static int id_7f0a04af = 2131362991;
    public static int id_7f0a067b = 2131363451;
    public static int id_7f0a01e2 = 2131362274;
    public static int id_7f0a04c2 = 2131363010;
    public static int id_7f0a067c = 2131363452;
    public static int id_7f0a01e3 = 2131362275;
    public static int id_7f0a04c4 = 2131363012;
    public static int id_7f0a0688 = 2131363464;
    public static int id_7f0a01ec = 2131362284;
    public static int id_7f0a04e9 = 2131363049;
    public static int id_7f0a0692 = 2131363474;
    public static int id_7f0a01ee = 2131362286;
    public static int id_7f0a04ea = 2131363050;
    public static int id_7f0a069d = 2131363485;
    public static int id_7f0a01f3 = 2131362291;
    public static int id_7f0a04eb = 2131363051;
    public static int id_7f0a06a0 = 2131363488;
    public static int id_7f0a01f6 = 2131362294;
    public static int id_7f0a051c = 2131363100;
    public static int id_7f0a06a1 = 2131363489;
    /**
     * Declaration order is not sorted by name. Each field gets its own literal, so order affects
     * nothing but static-initializer sequence, which has no visible effect here.
     */
    public static int id_7f0a000e = 2131361806;
    public static int id_7f0a025e = 2131362398;
    public static int id_7f0a054a = 2131363146;
    public static int id_7f0a06a2 = 2131363490;
    public static int id_7f0a000f = 2131361807;
    public static int id_7f0a0265 = 2131362405;
    public static int id_7f0a0577 = 2131363191;
    public static int id_7f0a06a4 = 2131363492;
    public static int id_7f0a0013 = 2131361811;
    public static int id_7f0a0269 = 2131362409;
    public static int id_7f0a0578 = 2131363192;
    public static int id_7f0a06ad = 2131363501;
    public static int id_7f0a003b = 2131361851;
    public static int id_7f0a026a = 2131362410;
    public static int id_7f0a0584 = 2131363204;
    public static int id_7f0a06ae = 2131363502;
    public static int id_7f0a0042 = 2131361858;
    public static int id_7f0a026c = 2131362412;
    public static int id_7f0a0585 = 2131363205;
    public static int id_7f0a06b8 = 2131363512;
    public static int id_7f0a0049 = 2131361865;
    public static int id_7f0a026f = 2131362415;
    public static int id_7f0a0586 = 2131363206;
    public static int id_7f0a06ba = 2131363514;
    public static int id_7f0a005e = 2131361886;
    public static int id_7f0a027e = 2131362430;
    public static int id_7f0a0587 = 2131363207;
    public static int id_7f0a06cd = 2131363533;
    public static int id_7f0a0060 = 2131361888;
    public static int id_7f0a0281 = 2131362433;
    public static int id_7f0a0588 = 2131363208;
    public static int id_7f0a06ce = 2131363534;
    public static int id_7f0a0061 = 2131361889;
    public static int id_7f0a028f = 2131362447;
    public static int id_7f0a0589 = 2131363209;
    public static int id_7f0a0064 = 2131361892;
    public static int id_7f0a0290 = 2131362448;
    public static int id_7f0a058b = 2131363211;
    public static int id_7f0a006c = 2131361900;
    public static int id_7f0a0297 = 2131362455;
    public static int id_7f0a058d = 2131363213;
    public static int id_7f0a006d = 2131361901;
    public static int id_7f0a0298 = 2131362456;
    public static int id_7f0a058e = 2131363214;
    public static int id_7f0a0073 = 2131361907;
    public static int id_7f0a02a7 = 2131362471;
    public static int id_7f0a05b6 = 2131363254;
    public static int id_7f0a009a = 2131361946;
    public static int id_7f0a02a8 = 2131362472;
    public static int id_7f0a05ba = 2131363258;
    public static int id_7f0a00a1 = 2131361953;
    public static int id_7f0a02db = 2131362523;
    public static int id_7f0a0619 = 2131363353;
    public static int id_7f0a00a3 = 2131361955;
    public static int id_7f0a02e6 = 2131362534;
    public static int id_7f0a061c = 2131363356;
    public static int id_7f0a00b7 = 2131361975;
    public static int id_7f0a02e9 = 2131362537;
    public static int id_7f0a0626 = 2131363366;
    public static int id_7f0a00b8 = 2131361976;
    public static int id_7f0a0305 = 2131362565;
    public static int id_7f0a062c = 2131363372;
    public static int id_7f0a00f5 = 2131362037;
    public static int id_7f0a0309 = 2131362569;
    public static int id_7f0a063f = 2131363391;
    public static int id_7f0a00f6 = 2131362038;
    public static int id_7f0a030a = 2131362570;
    public static int id_7f0a0640 = 2131363392;
    public static int id_7f0a00f7 = 2131362039;
    public static int id_7f0a033a = 2131362618;
    public static int id_7f0a0646 = 2131363398;
    public static int id_7f0a00f9 = 2131362041;
    public static int id_7f0a033c = 2131362620;
    public static int id_7f0a064f = 2131363407;
    public static int id_7f0a0110 = 2131362064;
    public static int id_7f0a034c = 2131362636;
    public static int id_7f0a0650 = 2131363408;
    public static int id_7f0a0111 = 2131362065;
    public static int id_7f0a034f = 2131362639;
    public static int id_7f0a0651 = 2131363409;
    public static int id_7f0a0112 = 2131362066;
    public static int id_7f0a0378 = 2131362680;
    public static int id_7f0a0652 = 2131363410;
    public static int id_7f0a0115 = 2131362069;
    public static int id_7f0a037a = 2131362682;
    /**
     * Being public and mutable, any of these can be reassigned at run time, and every reader of
     * the field sees the new value after that.
     */
    public static int id_7f0a0653 = 2131363411;
}
