package cn.kg.xbmmwapp;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050002;
        public static final int bs_wide_button_check=0x7f05000f;
        public static final int dan_gray=0x7f05000d;
        public static final int five=0x7f050008;
        public static final int four=0x7f050007;
        public static final int green=0x7f050000;
        public static final int head_bottom=0x7f050003;
        public static final int lightgrey=0x7f050010;
        public static final int line=0x7f05000c;
        public static final int one=0x7f050004;
        public static final int qian_gray=0x7f05000b;
        public static final int red=0x7f050011;
        public static final int seven=0x7f05000a;
        public static final int six=0x7f050009;
        public static final int three=0x7f050006;
        public static final int transparent=0x7f05000e;
        public static final int two=0x7f050005;
        public static final int white=0x7f050001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int bottom_bg=0x7f060008;
        public static final int bottom_height=0x7f060009;
        public static final int bottom_tab_font_size=0x7f06000a;
        public static final int five_directories=0x7f060006;
        public static final int four_directories=0x7f060005;
        public static final int one_directories=0x7f060002;
        public static final int three_directories=0x7f060004;
        public static final int title_bg=0x7f060007;
        public static final int two_directories=0x7f060003;
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int about=0x7f020001;
        public static final int backimage=0x7f020002;
        public static final int bg_button1=0x7f020003;
        public static final int bg_button2=0x7f020004;
        public static final int bottom_home_button=0x7f020005;
        public static final int bs_dialog_bg=0x7f020006;
        public static final int btn_button_selector=0x7f020007;
        public static final int cpgy1=0x7f020008;
        public static final int cpgy2=0x7f020009;
        public static final int cpgy3=0x7f02000a;
        public static final int cpgy4=0x7f02000b;
        public static final int cpgy5=0x7f02000c;
        public static final int cpgy6=0x7f02000d;
        public static final int cpqg1=0x7f02000e;
        public static final int cpqg2=0x7f02000f;
        public static final int cpqg3=0x7f020010;
        public static final int cpqg4=0x7f020011;
        public static final int cpqg5=0x7f020012;
        public static final int cpqg6=0x7f020013;
        public static final int cyzc1=0x7f020014;
        public static final int cyzc2=0x7f020015;
        public static final int cyzc3=0x7f020016;
        public static final int cyzc4=0x7f020017;
        public static final int cyzc5=0x7f020018;
        public static final int dialogbtnbg=0x7f020019;
        public static final int dt1=0x7f02001a;
        public static final int dt2=0x7f02001b;
        public static final int dt3=0x7f02001c;
        public static final int edittext_selector=0x7f02001d;
        public static final int erweima=0x7f02001e;
        public static final int fanhui=0x7f02001f;
        public static final int feedback_suggestions_bg_normal=0x7f020020;
        public static final int feedback_suggestions_bg_selected=0x7f020021;
        public static final int front_selected=0x7f020022;
        public static final int headlines_default=0x7f020023;
        public static final int hmzzzm=0x7f020024;
        public static final int ic_launcher=0x7f020025;
        public static final int itemxq=0x7f020026;
        public static final int layoutshape_bg=0x7f020027;
        public static final int logo=0x7f020028;
        public static final int lxkf=0x7f020029;
        public static final int mapbiaoji=0x7f02002a;
        public static final int pptj1=0x7f02002b;
        public static final int pptj2=0x7f02002c;
        public static final int pptj3=0x7f02002d;
        public static final int pptj4=0x7f02002e;
        public static final int pptj5=0x7f02002f;
        public static final int pptj6=0x7f020030;
        public static final int pptj7=0x7f020031;
        public static final int settingbian=0x7f020032;
        public static final int spot_default=0x7f020033;
        public static final int spot_light=0x7f020034;
        public static final int tab_bg=0x7f020035;
        public static final int tabhost_select_bg=0x7f020036;
        public static final int tgzx1=0x7f020037;
        public static final int tgzx2=0x7f020038;
        public static final int tgzx3=0x7f020039;
        public static final int tpzx1=0x7f02003a;
        public static final int tpzx2=0x7f02003b;
        public static final int tpzx3=0x7f02003c;
        public static final int tpzx4=0x7f02003d;
        public static final int tpzx5=0x7f02003e;
        public static final int tpzx6=0x7f02003f;
        public static final int tpzx7=0x7f020040;
        public static final int tpzx8=0x7f020041;
        public static final int vip=0x7f020042;
        public static final int welcome=0x7f020043;
        public static final int welcome1=0x7f020044;
        public static final int welcome2=0x7f020045;
        public static final int welcome3=0x7f020046;
        public static final int zxjm1=0x7f020047;
        public static final int zxjm2=0x7f020048;
        public static final int zxjm3=0x7f020049;
        public static final int zxjm4=0x7f02004a;
        public static final int zxjm5=0x7f02004b;
    }
    public static final class id {
        public static final int APPjianjie=0x7f0a0018;
        public static final int CPfuwu=0x7f0a001d;
        public static final int HYtuijian=0x7f0a001b;
        public static final int Imageerweima=0x7f0a000d;
        public static final int KFzhongxin=0x7f0a001e;
        public static final int PTjieshao=0x7f0a0019;
        public static final int QYjiameng=0x7f0a001c;
        public static final int XXzixun=0x7f0a001a;
        public static final int about_back=0x7f0a0000;
        public static final int aboutinfo=0x7f0a0001;
        public static final int action_settings=0x7f0a0039;
        public static final int ad_gallery=0x7f0a0015;
        public static final int appinfo_img=0x7f0a000a;
        public static final int back=0x7f0a0012;
        public static final int bmapsView=0x7f0a0024;
        public static final int bs_main_viewfliper=0x7f0a0010;
        public static final int btn_fabiao=0x7f0a0038;
        public static final int centerlayout1=0x7f0a0003;
        public static final int centerlayout2=0x7f0a0007;
        public static final int centerlayout2_tabtext=0x7f0a0008;
        public static final int content=0x7f0a0037;
        public static final int email_line=0x7f0a002d;
        public static final int game_name=0x7f0a0016;
        public static final int gender_line=0x7f0a002b;
        public static final int headlines_default=0x7f0a0014;
        public static final int headlines_layout=0x7f0a0013;
        public static final int headtext=0x7f0a0011;
        public static final int id_about=0x7f0a0026;
        public static final int imagehm=0x7f0a0020;
        public static final int linearLayout3=0x7f0a001f;
        public static final int linearMenu=0x7f0a0002;
        public static final int list_item_image=0x7f0a0021;
        public static final int list_item_image1=0x7f0a0023;
        public static final int list_item_name=0x7f0a0022;
        public static final int listview=0x7f0a0009;
        public static final int onetab=0x7f0a0004;
        public static final int onetext=0x7f0a000b;
        public static final int re_tab=0x7f0a0033;
        public static final int sc_delete_cancel=0x7f0a0032;
        public static final int sc_delete_confirm=0x7f0a0031;
        public static final int sc_delete_tips=0x7f0a0030;
        public static final int setting_back=0x7f0a0025;
        public static final int setting_banbengengxin=0x7f0a002a;
        public static final int setting_guanyuwomen=0x7f0a002c;
        public static final int setting_kehurexian=0x7f0a002e;
        public static final int setting_qingchuhuancun=0x7f0a0028;
        public static final int setting_ruanjianfenxiang=0x7f0a0027;
        public static final int setting_yijianfankui=0x7f0a0029;
        public static final int startactivity=0x7f0a0017;
        public static final int text=0x7f0a0034;
        public static final int threetab=0x7f0a0006;
        public static final int toast_msg=0x7f0a0035;
        public static final int tvTele=0x7f0a002f;
        public static final int tv_jianjie_info=0x7f0a000f;
        public static final int tv_jianjie_liebiao=0x7f0a000e;
        public static final int twotab=0x7f0a0005;
        public static final int urltext=0x7f0a000c;
        public static final int yj_back=0x7f0a0036;
    }
    public static final class layout {
        public static final int aboutme=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int app_jianjie=0x7f030002;
        public static final int app_jianjie_info=0x7f030003;
        public static final int base_activity=0x7f030004;
        public static final int bs_dialog_bg=0x7f030005;
        public static final int headimage=0x7f030006;
        public static final int headline=0x7f030007;
        public static final int headlines_layout=0x7f030008;
        public static final int home=0x7f030009;
        public static final int home_header=0x7f03000a;
        public static final int imagedialog=0x7f03000b;
        public static final int list_item=0x7f03000c;
        public static final int maplayout=0x7f03000d;
        public static final int pingtai_setting=0x7f03000e;
        public static final int sc_delete_tips=0x7f03000f;
        public static final int tabwidget=0x7f030010;
        public static final int tabwidget_blank=0x7f030011;
        public static final int toast_layout=0x7f030012;
        public static final int yijianfankui=0x7f030013;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int first_tab=0x7f070002;
        public static final int five_tab=0x7f070006;
        public static final int four_tab=0x7f070005;
        public static final int second_tab=0x7f070003;
        public static final int seven_tab=0x7f070008;
        public static final int six_tab=0x7f070007;
        public static final int third_tab=0x7f070004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int mydialog1=0x7f080002;
    }
}
