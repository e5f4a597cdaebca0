/*
 * Integer opcodes for the TCP API, grouped by feature: timed strategies, scene timers, media
 * playback and lists, node counts, electric gateways and loop control, and smart-control wall
 * display. All 28 codes are distinct, so no two requests share one. Being static final ints, they
 * are inlined into callers at compile time, so a changed value needs those callers rebuilt.
 */
package com.evtenex.yk;

public class TcpApi {

    //创建 定时策略
    public static final int CREATE_STRATEGY = 0x50;
    public static final int DELETE_STRATEGY = 0x51;

    //下发定时策略
    public static final int XIAFA_STRATEGY = 0x53;

    //获取定时策略
    public static final int GET_STRATEGY_LIST = 0x54;

    //创建场景任务列表。
    public static final int CREATE_SCENE_TIMER = 0x75;

    //获取场景定时任务列表
    public static final int GET_SCENE_TIME = 0x76;

    //下发场景定时
    public static final int XIA_FA_SCENE_TIMER = 0x78;

    public static final int MEDIA_UPLOAD_FRESH = 0x61;
    /**
     * 媒体控制
     */
    // 即刻发布
    public static final int HURRY_FABU_CONTENT = 0x06;
    // 停止即刻发布
    public static final int STOP_HURRY_MESSAGE = 0x07;
    // 基本控制 - 开始/停止播放
    public static final int START_OR_STOP_PLAY = 0x01;
    // 获取视频列表
    public static final int GET_VIDEO_LIST = 0x60;
    // 基本控制 - 开始指定的视频
    public static final int START_SPECIFIED_VIDEO = 0x03;
    // 获取注册的节点数量
    public static final int GET_ALL_NODE_LIST = 0x45;
    // 获取在线节点数量
    public static final int GET_NODE_ONLINE = 0x44;
    // 获取节点上的视频列表
    public static final int GET_VIDEO_LIST_FOR_NODE = 0x47;

    /**
     * Gateway and scene codes run 0x70 to 0x74; the all-gateways switch uses 0x90 rather than a
     * neighbouring value.
     */
    public static final int ELE_GATEWAY_LIST = 0x70;
    public static final int SCENE_LIST = 0x72;
    public static final int GATEWAY_SEARCH = 0x71;
    public static final int SMART_CONTROL_GATEWAY_ONOFF = 0x73;
    public static final int SMART_CONTROL_GATEWAY_ONOFF_ALL = 0x90;
    public static final int LOOP_CONTROL_MODULE_SWITCH = 0x74;
    /*
     * SMART_CONTROL_SHOW_XIAFA          上墙 ----> 下发
     * SMART_CONTROL_GATEWAY_SHOW_LIST   上墙或下发的网关列表
     * SMART_CONTROL_GATEWAY_SWITCH_SHOW 上墙和下发的开关
     */
    public static final int SMART_CONTROL_GATEWAY_LIST = 0xA0;
    /**
     * Numeric order (0xA1 list, 0xA2 issue, 0xA3 switch) differs from declaration order, so look
     * codes up by name.
     */
    public static final int SMART_CONTROL_SHOW_XIAFA = 0xA2;
    public static final int SMART_CONTROL_GATEWAY_SHOW_LIST = 0xA1;
    public static final int SMART_CONTROL_GATEWAY_SWITCH_SHOW = 0xA3;
    public static final int ELE_GATE_STATUS = 0x77;
    public static final int LOOP_CONTROL_LOOP_EDIT = 0x89;
}
