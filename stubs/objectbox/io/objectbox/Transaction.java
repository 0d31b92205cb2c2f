package io.objectbox;

/**
 * Stand-in for ObjectBox's Transaction on Linux arm64, for which ObjectBox serves no JVM library.
 * The in-memory BoxStore writes each put at once, so a transaction carries nothing.
 */
public class Transaction {
}
