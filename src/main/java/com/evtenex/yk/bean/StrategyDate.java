/*
 * Serializable pair of start and stop MyDate values that the constructor makes non-null.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

public class StrategyDate implements Serializable{
    public MyDate start;
    public MyDate stop;

    public StrategyDate() {

        // With no field initialisers both are always null here, so fresh MyDates are assigned.
        // Deserialization skips this constructor.
        if (start == null)
        {
            start=new MyDate();
        }
        if (stop == null)
        {
            stop=new MyDate();
        }
    }
}
