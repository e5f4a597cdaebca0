package com.evtenex.yk.widget.treerecyclerview;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 树形列表的一项：a module (expand is true, its loops in children) or one of its loops.
 */
@Data
public class TreeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 显示的标题（模块名或回路名）
     */
    private String title;

    /**
     * 回路序号，从1开始
     */
    private int loopIndex;

    /**
     * 所属模块地址
     */
    private int moduleAddress;

    /**
     * 所属网关MAC，12位十六进制（ByteUtil.bytesToHexString）
     */
    private String gateWayMac;

    /**
     * true: 模块行（可展开的父节点）
     */
    private boolean expand;

    /**
     * 回路是否打开
     */
    private boolean open;

    /**
     * 子节点，没有时为 null
     */
    private ArrayList<TreeEntity> children;
}
