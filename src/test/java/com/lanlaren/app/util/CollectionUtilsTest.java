/*
 * Checks `CollectionUtils`' two emptiness checks: null and an empty list count as empty, and a
 * one-item list does not.
 */
package com.lanlaren.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void nullAndEmptyListsCountAsEmpty() {
        assertTrue(CollectionUtils.isNullOrEmpty(null));
        assertTrue(CollectionUtils.isNullOrEmpty(new ArrayList<String>()));
        // `isEmpty` is checked here only with null.
        assertTrue(CollectionUtils.isEmpty(null));
    }

    @Test
    public void aListWithOneItemIsNotEmpty() {
        assertFalse(CollectionUtils.isNullOrEmpty(Collections.singletonList("AU")));
        assertFalse(CollectionUtils.isEmpty(Collections.singletonList("AU")));
    }
}
