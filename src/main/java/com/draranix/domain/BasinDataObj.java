/*
 * Holds one static string-to-string map shared across the whole process.
 */
package com.draranix.domain;

import java.util.HashMap;

public class BasinDataObj {

    public static HashMap<String, String> basinDataMap;
}
