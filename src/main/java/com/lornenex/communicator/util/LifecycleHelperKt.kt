/*
 * Defines Bundle.toMap; with this JvmName, Java callers reach it as
 * LifecycleHelperKt.toMap(bundle).
 */
@file:JvmName("LifecycleHelperKt")

package com.lornenex.communicator.util

import android.os.Bundle
import java.util.HashMap
import java.util.Locale

/**
 * Generate hashmap from Bundle with lowercase keys, skipping null values
 */
fun Bundle.toMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>();

    this.keySet().apply {
        forEach { bundleKey ->
            val value = get(bundleKey);
            if (value != null) {
                // Keys differing only in case collide: "Id" and "ID" both become "id", and
                // whichever is visited last wins.
                val key = bundleKey.lowercase(Locale.ROOT);
                map[key] = value;
            };
        }
    }
    return map;
}
