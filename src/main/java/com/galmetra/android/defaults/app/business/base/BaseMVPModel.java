package com.galmetra.android.defaults.app.business.base;

/**
 * MVP模型层基类
 */
public class BaseMVPModel {
}
