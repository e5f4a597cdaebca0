/*
 * Holds a TreeEntity carried as an event payload.
 */
package com.evtenex.yk.widget.treerecyclerview;

public class SelectItemEvent {
    public TreeEntity treeEntity;
}
