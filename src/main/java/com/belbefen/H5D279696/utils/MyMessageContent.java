/*
 * Declares an empty class with no fields or methods.
 */
package com.belbefen.H5D279696.utils;

public class MyMessageContent {
}
