/*
 * String keys for the saved login name, password, user info bean, token and user ID, used wherever
 * that data is stored or read.
 */
package com.evtenex.yk.utils;

public class Constants {

    public static final String LOCATION_USER_NAME_KEY = "location_user_name_key";//登陆时保存的用户名key
    public static final String LOCATION_PWD_KEY = "location_pwd_key";//登陆时保存的密码key
    public static final String LOGIN_INFO_BEAN_KEY = "login_info_bean_key";//保存用户信息的key
    public static final String USER_TOKEN = "user_token";//用户Token的key
    public static final String USER_ID = "user_id";//用户ID的key
}
