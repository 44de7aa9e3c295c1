package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's IncapableCause (not served here): why an item can't be picked.
 */
public class IncapableCause {

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
