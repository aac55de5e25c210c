/*
 * Holds one subject name, set once and read back through getName.
 */
package com.aldenor.bane.model;

public class SubjectList {
    String name;

    public SubjectList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
