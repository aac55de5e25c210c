/*
 * Pairs a topic name with its row's button label; only the name can be read back.
 */
package com.aldenor.bane.model;

/**
 * A topic name and the label of its row's button.
 */
public class ScienceList {
    String name;
    String button;

    public ScienceList(String name, String button) {
        this.name = name;
        this.button = button;
    }

    public String getName() {
        return name;
    }
}
