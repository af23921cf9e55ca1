/*
 * Numbers the review categories 1 to 12 in declaration order, so each value is one more than its
 * ordinal. No lookup from a number back to a constant exists here.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 各点评类型
 */

public enum ReviewType {
    ticket(1),
    food(2),
    hotel(3),
    special(4),
    groupTravel(5),
    nongjiale(6),
    yujiale(7),
    scenic(8),
    spot(9),
    youji(10),
    wenzhang(11),
    poi(12);
    private int value;

    ReviewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
