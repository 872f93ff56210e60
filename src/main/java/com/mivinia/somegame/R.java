package com.mivinia.somegame;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int blue=0x7f050003;
        public static final int brightblue=0x7f050006;
        public static final int brightcyan=0x7f050013;
        public static final int brightgreen=0x7f050010;
        public static final int brightmagenta=0x7f05000c;
        public static final int brightred=0x7f050007;
        public static final int cyan=0x7f050012;
        public static final int green=0x7f05000f;
        public static final int grey=0x7f05000e;
        public static final int lime=0x7f05001a;
        public static final int magenta=0x7f05000b;
        public static final int mauve=0x7f05000d;
        public static final int orange=0x7f050002;
        public static final int pastelblue=0x7f050019;
        public static final int pastelcyan=0x7f050014;
        public static final int pastelgreen=0x7f050015;
        public static final int pastelmagenta=0x7f050018;
        public static final int pastelyellow=0x7f050016;
        public static final int pink=0x7f050009;
        public static final int purple=0x7f05000a;
        public static final int red=0x7f050008;
        public static final int seagreen=0x7f050011;
        public static final int skyblue=0x7f050005;
        public static final int white=0x7f050001;
        public static final int yellow=0x7f050004;
        public static final int yellowgreen=0x7f050017;
    }
    public static final class drawable {
        public static final int ac0=0x7f020000;
        public static final int ac1=0x7f020001;
        public static final int ac10=0x7f020002;
        public static final int ac11=0x7f020003;
        public static final int ac12=0x7f020004;
        public static final int ac13=0x7f020005;
        public static final int ac14=0x7f020006;
        public static final int ac15=0x7f020007;
        public static final int ac16=0x7f020008;
        public static final int ac17=0x7f020009;
        public static final int ac18=0x7f02000a;
        public static final int ac19=0x7f02000b;
        public static final int ac2=0x7f02000c;
        public static final int ac20=0x7f02000d;
        public static final int ac21=0x7f02000e;
        public static final int ac22=0x7f02000f;
        public static final int ac23=0x7f020010;
        public static final int ac3=0x7f020011;
        public static final int ac4=0x7f020012;
        public static final int ac5=0x7f020013;
        public static final int ac6=0x7f020014;
        public static final int ac7=0x7f020015;
        public static final int ac8=0x7f020016;
        public static final int ac9=0x7f020017;
        public static final int coffee=0x7f020018;
        public static final int coffees=0x7f020019;
        public static final int grey=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int taxi=0x7f02001c;
        public static final int white=0x7f02001d;
    }
    public static final class id {
        public static final int dbase1=0x7f080007;
        public static final int dbase2=0x7f080008;
        public static final int dbase3=0x7f080009;
        public static final int dbase4=0x7f08000a;
        public static final int dbase5=0x7f08000b;
        public static final int dbase6=0x7f08000c;
        public static final int mbi0=0x7f080006;
        public static final int mbi1=0x7f08000f;
        public static final int mbt0=0x7f080005;
        public static final int mbt1=0x7f08000d;
        public static final int mbt2=0x7f08000e;
        public static final int mbt3=0x7f080010;
        public static final int mbt4=0x7f080012;
        public static final int mbt5=0x7f080013;
        public static final int mbt7=0x7f080011;
        public static final int mi0=0x7f080001;
        public static final int mt0=0x7f080000;
        public static final int mt1=0x7f080002;
        public static final int mt2=0x7f080003;
        public static final int mt3=0x7f080004;
        public static final int mtc0=0x7f080014;
        public static final int mtc1=0x7f080016;
        public static final int mtc10=0x7f080015;
        public static final int mtc2=0x7f080017;
        public static final int mtc3=0x7f080018;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int mainb=0x7f030001;
        public static final int mainc=0x7f030002;
    }
    public static final class raw {
        public static final int coffee=0x7f040000;
        public static final int collision=0x7f040001;
        public static final int enemy=0x7f040002;
        public static final int gameover=0x7f040003;
        public static final int gameoversong=0x7f040004;
        public static final int killit=0x7f040005;
        public static final int piup=0x7f040006;
        public static final int welcome=0x7f040007;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int coffees=0x7f060003;
        public static final int credits=0x7f060004;
        public static final int intro=0x7f060002;
        public static final int somename=0x7f060001;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int AppThemeBW=0x7f070005;
        public static final int AppThemeGW=0x7f070004;
        public static final int AppThemeOW=0x7f070002;
        public static final int AppThemeSW=0x7f070003;
        public static final int AppThemeWG=0x7f070001;
    }
}
