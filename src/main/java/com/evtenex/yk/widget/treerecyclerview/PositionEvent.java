/*
 * Holds a position value carried as an event payload.
 */
package com.evtenex.yk.widget.treerecyclerview;

public class PositionEvent {
    public int position;
}
