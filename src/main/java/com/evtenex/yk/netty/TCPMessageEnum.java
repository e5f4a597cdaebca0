/*
 * Event kinds that report connection changes, send results, response data and the server's error
 * response codes.
 */
package com.evtenex.yk.netty;

public enum TCPMessageEnum {

    TCP_CONNECT_SUCCESS,
    TCP_CONNECT_CLOSE,
    TCP_CONNECT_ERROR,
    TCP_RESPONSE_BUF,
    TCP_SEND_SUCCESS,
    TCP_SEND_FAIL,
    TCP_ORDER_INVALID,
    TCP_ORDER_PERFORM_FAIL,  //执行失败
    TCP_ORDER_CRC_ERROR,     //CRC 校验出错
    FRAME_HEADER_AND_FRAME_TAIL_ERROR  //帧头，帧尾错误
}
