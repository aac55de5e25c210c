/*
 * Stand-in for FunDapter (com.amigold.fundapter), which no registry here serves. Written from the
 * app's calls; only addStringField is here.
 */
package com.amigold.fundapter;

import android.util.SparseArray;

import com.amigold.fundapter.extractors.StringExtractor;

/**
 * Which TextView of a row shows which text, by view id.
 */
public class BindDictionary<T> {
    final SparseArray<StringExtractor<T>> stringFields = new SparseArray<>();

    public BindDictionary<T> addStringField(int viewResId, StringExtractor<T> extractor) {
        stringFields.put(viewResId, extractor);
        return this;
    }
}
