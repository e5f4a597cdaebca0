/*
 * Tree node with typed and untyped data, leaf, expand and selection flags, a left indent and child
 * nodes.
 */
package com.evtenex.yk.widget.treeview;

import java.util.ArrayList;

import lombok.Data;

@Data
public class TreeViewNode<T> {
    public Object selfData;
    public T data;
    public boolean isLeaf;
    public boolean isExpand;
    public boolean isSelected;
    public int maginLeft;
    public ArrayList<TreeViewNode> child;
}
