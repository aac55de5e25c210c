/*
 * Stand-in for FunDapter (com.amigold.fundapter), which no registry here serves. Written from the
 * app's calls.
 */
package com.amigold.fundapter.extractors;

/**
 * Gives the text one row shows in one view.
 */
public interface StringExtractor<T> {
    String getStringValue(T item, int position);
}
