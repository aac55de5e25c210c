/*
 * Package-private holder that pairs a category id with its name, both set once in the constructor.
 */
package com.aldenor.bane.model;

class Categories {
    String id;
    String name;

    Categories(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
