/*
 * Serializable pair of start and stop MyTime values that the constructor makes non-null.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

public class StrategyTime implements Serializable {
    public MyTime start;
    public MyTime stop;

    public StrategyTime() {
        // Both fields start null, so each new instance gets fresh MyTimes. Deserialized instances
        // bypass this step.
        if (start == null)
        {
            start=new MyTime();
        }
        if (stop == null)
        {
            stop=new MyTime();
        }
    }
}
