/*
 * Declares an empty final class with no fields or methods.
 */
package me.talnelin.util;

public final class Constants
{
}
