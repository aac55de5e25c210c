/*
 * Holds the greeting text and message for the top of the score card, both set once in the
 * constructor.
 */
package com.aldenor.bane.model;

/**
 * Greeting and message at the top of the score card.
 */
public class ScoreCardModel {
    String wish_string;
    String msg;

    public ScoreCardModel(String wish_string, String msg) {
        this.wish_string = wish_string;
        this.msg = msg;
    }

    public String getWish_string() {
        return wish_string;
    }

    public String getMsg() {
        return msg;
    }
}
