/*
 * Wraps the cart entries, each pairing a cart row with its course.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 购物车列表
 */
public class CardListResponse {
    public List<CardItem> shoppingCartList;
}
