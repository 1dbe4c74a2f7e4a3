/*
 * Four public int fields with no accessors, each 0 until assigned.
 */
package com.teltadex.kdb.model.entity;

public class SignInResModel {
    public int signStatus;
    public int fangDouNum;
    public int drawChanceNum;
    public int nextSignFangDouNum;
}
