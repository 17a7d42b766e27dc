/*
 * Declares an empty class with no fields or methods.
 */
package com.draranix.data;

public class WebServiceModal {
}
