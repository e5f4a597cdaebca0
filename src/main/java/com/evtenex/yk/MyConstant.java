/*
 * Shared constants for the control client: the charset, result codes and timeout, TCP, UDP and FTP
 * connection settings, string keys for project, media, strategy and password fields, FTP status
 * messages, and the command words the TCP client sends. Most fields are final, but
 * TCP_SERVICE_ADDRESS, TCP_PORT, USER_NAME and PWD are plain statics, so any code can reassign
 * them at runtime and every later reader sees the new value.
 */
package com.evtenex.yk;

import io.netty.util.CharsetUtil;

import java.nio.charset.Charset;

public final class MyConstant {
    /**
     * Netty's UTF-8 Charset constant, so every encode or decode that uses it agrees on UTF-8.
     */
    public static final Charset CHAR_SET = CharsetUtil.UTF_8;
    /**
     * 0xc9 and 0xca are 201 and 202 in decimal, so the two codes never clash.
     */
    public static final int RESULT_CODE = 0xc9;
    public static final int UPDATE_CODE = 0xca;
    /**
     * Not final, unlike FTP_HOST, so the TCP target can be changed at runtime while the FTP host
     * stays fixed.
     */
    public static String TCP_SERVICE_ADDRESS = "192.168.112.73";
    public static int TCP_PORT = 19899;
    public static final int UDP_PORT = 8092;
    public static final int OUT_TIME = 5000;


    public static final String FTP_HOST = "192.168.112.73";

    /**
     * Held as a String, unlike the int TCP and UDP ports, so callers needing a number must parse
     * it.
     */
    public static final String FTP_PORT = "21";
    public static final String FTP_USER_NAME = "ftpuser";
    public static final String FTP_PASS_WORD = "FTP_PASSWORD_PLACEHOLDER";
    /**
     * Media type codes 0 to 2 pair by name with the AUDIO, VIDEO and IMAGE keys below; video is 0
     * and audio is 1, not the order the keys are listed in.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_IMAGE = 2;

    public static final String INDEX = "index";    //段落号
    public static final String PROJECT = "project";  //项目名称
    public static final String AUDIO = "audio"; //音频
    public static final String VIDEO = "video"; //视频
    public static final String IMAGE = "image"; //图片
    public static final String AMOUNT = "amount";  //场景数量
    public static final String DEVICE = "device"; //终端播放数量

    public static final String UPDATE = "update"; //控件是否可更新

    /**
     * Key strings are case-sensitive and mix case here (startPosition against ENDPosition), so
     * code should use these constants rather than retype the literals.
     */
    public static final String SELECT_START_POSITION = "select_startPosition";
    public static final String SELECT_END_POSITION = "select_ENDPosition";
    public static final String STRATEGY_NAME = "strategy_name";  //策略名称
    public static final String STRATEGY = "strategy";  //策略
    public static final String LANGUAGE = "language";  //语种
    public static final String APP_PWD = "app_pwd";  //APP密码
    public static final String SCREEN_PWD = "screen_pwd";  //播放终端密码
    public static final String PROJECT_INFO = "projectInfo";  //项目信息


    /**
     * Text for each FTP connect, disconnect, delete, download and upload outcome; editing one
     * changes the exact string every caller receives.
     */
    public static final String FTP_CONNECT_SUCCESSS = "ftp连接成功";
    public static final String FTP_CONNECT_FAIL = "ftp连接失败";
    public static final String FTP_DISCONNECT_SUCCESS = "ftp断开连接";
    public static final String FTP_DELETEFILE_SUCCESS = "ftp文件删除成功";
    public static final String FTP_DELETEFILE_FAIL = "ftp文件删除失败";
    public static final String FTP_DOWN_SUCCESS = "ftp文件下载成功";
    public static final String FTP_DOWN_FAIL = "ftp文件下载失败";
    public static final String FTP_DOWN_LOADING = "ftp文件正在下载";
    public static final String FTP_UPLOAD_SUCCESS = "ftp文件上传成功";
    public static final String FTP_UPLOAD_FAIL = "ftp文件上传失败";
    public static final String FTP_UPLOAD_LOADING = "ftp文件正在上传";
    public static final String FTP_FILE_NOTEXISTS = "ftp上文件不存在";

    /**
     * Default login name and password, both "123"; non-final so they can be overwritten at
     * runtime.
     */
    public static String USER_NAME = "123";
    public static String PWD = "123";

    /**
     * TCP 客户端发送的命令
     */
    public static final String CMD_CONNECT = "connect";   //连接
    /**
     * Each command word is all lowercase with no separators, and editing one changes the text the
     * client sends for that command.
     */
    public static final String CMD_HEART = "pingpong";   //心跳检测
    public static final String CMD_SWITCH_CONTROL = "switchcontrol";   //控制场景切换播放
    public static final String CMD_BROADCAST = "broadcast";
    public static final String CMD_CONTROL_STOP = "stop";   //停止播放
    public static final String CMD_CONTROL_PLAY = "play";   //开始播放
    public static final String CMD_CONTROL_PLAY_PRE = "playpre";   //播放上一首
    public static final String CMD_MODIFY_LOGIN_PWD = "modifyloginpwd";   //修改APP登录密码
    public static final String CMD_PC_CONTROL = "pccontrol";   //pc端播放器控制
    public static final String CMD_CONTROL_PLAY_NEXT = "playnext";   //播放下一首
    public static final String CMD_MODIFY_LOGO = "modifylogo";   //修改logo
    public static final String CMD_MODIFY_SCREEN_NAME = "modifyscreenname";   //修改播放终端名称
    public static final String CMD_CONTROL_RESTART = "restart";   //重启播放终端
    public static final String CMD_CONTROL_RESTART_SOFT = "restartsoft";   //重启播放软件
    public static final String CMD_CONTROL_CLOSE_SOFT = "closesoft";   //关闭播放软件
    public static final String CMD_CONTROL_SHUTDOWN = "shutdown";  //关机
    public static final String CMD_CONTROL_WAKE_UP = "wakeup";  //唤醒
    public static final String CMD_SET_TITLE = "settitle";  //设置标题
    public static final String CMD_GET_LIGHT_INFO = "getlightinfo";  //获取亮度信息
    public static final String CMD_SET_LIGHT_INFO = "setlightinfo";  //控制亮度
    public static final String CMD_GET_COLOR_INFO = "getcolorinfo";  //获取色彩信息
    public static final String CMD_SET_COLOR_INFO = "setcolorinfo";  //控制色彩
    public static final String CMD_GET_OTHER_INFO = "getotherconfig";  //获取其他配置
    public static final String CMD_ADD_PLAY_RULE = "addplayrule";  //添加循环播放策略
    public static final String CMD_GET_PLAY_RULE = "getplayrule";  //获取循环播放策略
    public static final String CMD_PLAY_BUILTIN_MATERIAL = "playbuiltinmaterial";  //播放内置片源
    public static final String CMD_PLAY_CONTROL = "playcontrol";  //播放控制

}
