package info.rawb.android.hotandsexy;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background01=0x7f020000;
        public static final int background02=0x7f020001;
        public static final int banner=0x7f020002;
        public static final int choose_girl01=0x7f020003;
        public static final int choose_girl01new=0x7f020004;
        public static final int choose_girl02=0x7f020005;
        public static final int choose_girl02new=0x7f020006;
        public static final int ic_menu_help=0x7f020007;
        public static final int ic_menu_quit=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int icon01=0x7f02000a;
        public static final int icon02=0x7f02000b;
    }
    public static final class id {
        public static final int btn_sound1=0x7f050002;
        public static final int btn_sound2=0x7f050003;
        public static final int btn_sound3=0x7f050004;
        public static final int btn_sound4=0x7f050007;
        public static final int btn_sound5=0x7f050008;
        public static final int btn_sound6=0x7f050009;
        public static final int btn_stop1=0x7f050005;
        public static final int btn_stop2=0x7f05000a;
        public static final int tab_first=0x7f050001;
        public static final int tab_second=0x7f050006;
        public static final int widget0=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int cock_up_my_ass=0x7f040000;
        public static final int dildo_in_my_tight_pussy=0x7f040001;
        public static final int in_my_ass=0x7f040002;
        public static final int let_me_suck_your=0x7f040003;
        public static final int lick_my_pussy=0x7f040004;
        public static final int on_my_face=0x7f040005;
    }
    public static final class string {
        public static final int hello=0x7f060000;
        public static final int app_name=0x7f060001;
    }
}
