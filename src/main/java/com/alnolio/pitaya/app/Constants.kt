package com.alnolio.pitaya.app

/**
 * 隐私政策页面
 * */
const val POLICY = "https://edu.vendor.example/privacy_policy.html"

/**
 * 用户协议
 * */
const val USER_POLICY = "https://edu.vendor.example/reset_policy.html"
