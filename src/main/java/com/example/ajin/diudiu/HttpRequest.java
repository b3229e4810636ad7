/*
 * Central list of server endpoints and request keys: Request builds each endpoint by appending a
 * path to one private base URL, and Params names the form fields and header that callers pass to
 * the OkHttp builder's Params and AddHead calls. Both inner classes carry only compile-time
 * constants, so they are read as HttpRequest.Request.X without creating any instance. Changing the
 * base URL moves every endpoint at once.
 */
package com.example.ajin.diudiu;

public class HttpRequest {
    /**
     * Every Request constant concatenates this base with a relative path, so the trailing slash
     * here is what separates base and path.
     */
    private static final String url = "https://api.shop.example/api/";
    /**
     * Declared as an inner class, but its fields are static final Strings set from constant
     * expressions, so they are usable without an outer instance; LanchAct posts credentials to
     * Loginurl and UserUtils posts to UserInform.
     */
    public class Request{
        //获取验证码
        public static final String GetCode = url+"common/code";
        //注册接口
        public static final String Registerurl =  url+"auth/register";
        //登录接口
        public static final String Loginurl = url+"auth/login";
        //修改密码
        public static final String ChangeLoginPass = url+"store/pass";
        //修改手机号
        public static final String ChangePhone = url+"store/phone";
        //商店名称
        public static final String ChangeName = url+"store/title";
        //商户信息
        public static final String ChangeInform = url+"store/identity";
        //修改收件地址
        public static final String ChangeAddress = url+"store/address";
        //忘记密码
        public static final String ForgetPass = url+"auth/repass";
        //店员列表
        public static final String ClerkList = url+"/clerk/listing";
        //店员注册
        public static final String CleakRegister = url+"clerk/register";
        //店员删除
        public static final String DeleteClerk = url+"clerk/delete";
        //订单详情
        public static final String OrderDetail = url+"order/detail";
        //素材申请
        public static final String MaterialRegist = url+"material/apply";
        //素材列表
        public static final String MaterialList = url+"material/listing";
        //收益列表
       public static final String IncomeList = url+"store/turnover";
        //修改支付密码
       public static final String ChangePayPass = url+"store/paypass";
        //提现
       public static final String WithDrawl = url+"store/withdrawals";
       //余额明细
       public static final String BalanceList = url+"/member/account";
       //银行卡列表
       public static final String BankList = url+"card/listing";
        //绑定
        public static final String BindCard = url+"card/bind";
        //通知
        public static final String Message = url+"common/notice";
        //获取收益
        public static final String Incomes = url+"/store/incomes";
        //获取服务
        public static final String GetService = url+"/common/dictionaries";
        //更新店员账户
        public static final String ChangeNew = url+"clerk/renew";
        //用户账户信息
        public static final String UserInform = url+"member/detail";
        //阅读消息
        public static final String ReadNotice = url+"member/readnotice";

    }
    /**
     * Parameter and header names; the values, not the constant names, are what the server sees, so
     * clerk_name sends the key nickname.
     */
    public class Params{
        /**
         * Header name paired with the Basic credentials string from UserUtils.getBase64.
         */
        public static final String Authorization = "Authorization";

        //page
        public static final String page = "page";
        //验证码
        public static final String scene = "scene";

        public static final String icon = "icon";
        //用户名
        public static final String username = "username";
        //手机号
        public static final String phone = "phone";
        //密码
        public static final String password = "password";
        //新密码
        public static final String change_pass = "change_pass";
        //再次确认新密码
        public static final String change_pass_confirm = "change_pass_confirm";
        //新手机号
        public static final String reset_phone = "reset_phone";
        //原手机号
        public static final String old_phone = "old_phone";
        //商店名称
        public static final String title = "title";
        //认证状态
        public static final String state = "state";
        /**
         * real_name, materials and type carry no comment of their own; their wire keys match the
         * constant names exactly.
         */
        public static final String real_name = "real_name";
        public static final String materials = "materials";
        public static final String type = "type";
        //收货地址
        public static final String address = "address";
        //详细地址
        public static final String address_detail = "address_detail";
        //店员用户名
        public static final String clerk_name = "nickname";
        //登录密码
        public static final String clerk_pass = "clerk_pass";
        //店员手机号
        public static final String clerk_phone = "clerk_phone";
        //订单id
        public static final String order_number = "order_number";
        //联系人信息
        public static final String consignee = "consignee";
        //联系人电话
        public static final String contact_number = "contact_number";
        /**
         * From here on each key equals its constant name, so renaming the string changes the
         * request while renaming the constant only touches callers.
         */
        public static final String time = "time";
        public static final String card_id = "card_id";
        public static final String card_title = "card_title";
        public static final String card_type = "card_type";
        public static final String bind_name = "bind_name";
        public static final String bind_phone = "bind_phone";
        public static final String pay_pass = "pay_pass";
        public static final String money = "money";
        public static final String bank_card_id = "bank_card_id";
        public static final String receiving_address = "receiving_address";
        public static final String receiving_address_detail = "receiving_address_detail";
        public static final String id = "id";
        /**
         * Indexed keys in bracket form, enclosure[0] and enclosure[1], so two values are sent
         * under one array-style field; a third entry would need its own constant.
         */
        public static final String enclosure0 = "enclosure[0]";
        public static final String enclosure1 = "enclosure[1]";

    }
}
