package talretec.main;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int button1=0x7f020000;
        public static final int button2=0x7f020001;
        public static final int button3=0x7f020002;
        public static final int button4=0x7f020003;
        public static final int button5=0x7f020004;
        public static final int cloud=0x7f020005;
        public static final int credit=0x7f020006;
        public static final int cutscene=0x7f020007;
        public static final int dobject=0x7f020008;
        public static final int end_window=0x7f020009;
        public static final int ending=0x7f02000a;
        public static final int enemy1=0x7f02000b;
        public static final int enemy2=0x7f02000c;
        public static final int enemy3=0x7f02000d;
        public static final int hero=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int iconimage=0x7f020010;
        public static final int info=0x7f020011;
        public static final int item1=0x7f020012;
        public static final int item2=0x7f020013;
        public static final int item3=0x7f020014;
        public static final int loading=0x7f020015;
        public static final int logo1=0x7f020016;
        public static final int logo2=0x7f020017;
        public static final int logo3=0x7f020018;
        public static final int npc134=0x7f020019;
        public static final int npc2=0x7f02001a;
        public static final int npc5=0x7f02001b;
        public static final int npc6=0x7f02001c;
        public static final int number=0x7f02001d;
        public static final int other=0x7f02001e;
        public static final int over_window=0x7f02001f;
        public static final int pause_window=0x7f020020;
        public static final int result=0x7f020021;
        public static final int result2=0x7f020022;
        public static final int road1=0x7f020023;
        public static final int road1_s=0x7f020024;
        public static final int road2=0x7f020025;
        public static final int road2_s=0x7f020026;
        public static final int road3=0x7f020027;
        public static final int road3_s=0x7f020028;
        public static final int s_object1=0x7f020029;
        public static final int s_object2=0x7f02002a;
        public static final int s_object3=0x7f02002b;
        public static final int s_object4=0x7f02002c;
        public static final int s_object5=0x7f02002d;
        public static final int score=0x7f02002e;
        public static final int skill=0x7f02002f;
        public static final int st1ed_03=0x7f020030;
        public static final int st1ed_04=0x7f020031;
        public static final int st1ed_05=0x7f020032;
        public static final int st1ed_06=0x7f020033;
        public static final int st1ed_07=0x7f020034;
        public static final int st1ed_08=0x7f020035;
        public static final int st1ed_09=0x7f020036;
        public static final int st1ed_10=0x7f020037;
        public static final int st1start_1=0x7f020038;
        public static final int st1start_2=0x7f020039;
        public static final int st2_1=0x7f02003a;
        public static final int st2_2=0x7f02003b;
        public static final int st2_3=0x7f02003c;
        public static final int st2_4=0x7f02003d;
        public static final int st2_5=0x7f02003e;
        public static final int st2_6=0x7f02003f;
        public static final int st3_01=0x7f020040;
        public static final int st3_02=0x7f020041;
        public static final int st3_03=0x7f020042;
        public static final int st3_04=0x7f020043;
        public static final int st3_05=0x7f020044;
        public static final int st3_06=0x7f020045;
        public static final int st3_07=0x7f020046;
        public static final int st3_08=0x7f020047;
        public static final int st3_09=0x7f020048;
        public static final int st3_10=0x7f020049;
        public static final int stag3_bg1=0x7f02004a;
        public static final int stage1_bg1=0x7f02004b;
        public static final int stage1_bg2=0x7f02004c;
        public static final int stage1_bg3=0x7f02004d;
        public static final int stage1building=0x7f02004e;
        public static final int stage2_b1234=0x7f02004f;
        public static final int stage2_b5=0x7f020050;
        public static final int stage2_b6=0x7f020051;
        public static final int stage2_bg1=0x7f020052;
        public static final int stage2_bg2=0x7f020053;
        public static final int stage2_bg3=0x7f020054;
        public static final int stage3_bg2=0x7f020055;
        public static final int stage3_bg3=0x7f020056;
        public static final int stage3ball=0x7f020057;
        public static final int titleimage=0x7f020058;
        public static final int titlelogo=0x7f020059;
        public static final int tu1=0x7f02005a;
        public static final int tu2=0x7f02005b;
        public static final int tu3=0x7f02005c;
        public static final int tuto_button=0x7f02005d;
        public static final int ui_bg=0x7f02005e;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bgm=0x7f040000;
        public static final int button=0x7f040001;
        public static final int chapter1_1=0x7f040002;
        public static final int chapter1_2=0x7f040003;
        public static final int chapter1_3=0x7f040004;
        public static final int chapter2_1=0x7f040005;
        public static final int chapter2_2=0x7f040006;
        public static final int chapter2_3=0x7f040007;
        public static final int chapter3_1=0x7f040008;
        public static final int chapter3_2=0x7f040009;
        public static final int chapter3_3=0x7f04000a;
        public static final int effect=0x7f04000b;
        public static final int fire=0x7f04000c;
        public static final int tree=0x7f04000d;
        public static final int water=0x7f04000e;
        public static final int wind=0x7f04000f;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
