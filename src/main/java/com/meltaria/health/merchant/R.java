package com.meltaria.health.merchant;

public final class R {
    public static final class attr {
        public static final int backgroundDrawable=0x7f010007;
        /**定义开关值为true时的颜色
         */
        public static final int colorChecked=0x7f010006;
        /**定义开关值为false时的颜色
         */
        public static final int colorUnChecked=0x7f010005;
        /**定义switch的innerPadding属性，即按钮与边框的间距
         */
        public static final int innerPadding=0x7f010009;
        /**定义switch的isChecked属性，即switch默认值
         */
        public static final int isChecked=0x7f01000a;
        /** 定义switch的switchDrawable属性，即按钮的图片
         */
        public static final int switchDrawable=0x7f010008;
        /** 定义switch的switchMinWidth属性，即switch的最小宽度
         */
        public static final int switchMinWidth=0x7f010003;
        /** 定义switch的switchPadding属性，即按钮与文字之间的间距
         */
        public static final int switchPadding=0x7f010004;
        /**
         * 定义switch的style属性
         */
        public static final int switchStyle=0x7f010000;
        /** 定义switch的textLeft属性，即左边部分开的所显示的文字
         */
        public static final int textLeft=0x7f010001;
        /** 定义switch的textRight属性，即右边部分开的所显示的文字
         */
        public static final int textRight=0x7f010002;
    }
    public static final class color {
        public static final int barwhite=0x7f040003;
        /** 纯黑
         */
        public static final int black=0x7f040002;
        public static final int dark_gray=0x7f040007;
        /** 灰色
         */
        public static final int gray=0x7f040005;
        /** 绿色
         */
        public static final int green=0x7f040004;
        public static final int light_gray=0x7f040001;
        /** 红色
         */
        public static final int red=0x7f040006;
        /** 透明
         */
        public static final int transparent=0x7f040008;
        /** 纯白
         */
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;

    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int arrow_right=0x7f020001;
        public static final int checkbox_normal=0x7f020002;
        public static final int checkbox_pressed=0x7f020003;
        public static final int checkbox_style=0x7f020004;
        public static final int common_listview_headview_red_arrow=0x7f020005;
        public static final int custom_progressbar=0x7f020006;
        public static final int edit_normal=0x7f020007;
        public static final int edit_pressed=0x7f020008;
        public static final int edit_selector=0x7f020009;
        public static final int guide_1=0x7f02000a;
        public static final int guide_2=0x7f02000b;
        public static final int guide_3=0x7f02000c;
        public static final int guide_point_gray_bg=0x7f02000d;
        public static final int guide_point_red_bg=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        /** 退出登录 
         */
        public static final int logout=0x7f020010;
        public static final int my_check=0x7f020011;
        public static final int my_club=0x7f020012;
        public static final int my_collection=0x7f020013;
        public static final int my_coupon=0x7f020014;
        public static final int my_info=0x7f020015;
        /** 订单 
         */
        public static final int my_order=0x7f020016;
        public static final int my_password=0x7f020017;
        public static final int my_sao=0x7f020018;
        public static final int my_shop=0x7f020019;
        public static final int my_suggestion=0x7f02001a;
        public static final int my_verify=0x7f02001b;
        public static final int my_wallet=0x7f02001c;
        public static final int no_content=0x7f02001d;
        public static final int qrcode=0x7f02001e;
        public static final int search_bar_edit_normal=0x7f02001f;
        public static final int search_bar_edit_pressed=0x7f020020;
        public static final int search_bar_edit_selector=0x7f020021;
        /** 启动页 
         */
        public static final int splash=0x7f020022;
        public static final int switch_bg_holo_dark=0x7f020023;
        public static final int switch_bg_holo_light=0x7f020024;
        public static final int switch_thumb_activated_holo_dark=0x7f020025;
        public static final int switch_thumb_activated_holo_light=0x7f020026;
    }
    public static final class id {
        public static final int action_settings=0x7f090077;
        public static final int btn_guide_start_experience=0x7f09000e;
        public static final int btn_on_off=0x7f090021;
        public static final int dd=0x7f09006a;
        public static final int empty_cart_view=0x7f090065;
        public static final int iv_refresh_listview_arrow=0x7f090061;
        public static final int ll_guide_point_group=0x7f09000f;
        public static final int ll_pull_down_view=0x7f090060;
        public static final int ll_refresh_listview_header_root=0x7f09005f;
        public static final int login_comfirm_button=0x7f090016;
        public static final int login_input_childname=0x7f090014;

        /** 用户名：editview 
         */
        public static final int login_input_name=0x7f090013;
        /** 密码 
         */
        public static final int login_input_password=0x7f090015;
        public static final int mark1=0x7f090012;
        public static final int menu_dark_theme=0x7f090078;
        public static final int menu_light_theme=0x7f090079;
        public static final int merchantinfo_activity_code=0x7f090018;
        /** 商家列表 
         */
        public static final int merchantinfo_activity_list=0x7f09001b;
        public static final int merchantinfo_activity_name=0x7f09001a;
        public static final int merchantlist_item_adds=0x7f09001f;
        /** 商家头像 
         */
        public static final int merchantlist_item_img=0x7f09001c;
        /** 商家列表名称 
         */
        public static final int merchantlist_item_name=0x7f09001d;
        public static final int merchantlist_item_phone=0x7f09001e;
        public static final int more_feedback_bt=0x7f090068;
        public static final int more_feedback_et=0x7f090067;
        public static final int my_check=0x7f090006;
        public static final int my_club=0x7f090003;
        public static final int my_data_profile_tv_Account=0x7f09002d;
        /** 生日 
         */
        public static final int my_data_profile_tv_Birthday=0x7f090030;
        /**邮箱 
         */
        public static final int my_data_profile_tv_Email=0x7f090032;
        /** 性别 
         */
        public static final int my_data_profile_tv_Gender=0x7f09002f;
        /** 上次登陆时间 
         */
        public static final int my_data_profile_tv_LastLoginTime=0x7f090035;
        public static final int my_data_profile_tv_LoginTime=0x7f090034;
        /** 联系电话 
         */
        public static final int my_data_profile_tv_Mobile=0x7f090031;
        /** 昵称 
         */
        public static final int my_data_profile_tv_Name=0x7f09002e;
        /** QQ 
         */
        public static final int my_data_profile_tv_qq=0x7f090033;
        public static final int my_data_profile_tv_result=0x7f09002b;
        public static final int my_data_profile_tv_resultAccount=0x7f09002c;
        public static final int my_info=0x7f090007;
        /** 退出 
         */
        public static final int my_logout=0x7f09000c;
        /** 我的订单列表商家产品姓名 
         */
        public static final int my_myoderform_list_item_name=0x7f090038;
        public static final int my_myoderform_list_item_photo=0x7f090037;
        /** 价格 
         */
        public static final int my_myoderform_list_item_price=0x7f09003a;
        /** 产商 
         */
        public static final int my_myoderform_list_item_productor=0x7f090039;
        /** 订单状态 
         */
        public static final int my_myoderform_list_item_state=0x7f09003b;
        /** 的优惠金额：textview 
         */
        public static final int my_myorderform_details_discountamount=0x7f090041;
        /** 订单号：textview 
         */
        public static final int my_myorderform_details_id=0x7f09003c;
        /** 是否支付：textview 
         */
        public static final int my_myorderform_details_isPay=0x7f090046;
        /** 是否预约：textview 
         */
        public static final int my_myorderform_details_isReservation=0x7f090045;
        /** 是否申请退款：textview 
         */
        public static final int my_myorderform_details_isrefund=0x7f090049;
        /** 的订购价格：textview 
         */
        public static final int my_myorderform_details_orderprice=0x7f09003f;
        /** 的订购数量：textview 
         */
        public static final int my_myorderform_details_orderquantity=0x7f090040;
        /** 支付时间：textview 
         */
        public static final int my_myorderform_details_payTime=0x7f090048;
        /**待支付金额：textview 
         */
        public static final int my_myorderform_details_payable=0x7f090042;
        /**支付方式：textview 
         */
        public static final int my_myorderform_details_paymentMode=0x7f090047;
        /** 已收款金额：textview 
         */
        public static final int my_myorderform_details_receivedamount=0x7f090043;
        /** 退单时间：textview 
         */
        public static final int my_myorderform_details_refundTime=0x7f09004a;
        /** 的商家产品：textview 
         */
        public static final int my_myorderform_details_shopProductname=0x7f09003e;
        /** 商家名称 
         */
        public static final int my_myorderform_details_shopname=0x7f09003d;
        /** 订单状态：textview 
         */
        public static final int my_myorderform_details_status=0x7f090044;
        public static final int my_order=0x7f090002;
        public static final int my_password=0x7f090009;
        public static final int my_shop=0x7f090008;
        public static final int my_smdown=0x7f09000a;
        public static final int my_suggestion=0x7f09000b;
        public static final int my_verify=0x7f090005;
        public static final int myclub_Settlement=0x7f09002a;
        public static final int myclub_cloth=0x7f090022;
        public static final int myclub_lv=0x7f090023;
        public static final int myclub_name=0x7f090025;
        public static final int myclub_name_0=0x7f090017;
        public static final int myclub_name_1=0x7f090019;
        public static final int myclub_name_2=0x7f090028;
        public static final int myclub_select=0x7f090024;
        public static final int myclub_status_0=0x7f090026;
        public static final int myclub_status_1=0x7f090027;
        public static final int myclub_status_2=0x7f090029;
        public static final int myorder_activity_list=0x7f090036;
        public static final int orderverif_ClubName=0x7f090054;
        public static final int orderverif_ContactNumber=0x7f090055;
        public static final int orderverif_OrderStatus=0x7f090057;
        public static final int orderverif_OrderType=0x7f090051;
        public static final int orderverif_PaymentMode=0x7f090056;
        public static final int orderverif_ShopName=0x7f090052;
        public static final int orderverif_ShopProductName=0x7f090053;
        public static final int orderverif_activity_lv=0x7f09004c;
        public static final int orderverif_btnVerify=0x7f09004d;
        public static final int orderverif_cause=0x7f090050;
        public static final int orderverif_et=0x7f09004b;
        public static final int orderverif_group=0x7f09004e;
        public static final int orderverif_list_item_cb=0x7f09005a;
        public static final int orderverif_list_item_tv=0x7f090059;
        /**核销确定 
         */
        public static final int orderverif_ok=0x7f090058;
        public static final int orderverif_result=0x7f09004f;
        public static final int passwordmod_newpassword=0x7f09005c;
        public static final int passwordmod_oldpassword=0x7f09005b;
        public static final int passwordmod_updatepasswordbt=0x7f09005e;
        public static final int passwordmod_vpassword=0x7f09005d;
        public static final int pb_refresh_listview=0x7f090062;
        public static final int spac2e=0x7f090020;
        public static final int space=0x7f090011;
        public static final int splash_progressbar=0x7f090066;
        public static final int title_bar=0x7f090069;
        public static final int title_bar_left=0x7f09006b;

        /** 标题栏中间 
         */
        public static final int title_bar_mid=0x7f090001;
        public static final int title_bar_right=0x7f09006c;
        public static final int top_relative=0x7f090000;
        public static final int tv_refresh_listview_last_update_time=0x7f090064;
        public static final int tv_refresh_listview_state=0x7f090063;
        public static final int unauditedorderform_list_details_btnCancelOrder=0x7f09006e;
        public static final int unauditedorderform_list_details_btnConfirmOrder=0x7f09006d;
        public static final int unauditedorderlist_cloth=0x7f09006f;
        public static final int unauditedorderlist_cloth_img=0x7f090070;
        public static final int unauditedorderlist_confirmnumber=0x7f090074;
        public static final int unauditedorderlist_isvisble=0x7f090072;
        public static final int unauditedorderlist_isvisble_group=0x7f090073;
        public static final int unauditedorderlist_list=0x7f090071;

        /** 手机号码 
         */
        public static final int unauditedorderlist_phone=0x7f090075;
        public static final int unauditedorderlist_serch=0x7f090076;
        public static final int v_guide_selected_point=0x7f090010;
        public static final int view1=0x7f090004;
        public static final int viewpager_guide=0x7f09000d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int guide_activity=0x7f030001;
        public static final int login_activity=0x7f030002;
        public static final int merchantinfo_activity=0x7f030003;
        /** 商家列表

         */
        public static final int merchantlist_item=0x7f030004;
        /** 我的俱乐部

         */
        public static final int myclub_activity=0x7f030005;
        /** 个人信息

         */
        public static final int myinfo_activity=0x7f030006;
        public static final int myorder_activity=0x7f030007;
        /**我的订单列表

         */
        public static final int myorder_activity_list_item=0x7f030008;
        public static final int myorderform_list_details=0x7f030009;
        public static final int orderverif_activity=0x7f03000a;
        public static final int orderverif_list_item=0x7f03000b;
        public static final int passwordmod_activity=0x7f03000c;
        public static final int refresh_listview_footer=0x7f03000d;
        public static final int refresh_listview_header=0x7f03000e;
        public static final int smdown=0x7f03000f;
        public static final int splash_activity=0x7f030010;
        public static final int suggestion=0x7f030011;
        public static final int title_bar=0x7f030012;
        public static final int unauditedorderform_list_details=0x7f030013;
        public static final int unauditedorderlist_ativity=0x7f030014;
        public static final int unauditedorderlist_ativity_topview=0x7f030015;
    }
    public static final class menu {
        public static final int main=0x7f080000;
        public static final int menu_main=0x7f080001;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int dark=0x7f060005;
        public static final int hello_world=0x7f060002;
        public static final int left=0x7f060003;
        public static final int light=0x7f060006;
        public static final int off=0x7f060008;
        public static final int on=0x7f060007;
        public static final int right=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int AppThemeDark=0x7f070007;
        public static final int AppThemeLight=0x7f070008;
        public static final int switch_dark=0x7f070009;
        public static final int switch_light=0x7f07000a;
        public static final int edittext=0x7f070002;
        public static final int edittext2=0x7f070003;
        public static final int my_data_profile_tva=0x7f070004;
        public static final int my_data_profile_tvb=0x7f070005;
        public static final int CustomCheckboxTheme=0x7f070006;
    }
    public static final class styleable {
        public static final int[] Switch={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a
        };
        public static final int Switch_backgroundDrawable=6;
        public static final int Switch_colorChecked=5;
        public static final int Switch_colorUnChecked=4;
        public static final int Switch_innerPadding=8;
        public static final int Switch_isChecked=9;
        public static final int Switch_switchDrawable=7;
        public static final int Switch_switchMinWidth=2;
        public static final int Switch_switchPadding=3;
        public static final int Switch_textLeft=0;
        public static final int Switch_textRight=1;
    }
}
