package ralredex.game.GoldMinera;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010003;
        public static final int isGoneWithoutAd=0x7f010007;
        public static final int keywords=0x7f010005;
        public static final int refreshInterval=0x7f010006;
        public static final int testing=0x7f010002;
        public static final int text=0x7f010000;
        public static final int textColor=0x7f010004;
        public static final int textSize=0x7f010001;
    }
    public static final class drawable {
        public static final int bombicon=0x7f020000;
        public static final int bt_menu1=0x7f020001;
        public static final int combo=0x7f020002;
        public static final int effect_blast_1=0x7f020003;
        public static final int effect_blast_2=0x7f020004;
        public static final int effect_blast_3=0x7f020005;
        public static final int effect_blast_4=0x7f020006;
        public static final int effect_blast_5=0x7f020007;
        public static final int end=0x7f020008;
        public static final int font_1=0x7f020009;
        public static final int font_back=0x7f02000a;
        public static final int font_exit=0x7f02000b;
        public static final int font_help=0x7f02000c;
        public static final int font_option=0x7f02000d;
        public static final int font_startgame=0x7f02000e;
        public static final int game_bg=0x7f02000f;
        public static final int game_hand=0x7f020010;
        public static final int game_hint_clear=0x7f020011;
        public static final int game_hint_end=0x7f020012;
        public static final int game_hint_ready=0x7f020013;
        public static final int game_hint_start=0x7f020014;
        public static final int icon=0x7f020015;
        public static final int logo6=0x7f020016;
        public static final int lucklyicon=0x7f020017;
        public static final int magicicon=0x7f020018;
        public static final int menu_bg=0x7f020019;
        public static final int mine_diamond_1=0x7f02001a;
        public static final int mine_diamond_2=0x7f02001b;
        public static final int mine_diamond_3=0x7f02001c;
        public static final int mine_diamond_4=0x7f02001d;
        public static final int mine_gold_b_1=0x7f02001e;
        public static final int mine_gold_b_2=0x7f02001f;
        public static final int mine_gold_b_3=0x7f020020;
        public static final int mine_gold_b_4=0x7f020021;
        public static final int mine_gold_m_1=0x7f020022;
        public static final int mine_gold_m_2=0x7f020023;
        public static final int mine_gold_m_3=0x7f020024;
        public static final int mine_gold_m_4=0x7f020025;
        public static final int mine_gold_s_1=0x7f020026;
        public static final int mine_gold_s_2=0x7f020027;
        public static final int mine_gold_s_3=0x7f020028;
        public static final int mine_gold_s_4=0x7f020029;
        public static final int mine_package=0x7f02002a;
        public static final int mine_rock_b=0x7f02002b;
        public static final int mine_rock_m=0x7f02002c;
        public static final int mine_rock_s=0x7f02002d;
        public static final int mine_tnt=0x7f02002e;
        public static final int mouse1=0x7f02002f;
        public static final int mouse2=0x7f020030;
        public static final int mouse3=0x7f020031;
        public static final int mouse4=0x7f020032;
        public static final int mouse_tnt1=0x7f020033;
        public static final int mouse_tnt2=0x7f020034;
        public static final int mouse_tnt3=0x7f020035;
        public static final int mouse_tnt4=0x7f020036;
        public static final int number_color_0=0x7f020037;
        public static final int number_color_1=0x7f020038;
        public static final int number_color_2=0x7f020039;
        public static final int number_color_3=0x7f02003a;
        public static final int number_color_4=0x7f02003b;
        public static final int number_color_5=0x7f02003c;
        public static final int number_color_6=0x7f02003d;
        public static final int number_color_7=0x7f02003e;
        public static final int number_color_8=0x7f02003f;
        public static final int number_color_9=0x7f020040;
        public static final int number_white_0=0x7f020041;
        public static final int number_white_1=0x7f020042;
        public static final int number_white_2=0x7f020043;
        public static final int number_white_3=0x7f020044;
        public static final int number_white_4=0x7f020045;
        public static final int number_white_5=0x7f020046;
        public static final int number_white_6=0x7f020047;
        public static final int number_white_7=0x7f020048;
        public static final int number_white_8=0x7f020049;
        public static final int number_white_9=0x7f02004a;
        public static final int option=0x7f02004b;
        public static final int option_cselect=0x7f02004c;
        public static final int pause=0x7f02004d;
        public static final int pull=0x7f02004e;
        public static final int shop_bg=0x7f02004f;
        public static final int shop_bg1=0x7f020050;
        public static final int shop_bt=0x7f020051;
        public static final int shop_finish=0x7f020052;
        public static final int shop_font_buy=0x7f020053;
        public static final int shop_item_bomb=0x7f020054;
        public static final int shop_item_diamondvalue=0x7f020055;
        public static final int shop_item_luckly=0x7f020056;
        public static final int shop_item_rockvalue=0x7f020057;
        public static final int shop_item_speed=0x7f020058;
        public static final int shop_lock=0x7f020059;
        public static final int speedicon=0x7f02005a;
        public static final int switch_off=0x7f02005b;
        public static final int switch_on=0x7f02005c;
    }
    public static final class id {
        public static final int AbsoluteLayout01=0x7f060000;
        public static final int GameView=0x7f060001;
        public static final int Help=0x7f060004;
        public static final int Inputname=0x7f060003;
        public static final int Name=0x7f060002;
        public static final int TableLayout01=0x7f060005;
        public static final int TableRow01=0x7f060006;
        public static final int ad=0x7f060007;
        public static final int advertising_banner_view=0x7f060008;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bgm_game=0x7f040000;
        public static final int bgm_menu=0x7f040001;
        public static final int bomb=0x7f040002;
        public static final int catchmine=0x7f040003;
        public static final int getitem=0x7f040004;
        public static final int menuconfirm=0x7f040005;
        public static final int movecur=0x7f040006;
        public static final int pull=0x7f040007;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] Gallery1 = {
            0x0101014c
        };
        public static final int Gallery1_android_galleryItemBackground = 0;
        public static final int[] LabelView = {
            0x7f010000, 0x7f010001
        };
        public static final int LabelView_text = 0;
        public static final int LabelView_textSize = 1;
        public static final int[] TogglePrefAttrs = {
            0x01010194
        };
        public static final int TogglePrefAttrs_android_preferenceLayoutChild = 0;
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_testing = 0;
        public static final int com_admob_android_ads_AdView_textColor = 2;
    };
}
