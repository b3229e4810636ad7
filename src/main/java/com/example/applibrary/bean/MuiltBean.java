package com.example.applibrary.bean;

/**
 * A list item of a multi-type adapter; ViewType() picks its layout.
 */
public interface MuiltBean {
    int ViewType();
}
