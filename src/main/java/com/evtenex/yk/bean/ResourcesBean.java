package com.evtenex.yk.bean;

import java.io.Serializable;

/**
 * 素材对象
 */

public class ResourcesBean implements Serializable {
    /**
     * No serialVersionUID, so field changes break older serialized copies; type decides which
     * later fields apply, such as isfull only for images.
     */
    public int type; //素材类型 0 图片   1 视频  2 字幕 3 时钟 4安卓
    public int id;

    public String name;
    public String path;//素材路径  URL
    public String phonepath;//手机文件路径
    public String androidQToPath;//兼容androidQ

    public String fillType;//填充方式 如果是图片

    public long size;
    public long duration;

    public int width;
    public int height;

    public int sizeh; //   字幕大小 高
    public int sizew;// 字幕大小 宽


    public int velocity;//移动速度

    public int ineffect;//入场效果
    public int outeffect;//出场效果


    public int cuttop;  //裁剪  上下左右
    public int cutbottom;
    public int cutleft;
    public int cutright;

    public boolean isfull; //是否满屏  只是对图片有效

    public boolean isOpenCut;
}
